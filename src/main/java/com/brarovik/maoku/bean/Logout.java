/*
 * Clears the shared user token in Const as soon as an instance is constructed.
 */
package com.brarovik.maoku.bean;

import com.brarovik.maoku.app.Const;

public class Logout {

    public Logout(){
        Const.USER_TOKEN = "";
    }
}
