package com.brarovik.maoku.commot.dp;

import com.alibaba.fastjson.JSONObject;
import com.brarovik.maoku.commot.network.OkHttpUtils;

import java.util.LinkedHashMap;

public class GrassSpManager {

    private static final String nameDb = "maoku_grass";

    public static void add(String packageName, String appId) {
    }

    public static void check(final String packageName) {
    }

    public static void remove(String packageName) {
    }

    /**
     * Requests grass for appId with type 1; the local record for packageName is dropped only after
     * the server reports success, and kept on failure.
     */
    public static void getGrass(String packageName, String appId) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("type", 1);
        JSONObject jsonParam = new JSONObject();
        jsonParam.put("appId", appId);
        params.put("paramJson", jsonParam.toJSONString());

        OkHttpUtils.postJson("http://203.0.113.10:8980/maoku/user/getGrass", params, new OkHttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // Runs on the callback, so removal happens after the request completes, never when
                // it is sent.
                remove(packageName);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
