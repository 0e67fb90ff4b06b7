/*
 * Shows withdrawal amount strings as single-choice options and reports the chosen one as an int.
 * The selected index starts at 0, so the first amount counts as chosen until another is tapped.
 */
package com.brarovik.maoku.ui.adapter.me;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.adapter.RecyclerBaseAdapter;
import com.brarovik.maoku.base.adapter.ViewHolder;
import com.brarovik.maoku.commot.utils.NumberUtils;

import java.util.List;

public class WithdrawalMoneyAdapter extends RecyclerBaseAdapter<String> {
    private int selIndex = 0;

    public WithdrawalMoneyAdapter(Context context, List<String> data) {
        super(context, data);
    }

    public int getCurMoney() {
        // Converts the selected string through NumberUtils.toInt. The result depends on the list
        // still holding an item at selIndex.
        return NumberUtils.toInt(getItem(selIndex));
    }

    @Override
    protected void bindDataForView(ViewHolder holder, String item, int pos) {
        // The row's root view is the text view itself, so item_withdrawal_money must have an
        // AppCompatTextView at its root or this cast fails.
        AppCompatTextView itemView = (AppCompatTextView) holder.itemView;
        itemView.setText(item);
        itemView.setSelected(selIndex == pos);

        itemView.setOnClickListener(v -> {
            // pos is captured at bind time. The full refresh rebinds every row, so the old choice
            // loses its selected state and the new one gains it.
            selIndex = pos;
            notifyDataSetChanged();
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_withdrawal_money, parent));
    }
}
