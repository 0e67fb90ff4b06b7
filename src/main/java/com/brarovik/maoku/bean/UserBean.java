/*
 * Holds a user's profile, session id and account figures as strings, all starting empty; it is
 * Serializable, so it can pass through Java serialization.
 */
package com.brarovik.maoku.bean;

import java.io.Serializable;

public class UserBean implements Serializable {

    public String userPhone = "";
    public String sessionId = "";
    public String userName = "";
    public String userId = "";
    public String headPortrait = "";
    public String miningNum = "";
    public String balance = "";
    public String fleece = "";
    public String daysOfGross = "";
    public String helpFromFriends = "";
    public String inviteCode = "";
}
