/*
 * Binds wallet records into item_grass rows, the layout WoolSumAdapter also uses. Each row shows a
 * description, a signed amount and the creation time formatted down to minutes.
 */
package com.brarovik.maoku.ui.adapter.me;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.adapter.RecyclerBaseAdapter;
import com.brarovik.maoku.base.adapter.ViewHolder;
import com.brarovik.maoku.bean.MyWalletBean;
import com.brarovik.maoku.commot.utils.TimeUtils;

import java.util.List;

public class MyWalletAdapter extends RecyclerBaseAdapter<MyWalletBean> {
    public MyWalletAdapter(Context context, List<MyWalletBean> data) {
        super(context, data);
    }

    @Override
    protected void bindDataForView(ViewHolder holder, MyWalletBean item, int pos) {
        AppCompatTextView title = holder.getView(R.id.g_title);
        AppCompatTextView time = holder.getView(R.id.g_time);
        AppCompatTextView num = holder.getView(R.id.g_num);

        title.setText(item.dividendDesc);
        String money = item.dividendMoney;
        // An amount already starting with "-" is shown unchanged, and any other gets a "+". So
        // "12.5" shows "+12.5", "-3" stays "-3", and "0" shows "+0".
        if (money.startsWith("-")) num.setText(money);
        else num.setText("+" + money);
        // creatTime must parse as a long, or Long.valueOf throws NumberFormatException.
        time.setText(TimeUtils.longToYMDHM(Long.valueOf(item.creatTime)));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_grass, parent));
    }
}
