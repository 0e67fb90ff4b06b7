package com.brarovik.maoku.bean;

public class FriendBean {

    public String userName;

    public String userId;

    public String headPortrait;

    public String basicSpeed; //每小时生长速度

    public String daysOfGross; //生长天数

    public String woolReceived; //累计领取羊毛

    public String internalCoefficient; //内部系数

    public String helpActive; //助力是否成功

    /**
     * gType: 1 is reverse, being helped; 0 is forward, helping others.
     */
    public int gType; //1：反 0：正 (正代表帮助他人，反代表被助力),

    public int gStatus; //状态 0：未达标 1：达标

    public int gTime;

    public int isPass; //0：未通过 1：已通过（当互相助力完成时）

    public double baseActivity; //基本活跃

    public int mining;
}
