/*
 * One wallet dividend record: amount and description as strings, and a long creation time.
 */
package com.brarovik.maoku.bean;

public class MyWalletBean {

    /**
     * dividendMoney : 0.81
     * dividendDesc :
     * creatTime : 1560174515000
     */

    public String dividendMoney = "";
    public String dividendDesc = "";
    public long creatTime = 0;
}
