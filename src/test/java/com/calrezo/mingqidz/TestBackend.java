package com.calrezo.mingqidz;

import android.os.Looper;

import com.calrezo.mingqidz.server.BackendServer;
import com.calrezo.mingqidz.server.HttpsPart;

import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/** For tests: starts the backend stand-in, sends every HTTP URL to it, and idles the main looper until a condition holds. */
public final class TestBackend {

    private TestBackend() {
    }

    /** Starts the stand-in (once) and points the JVM's HTTP and HTTPS proxy and trust store properties at it; returns its port. */
    public static int start() throws Exception {
        int port = BackendServer.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        System.clearProperty("http.nonProxyHosts");
        // The https hosts (the pay services) through the stand-in's CONNECT proxy, trusting its own certificate.
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(HttpsPart.proxyPort()));
        System.setProperty("javax.net.ssl.trustStore", HttpsPart.trustStore().getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", HttpsPart.trustStorePassword());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        // ButterKnife ignores clicks until a posted runnable runs; one left from an earlier test must not eat this test's clicks.
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        return port;
    }

    /** Idles the main looper in a short loop until the condition holds; false when the timeout (ms) passes first. */
    public static boolean idleUntil(Callable<Boolean> condition, long timeoutMillis) throws Exception {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(10);
        }
    }
}
