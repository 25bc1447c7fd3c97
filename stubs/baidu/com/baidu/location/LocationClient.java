// Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: written from this app's calls; it reaches no server and invents no location.
package com.baidu.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Keeps its listeners and option; with no location service here, no fix is ever reported to them. */
public class LocationClient {

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void start() {
    }

    public void stop() {
    }
}
