package com.brarovik.maoku.bean;

public class GrassBean {


    /**
     * type : 0  (-1: 注册获得 0:  每日签到 1: 一次性任务 2: 关注任务 3: 绑定微信 4: 绑定手机 5: 提交实名 6: 邀请奖励 7: 助力活动  99: 未处理)
     * title : 首次签到
     * desc : 在猫库完成首次签到
     * taskId : 1
     * number : 45   (正数：奖励 负数：消耗)
     * createTime : 1569465316000
     */

    public int type;
    public String title;
    public String desc;
    public int taskId;
    public String number;
    /**
     * createTime is epoch milliseconds.
     */
    public long createTime;
}
