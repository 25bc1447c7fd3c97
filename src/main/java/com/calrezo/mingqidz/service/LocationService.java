/*
 * Wraps one Baidu LocationClient built from the given Context and forwards each call to it:
 * listeners are registered and removed, options are set or read, and location updates are started
 * and stopped. A caller registers a listener and sets an option, then calls start; stop ends the
 * updates.
 */
package com.calrezo.mingqidz.service;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 百度定位服务的封装：注册监听、设置参数、开始和停止定位。
 */
public class LocationService {

    private LocationClient client;

    public LocationService(Context context) {
        client = new LocationClient(context);
    }

    public void registerListener(BDAbstractLocationListener listener) {
        client.registerLocationListener(listener);
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        client.unRegisterLocationListener(listener);
    }

    public void setLocationOption(LocationClientOption option) {
        client.setLocOption(option);
    }

    /**
     * 默认定位参数：需要地址信息（首页按城市加载）
     */
    public LocationClientOption getDefaultLocationClientOption() {
        // Only the address flag is changed from a fresh option's settings. The option is returned,
        // not applied; it takes effect only once passed to setLocationOption.
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        return option;
    }

    /**
     * 当前使用的定位参数
     */
    public LocationClientOption getOption() {
        return client.getLocOption();
    }

    public void start() {
        client.start();
    }

    public void stop() {
        client.stop();
    }
}
