/*
 * Pairs a package name with an integer status, both set by the constructor.
 */
package com.brarovik.maoku.bean;

public class AppAddRemove {
    public String packageName;
    public int status;

    public AppAddRemove(String packageName, int status) {
        this.packageName = packageName;
        this.status = status;
    }
}
