/*
 * Declares user-account operations: paged transfer, wallet and wool records, withdrawal, friends
 * and referees, profile edits, fleece transfer, name and balance lookups, and stepwise
 * certification. All methods are void and report through the callback argument.
 */
package com.brarovik.maoku.model;

import com.brarovik.maoku.model.callback.sys.StrCallback;
import com.brarovik.maoku.model.callback.user.AuthProgressCallback;
import com.brarovik.maoku.model.callback.user.MyFriendListCallback;
import com.brarovik.maoku.model.callback.user.MyRefereesCallback;
import com.brarovik.maoku.model.callback.user.SaveAuthCallback;
import com.brarovik.maoku.model.callback.user.TransferFleeceCallback;
import com.brarovik.maoku.model.callback.user.UpdateUserInfoCallback;
import com.brarovik.maoku.model.callback.user.UserInfoCallback;
import com.brarovik.maoku.model.callback.user.WalletRecordCallback;
import com.brarovik.maoku.model.callback.user.WithdrawCallback;
import com.brarovik.maoku.model.callback.user.WoolRecordCallback;
import com.brarovik.maoku.model.callback.user.WoolTransferInfoCallback;

public interface UserModel {
    void getWoolTransferInfo(int page, WoolTransferInfoCallback callback);
    void getWalletRecord(int page, WalletRecordCallback callback);
    void getWoolRecord(int page, WoolRecordCallback callback);
    void saveWithdrawRecord(String ordId, WithdrawCallback callback);
    /**
     * Unlike the other paged calls here, which take a single page number, this call takes both a
     * page index and a page size.
     */
    void myFriendList(int pageIndex, int pageSize, MyFriendListCallback callback);
    void myReferees(MyRefereesCallback callback);
    void getUserInfo(UserInfoCallback callback);
    void updateUserInfo(String sign, UpdateUserInfoCallback callback);
    /**
     * Shares UpdateUserInfoCallback with updateUserInfo, so one listener object can serve both
     * profile edits.
     */
    void updateUserHead(String headUrl, UpdateUserInfoCallback callback);
    /**
     * Both the receiver and the quantity are passed as strings.
     */
    void transferFleece(String receiver,String quantity,TransferFleeceCallback callback);
    void getNameByTransferId(String userId, StrCallback nameCallback);
    /**
     * Returns its value through StrCallback, the same shape that getNameByTransferId uses.
     */
    void getBalanceByUserId(StrCallback callback);
    void getAuthInfoByUserId(AuthProgressCallback callback);
    /**
     * Each call carries one step number together with that step's info string.
     */
    void saveCertificationSteps(int step, String stepsInfo, SaveAuthCallback callback);
}
