/*
 * Models one discovery section, holding its id, name, type code, image, item id string and a list
 * of apps. Each app, an AppsBean, can travel between components through a Parcel and lazily builds
 * an ApkDownloadInfoRes for downloading. That descriptor is carried inside the Parcel as a
 * Serializable.
 */
package com.brarovik.maoku.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FindBean {


    /**
     * keyId : 1
     * activityType : 0   //0 热门app 1轮播图广告 ; 2.轮播图广告活动 ; 3.热门推荐 ; 4.最新上架
     * imageUrl :
     */
    public List<AppsBean> apps;
    public String itemIds;
    public int keyId;
    public String activityName;
    public int activityType;
    public String imageUrl = "";

    public static class AppsBean implements Parcelable {

        public String appVersion;
        public String logoLable;
        public String appLogo = "";
        public String appName;
        public String appId;
        public String appUrl ="";
        public String packageName;
        public double appSize;
        public String introduction;
        public String labels;
        public String code;
        public String inviteCode;
        public String newUserReward;
        public String registerReward;
        public String amountRaised;
        public String inviteReward;
        public String grassReward;

        public AppsBean() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them; reordering or adding a
         * field on one side only would shift every later value. The download descriptor is read
         * last and comes back null if it was never built before writing.
         */
        protected AppsBean(Parcel in) {
            appVersion = in.readString();
            logoLable = in.readString();
            appLogo = in.readString();
            appName = in.readString();
            appId = in.readString();
            appUrl = in.readString();
            packageName = in.readString();
            appSize = in.readDouble();
            introduction = in.readString();
            labels = in.readString();
            code = in.readString();
            inviteCode = in.readString();
            newUserReward = in.readString();
            registerReward = in.readString();
            amountRaised = in.readString();
            inviteReward = in.readString();
            grassReward = in.readString();
            apkDownloadInfoRes = (ApkDownloadInfoRes) in.readSerializable();
        }

        /**
         * Required by Parcelable so the framework can rebuild instances and arrays from a Parcel.
         */
        public static final Creator<AppsBean> CREATOR = new Creator<AppsBean>() {
            @Override
            public AppsBean createFromParcel(Parcel in) {
                return new AppsBean(in);
            }

            @Override
            public AppsBean[] newArray(int size) {
                return new AppsBean[size];
            }
        };

        /**
         * apk 下载东西
         */
        private ApkDownloadInfoRes apkDownloadInfoRes;

        /**
         * Built on the first call from the app fields, with packageName as the download key, and
         * then cached. Because the cache is parceled too, a rebuilt copy keeps any descriptor
         * already made.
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

        @Override
        public int describeContents() {
            // Zero because no file descriptors are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(appVersion);
            dest.writeString(logoLable);
            dest.writeString(appLogo);
            dest.writeString(appName);
            dest.writeString(appId);
            dest.writeString(appUrl);
            dest.writeString(packageName);
            dest.writeDouble(appSize);
            dest.writeString(introduction);
            dest.writeString(labels);
            dest.writeString(code);
            dest.writeString(inviteCode);
            dest.writeString(newUserReward);
            dest.writeString(registerReward);
            dest.writeString(amountRaised);
            dest.writeString(inviteReward);
            dest.writeString(grassReward);
            // Written last to match the reading constructor; a descriptor that was never built is
            // written as null.
            dest.writeSerializable(apkDownloadInfoRes);
        }
    }
}
