/*
 * Sets up process-wide state when the app starts and exposes it through static getters. That state
 * is the application Context, a Handler on the main looper, the main thread id, a lazily made
 * location helper and WeChat API, and a list of activities that can be closed together. onCreate
 * fills the static fields, so the getters return null or 0 if called before it runs.
 */
package com.norvinia.ai.base;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.ServiceSettings;
import com.norvinia.ai.View.interfacce.RYConnectionStatusListene;
import com.norvinia.ai.View.interfacce.ZHIRongCallListener;
import com.norvinia.ai.base.basic.BaseContext;
import com.norvinia.ai.push.notification.UmengClickHandler;
import com.norvinia.ai.push.xiaomi.UmengMessageHandlerImpl;
import com.norvinia.ai.tools.amap.location.LocationHelper;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.rong.calllib.RongCallClient;
import io.rong.imkit.RongIM;

/**
 * 应用入口：保存全局Context、主线程Handler与线程id、微信API、定位，以及一组流程中的页面；
 * 启动时同意高德隐私政策，初始化友盟推送、小米推送、融云与微信
 */
public class BaseApplication extends BaseContext {
    // 各平台给应用的标识，发布时换成平台分配的值
    private static final String UMENG_APP_KEY = "UMENG_APP_KEY";
    private static final String UMENG_MESSAGE_SECRET = "UMENG_MESSAGE_SECRET";
    private static final String MIPUSH_APP_ID = "MIPUSH_APP_ID";
    private static final String MIPUSH_APP_KEY = "MIPUSH_APP_KEY";
    private static final String WECHAT_APP_ID = "WECHAT_APP_ID";
    /**
     * Holds the same value that getContext returns. It is set in onCreate.
     */
    public static Context appContext;
    private static BaseApplication instance;
    private static Handler mainHandler;
    private static int mainThreadId;
    private static LocationHelper locationHelper;
    /**
     * Holds the activities recorded by addActivity. Each finishActivities call empties it.
     */
    private static final List<Activity> activities = new ArrayList<>();
    private IWXAPI wxApi;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        mainHandler = new Handler(Looper.getMainLooper());
        // onCreate runs on the main thread, so this records the main thread's id. Comparing it
        // with Process.myTid() tells whether code is running on that thread.
        mainThreadId = Process.myTid();
        // 高德地图、定位、搜索在用户同意隐私政策前不能使用
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
        initPush();
        MiPushClient.registerPush(this, MIPUSH_APP_ID, MIPUSH_APP_KEY);
        RongIM.init(this);
        RongIM.setConnectionStatusListener(new RYConnectionStatusListene());
        RongCallClient.setVoIPCallListener(new ZHIRongCallListener());
        // Calling getWxApi here creates the API object on first use and registers the app id with
        // WeChat.
        getWxApi().registerApp(WECHAT_APP_ID);
    }

    /**
     * 友盟统计与推送：收到的通知交给UmengMessageHandlerImpl，点击交给UmengClickHandler
     */
    private void initPush() {
        UMConfigure.init(this, UMENG_APP_KEY, "norvinia", UMConfigure.DEVICE_TYPE_PHONE, UMENG_MESSAGE_SECRET);
        PushAgent pushAgent = PushAgent.getInstance(this);
        pushAgent.setMessageHandler(new UmengMessageHandlerImpl());
        pushAgent.setNotificationClickHandler(new UmengClickHandler());
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
            }

            @Override
            public void onFailure(String s, String s1) {
            }
        });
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
        // appContext comes from onCreate, so the first call must come after it.
        if (locationHelper == null) {
            locationHelper = new LocationHelper(appContext);
        }
        return locationHelper;
    }

    public IWXAPI getWxApi() {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(this, WECHAT_APP_ID, true);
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
        // Entries are compared with equals, which for an Activity means the same instance. Calling
        // with no arguments closes every recorded activity.
        List<Activity> kept = Arrays.asList(keep);
        for (Activity activity : activities) {
            // Skips activities that are already finishing, so finish is not called on them twice.
            if (!kept.contains(activity) && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // Kept activities are removed from the record too and must be added again to be closed by
        // a later call. Example: with A, B and C recorded, finishActivities(C) finishes A and B
        // and leaves the list empty.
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
