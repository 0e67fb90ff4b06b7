package com.brarovik.maoku.bean;

/**
 * createTime is epoch milliseconds.
 */
public class WoolSumBean {

    /**
     * keyId : 1
     * type : 0 （0: 每日签到 1: 一次性任务 2: 关注任务 3: 绑定微信 4: 绑定手机 5: 提交实名 6: 邀请奖励 7: 助力活动）
     * title :
     * number :
     * createTime : 1569465316000
     */

    public int keyId;
    public int type;
    public String title;
    public String number;
    public long createTime;
}
