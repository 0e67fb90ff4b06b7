package com.brarovik.maoku.model.callback.sheepfold;

import com.brarovik.maoku.bean.GrassBean;

import java.util.List;

/**
 * getGrassFail gets the page and code so a failed page can be handled apart.
 */
public interface GrassCallback {
    void getGrassList(List<GrassBean> list,String str,int my,boolean isFirst);
    void getGrassFail(int page,int code);
    void feedGrassSuc(int game, int my, boolean isGame,int id);
}
