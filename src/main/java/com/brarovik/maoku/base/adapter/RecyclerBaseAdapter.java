/*
 * Owns one mutable data list and re-renders every row through notifyDataSetChanged after each
 * change. onBindViewHolder attaches the click listener with the bound position, then hands the
 * row's item to bindDataForView. A non-null list given to the constructor is kept by reference, so
 * it is the same object as the caller's list.
 */
package com.brarovik.maoku.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类：子类在 bindDataForView 中填充一行
 */
public abstract class RecyclerBaseAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    private final Context context;
    private final List<T> dataList;
    protected OnRecyclerItemListener onRecyclerItemListener;

    public RecyclerBaseAdapter(Context context, List<T> dataList) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount and the mutators never meet null.
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
    }

    protected abstract void bindDataForView(ViewHolder holder, T item, int position);

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The listener field is read at click time, so a listener set after binding still gets
        // clicks; the position is the one captured at bind.
        holder.itemView.setOnClickListener(v -> {
            if (onRecyclerItemListener != null) {
                onRecyclerItemListener.onItemClick(v, position);
            }
        });
        bindDataForView(holder, getItem(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public Context getContext() {
        return context;
    }

    public T getItem(int position) {
        return dataList.get(position);
    }

    public List<T> getDataList() {
        return dataList;
    }

    protected View getView(int layoutId, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    public void notifyChanged() {
        notifyDataSetChanged();
    }

    public void replaceData(List<T> list) {
        // Clearing the list it is about to copy would lose every item, so that case only notifies.
        if (list != dataList) { // a caller may hand back the adapter's own list
            dataList.clear();
            if (list != null) {
                dataList.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    public void insertItems(List<T> list) {
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void insertItem(T item) {
        insertItem(item, dataList.size());
    }

    public void insertItem(T item, int position) {
        // position must lie between 0 and the size; other values throw from List.add, while
        // removeItem ignores them.
        dataList.add(position, item);
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // Out-of-range positions are ignored, with no notify.
        if (position >= 0 && position < dataList.size()) {
            dataList.remove(position);
            notifyDataSetChanged();
        }
    }

    public void removeAll() {
        dataList.clear();
        notifyDataSetChanged();
    }

    public void setOnRecyclerItemListener(OnRecyclerItemListener listener) {
        this.onRecyclerItemListener = listener;
    }

    public interface OnRecyclerItemListener {
        void onItemClick(View view, int position);
    }
}
