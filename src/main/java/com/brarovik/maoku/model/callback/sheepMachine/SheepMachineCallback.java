package com.brarovik.maoku.model.callback.sheepMachine;

import java.util.List;

/**
 * Every value is handed back in one call, without a failure method.
 */
public interface SheepMachineCallback {
    void getSheepMachineData(List<String> list,List<String> machineList,String listStr,String minuteTime);
}
