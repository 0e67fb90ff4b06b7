package com.brarovik.maoku.bean;

public class GrassTaskBean {

    /**
     * type : day:(0: 每日签到) other(1: 一次性任务 2: 关注任务 3: 绑定微信 4: 绑定手机 5: 提交实名 6: 邀请奖励 7: 助力活动)
     * desc : 首次签到
     * title : 签到送羊毛
     * rewardNum : 44
     * cover :
     */

    public String type = "";
    public String desc;
    public String title;
    public int rewardNum;
    public String cover;
    public int upperLimit;
}
