// Stand-in for OkGo's com.lzy.okgo.OkGo: makes the GET requests that the download manager runs.
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;

public class OkGo {
    public static GetRequest get(String url) {
        return new GetRequest(url);
    }
}
