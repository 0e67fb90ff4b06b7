/*
 * Fetches system-wide data (wool statistics, explanatory text by type and banner lists) with plain
 * GET requests and hands the parsed values to callbacks. None of these calls pass the boolean flag
 * that the other models use. All three onFailure handlers are empty, so callers hear nothing when
 * a request fails. Each success path checks the callback for null before calling it.
 */
package com.brarovik.maoku.model.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brarovik.maoku.bean.BannerBean;
import com.brarovik.maoku.commot.network.OkHttpUtils;
import com.brarovik.maoku.commot.utils.FastJson;
import com.brarovik.maoku.model.SysModel;
import com.brarovik.maoku.model.callback.sys.BannerCallback;
import com.brarovik.maoku.model.callback.sys.StrCallback;
import com.brarovik.maoku.model.callback.sys.WoolStatisticalCallback;

import java.util.LinkedHashMap;
import java.util.List;

/** 系统
 * */
public class SysModelImpl implements SysModel {

    @Override
    public void getWoolStatistical(final WoolStatisticalCallback callback) {
        OkHttpUtils.get("http://203.0.113.1:8980/maoku/sys/woolStatisticalData", null, new OkHttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                JSONObject object = JSON.parseObject(response);
                // All three totals are passed on as raw strings, with no number parsing.
                String produceWool = object.getString("produceWool");
                String consumeWool = object.getString("consumeWool");
                String dividendSum = object.getString("dividendSum");
                if(null != callback)
                    callback.getWoolStatistical(produceWool, consumeWool, dividendSum);
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    @Override
    public void getExplainByType(int type, final StrCallback callback) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("type", type);

        // The requested type is the only parameter; the response is read for a single field.
        OkHttpUtils.get("http://203.0.113.1:8980/maoku/sys/getExplainByType", map, new OkHttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                JSONObject object = JSON.parseObject(response);
                // Only subValue is read, and the callback always receives 1 as its first argument,
                // whatever type was requested.
                String moneyUse = object.getString("subValue");
                if(null != callback)
                    callback.getStrDesc(1,moneyUse);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void getBannerList(int bannerType, final BannerCallback callback) {
        LinkedHashMap<String, Object> data = new LinkedHashMap<>();
        // A bannerType of 0 or less sends no type parameter; a bannerType of 2 sends type=2.
        if(bannerType > 0)
            data.put("type", bannerType);
        OkHttpUtils.get("http://203.0.113.1:8980/maoku/sys/bannerList", data, new OkHttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                // The whole response body is parsed as the banner array.
                List<BannerBean> bannerList = FastJson.toJsonArr(response, BannerBean.class);
                if(null != callback)
                    callback.getBannerList(bannerList);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
