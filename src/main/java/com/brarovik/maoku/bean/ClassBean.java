/*
 * Carries a catalog app entry as public string fields and derives a download descriptor from it.
 * Most fields default to empty strings, while the six reward and invite fields start as null.
 */
package com.brarovik.maoku.bean;

public class ClassBean {

    public String amountRaised;
    public String inviteReward;
    public String newUserReward;
    public String grassReward;
    public String registerReward;
    public String inviteCode;
    public String updateInfo = "";
    public String appVersion = "";
    public String appEvaluate = "";
    public String code = "";
    public String appName = "";
    public String appLogo = "";
    public String logoLable = "";
    public String appUrl = "";
    public String updateTime = "";
    public String isWished = "";
    public String appSize = "";
    public String screenshots = "";
    public String labels = "";
    public String webSite = "";
    public String score = "";
    public String isDeleted = "";
    public String appType = "";
    public String appId = "";
    public String appDesc = "";
    public String downloadTimes = "";
    public String scoreDetail = "";
    public String packageName = "";
    public String apkId = "";
    public String userNumber = "";
    public String introduction = "";

    /**
     * apk 下载东西
     */
    private ApkDownloadInfoRes apkDownloadInfoRes;

    /**
     * Built on the first call from appName, appUrl, appLogo, packageName (used as the download
     * key) and appId, then cached, so later edits to those fields are not reflected. A null
     * appName passes through, and getFileName then falls back to a timestamp name.
     */
    public ApkDownloadInfoRes getApkDownloadInfoRes() {
        if (apkDownloadInfoRes == null) {
            apkDownloadInfoRes = new ApkDownloadInfoRes();
            apkDownloadInfoRes.setName(appName);
            apkDownloadInfoRes.setUrl(appUrl);
            apkDownloadInfoRes.setImageUrl(appLogo);
            apkDownloadInfoRes.setDownKey(packageName);
            apkDownloadInfoRes.setAppId(appId);
        }
        return apkDownloadInfoRes;
    }
}
