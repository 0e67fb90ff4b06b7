/*
 * Delivers a string tagged with an int index; SysModel and UserModel both use this callback.
 */
package com.brarovik.maoku.model.callback.sys;

public interface StrCallback {
    void getStrDesc(int index,String desc);
}
