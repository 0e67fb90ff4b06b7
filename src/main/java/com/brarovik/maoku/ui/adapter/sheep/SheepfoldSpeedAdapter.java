/*
 * Binds speed-up tasks to rows of the item_sheepfold_speed layout, showing a cover image and
 * title. A tap on a row's button sends the user to the sheep shop or to the invite-friends screen,
 * depending on the task's type string.
 */
package com.brarovik.maoku.ui.adapter.sheep;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.brarovik.maoku.R;
import com.brarovik.maoku.app.Const;
import com.brarovik.maoku.base.adapter.RecyclerBaseAdapter;
import com.brarovik.maoku.base.adapter.ViewHolder;
import com.brarovik.maoku.bean.SheepSpeedBean;
import com.brarovik.maoku.commot.utils.glide.GlideUtil;
import com.brarovik.maoku.ui.activity.me.InvitationFriendActivity;
import com.brarovik.maoku.ui.activity.sheep.SheepShopActivity;

import java.util.List;

/**
 * 加速任务
 */

public class SheepfoldSpeedAdapter extends RecyclerBaseAdapter<SheepSpeedBean> {

    public SheepfoldSpeedAdapter(Context context, List<SheepSpeedBean> data) {
        super(context, data);
    }

    @Override
    protected void bindDataForView(ViewHolder holder, SheepSpeedBean data, int position) {
        AppCompatImageView sg_img=holder.getView(R.id.sg_img);
        AppCompatTextView sg_name=holder.getView(R.id.sg_name);
        AppCompatTextView ss_btn=holder.getView(R.id.ss_btn);

        GlideUtil.load(getContext(),data.cover,sg_img);
        sg_name.setText(data.title);

        // Type "1" opens the sheep shop only when Const.checkWithdrawalCertification returns true
        // for this context. Type "2" always opens the invite screen. Any other type makes the tap
        // do nothing.
        ss_btn.setOnClickListener(v->{
            switch (data.type){
                case "1":
                    if(Const.checkWithdrawalCertification(getContext(),false))SheepShopActivity.startThis(getContext());
                    break;
                case "2":
                    InvitationFriendActivity.startThis(getContext());
                    break;
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_sheepfold_speed,parent));
    }
}
