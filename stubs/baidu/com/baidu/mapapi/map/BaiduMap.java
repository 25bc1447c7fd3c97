// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves: written from this app's calls; it draws no map and reaches no server.
package com.baidu.mapapi.map;

/** Holds the map status it is given. */
public class BaiduMap {

    private MapStatus mapStatus;

    public void setMapStatus(MapStatusUpdate update) {
        mapStatus = update.status;
    }
}
