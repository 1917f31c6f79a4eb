package com.norvinia.ai.base;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.norvinia.ai.base.basic.BaseContext;
import com.norvinia.ai.tools.amap.location.LocationHelper;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 应用入口：保存全局Context、主线程Handler与线程id、微信API，以及一组流程中的页面
 */
public class BaseApplication extends BaseContext {
    public static Context appContext;
    private static BaseApplication instance;
    private static Handler mainHandler;
    private static int mainThreadId;
    private static LocationHelper locationHelper;
    private static final List<Activity> activities = new ArrayList<>();
    private IWXAPI wxApi;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        mainHandler = new Handler(Looper.getMainLooper());
        mainThreadId = Process.myTid();
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return appContext;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static int getMainThreadId() {
        return mainThreadId;
    }

    /**
     * 共用的定位，第一次用到时创建
     */
    public static LocationHelper getLocationHelper() {
        if (locationHelper == null) {
            locationHelper = new LocationHelper(appContext);
        }
        return locationHelper;
    }

    public IWXAPI getWxApi() {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(this, null, true);
        }
        return wxApi;
    }

    /**
     * 记下流程中的页面，finishActivities时一并关闭
     */
    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * 关闭记下的全部页面（keep中的除外）并清空记录
     */
    public static void finishActivities(Activity... keep) {
        List<Activity> kept = Arrays.asList(keep);
        for (Activity activity : activities) {
            if (!kept.contains(activity) && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    @Override
    public List<Class> getPushReceivers() {
        return null;
    }

    @Override
    public int getPushAppId() {
        return 1;
    }
}
