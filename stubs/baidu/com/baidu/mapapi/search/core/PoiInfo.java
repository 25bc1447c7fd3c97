// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves: written from this app's calls; it draws no map and reaches no server.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {

    public String name;
    public String address;
    public String city;
    public LatLng location;
}
