/*
 * Binds grass-reward tasks to rows of the item_sheepfold_grass layout, showing the cover image,
 * title, per-action grass reward and daily reward cap. The adapter does not act on a tap itself.
 * It passes the tapped button and row position to whatever item listener the base adapter holds.
 */
package com.brarovik.maoku.ui.adapter.sheep;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.adapter.RecyclerBaseAdapter;
import com.brarovik.maoku.base.adapter.ViewHolder;
import com.brarovik.maoku.bean.GrassTaskBean;
import com.brarovik.maoku.commot.utils.glide.GlideUtil;

import java.util.List;

/**
 * 各种各样的任务
 */

public class SheepfoldGrassAdapter extends RecyclerBaseAdapter<GrassTaskBean> {

    public SheepfoldGrassAdapter(Context context, List<GrassTaskBean> data) {
        super(context, data);
    }

    @Override
    protected void bindDataForView(ViewHolder holder, GrassTaskBean data, int position) {
        AppCompatImageView sg_img=holder.getView(R.id.sg_img);
        AppCompatTextView sg_name=holder.getView(R.id.sg_name);
        AppCompatTextView sg_dailyBonusLimit=holder.getView(R.id.sg_dailyBonusLimit);
        AppCompatTextView sg_grass=holder.getView(R.id.sg_grass);
        AppCompatTextView sg_btn=holder.getView(R.id.sg_btn);

        GlideUtil.load(getContext(),data.cover,sg_img);
        sg_name.setText(data.title);
        // The daily cap is the number of rewarded actions per day times the grass per action. For
        // example, an upperLimit of 5 and a rewardNum of 10 show "每日奖励上限:50".
        sg_dailyBonusLimit.setText("每日奖励上限:"+data.upperLimit*data.rewardNum);
        sg_grass.setText("小草+"+data.rewardNum);

        // The lambda captures the position given at bind time. With no item listener registered, a
        // tap does nothing.
        sg_btn.setOnClickListener(v->{
            if(onRecyclerItemListener!=null)onRecyclerItemListener.onItemClick(v,position);
        });
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_sheepfold_grass,parent));
    }
}
