// Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: written from this app's calls; it reaches no server and invents no location.
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
