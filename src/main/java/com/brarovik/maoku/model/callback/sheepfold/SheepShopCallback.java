package com.brarovik.maoku.model.callback.sheepfold;

import com.brarovik.maoku.bean.SheepShopBean;

import java.util.List;

/**
 * val arrives together with the shop list.
 */
public interface SheepShopCallback {
    void getSheepShopList(String val,List<SheepShopBean> list);
    void getSheepShopFail();
}
