/*
 * Holds one place search result for the work-address picker: the city, address and name that
 * PartTimeJobAddressAdapter shows, plus the place's coordinates. Values are filled one by one
 * through the setters.
 */
package com.calrezo.mingqidz.adapter.model;

import com.baidu.mapapi.model.LatLng;

/**
 * 地点搜索结果的一行：城市、地址、名称、坐标，以及该城市的结果数
 */
public class SearchList {
    private String city;
    private String address;
    private String name;
    /**
     * Coordinates held as a Baidu map SDK LatLng.
     */
    private LatLng location;
    private int num;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public LatLng getLocation() {
        return location;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }

    public int getNum() {
        return num;
    }
}
