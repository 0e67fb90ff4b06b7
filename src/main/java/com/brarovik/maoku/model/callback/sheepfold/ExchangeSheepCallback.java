/*
 * Reports whether exchangeSheep succeeded; neither method passes any detail.
 */
package com.brarovik.maoku.model.callback.sheepfold;

public interface ExchangeSheepCallback {
    void exchangeSuc();
    void exchangeFail();
}
