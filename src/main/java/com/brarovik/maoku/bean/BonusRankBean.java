/*
 * One row of a dividend ranking: user identity and avatar, partner count, dividend and rank, all
 * strings.
 */
package com.brarovik.maoku.bean;

public class BonusRankBean {

    public String userId = "";

    public String userName = "";

    public String userPhone = "";

    public String headPortrait = "";

    public String buddyNum = ""; //伙伴数量

    public String dividend = ""; //分红

    public String rank = ""; //排名

}
