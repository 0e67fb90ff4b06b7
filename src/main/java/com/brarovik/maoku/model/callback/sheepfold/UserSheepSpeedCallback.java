/*
 * Delivers wool speed and today's wool as strings, along with per-sheep speed entries; it declares
 * no failure method.
 */
package com.brarovik.maoku.model.callback.sheepfold;

import com.brarovik.maoku.bean.SheepSpeedBean;

import java.util.List;

public interface UserSheepSpeedCallback {
    void getUserSheepSpeed(String woolSpeed, String todayWool,List<SheepSpeedBean> list);
}
