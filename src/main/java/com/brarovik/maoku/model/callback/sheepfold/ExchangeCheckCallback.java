package com.brarovik.maoku.model.callback.sheepfold;

import com.brarovik.maoku.bean.ExchangeCheckBean;

import java.util.List;

/**
 * isFirst lets the receiver tell the first page from later ones.
 */
public interface ExchangeCheckCallback {
    void getExchangeCheck(List<ExchangeCheckBean> list,boolean isFirst);
}
