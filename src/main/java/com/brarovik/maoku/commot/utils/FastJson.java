/*
 * Parses JSON array text or a fastjson JSONArray into a list of beans of the given class.
 */
package com.brarovik.maoku.commot.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON arrays to bean lists; a missing array gives an empty list, never null.
 */
public class FastJson {

    public static <T> List<T> toJsonArr(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        List<T> list = JSON.parseArray(json, clazz);
        // A null result from parseArray also becomes an empty list; malformed text still throws.
        return list == null ? new ArrayList<>() : list;
    }

    public static <T> List<T> toJsonArr(JSONArray array, Class<T> clazz) {
        if (array == null) {
            return new ArrayList<>();
        }
        return array.toJavaList(clazz);
    }
}
