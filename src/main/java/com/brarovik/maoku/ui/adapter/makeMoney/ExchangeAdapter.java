/*
 * Binds exchangeable machine rows. Each row shows a colored badge, the name, the dividend type,
 * the expected dividend, the validity period, the owned count against a total, and the exchange
 * cost. One adapter-wide flag switches every row's button label between exchange and re-exchange.
 */
package com.brarovik.maoku.ui.adapter.makeMoney;

import android.content.Context;
import android.text.Html;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.adapter.RecyclerBaseAdapter;
import com.brarovik.maoku.base.adapter.ViewHolder;
import com.brarovik.maoku.bean.SheepMachineTabBean;
import com.brarovik.maoku.commot.utils.UIUtils;
import com.brarovik.maoku.widget.textview.StrokeTextView;

import java.util.List;

public class ExchangeAdapter extends RecyclerBaseAdapter<SheepMachineTabBean> {
    /**
     * Shared by all rows. setExpired only stores it, so rows already bound keep their old label
     * until the adapter rebinds them, for example after notifyDataSetChanged.
     */
    private boolean isExpired = false;

    public ExchangeAdapter(Context context, List<SheepMachineTabBean> data) {
        super(context, data);
    }

    public void setExpired(boolean flag) {
        isExpired = flag;
    }

    @Override
    protected void bindDataForView(ViewHolder holder, SheepMachineTabBean item, int pos) {
        AppCompatImageView icon = holder.getView(R.id.e_icon);
        StrokeTextView name = holder.getView(R.id.e_name);
        StrokeTextView sheepWeightTv = holder.getView(R.id.e_sheepWeightTv);
        StrokeTextView sheepWeight = holder.getView(R.id.e_sheepWeight);
        AppCompatTextView time = holder.getView(R.id.e_time);
        AppCompatTextView num = holder.getView(R.id.e_num);
        AppCompatTextView consumption = holder.getView(R.id.e_consumption);
        StrokeTextView btn = holder.getView(R.id.e_btn);

        // Html.fromHtml renders the font tag, so only ownFlag is red. With ownFlag 2 and ownNumber
        // 5 the line reads 毛线机数量：2/5, with the 2 highlighted.
        num.setText(Html.fromHtml("毛线机数量：<font color='#F8145B'>" + item.ownFlag + "</font>/" + item.ownNumber));
        // machinePrice and unit are joined with no space between them.
        consumption.setText("兑换消耗：" + item.machinePrice + item.unit);
        time.setText("有效期：" + item.machineAging);

        icon.setBackgroundDrawable(UIUtils.getBadgeDrawable(R.dimen.dp11, item.machineColor));
        name.setText(item.machineName);
        sheepWeightTv.setText(item.dividendType);
        sheepWeight.setText(item.expectedDividend + "元");

        // The label depends only on isExpired, not on the item, so all rows show the same text.
        btn.setText(isExpired ? "重新兑换" : "兑换");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_exchange, parent));
    }

}
