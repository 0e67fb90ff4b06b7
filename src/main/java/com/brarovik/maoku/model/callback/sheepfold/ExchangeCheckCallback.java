package com.brarovik.maoku.model.callback.sheepfold;

import com.brarovik.maoku.bean.ExchangeCheckBean;

import java.util.List;

/**
 * canExchange tells whether the sheep can be exchanged now.
 */
public interface ExchangeCheckCallback {
    void getExchangeCheck(List<ExchangeCheckBean> list,boolean canExchange);
}
