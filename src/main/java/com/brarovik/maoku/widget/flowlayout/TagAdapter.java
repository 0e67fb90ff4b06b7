/*
 * Supplies a tag list to a flow layout and leaves building each tag's view to subclasses. A null
 * list or array becomes empty.
 */
package com.brarovik.maoku.widget.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * TagFlowLayout 的数据源：每条数据由 getView 生成一个标签。
 */
public abstract class TagAdapter<T> {

    private final List<T> data;

    public TagAdapter(List<T> data) {
        // A given list is kept rather than copied, so later changes to it show through getCount
        // and getItem.
        this.data = data == null ? new ArrayList<>() : data;
    }

    public TagAdapter(T[] data) {
        this(data == null ? null : Arrays.asList(data));
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
