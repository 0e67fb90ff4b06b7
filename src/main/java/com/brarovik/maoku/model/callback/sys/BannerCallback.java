/*
 * Delivers the list for getBannerList; it declares no failure method.
 */
package com.brarovik.maoku.model.callback.sys;

import com.brarovik.maoku.bean.BannerBean;

import java.util.List;

public interface BannerCallback {
    void getBannerList(List<BannerBean> list);
}
