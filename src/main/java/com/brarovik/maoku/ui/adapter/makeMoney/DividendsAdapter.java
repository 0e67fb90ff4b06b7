/*
 * Binds dividend machine rows that each have a collapsible detail block. A row shows a colored
 * badge, the machine name, the dividend type, the expected dividend, and a detail text with
 * validity dates, cumulative income and settlement time. Tapping a row flips the bean's isExt flag
 * and shows or hides the detail at once. Because the flag lives on the bean, the expanded state
 * comes back when the row is rebound.
 */
package com.brarovik.maoku.ui.adapter.makeMoney;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.adapter.RecyclerBaseAdapter;
import com.brarovik.maoku.base.adapter.ViewHolder;
import com.brarovik.maoku.bean.SheepMachineTabBean;
import com.brarovik.maoku.commot.utils.TimeUtils;
import com.brarovik.maoku.commot.utils.UIUtils;
import com.brarovik.maoku.widget.textview.StrokeTextView;

import java.util.List;

public class DividendsAdapter extends RecyclerBaseAdapter<SheepMachineTabBean> {
    public DividendsAdapter(Context context, List<SheepMachineTabBean> data) {
        super(context, data);
    }

    @Override
    protected void bindDataForView(ViewHolder holder, SheepMachineTabBean item, int pos) {
        AppCompatImageView icon = holder.getView(R.id.d_icon);
        StrokeTextView name = holder.getView(R.id.d_name);
        StrokeTextView sheepWeightTv = holder.getView(R.id.d_sheepWeightTv);
        StrokeTextView sheepWeight = holder.getView(R.id.d_sheepWeight);
        AppCompatTextView desc = holder.getView(R.id.d_desc);
        AppCompatTextView descContent = holder.getView(R.id.d_descContent);
        // The badge drawable is built from the bean's machineColor at the dp11 size.
        icon.setBackgroundDrawable(UIUtils.getBadgeDrawable(R.dimen.dp11, item.machineColor));
        name.setText(item.machineName);
        sheepWeightTv.setText(item.dividendType);
        sheepWeight.setText(item.expectedDividend + "元");
        // startDate and endDate must be decimal strings of a long time value, or Long.valueOf
        // throws NumberFormatException. Each "\n\n" pair puts a blank line between the three
        // facts.
        descContent.setText("有效期：" + TimeUtils.longToYMD(Long.valueOf(item.startDate)) + "至" + TimeUtils.longToYMD(Long.valueOf(item.endDate))
                + "\n\n累计分红：" + item.cumulativeIncome + "元\n\n分红结算时间：" + item.dividendTime);

        // Selection and visibility are set on every bind, since a recycled holder may still show
        // the previous item's expansion.
        desc.setSelected(item.isExt);
        descContent.setVisibility(item.isExt ? View.VISIBLE : View.GONE);
        // The click updates this row's views directly and does not notify the adapter, so only
        // this row changes.
        holder.itemView.setOnClickListener(v -> {
            item.isExt = !item.isExt;
            desc.setSelected(item.isExt);
            descContent.setVisibility(item.isExt ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_dividends, parent));
    }

}
