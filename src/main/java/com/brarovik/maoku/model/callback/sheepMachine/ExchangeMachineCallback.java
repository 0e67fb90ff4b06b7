/*
 * Receives the outcome of a machine exchange; neither method carries any detail.
 */
package com.brarovik.maoku.model.callback.sheepMachine;

public interface ExchangeMachineCallback {
    void exchangeSuc();
    void exchangeFail();
}
