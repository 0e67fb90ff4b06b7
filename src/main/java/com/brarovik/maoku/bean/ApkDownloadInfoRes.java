/*
 * Describes one APK download: its key, source URL, image, local path, display name, target folder
 * and app id, with every field defaulting to an empty string. getFilePath joins a folder with the
 * name built by getFileName, and toString renders all seven fields as a JSON object. It is
 * Serializable, so holders such as FindBean.AppsBean can write it into a Parcel.
 */
package com.brarovik.maoku.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.brarovik.maoku.commot.utils.FileUtils;

import java.io.Serializable;

/**
 * 下载文件
 **/
public class ApkDownloadInfoRes implements Serializable {

    /**
     * Fixed version id checked when a serialized instance is read back; changing it makes
     * previously written data unreadable.
     */
    private static final long serialVersionUID = 5202315092313336951L;
    /**
     * 下载的key
     */
    private String downKey = "";
    /**
     * 图片地址
     */
    private String imageUrl = "";
    /**
     * 本地url
     */
    private String localUrl = "";
    /**
     * 名称
     */
    private String name = "";
    /**
     * 目标文件夹
     */
    private String targetFolder = "";

    /**
     * 下载apk地址
     */
    private String url = "";

    /**
     * apk id
     */
    private String appId = "";

    public String getDownKey() {
        return downKey;
    }

    public String getFileName() {
        // Strips question marks, apostrophes, backslashes, slashes, the brackets 【 and 】, and
        // ASCII and full-width colons, then adds a leading slash and .apk. For example, "Foo:Bar?"
        // gives "/FooBar.apk". A null or empty name gets a timestamp name instead, which differs
        // on each call.
        String ret;
        if(TextUtils.isEmpty(name)){
            ret = "/" + System.currentTimeMillis() + ".apk";
        }else{
            ret = "/" + name.replaceAll("\\?", "")
                    .replaceAll("'", "")
                    .replaceAll("\\\\", "")
                    .replaceAll("/", "")
                    .replaceAll("【", "")
                    .replaceAll("】", "")
                    .replaceAll(":", "")
                    .replaceAll("：", "") + ".apk";
        }
        return ret;
    }

    public String getFilePath() {
        String downloadFilePath = FileUtils.getDownloadFiles().getPath();
        // A non-empty targetFolder replaces the default download directory; the separator comes
        // from the leading slash of getFileName.
        if (!TextUtils.isEmpty(targetFolder)) {
            downloadFilePath = targetFolder;
        }
        return downloadFilePath + getFileName();
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getName() {
        return name;
    }

    public String getTargetFolder() {
        return targetFolder;
    }

    public String getUrl() {
        return url;
    }

    public void setDownKey(String downKey) {
        this.downKey = downKey;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTargetFolder(String targetFolder) {
        this.targetFolder = targetFolder;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    @Override
    public String toString() {
        // Uses fastjson to emit the fields as one JSON object.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("url", url);
        jsonObject.put("name", name);
        jsonObject.put("imageUrl", imageUrl);
        jsonObject.put("downKey", downKey);
        jsonObject.put("targetFolder", targetFolder);
        jsonObject.put("localUrl", localUrl);
        jsonObject.put("appId", appId);

        return jsonObject.toString();
    }
}
