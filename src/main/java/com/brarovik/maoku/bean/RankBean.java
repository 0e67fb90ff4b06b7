/*
 * Holds one ranked app entry, with most fields defaulting to empty strings, a numeric size and a
 * lazily built download descriptor.
 */
package com.brarovik.maoku.bean;

public class RankBean {

    public String appVersion = "";
    public String logoLable = "";
    public String appLogo = "";
    public String appName = "";
    public String appId = "";
    public String appUrl = "";
    public String packageName = "";
    public double appSize;
    public String introduction = "";
    public String labels = "";
    public String code = "";
    public String inviteCode;
    public String newUserReward;
    public String registerReward;
    public String amountRaised;
    public String inviteReward;
    public String grassReward;


    /**
     * apk 下载东西
     */
    private ApkDownloadInfoRes apkDownloadInfoRes;

    /**
     * Created once from appName, appUrl, appLogo, packageName as the key, and appId, then cached;
     * later field changes do not update it.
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
