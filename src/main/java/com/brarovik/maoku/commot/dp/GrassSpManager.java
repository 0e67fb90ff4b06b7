/*
 * Tracks, per package name, an appId in the private "maoku_grass" preferences so that a grass
 * request can be sent to the server once that package is installed. add stores the mapping, and
 * check reads it and calls getGrass only when an appId is present. getGrass posts type 1 plus a
 * JSON string holding the appId. A successful response calls remove, so a later check for the same
 * package sends nothing, while a failed response leaves the entry in place for the next check.
 */
package com.brarovik.maoku.commot.dp;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.brarovik.maoku.app.App;
import com.brarovik.maoku.commot.network.OkHttpUtils;
import com.brarovik.maoku.commot.utils.SPUtils;

import java.util.LinkedHashMap;

public class GrassSpManager {

    /**
     * Preference file name shared by add, check and remove; its keys are package names and its
     * values are appIds.
     */
    private static final String nameDb = "maoku_grass";

    /**
     * Records, in the "maoku_grass" prefs under the package name, the appId of an app whose invite
     * code was copied; copying again overwrites it.
     */
    public static void add(String packageName, String appId) {
        if (!TextUtils.isEmpty(packageName)) {
            SharedPreferences sp = App.getContext().getSharedPreferences(nameDb, Context.MODE_PRIVATE);
            SPUtils.putString(sp, packageName, appId);
        }
    }

    /**
     * Called once packageName is installed: grass is requested only when its invite code was
     * copied, with the appId recorded then.
     */
    public static void check(final String packageName) {
        if (!TextUtils.isEmpty(packageName)) {
            SharedPreferences sp = App.getContext().getSharedPreferences(nameDb, Context.MODE_PRIVATE);
            String appId = SPUtils.getString(sp, packageName, null);
            if (!TextUtils.isEmpty(appId)) {
                getGrass(packageName, appId);
            }
        }
    }

    /**
     * Deletes the stored appId for packageName, and ignores an empty name. getGrass calls it only
     * from its success callback.
     */
    public static void remove(String packageName) {
        if (!TextUtils.isEmpty(packageName)) {
            SharedPreferences sp = App.getContext().getSharedPreferences(nameDb, Context.MODE_PRIVATE);
            SPUtils.removeString(sp, packageName);
        }
    }

    /**
     * Sends the request without consulting the store, so it works for any appId passed in. For
     * example, appId "42" gives params {type=1, paramJson={"appId":"42"}}, kept in that insertion
     * order by the LinkedHashMap.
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
                // packageName is captured from the enclosing call, and clearing its entry here is
                // what keeps check from asking again after a success.
                remove(packageName);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
