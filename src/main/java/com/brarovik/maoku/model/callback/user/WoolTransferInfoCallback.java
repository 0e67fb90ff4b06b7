package com.brarovik.maoku.model.callback.user;

public interface WoolTransferInfoCallback {

    void getInfo(String userSum,String Sum ,String beishu,String CaoPan);
}
