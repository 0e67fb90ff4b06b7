/*
 * Keeps a record of apps by package name in the private "maoku_app" preferences, each value a JSON
 * string holding appId and appVersion. addApp writes or overwrites a record, getApp parses it back
 * into a two-element array, and removeApp deletes it. checkAllPackage walks every stored package
 * name and hands each one that ApkUtils reports as installed to OkHttpUtils.installApp.
 */
package com.brarovik.maoku.commot.dp;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brarovik.maoku.app.App;
import com.brarovik.maoku.commot.network.OkHttpUtils;
import com.brarovik.maoku.commot.utils.ApkUtils;
import com.brarovik.maoku.commot.utils.CollectionUtils;
import com.brarovik.maoku.commot.utils.SPUtils;

import java.util.Map;
import java.util.Set;

public class InstallAppSpManager {

    private static final String nameDb = "maoku_app";

    public static void addApp(String packageName, String appId, String appVersion) {
        if (!TextUtils.isEmpty(packageName)) {
            SharedPreferences sp = App.getContext().getSharedPreferences(nameDb, Context.MODE_PRIVATE);
            JSONObject object = new JSONObject();
            object.put("appId", appId);
            object.put("appVersion", appVersion);
            // Both fields go into one JSON string under a single key, so getApp can read them back
            // with one lookup.
            SPUtils.putString(sp, packageName, object.toJSONString());
        }
    }

    public static void removeApp(String packageName) {
        if (!TextUtils.isEmpty(packageName)) {
            SharedPreferences sp = App.getContext().getSharedPreferences(nameDb, Context.MODE_PRIVATE);
            SPUtils.removeString(sp, packageName);
        }
    }

    /**
     * Returns a new String[2] of {appId, appVersion}, and both elements stay null for an empty
     * name or a missing record, so callers check the elements, not the array. A stored
     * {"appId":"7","appVersion":"1.2"} yields ["7","1.2"].
     */
    public static String[] getApp(String packageName) {
        String[] arr = new String[2];
        if (!TextUtils.isEmpty(packageName)) {
            SharedPreferences sp = App.getContext().getSharedPreferences(nameDb, Context.MODE_PRIVATE);
            String response = SPUtils.getString(sp, packageName, null);
            if (!TextUtils.isEmpty(response)) {
                JSONObject jsonRaw = JSON.parseObject(response);
                String appId = jsonRaw.getString("appId");
                String appVersion = jsonRaw.getString("appVersion");
                arr[0] = appId;
                arr[1] = appVersion;
            }
        }
        return arr;
    }

    /**
     * Only the keys are used, not the stored JSON. No record is removed here, so each call reports
     * every stored package that is still installed again.
     */
    public static void checkAllPackage() {
        SharedPreferences sp = App.getContext().getSharedPreferences(nameDb, Context.MODE_PRIVATE);
        Map<String, ?> all = SPUtils.getAll(sp);
        if (!CollectionUtils.isEmpty(all)) {
            Set<String> strings = all.keySet();
            for (String packageName : strings) {
                if(ApkUtils.isAppInstalled(packageName)) {
                    OkHttpUtils.installApp(packageName);
                }
            }
        }
    }
}
