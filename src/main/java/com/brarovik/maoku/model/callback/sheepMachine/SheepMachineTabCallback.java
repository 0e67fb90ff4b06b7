/*
 * Delivers one tab's list of SheepMachineTabBean, or a failure with no detail.
 */
package com.brarovik.maoku.model.callback.sheepMachine;

import com.brarovik.maoku.bean.SheepMachineTabBean;

import java.util.List;

public interface SheepMachineTabCallback {
    void getData(List<SheepMachineTabBean> list);
    void getDataFail();
}
