/*
 * Fills one item_grass row per GrassBean with its title, a signed amount and the formatted
 * creation time.
 */
package com.brarovik.maoku.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.adapter.RecyclerBaseAdapter;
import com.brarovik.maoku.base.adapter.ViewHolder;
import com.brarovik.maoku.bean.GrassBean;
import com.brarovik.maoku.commot.utils.TimeUtils;

import java.util.List;

public class GrassAdapter extends RecyclerBaseAdapter<GrassBean> {

    public GrassAdapter(Context context, List<GrassBean> datas) {
        super(context, datas);
    }

    @Override
    protected void bindDataForView(ViewHolder holder, GrassBean bean, int i) {
        AppCompatTextView g_title = holder.getView(R.id.g_title);
        AppCompatTextView g_time = holder.getView(R.id.g_time);
        AppCompatTextView g_num = holder.getView(R.id.g_num);

        g_title.setText(bean.title);
        String number = bean.number;
        // An amount that already starts with "-" is shown as it is, and any other value gets a "+"
        // prefix, so "5" becomes "+5" while "-3" stays "-3".
        if (number.startsWith("-")) {
            g_num.setText(number);
        } else {
            g_num.setText("+" + number);
        }
        // createTime is a numeric string parsed with Long.valueOf, so a non-numeric value throws
        // NumberFormatException before TimeUtils formats it.
        g_time.setText(TimeUtils.longToYMDHM(Long.valueOf(bean.createTime)));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_grass, parent));
    }
}
