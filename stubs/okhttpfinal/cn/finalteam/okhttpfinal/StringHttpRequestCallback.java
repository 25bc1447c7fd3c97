// Stand-in for okhttpfinal (cn.finalteam.okhttpfinal), which no registry serves: written from this app's calls.
package cn.finalteam.okhttpfinal;

/** Callbacks of one request, all called on the main thread. */
public class StringHttpRequestCallback {

    public void onStart() {
    }

    protected void onSuccess(String response) {
    }

    /** errorCode: 1003 the network failed, 1002 the reply can't be read. */
    public void onFailure(int errorCode, String msg) {
    }
}
