/*
 * Reports an exchange check: a list of ExchangeMachineCheckBean, or a failure with no detail.
 */
package com.brarovik.maoku.model.callback.sheepMachine;

import com.brarovik.maoku.bean.ExchangeMachineCheckBean;

import java.util.List;

public interface ExchangeMachineCheckCallback {
    void getExchangeCheckFail();
    void getExchangeCheck(List<ExchangeMachineCheckBean> beanList);
}
