package com.brarovik.maoku.bean;

public class SheepSpeedBean {
    /**
     * type matches the task codes of GrassTaskBean.
     */
    public String cover = "";
    public String title = "";
    public String type = ""; //day:(0: 每日签到) other(1: 一次性任务 2: 关注任务 3: 绑定微信 4: 绑定手机 5: 提交实名 6: 邀请奖励 7: 助力活动 )
}
