/*
 * Shows each label string as a text chip and cycles four background and text color pairs by
 * position.
 */
package com.brarovik.maoku.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.adapter.RecyclerBaseAdapter;
import com.brarovik.maoku.base.adapter.ViewHolder;

import java.util.List;

public class TagAdapter extends RecyclerBaseAdapter<String> {
    public TagAdapter(Context mContext, List<String> dataDto) {
        super(mContext, dataDto);
    }

    @Override
    protected void bindDataForView(ViewHolder viewHolder, String item, int position) {
        // The root of item_tag must be an AppCompatTextView, or this cast throws.
        AppCompatTextView tvBtn = (AppCompatTextView) viewHolder.itemView;

        tvBtn.setText(item);

        // The style repeats every four positions: position 5 gives 5 % 4 = 1, the round_10pink_r10
        // style. Positions are never negative, so the four cases cover every value.
        switch (position % 4) {
            case 0:
                tvBtn.setBackgroundResource(R.drawable.round_10blue_r10);
                tvBtn.setTextColor(0xFF4585F5);
                break;
            case 1:
                tvBtn.setBackgroundResource(R.drawable.round_10pink_r10);
                tvBtn.setTextColor(0xFFFF6B93);
                break;
            case 2:
                tvBtn.setBackgroundResource(R.drawable.round_10purple_r10);
                tvBtn.setTextColor(0xFFDD8FFF);
                break;
            case 3:
                tvBtn.setBackgroundResource(R.drawable.round_10yellow_r10);
                tvBtn.setTextColor(0xFFFFCF41);
                break;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = getView(R.layout.item_tag, viewGroup);
        return new ViewHolder(view);
    }
}
