/*
 * Declares system-level lookups for wool statistics, typed explanation text and banner lists, each
 * reporting through its callback.
 */
package com.brarovik.maoku.model;

import com.brarovik.maoku.model.callback.sys.BannerCallback;
import com.brarovik.maoku.model.callback.sys.StrCallback;
import com.brarovik.maoku.model.callback.sys.WoolStatisticalCallback;

public interface SysModel {
    void getWoolStatistical(WoolStatisticalCallback callback);
    /**
     * Text comes back through StrCallback, which UserModel also uses for its own string lookups.
     */
    void getExplainByType(int id,StrCallback callback);
    void getBannerList(int type,BannerCallback callback);
}
