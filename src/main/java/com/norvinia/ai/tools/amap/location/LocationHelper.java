/*
 * Wraps one AMap location client per helper, built on the application context and set for
 * high-accuracy fixes every 2 seconds. Callers set a listener, then start and stop updates; pause
 * and stop do the same thing.
 */
package com.norvinia.ai.tools.amap.location;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 高德定位：整个应用共用一个定位客户端，页面设监听后开始、暂停或停止定位
 */
public class LocationHelper {
    private final AMapLocationClient client;

    public LocationHelper(Context context) {
        try {
            // The application context keeps the client from holding the passed screen; a
            // construction failure is rethrown as IllegalStateException.
            client = new AMapLocationClient(context.getApplicationContext());
        } catch (Exception e) {
            throw new IllegalStateException("AMap location needs the privacy consent first", e);
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // The interval is in milliseconds.
        option.setInterval(2000);
        client.setLocationOption(option);
    }

    public void setLocationListener(AMapLocationListener listener) {
        client.setLocationListener(listener);
    }

    public void startLocation() {
        client.startLocation();
    }

    /**
     * 页面暂停时停止定位，回到页面再startLocation
     */
    public void pauseLocation() {
        client.stopLocation();
    }

    public void stopLocation() {
        client.stopLocation();
    }
}
