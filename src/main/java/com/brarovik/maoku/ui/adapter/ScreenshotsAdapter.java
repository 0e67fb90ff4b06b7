/*
 * Shows screenshot images: each URL in the list is loaded by GlideUtil into the row's root view,
 * sized by two dimension resources. The root of item_screenshots must be an AppCompatImageView, or
 * the cast in bindDataForView throws.
 */
package com.brarovik.maoku.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.adapter.RecyclerBaseAdapter;
import com.brarovik.maoku.base.adapter.ViewHolder;
import com.brarovik.maoku.commot.utils.glide.GlideUtil;

import java.util.List;

public class ScreenshotsAdapter extends RecyclerBaseAdapter<String> {
    public ScreenshotsAdapter(Context mContext, List<String> dataDto) {
        super(mContext, dataDto);
    }

    @Override
    protected void bindDataForView(ViewHolder viewHolder, String item, int position) {
        AppCompatImageView ivIcon = (AppCompatImageView) viewHolder.itemView;
        GlideUtil.load(getContext(), item,R.dimen.dp131, R.dimen.dp230, ivIcon);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = getView(R.layout.item_screenshots, viewGroup);
        return new ViewHolder(view);
    }
}
