// Stand-in for okhttpfinal (cn.finalteam.okhttpfinal), which no registry serves: written from this app's calls.
package cn.finalteam.okhttpfinal;

/** A screen whose requests are grouped under one task key and cancelled together. */
public interface HttpCycleContext {
    String getHttpTaskKey();
}
