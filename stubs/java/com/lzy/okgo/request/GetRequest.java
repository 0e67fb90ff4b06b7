// Stand-in for OkGo's com.lzy.okgo.request.GetRequest: a GET of one URL, built as an OkHttp request.
// When the system property maoku.server is set (e.g. "http://127.0.0.1:8980"), its scheme, host
// and port replace the URL's, the path and query staying, as the app's OkHttpUtils does.
package com.lzy.okgo.request;

import android.text.TextUtils;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetRequest {
    private final String url;

    public GetRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /** The request for the bytes from offset {@code from} on (a Range header when from > 0). */
    public Request build(long from) {
        HttpUrl httpUrl = HttpUrl.get(url);
        String server = System.getProperty("maoku.server");
        if (!TextUtils.isEmpty(server)) {
            HttpUrl s = HttpUrl.get(server);
            httpUrl = httpUrl.newBuilder().scheme(s.scheme()).host(s.host()).port(s.port()).build();
        }
        Request.Builder builder = new Request.Builder().url(httpUrl);
        if (from > 0) builder.header("Range", "bytes=" + from + "-");
        return builder.build();
    }
}
