// Stand-in for okhttpfinal (cn.finalteam.okhttpfinal), which no registry serves: written from this app's calls.
package cn.finalteam.okhttpfinal;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/** The fields of a request; with an HttpCycleContext the request is cancelled under its task key. */
public class RequestParams {

    final Map<String, String> params = new LinkedHashMap<>();
    final Map<String, File> files = new LinkedHashMap<>();
    final HttpCycleContext httpCycleContext;

    public RequestParams() {
        this(null);
    }

    public RequestParams(HttpCycleContext httpCycleContext) {
        this.httpCycleContext = httpCycleContext;
    }

    public void addFormDataPart(String key, String value) {
        params.put(key, value);
    }

    public void addFormDataPart(String key, File file) {
        files.put(key, file);
    }
}
