// Stand-in for the JMessage IM SDK (cn.jpush.im.api), which no registry serves: written from this app's calls.
package cn.jpush.im.api;

public abstract class BasicCallback {
    public abstract void gotResult(int responseCode, String responseMessage);
}
