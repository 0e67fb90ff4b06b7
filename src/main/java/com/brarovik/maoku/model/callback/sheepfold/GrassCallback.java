package com.brarovik.maoku.model.callback.sheepfold;

import com.brarovik.maoku.bean.GrassBean;

import java.util.List;

/**
 * getGrassFail gets the request's type (1 the grass list, 2 feeding) and its page or grass count,
 * so a failed page can be handled apart.
 */
public interface GrassCallback {
    void getGrassList(List<GrassBean> list,String grassSum,int page,boolean hasMore);
    void getGrassFail(int type,int value);
    void feedGrassSuc(int grassCount, int sheepNum, boolean isFreeze,int feedEndTime);
}
