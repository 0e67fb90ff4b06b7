/*
 * Delivers the sheep-machine summary in one call and has no failure method.
 */
package com.brarovik.maoku.model.callback.sheepMachine;

import java.util.List;

public interface SheepMachineCallback {
    void getSheepMachineData(List<String> announcements,List<String> rankHeads,String money,String userNum);
}
