/*
 * Has public fields plus getters, and all four values are strings, bannerType included, so type
 * checks are text comparisons.
 */
package com.brarovik.maoku.bean;

/**
 * A banner of sys/bannerList. bannerType "0" opens toUrl as a web page, "1" the app list of the section
 * whose id is toUrl, "2" the details of the app whose id is toUrl.
 */
public class BannerBean {

    public String title;
    public String bannerUrl;
    public String bannerType;
    public String toUrl;

    public String getTitle() {
        return title;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getBannerType() {
        return bannerType;
    }

    public String getToUrl() {
        return toUrl;
    }
}
