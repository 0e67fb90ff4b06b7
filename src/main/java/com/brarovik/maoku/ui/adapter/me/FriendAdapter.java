/*
 * Binds friend rows: a circular avatar, the name, two status badges and four activity figures with
 * their units. Each badge is a yes/no choice taken from an int field of FriendBean, where only the
 * value 1 counts as yes.
 */
package com.brarovik.maoku.ui.adapter.me;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.adapter.RecyclerBaseAdapter;
import com.brarovik.maoku.base.adapter.ViewHolder;
import com.brarovik.maoku.bean.FriendBean;
import com.brarovik.maoku.commot.utils.glide.GlideUtil;

import java.util.List;

public class FriendAdapter extends RecyclerBaseAdapter<FriendBean> {
    public FriendAdapter(Context context, List<FriendBean> data) {
        super(context, data);
    }

    @Override
    protected void bindDataForView(ViewHolder holder, FriendBean item, int pos) {
        AppCompatImageView head = holder.getView(R.id.f_head);
        AppCompatTextView name = holder.getView(R.id.f_name);
        AppCompatTextView certification = holder.getView(R.id.f_certification);
        AppCompatTextView mining = holder.getView(R.id.f_mining);
        AppCompatTextView seep = holder.getView(R.id.f_seep);
        AppCompatTextView help = holder.getView(R.id.f_help);
        AppCompatTextView day = holder.getView(R.id.f_day);
        AppCompatTextView get = holder.getView(R.id.f_get);
        GlideUtil.loadCircle(getContext(), item.headPortrait, R.dimen.dp35, head);
        name.setText(item.userName);
        // Any isPass other than 1, including 0 or an unexpected code, shows the grey uncertified
        // badge.
        boolean certificationFlag = item.isPass == 1;
        certification.setBackgroundResource(certificationFlag ? R.drawable.round_yellow_r50 : R.drawable.round_d9d9d9_r50);
        certification.setText(certificationFlag ? "已认证" : "未认证");

        // Only mining == 1 picks the red round_red_r40 badge and "产毛中". Any other value falls back
        // to the same grey badge used for uncertified.
        boolean miningFlag = item.mining == 1;
        mining.setBackgroundResource(miningFlag ? R.drawable.round_red_r40 : R.drawable.round_d9d9d9_r50);
        mining.setText(miningFlag ? "产毛中" : "未产毛");

        // Values are concatenated as received, so their number format comes from the bean. A
        // basicSpeed of 1.5 reads 基础速度: 1.5kg/小时.
        seep.setText("基础速度: " + item.basicSpeed + "kg/小时");
        help.setText("为你助力: " + item.helpActive + "kg/小时");
        day.setText("产毛天数: " + item.daysOfGross + "天");
        get.setText("已收获羊毛: " + item.woolReceived + "kg");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_friend, parent));
    }
}
