/*
 * Fetches sheep machine data over asynchronous HTTP GET requests and hands the parsed results to
 * caller-supplied callbacks. Each method builds an ordered parameter map, sends one request
 * through OkHttpUtils, parses the response body as JSON, and forwards beans or strings to its
 * callback. No state is kept between calls. Every success and failure path checks the callback for
 * null first, so passing null only fires the request. getSheepMachineData ignores failures, while
 * the other methods call their fail method.
 */
package com.brarovik.maoku.model.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brarovik.maoku.bean.BonusRankBean;
import com.brarovik.maoku.bean.ExchangeMachineCheckBean;
import com.brarovik.maoku.bean.SheepMachineTabBean;
import com.brarovik.maoku.commot.utils.FastJson;
import com.brarovik.maoku.commot.network.OkHttpUtils;
import com.brarovik.maoku.model.SheepMachineModel;
import com.brarovik.maoku.model.callback.sheepMachine.ExchangeMachineCallback;
import com.brarovik.maoku.model.callback.sheepMachine.ExchangeMachineCheckCallback;
import com.brarovik.maoku.model.callback.sheepMachine.SheepMachineCallback;
import com.brarovik.maoku.model.callback.sheepMachine.SheepMachineRankCallback;
import com.brarovik.maoku.model.callback.sheepMachine.SheepMachineTabCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class SheepMachineModelImpl implements SheepMachineModel {


    @Override
    public void getSheepMachineData(final SheepMachineCallback callback) {
        // Uses the get overload without the leading boolean flag that every other method here
        // passes as true.
        OkHttpUtils.get("http://203.0.113.1:8980/maoku/sheepMachine/dividendAndUserNum", null, new OkHttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                JSONObject jsonObject = JSON.parseObject(response);

                // Balance and user count stay strings, so a missing key gives null instead of a
                // parse error.
                String money = jsonObject.getString("balance");
                String userNum = jsonObject.getString("userNum");

                List<String> allDividendList = new ArrayList<>();
                // Each announcement entry is copied as a string, in the order the server sent it.
                JSONArray jsonArr = jsonObject.getJSONArray("userAnnouncementList");
                for (int i = 0; i < jsonArr.size(); i++) {
                    allDividendList.add(jsonArr.getString(i));
                }
                List<String> rankList = new ArrayList<>();
                // jsonArr is reused; only each ranking entry's headPortrait string is kept, in
                // server order.
                jsonArr = jsonObject.getJSONArray("userRankingList");
                for (int i = 0; i < jsonArr.size(); i++) {
                    rankList.add(jsonArr.getJSONObject(i).getString("headPortrait"));
                }
                if (callback != null) {
                    callback.getSheepMachineData(allDividendList, rankList, money, userNum);
                }
            }

            // No failure method is called here, so the caller gets no notice when this request
            // fails.
            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * 获取排行榜数据
     */
    @Override
    public void getRankList(String machineCode, final SheepMachineRankCallback callback) {
        // LinkedHashMap keeps the query parameters in insertion order.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("machineCode", machineCode);
        OkHttpUtils.get(true, "http://203.0.113.1:8980/maoku/sheepMachine/dividendRankingList", map, new OkHttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                JSONObject jsonObject = JSON.parseObject(response);
                // The current user's own ranking is parsed into a single bean, separate from the
                // ranking list.
                BonusRankBean bean = JSON.parseObject(jsonObject.getString("userRanking"), BonusRankBean.class);

                // The userRankingList array is mapped into a list of the same bean type.
                List<BonusRankBean> rankList = FastJson.toJsonArr(jsonObject.getJSONArray("userRankingList"), BonusRankBean.class);


                if (callback != null) {
                    callback.getRankList(bean, rankList);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (callback != null) {
                    callback.getRankFail();
                }
            }
        });
    }

    /**
     * 获取羊机机    type: 0--获取兑换的羊机机  1--获取其他羊机机
     */
    @Override
    public void getSheepMachineTabData(int type, final SheepMachineTabCallback callback) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // Type 0 sends no type parameter and uses the exchange list endpoint. Any other value is
        // sent as type to the dividend list endpoint, so type 1 requests that list with type=1.
        if (type != 0) {
            map.put("type", type);
        }
        OkHttpUtils.get(true, type == 0 ? "http://203.0.113.1:8980/maoku/sheepMachine/exchangeMachineList" : "http://203.0.113.1:8980/maoku/sheepMachine/dividendingMachineList", map, new OkHttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {

                // Here the whole response body is the array, unlike getRankList, which reads named
                // fields.
                List<SheepMachineTabBean> dataList = FastJson.toJsonArr(response, SheepMachineTabBean.class);


                if (callback != null) {
                    callback.getData(dataList);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (callback != null) {
                    callback.getDataFail();
                }
            }
        });
    }

    /**
     * 兑换羊机机验证
     */
    @Override
    public void exchangeMachineCheck(String machineCode, final ExchangeMachineCheckCallback callback) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("machineCode", machineCode);
        OkHttpUtils.get(true, "http://203.0.113.1:8980/maoku/sheepMachine/exchangeMachineCheck", map, new OkHttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {

                // The whole body is parsed as a list of check beans; deciding whether exchange is
                // allowed is left to the callback.
                List<ExchangeMachineCheckBean> dataList = FastJson.toJsonArr(response, ExchangeMachineCheckBean.class);
                if (callback != null) {
                    callback.getExchangeCheck(dataList);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (callback != null) {
                    callback.getExchangeCheckFail();
                }
            }
        });
    }

    /**
     * 兑换羊机机
     */
    @Override
    public void exchangeSheepMachine(String machineCode, final ExchangeMachineCallback callback) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("machineCode", machineCode);
        OkHttpUtils.get(true, "http://203.0.113.1:8980/maoku/sheepMachine/exchangeSheepMachine", map, new OkHttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                // The response body is ignored; any success counts as exchanged.
                if (callback != null) {
                    callback.exchangeSuc();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (callback != null) {
                    callback.exchangeFail();
                }
            }
        });
    }

}
