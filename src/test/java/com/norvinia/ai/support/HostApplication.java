package com.norvinia.ai.support;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;

import com.norvinia.ai.base.BaseApplication;
import com.norvinia.ai.tools.PreferenceUtils;

import org.robolectric.Shadows;

/**
 * The app's Application on the host (robolectric.properties names it): each test starts on a device
 * where nothing is stored, and the host answers the services that the SDKs bind, whenever they bind.
 */
public class HostApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // the app keeps its preferences in a static field, which outlives one test in the sandbox
        PreferenceUtils.clear2();
        // as is what one screen hands the next (a new start has nothing there)
        com.norvinia.ai.base.BaseActivity.setMedium(null);
        // and the phone signed in to the IM service in the last test is not signed in now
        io.rong.imlib.RongIMClient.getInstance().disconnect();
        // the host gives each test a new storage root, and FileProvider keeps the roots it first saw
        try {
            java.lang.reflect.Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // the SDKs' own services are a device's part: the host does not echo an unbinding back
        Shadows.shadowOf(this).setUnbindServiceCallsOnServiceDisconnected(false);
    }

    @Override
    public boolean bindService(Intent service, ServiceConnection connection, int flags) {
        // the push SDK binds its channel service from its own thread: the host answers with the
        // intent's component and no service
        ComponentName component = service.getComponent() != null ? service.getComponent() : new ComponentName(this, String.valueOf(service.getAction()));
        Shadows.shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(service, component, null);
        return super.bindService(service, connection, flags);
    }
}
