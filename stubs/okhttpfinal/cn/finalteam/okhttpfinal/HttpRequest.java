// Stand-in for okhttpfinal (cn.finalteam.okhttpfinal), which no registry serves: written from this app's calls.
package cn.finalteam.okhttpfinal;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Sends requests with OkHttp and calls back on the main thread. */
public class HttpRequest {

    /**
     * Every request goes through one default OkHttpClient, so no timeout, common header or common
     * param set through an OkHttpFinal configuration is applied here, unlike okhttpfinal, whose
     * requests take those settings.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /** Sends the params as the query string. */
    public static void get(String url, RequestParams params, StringHttpRequestCallback callback) {
        if (params == null) {
            params = new RequestParams();
        }
        HttpUrl.Builder builder = HttpUrl.parse(url).newBuilder();
        for (Map.Entry<String, String> entry : params.params.entrySet()) {
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        send(new Request.Builder().url(builder.build()).tag(url).build(), params, callback);
    }

    /** Sends the params as a form, multipart when a file is added. */
    public static void post(String url, RequestParams params, StringHttpRequestCallback callback) {
        if (params == null) {
            params = new RequestParams();
        }
        RequestBody body;
        if (params.files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.params.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> entry : params.params.entrySet()) {
                multipart.addFormDataPart(entry.getKey(), entry.getValue());
            }
            for (Map.Entry<String, File> entry : params.files.entrySet()) {
                File file = entry.getValue();
                String type = URLConnection.guessContentTypeFromName(file.getName());
                multipart.addFormDataPart(entry.getKey(), file.getName(),
                        RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), file));
            }
            body = multipart.build();
        }
        send(new Request.Builder().url(url).tag(url).post(body).build(), params, callback);
    }

    /** Cancels every request to the url that is still running. */
    public static void cancel(String url) {
        for (Call call : client.dispatcher().queuedCalls()) {
            if (url.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (url.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    private static void send(Request request, RequestParams params, final StringHttpRequestCallback callback) {
        final String key = params.httpCycleContext != null ? params.httpCycleContext.getHttpTaskKey() : null;
        final Call call = client.newCall(request);
        if (key != null) {
            HttpTaskHandler.getInstance().addTask(key, call);
        }
        callback.onStart();
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(call, key, callback, null, 1003, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (response.isSuccessful()) {
                        deliver(call, key, callback, response.body().string(), 0, null);
                    } else {
                        deliver(call, key, callback, null, 1002, "HTTP " + response.code());
                    }
                } catch (IOException e) {
                    deliver(call, key, callback, null, 1002, String.valueOf(e.getMessage()));
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void deliver(final Call call, final String key, final StringHttpRequestCallback callback,
                                final String body, final int errorCode, final String msg) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (key != null) {
                    HttpTaskHandler.getInstance().finishTask(key, call);
                }
                if (call.isCanceled()) {
                    return;
                }
                if (body != null) {
                    callback.onSuccess(body);
                } else {
                    callback.onFailure(errorCode, msg);
                }
            }
        });
    }
}
