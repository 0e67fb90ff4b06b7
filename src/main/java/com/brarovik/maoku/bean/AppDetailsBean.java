/*
 * Carries an app's detail data as public string fields: names, version, logo, screenshots, labels,
 * score, package and ids, and reward and invite figures.
 */
package com.brarovik.maoku.bean;

public class AppDetailsBean {

    public String code;
    public String appName;
    public String appVersion;
    public String appEvaluate;
    public String appLogo;
    public String logoLable;
    public String updateTime;
    public String isWished;
    public String appSize;
    public String screenshots;
    public String labels;
    public String webSite;
    public String score;
    public String isDeleted;
    public String appType;
    public String appId;
    public String appDesc;
    public String downloadTimes;
    public String scoreDetail;
    public String packageName;
    public String apkId;
    public String userNumber;
    public String introduction;
    public String inviteCode;
    public String updateInfo;
    public String inviteReward;
    public String amountRaised;
    public String newUserReward;
    public String grassReward;
    public String registerReward;
    public String recPercent;
    public String appRoute;
    /**
     * appUrl alone defaults to an empty string; every other field stays null until assigned.
     */
    public String appUrl="";

}
