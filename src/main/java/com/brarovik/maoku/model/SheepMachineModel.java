/*
 * Declares the sheep-machine operations: rank list, summary data, tab data, machine exchange and
 * exchange check. Each method returns nothing and reports its result through the callback passed
 * last.
 */
package com.brarovik.maoku.model;

import com.brarovik.maoku.model.callback.sheepMachine.ExchangeMachineCallback;
import com.brarovik.maoku.model.callback.sheepMachine.ExchangeMachineCheckCallback;
import com.brarovik.maoku.model.callback.sheepMachine.SheepMachineCallback;
import com.brarovik.maoku.model.callback.sheepMachine.SheepMachineRankCallback;
import com.brarovik.maoku.model.callback.sheepMachine.SheepMachineTabCallback;

public interface SheepMachineModel {
    void getRankList(String type,SheepMachineRankCallback rankCallback);
    void getSheepMachineData(SheepMachineCallback sheepMachineCallback);
    /**
     * The tab index is passed in, but SheepMachineTabCallback's methods do not echo it back.
     */
    void getSheepMachineTabData(int index,SheepMachineTabCallback sheepMachineTabCallback);
    void exchangeSheepMachine(String machineId, ExchangeMachineCallback exchangeMachineCallback);
    /**
     * The check is keyed by a sheep ID, while exchangeSheepMachine is keyed by a machine ID.
     */
    void exchangeMachineCheck(String sheepId, ExchangeMachineCheckCallback exchangeMachineCheckCallback);
}
