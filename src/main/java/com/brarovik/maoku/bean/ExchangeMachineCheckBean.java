/*
 * Holds a rule description and a satisfied flag, both strings defaulting to empty.
 */
package com.brarovik.maoku.bean;

public class ExchangeMachineCheckBean {

    public String ruleDesc = "";
    public String satisfyFlag = "";
}
