/*
 * Lists search history strings, one per row, each with an icon.
 */
package com.brarovik.maoku.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.adapter.RecyclerBaseAdapter;
import com.brarovik.maoku.base.adapter.ViewHolder;

import java.util.List;

public class SearchHistoryAdapter extends RecyclerBaseAdapter<String> {
    public SearchHistoryAdapter(Context mContext, List<String> dataDto) {
        super(mContext, dataDto);
    }

    @Override
    protected void bindDataForView(ViewHolder viewHolder, String item, int position) {
        AppCompatTextView tvText = viewHolder.getView(R.id.search_name);
        AppCompatImageView ivIcon = viewHolder.getView(R.id.search_icon);
        // The icon depends on getItemCount, so in a list of 5 only position 4 gets
        // ic_qingkonglishi. Rows already bound are not redrawn when the count changes, so after
        // appending, the old last row keeps that icon until it is rebound.
        if (position == (getItemCount() - 1)) {
            ivIcon.setImageResource(R.drawable.ic_qingkonglishi);
        } else {
            ivIcon.setImageResource(R.drawable.ic_sousuolishi);
        }

        tvText.setText(item);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = getView(R.layout.item_search_history, viewGroup);
        return new ViewHolder(view);
    }
}
