/*
 * Delivers the details of one wool transfer as four strings.
 */
package com.brarovik.maoku.model.callback.user;

public interface WoolTransferInfoCallback {

    void getInfo(String number,String createTime ,String transferId,String userName);
}
