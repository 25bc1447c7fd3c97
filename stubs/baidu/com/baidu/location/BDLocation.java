// Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: written from this app's calls; it reaches no server and invents no location.
package com.baidu.location;

public class BDLocation {

    public static final int TypeServerError = 167;

    private int locType;
    private double latitude;
    private double longitude;
    private Address addr;

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setAddr(Address addr) {
        this.addr = addr;
    }

    public String getCity() {
        return addr == null ? null : addr.city;
    }
}
