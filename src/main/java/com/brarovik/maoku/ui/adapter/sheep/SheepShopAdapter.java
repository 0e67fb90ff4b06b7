/*
 * Binds sheep entries to rows of the item_sheep_shop layout, filling the same views in one of
 * three ways chosen by the type fixed at construction. Every mode shows the icon badge, name and
 * monthly output. Modes 0 and 2 also show a red exchange button, or a dark label when the entry's
 * own type marks it as already owned, and a row is enabled only while that button reads exchange.
 */
package com.brarovik.maoku.ui.adapter.sheep;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.adapter.RecyclerBaseAdapter;
import com.brarovik.maoku.base.adapter.ViewHolder;
import com.brarovik.maoku.bean.SheepShopBean;
import com.brarovik.maoku.commot.utils.TimeUtils;
import com.brarovik.maoku.commot.utils.UIUtils;
import com.brarovik.maoku.widget.textview.StrokeTextView;

import java.util.List;

/**
 * 羊仓库适配器
 */

public class SheepShopAdapter extends RecyclerBaseAdapter<SheepShopBean> {
    //0 羊舍列表  1 抽奖羊列表  2  邀请殖民地列表
    private int type;
    /**
     * The type picks the labelling branch for every row: 0, 1 and 2 each have a case, and any
     * other value fills none of the four detail texts.
     */
    public SheepShopAdapter(Context context, List<SheepShopBean> data, int type) {
        super(context, data);
        this.type=type;
    }
    @Override
    protected void bindDataForView(ViewHolder holder, SheepShopBean data, int position) {
        AppCompatImageView ss_icon=holder.getView(R.id.ss_icon);
        StrokeTextView ss_name=holder.getView(R.id.ss_name);
        StrokeTextView ss_sheepWeightTv=holder.getView(R.id.ss_sheepWeightTv);
        StrokeTextView ss_sheepWeight=holder.getView(R.id.ss_sheepWeight);

        AppCompatTextView ss_tv1=holder.getView(R.id.ss_tv1);
        AppCompatTextView ss_time=holder.getView(R.id.ss_time);
        AppCompatTextView ss_tv2=holder.getView(R.id.ss_tv2);
        AppCompatTextView ss_tv3=holder.getView(R.id.ss_tv3);
        StrokeTextView ss_btn=holder.getView(R.id.ss_btn);

        // The badge background is built from the entry's colour string, with a corner size given
        // by the dp11 dimension resource.
        ss_icon.setBackgroundDrawable(UIUtils.getBadgeDrawable(R.dimen.dp11,data.sheepBackColour));
        ss_name.setText(data.sheepName);
        ss_sheepWeight.setText(data.outputMonth+"kg");

        // Mode 2 hides views that no other case shows again. Rows are recycled only within one
        // adapter, and its type never changes, so those views stay hidden for all its rows.
        switch (type){
            case 0://羊舍列表
                ss_tv1.setText("基础速度："+data.outputHour+"kg/小时");
                // Only the owned count is wrapped in a font tag, so it alone is drawn in red. For
                // example, 3 owned of 10 allowed shows "3/10" with the 3 highlighted.
                ss_tv2.setText(Html.fromHtml("小羊数量："+"<font color='#F8145B'>"+data.userHaveNum+"</font>"+"/"+data.ownNumber));
                // A unit of 0 prices the sheep in wool, and any other unit prices it in grass.
                ss_tv3.setText("兑换消耗："+data.sheepPrice+"kg"+(data.unit==0?"羊毛":"小草"));
                ss_time.setText("有效期："+data.duration+"天");
                break;
            case 1://抽奖羊列表
                ss_tv1.setText("基础速度："+data.outputHour+"kg/小时");
                ss_tv2.setText("已产出羊毛："+data.fleece+"个");
                ss_tv3.setText("有效期："+data.validityTime);
                ss_time.setText("有效期："+data.duration+"天");
                break;
            case 2://  邀请殖民地列表
                //到期时间
                ss_tv1.setText("到期时间："+ TimeUtils.longToYMDHMS(data.endTime));
                ss_tv2.setVisibility(View.GONE);
                ss_tv3.setText("总产出羊毛："+data.fleece+"个");
                ss_time.setVisibility(View.GONE);
                ss_sheepWeightTv.setVisibility(View.GONE);
                ss_sheepWeight.setVisibility(View.GONE);
                break;
        }

        // Calling equals on the constant gives false instead of throwing when the entry's type is
        // null.
        boolean isGot="1".equals(data.type);
        // Mode 1 has no button and its rows are never enabled. Modes 0 and 2 show the button.
        boolean vis=type!=1;
        if(vis){
            ss_btn.setVisibility(View.VISIBLE);
            ss_btn.setBackgroundResource(isGot?R.drawable.round_5black_r15:R.drawable.round_red_r40);
            ss_btn.setText(isGot?"首次提现后自动获得":"兑换");
            ss_btn.setTextColor(isGot?0xfff8145b:0xffffffff);
            // A row that is already owned is disabled, so only rows still labelled exchange stay
            // enabled.
            holder.itemView.setEnabled(!isGot);

        }else {
            ss_btn.setVisibility(View.GONE);
            holder.itemView.setEnabled(false);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_sheep_shop,parent));
    }
}
