package com.brarovik.maoku.bean;

public class SheepShopBean {

    /**
     * fleece : 4
     * duration : 10h
     * sheepId : 1
     * sheepPrice : 304.7km/h
     * endTime : 0
     * sheepName : 遥控小绵羊
     * outputMonth : 2.1g/月
     * outputHour : 0.2ml/h
     * type : 0
     * sheepCode : 1
     * validityTime :
     * sheepBackColour :
     */


    public String fleece;
    public String duration;
    public int sheepId;
    public String sheepPrice;
    public long endTime;
    public String sheepName;
    public String outputMonth;
    public String outputHour;
    /**
     * type defaults to "0".
     */
    public String type = "0";
    public String sheepCode;
    public String validityTime;
    public int unit = 0;
    public String sheepBackColour;
    public String userHaveNum;
    public String ownNumber;
}
