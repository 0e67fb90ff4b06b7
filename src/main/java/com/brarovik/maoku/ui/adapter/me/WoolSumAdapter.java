/*
 * Binds wool history records into item_grass rows with a title, an amount and the creation time to
 * the minute. It shares the layout and view ids with MyWalletAdapter, but shows number exactly as
 * given, with no sign added.
 */
package com.brarovik.maoku.ui.adapter.me;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.adapter.RecyclerBaseAdapter;
import com.brarovik.maoku.base.adapter.ViewHolder;
import com.brarovik.maoku.bean.WoolSumBean;
import com.brarovik.maoku.commot.utils.TimeUtils;

import java.util.List;

public class WoolSumAdapter extends RecyclerBaseAdapter<WoolSumBean> {
    public WoolSumAdapter(Context context, List<WoolSumBean> data) {
        super(context, data);
    }

    @Override
    protected void bindDataForView(ViewHolder holder, WoolSumBean item, int pos) {
        AppCompatTextView title = holder.getView(R.id.g_title);
        AppCompatTextView time = holder.getView(R.id.g_time);
        AppCompatTextView num = holder.getView(R.id.g_num);

        title.setText(item.title);
        num.setText(item.number);
        // createTime must be a decimal long string, or Long.valueOf throws NumberFormatException.
        time.setText(TimeUtils.longToYMDHM(Long.valueOf(item.createTime)));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_grass, parent));
    }
}
