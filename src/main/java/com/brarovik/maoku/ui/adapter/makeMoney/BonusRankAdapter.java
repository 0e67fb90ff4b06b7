/*
 * Binds the bonus ranking list. Each BonusRankBean fills one item_bonus_rank row with a rank
 * marker, a circular avatar, the user name, a buddy count and a dividend. The rank comes only from
 * the row position, so the order of the data list is the order of ranks shown.
 */
package com.brarovik.maoku.ui.adapter.makeMoney;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.adapter.RecyclerBaseAdapter;
import com.brarovik.maoku.base.adapter.ViewHolder;
import com.brarovik.maoku.bean.BonusRankBean;
import com.brarovik.maoku.commot.utils.glide.GlideUtil;
import com.brarovik.maoku.widget.textview.StrokeTextView;

import java.util.List;

public class BonusRankAdapter extends RecyclerBaseAdapter<BonusRankBean> {
    public BonusRankAdapter(Context context, List<BonusRankBean> data) {
        super(context, data);
    }

    @Override
    protected void bindDataForView(ViewHolder holder, BonusRankBean item, int pos) {
        AppCompatImageView rankIv = holder.getView(R.id.br_rankIv);
        StrokeTextView rankTv = holder.getView(R.id.br_rankTv);
        AppCompatImageView head = holder.getView(R.id.br_head);
        StrokeTextView name = holder.getView(R.id.br_name);
        StrokeTextView num = holder.getView(R.id.br_num);
        StrokeTextView money = holder.getView(R.id.br_money);

        // The first three positions get a medal image (0 gives ic_top1, 1 gives ic_top2, 2 gives
        // ic_top3). From position 3 on, a number is shown instead, so position 3 reads "4". Both
        // branches set both visibilities because a recycled holder may still carry the other
        // branch's state. INVISIBLE rather than GONE keeps the hidden view's space in the layout.
        if (pos < 3) {
            rankIv.setVisibility(View.VISIBLE);
            rankTv.setVisibility(View.INVISIBLE);
            rankIv.setImageResource(pos == 0 ? R.drawable.ic_top1 : pos == 1 ? R.drawable.ic_top2 : R.drawable.ic_top3);
        } else {
            rankIv.setVisibility(View.INVISIBLE);
            rankTv.setVisibility(View.VISIBLE);
            rankTv.setText(String.valueOf(pos + 1));
        }
        GlideUtil.loadCircle(getContext(), item.headPortrait, R.drawable.ic_head, R.dimen.dp45, head);
        name.setText(item.userName);
        num.setText(item.buddyNum);
        // The yuan sign is prefixed to dividend as received, with no number formatting.
        money.setText("¥" + item.dividend);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_bonus_rank, parent));
    }

}
