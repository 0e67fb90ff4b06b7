/*
 * Declares the sheepfold operations: grass listing and feeding, grass tasks, sign-in, sheep speed,
 * and the sheep shop with its exchange and exchange check. Every method is void and reports its
 * result through the callback argument.
 */
package com.brarovik.maoku.model;

import com.brarovik.maoku.model.callback.sheepfold.ExchangeCheckCallback;
import com.brarovik.maoku.model.callback.sheepfold.ExchangeSheepCallback;
import com.brarovik.maoku.model.callback.sheepfold.GrassCallback;
import com.brarovik.maoku.model.callback.sheepfold.GrassTaskCallback;
import com.brarovik.maoku.model.callback.sheepfold.SheepShopCallback;
import com.brarovik.maoku.model.callback.sheepfold.SignInCallback;
import com.brarovik.maoku.model.callback.sheepfold.UserSheepSpeedCallback;

public interface SheepfoldModel {
    void getGrassList(int page, GrassCallback callback);
    //草
    void getGrassTaskList(GrassTaskCallback grassTaskCallback);
    /**
     * Takes the same GrassCallback type as getGrassList, so a listener tells the two requests
     * apart by which method fires and, on failure, by getGrassFail's type argument.
     */
    void feedGrass(int id, GrassCallback grassCallback);
    //签到
    void signIn(SignInCallback callback);
    //羊圈
    void getUserSheepSpeed(UserSheepSpeedCallback callback);
    //羊商店
    void getSheepShopList(int page,SheepShopCallback callback);
    /**
     * Sheep are identified by a String ID here and in exchangeCheck, whereas feedGrass takes an
     * int.
     */
    void exchangeSheep(String id, ExchangeSheepCallback callback);
    void exchangeCheck(String id, ExchangeCheckCallback callback);
}
