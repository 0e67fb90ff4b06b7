/*
 * Delivers the rank list with the caller's own entry kept separate, or a failure with no detail.
 */
package com.brarovik.maoku.model.callback.sheepMachine;

import com.brarovik.maoku.bean.BonusRankBean;

import java.util.List;

public interface SheepMachineRankCallback {
    void getRankList(BonusRankBean mine, List<BonusRankBean> list);
    void getRankFail();
}
