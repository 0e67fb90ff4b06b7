/*
 * Holds an update check result: version code and name, download URL, a force flag and a
 * description; the code and the flag default to 1.
 */
package com.brarovik.maoku.bean;

public class ApkUpdateBean {
    /**
     * appCode : 2
     * downloadUrl :
     * appVersion : 2.0
     * isForce : 2
     * updateDesc : 123
     */
    public int appCode = 1;
    public String downloadUrl = "";
    public String appVersion = "";
    public int isForce = 1;
    public String updateDesc = "";

}
