package com.norvinia.ai.support;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.norvinia.ai.base.BaseApplication;
import com.norvinia.ai.tools.amap.location.LocationHelper;

import org.robolectric.RuntimeEnvironment;

/**
 * The phone's GPS, the device's part: the app's location helper, whose fixes a test hands it.
 */
public class Gps extends LocationHelper {
    private AMapLocationListener listener;

    private Gps() {
        super(RuntimeEnvironment.getApplication());
    }

    /** Puts a GPS in the application's place, before a screen asks for it. */
    public static Gps install() throws Exception {
        Gps gps = new Gps();
        java.lang.reflect.Field field = BaseApplication.class.getDeclaredField("locationHelper");
        field.setAccessible(true);
        field.set(null, gps);
        return gps;
    }

    @Override
    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    @Override
    public void startLocation() {
    }

    @Override
    public void pauseLocation() {
    }

    @Override
    public void stopLocation() {
    }

    public void fix(double latitude, double longitude) {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        listener.onLocationChanged(location);
    }
}
