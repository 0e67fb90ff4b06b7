/*
 * Delivers the grass task list; it has no method for reporting failure.
 */
package com.brarovik.maoku.model.callback.sheepfold;

import com.brarovik.maoku.bean.GrassTaskBean;

import java.util.List;

public interface GrassTaskCallback {
    void getGrassTaskList(List<GrassTaskBean> list);
}
