/*
 * Holds one machine tab's data, with display defaults for the aging and unit text, an isExt flag
 * starting false, and start and end dates as long values.
 */
package com.brarovik.maoku.bean;

public class SheepMachineTabBean {

    public boolean isExt = false;
    public String cumulativeIncome = "";
    public String machineAging = "30天";
    public String machineName;
    public String machineCode;
    public String expectedDividend;
    public String machineColor;
    public String unit = "kg羊毛";
    public long endDate;
    public long startDate;
    public String machinePrice;
    public String ownNumber;
    public String dividendTime;
    public String dividendType;
    public String ownFlag;

}
