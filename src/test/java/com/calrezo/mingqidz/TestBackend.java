package com.calrezo.mingqidz;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.calrezo.mingqidz.activity.HomeActivity;
import com.calrezo.mingqidz.activity.LoginActivity;
import com.calrezo.mingqidz.server.BackendServer;
import com.calrezo.mingqidz.http.CommonResponse;
import com.calrezo.mingqidz.server.HttpsPart;
import com.calrezo.mingqidz.server.Store;
import com.calrezo.mingqidz.util.Common;
import com.google.gson.JsonObject;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import java.time.Duration;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** For tests: starts the backend stand-in, sends every HTTP URL to it, idles the main looper until a condition holds, and logs in. */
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

    /** Runs the main looper, its clock moving on, until the condition holds (10 s at most). */
    public static boolean waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        return true;
    }

    /**
     * Waits, as a user does before leaving a screen, until every request that the app sent has its reply run on the main
     * thread, the requests that those replies send too; a test calls it before it leaves a screen, and each ends with it.
     */
    public static void replies() throws Exception {
        Dispatcher calls = client().dispatcher();
        // OkHttp counts a call as running until its callback has posted the reply to the main thread.
        assertTrue("replies still on their way", idleUntil(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle(), 30000));
    }

    /** The app's HTTP client (okhttpfinal's). */
    public static OkHttpClient client() throws Exception {
        java.lang.reflect.Field client = HttpRequest.class.getDeclaredField("client");
        client.setAccessible(true);
        return (OkHttpClient) client.get(null);
    }

    /** Logs in through the login screen as a user does: the home screen is started and the app holds what the login reply carried. */
    public static void logIn(String phone, String password) throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_telephone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.login_btn).performClick();
        // The login reply, the IM login, then "登录成功" for half a second before the home screen.
        assertTrue(waitFor(() -> shadowOf(login).peekNextStartedActivity() != null));
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(phone, MyApplication.getInstance().getUserData().getPhone());
    }

    /** A user row as registration keeps it: a person (type 36) with the password "abc123". */
    public static JsonObject user(String phone, String name) {
        JsonObject user = new JsonObject();
        user.addProperty("CreateTime", "/Date(" + System.currentTimeMillis() + ")/");
        user.addProperty("IsDeleted", false);
        user.addProperty("Phone", phone);
        user.addProperty("UserName", name);
        user.addProperty("Password", "abc123");
        user.addProperty("PWD", UUID.randomUUID().toString());
        user.addProperty("UserImg", "");
        user.addProperty("Type", 36);
        user.addProperty("UserType", "36");
        user.addProperty("IsPush", true);
        user.addProperty("IsRealName", false);
        user.addProperty("IsCompany", false);
        Store.table("User").insert(user);
        user.addProperty("UserID", String.valueOf(user.get("Id").getAsInt()));
        return user;
    }

    /** A request class's constructor, as the app calls it. */
    public interface Send {
        void send(RequestParams params, StringHttpRequestCallback callback);
    }

    /** Sends the post as the app does and returns the reply's Attr. */
    public static String post(Send send, Object post) throws Exception {
        AtomicReference<String> body = new AtomicReference<>();
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(post));
        send.send(params, new StringHttpRequestCallback() {
            @Override
            protected void onSuccess(String s) {
                body.set(s);
            }
        });
        assertTrue(idleUntil(() -> body.get() != null, 10000));
        CommonResponse<?> reply = Common.getGson().fromJson(body.get(), CommonResponse.class);
        assertEquals(reply.getMessage(), 200, reply.getStatusCode());
        return String.valueOf(reply.getAttr());
    }
}
