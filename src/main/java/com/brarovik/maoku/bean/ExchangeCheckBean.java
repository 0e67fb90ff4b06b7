package com.brarovik.maoku.bean;

/**
 * Both fields hold display text.
 */
public class ExchangeCheckBean {

    /**
     * title : 总资产
     * isHave : 未实名
     */

    public String title;
    public String isHave;
}
