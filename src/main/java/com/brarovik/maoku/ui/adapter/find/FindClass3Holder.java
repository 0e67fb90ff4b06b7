/*
 * Binds a Find section showing a title, a cover image and one featured app card built only from
 * the first entry of data.apps. When that list is empty or null the card is hidden and clicks on
 * the item do nothing, while More always hands the whole list to MoreActivity.
 */
package com.brarovik.maoku.ui.adapter.find;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.adapter.ViewHolder;
import com.brarovik.maoku.bean.FindBean;
import com.brarovik.maoku.commot.utils.CollectionUtils;
import com.brarovik.maoku.commot.utils.glide.GlideUtil;
import com.brarovik.maoku.ui.activity.AppDetailsActivity;
import com.brarovik.maoku.ui.activity.MoreActivity;
import com.brarovik.maoku.ui.adapter.TagAdapter;
import com.brarovik.maoku.widget.SlantedTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * All child views are looked up once in the constructor, and initView rebinds them for each
 * section.
 */
public class FindClass3Holder extends ViewHolder {
    public AppCompatTextView fc_title;
    public AppCompatTextView fc_more;
    public AppCompatImageView fc_cover;
    private final ConstraintLayout fc2_root;
    private final AppCompatImageView fc_icon;
    private final SlantedTextView fc_lab;
    private final AppCompatTextView fc_name;
    private final AppCompatTextView fc_des;
    /**
     * Public but never written by this class; other code can set its text or listener.
     */
    public AppCompatTextView fc_btn;
    private final RecyclerView fc_tagList;
    private Context context;

    public Context getContext() {
        return context;
    }

    public FindClass3Holder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        fc_title = getView(R.id.fc_title);
        fc_more = getView(R.id.fc_more);
        fc_cover = getView(R.id.fc_cover);
        fc2_root = getView(R.id.fc2_root);
        fc_icon = getView(R.id.fc_icon);
        fc_lab = getView(R.id.fc_lab);
        fc_name = getView(R.id.fc_name);
        fc_des = getView(R.id.fc_des);
        fc_btn = getView(R.id.fc_btn);
        fc_tagList = getView(R.id.fc_tagList);
    }

    /**
     * Fills the header, then the card from the first app; data.imageUrl must be non-null for the
     * tag comparison.
     */
    public void initView(FindBean data) {
        fc_title.setText(data.activityName);
        // The tag stores the last loaded cover URL, so rebinding with the same URL skips a new
        // load.
        if (!data.imageUrl.equals(fc_cover.getTag(R.id.img_no_flashing))) {
            GlideUtil.loadRound(getContext(), data.imageUrl, R.dimen.dp57, fc_cover);
            fc_cover.setTag(R.id.img_no_flashing, data.imageUrl);
        }
        List<FindBean.AppsBean> apps = data.apps;
        FindBean.AppsBean mData = null;
        // CollectionUtils.isEmpty guards the get(0), so only a list with at least one entry feeds
        // the card.
        if (!CollectionUtils.isEmpty(apps)) {
            //  默认取集合中第0个数据
            mData = apps.get(0);
        }
        if (mData != null) {
            if (!mData.appLogo.equals(fc_icon.getTag(R.id.img_no_flashing))) {
                GlideUtil.loadRound(getContext(), mData.appLogo, R.dimen.dp57, fc_icon);
                fc_icon.setTag(R.id.img_no_flashing, mData.appLogo);
            }
            fc_name.setText(mData.appName);
            fc_des.setText(mData.introduction);
            if (TextUtils.isEmpty(mData.logoLable)) {
                fc_lab.setVisibility(View.GONE);
            } else {
                //如果有标签
                fc_lab.setText(mData.logoLable);
                fc_lab.setVisibility(View.VISIBLE);
            }
            String labels = mData.labels;
            // Labels split on commas, e.g. "a,b" gives two tags; an empty string hides the tag
            // list.
            if (!TextUtils.isEmpty(labels)) {
                fc_tagList.setVisibility(View.VISIBLE);
                String[] split = labels.split(",");
                TagAdapter tagAdapter = new TagAdapter(getContext(), Arrays.asList(split));
                fc_tagList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                fc_tagList.setAdapter(tagAdapter);
            } else {
                fc_tagList.setVisibility(View.GONE);
            }
            fc_tagList.setFocusableInTouchMode(false);
            fc_tagList.requestFocus();
            // The card is shown only on this path and hidden in the else branch, so a recycled
            // holder never shows a previous section's card.
            fc2_root.setVisibility(View.VISIBLE);
        } else
            fc2_root.setVisibility(View.GONE);

        // mData is reassigned above, so the lambda needs this effectively final copy; a null copy
        // makes the click do nothing.
        FindBean.AppsBean finalData = mData;
        itemView.setOnClickListener(v -> {
            if (finalData != null) {
                AppDetailsActivity.startThis(getContext(), finalData.appId);
            }
        });

        fc_more.setOnClickListener(v -> {
            // Sends the whole list rather than only the first app; the cast requires data.apps to
            // be an ArrayList at runtime.
            MoreActivity.startThis(getContext(), data.activityName, data.keyId, (ArrayList<FindBean.AppsBean>) data.apps);

        });
    }
}
