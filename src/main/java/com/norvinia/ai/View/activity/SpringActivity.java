/*
 * Runs as a launch screen that decides where the app goes next. onCreate records the app start
 * with the push agent. With a network, it asks the server for advertising data and opens
 * FlexibleActivity with the result. Without a network, or when that request fails, routeNext picks
 * the next screen from the stored user and a saved preference. onResume and onPause report page
 * start and end and the session to the analytics agent, tagging the page with the top running
 * activity's short class name.
 */
package com.norvinia.ai.View.activity;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.norvinia.ai.MainActivity;
import com.norvinia.ai.Module.FlexibleModule;
import com.norvinia.ai.Module.User;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.doctro.DoctorHomeActivity;
import com.norvinia.ai.constant.Logger;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.dialog.NetworkUtils;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.PreferenceUtils;
import com.norvinia.ai.tools.UserSessionManager;
import com.norvinia.ai.tools.im.RongConnector;

public class SpringActivity extends AppCompatActivity {
    public static ChangeQuickRedirect patchRedirect;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{(Bundle) savedInstanceState}, this, patchRedirect, false, 857, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spring);
        PushAgent.getInstance(this).onAppStart();
        // When offline, the advert request is skipped entirely and routing happens immediately.
        final boolean networkAvailable = NetworkUtils.isNetworkAvailable(this);
        if (!networkAvailable) {
            routeNext();
            return;
        }

        // A successful response opens FlexibleActivity with the module; an error falls back to
        // routeNext instead.
        RetrofitClient.getFService().getAdvertisingData().compose(new ResultTransformer<>()).subscribe(new ProgressSubscriber(this, false, false) {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onNext(Object result) {
                navigateToFlexible((FlexibleModule) result);
            }

            public void navigateToFlexible(FlexibleModule result) {
                if (PatchProxy.proxy(new Object[]{(FlexibleModule) result}, this, patchRedirect, false, 861, new Class[]{FlexibleModule.class}, Void.TYPE).isSupported) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The FlexibleModule is stored as a Serializable under "AGENT", so
                // FlexibleActivity has to read that same key.
                bundle.putSerializable("AGENT", result);
                AppUtils.navigateToWithArgs(SpringActivity.this, FlexibleActivity.class, true, bundle);
            }

            @Override
            public void onError(Throwable e) {
                if (PatchProxy.proxy(new Object[]{(Throwable) e}, this, patchRedirect, false, 862, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The subscriber's own error handling runs first, then the fallback routing.
                super.onError(e);
                routeNext();
            }
        });
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 858, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Only one task is requested, and its top activity names the page. get(0) throws if the
        // returned list is empty.
        ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
        MobclickAgent.onPageStart("开始页-" + cn.getShortClassName());
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 859, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
        // The name is built the same way as in onResume, so each page start recorded there has a
        // matching page end.
        MobclickAgent.onPageEnd("开始页-" + cn.getShortClassName());
        MobclickAgent.onPause(this);
    }

    private void routeNext() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 860, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        User user = UserSessionManager.getCurrentUser();
        // When isAny is true, the IM client connects with the user's token and the push alias is
        // set to the Rong id before a home screen opens. Otherwise LoadingActivity opens.
        if (user.isAny()) {
            RongConnector.connect(user.getToken());
            //设置推送别名
            MiPushClient.setAlias(this, user.getRongId(), null);
            Logger.logDebugObject("USER_ID"+user.getRongId());
            //跳转首页
            String type = PreferenceUtils.getString("LOADING_STYLE", "appTypeEnum_1");
            if ("appTypeEnum_1".equals(type)) {
                AppUtils.navigateTo(this, MainActivity.class, true);
            } else if ("appTypeEnum_0".equals(type)) {
                AppUtils.navigateTo(this, DoctorHomeActivity.class, true);
            }
        } else {
            AppUtils.navigateTo(this, LoadingActivity.class, true);
        }
    }
}
