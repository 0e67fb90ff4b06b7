/*
 * Models an app category with its id, parent id, name and image, plus a list of child items parsed
 * from the same JSON.
 */
package com.brarovik.maoku.bean;

import java.util.List;

public class ClassTypeBean {

    /**
     * items : [{"parentId":1,"keyId":11,"typeName":"游戏"},{"parentId":1,"keyId":12,"typeName":"社交"},{"parentId":1,"keyId":13,"typeName":"休闲"},{"parentId":1,"keyId":14,"typeName":"视频"},{"parentId":1,"keyId":15,"typeName":"美化"},{"parentId":1,"keyId":16,"typeName":"美容"},{"parentId":1,"keyId":17,"typeName":"摄影"},{"parentId":1,"keyId":18,"typeName":"经济"},{"parentId":1,"keyId":19,"typeName":"工具"},{"parentId":1,"keyId":20,"typeName":"其他"}]
     * parentId : 1
     * keyId : 1
     * typeName :
     */

    public int parentId;
    public int keyId;
    public String typeName;
    public String typeImage;
    public List<ItemsBean> items;

    /**
     * One child category, with id, parent id and name but no image or nested list.
     */
    public static class ItemsBean {
        /**
         * parentId : 1
         * keyId : 11
         * typeName : 游戏
         */

        public int parentId;
        public int keyId;
        public String typeName;
    }
}
