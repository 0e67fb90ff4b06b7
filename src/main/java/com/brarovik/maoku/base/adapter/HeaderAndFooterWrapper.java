/*
 * Puts header views before the data rows by shifting positions. Positions below the header count
 * are headers, and the rest map to the data index, position minus header count. Headers take view
 * types from 100000 upward, and onCreateViewHolder tells them apart by looking the type up among
 * the headers.
 */
package com.brarovik.maoku.base.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 带头部的列表适配器；数据行的 viewType 就是它在数据中的下标，子类在 bindCreateViewHolder 中按它取数据
 */
public abstract class HeaderAndFooterWrapper<T> extends RecyclerBaseAdapter<T> {

    private static final int BASE_ITEM_TYPE_HEADER = 100000;
    private final SparseArray<View> headerViews = new SparseArray<>();

    public HeaderAndFooterWrapper(Context context, List<T> dataList) {
        super(context, dataList);
    }

    protected abstract ViewHolder bindCreateViewHolder(ViewGroup parent, int viewType);

    public void addHeaderView(View view) {
        // Keys run 100000, 100001 and so on in insertion order, so keyAt(position) gives the key
        // for header positions 0, 1 and so on.
        headerViews.put(headerViews.size() + BASE_ITEM_TYPE_HEADER, view);
        notifyDataSetChanged();
    }

    public int getHeadersCount() {
        return headerViews.size();
    }

    private boolean isHeader(int position) {
        return position < getHeadersCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            return headerViews.keyAt(position);
        }
        // With two headers, position 5 gives type 3, the index of its data row.
        return position - getHeadersCount();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View header = headerViews.get(viewType);
        if (header != null) {
            return new ViewHolder(header);
        }
        return bindCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (isHeader(position)) {
            return;
        }
        // Passes the data index, so base binding and the click listener see data positions, not
        // adapter positions.
        super.onBindViewHolder(holder, position - getHeadersCount());
    }

    @Override
    public int getItemCount() {
        return getHeadersCount() + super.getItemCount();
    }
}
