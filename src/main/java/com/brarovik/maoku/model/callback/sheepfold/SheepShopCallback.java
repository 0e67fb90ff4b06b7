package com.brarovik.maoku.model.callback.sheepfold;

import com.brarovik.maoku.bean.SheepShopBean;

import java.util.List;

/**
 * baseSpeed arrives together with the shop list.
 */
public interface SheepShopCallback {
    void getSheepShopList(String baseSpeed,List<SheepShopBean> list);
    void getSheepShopFail();
}
