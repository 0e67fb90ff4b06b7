/*
 * Binds the category header list: each ClassTypeBean row shows its icon and name, plus a flow
 * layout of sub-category tags. Tapping a tag opens MoreActivity for that sub-category's name and
 * keyId.
 */
package com.brarovik.maoku.ui.adapter.clazz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.adapter.RecyclerBaseAdapter;
import com.brarovik.maoku.base.adapter.ViewHolder;
import com.brarovik.maoku.bean.ClassTypeBean;
import com.brarovik.maoku.commot.utils.glide.GlideUtil;
import com.brarovik.maoku.ui.activity.MoreActivity;
import com.brarovik.maoku.widget.flowlayout.FlowLayout;
import com.brarovik.maoku.widget.flowlayout.TagAdapter;
import com.brarovik.maoku.widget.flowlayout.TagFlowLayout;

import java.util.List;

public class ClassHeadAdapter extends RecyclerBaseAdapter<ClassTypeBean> {

    public ClassHeadAdapter(Context context, List<ClassTypeBean> dataList) {
        super(context, dataList);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_class_head2, parent));
    }

    @Override
    protected void bindDataForView(ViewHolder holder, ClassTypeBean itemBean, int position) {
        AppCompatImageView ch_icon = holder.getView(R.id.ch_icon);
        AppCompatTextView ch_name = holder.getView(R.id.ch_name);
        TagFlowLayout ch_tag = holder.getView(R.id.ch_tag);

        ch_name.setText(itemBean.typeName);
        GlideUtil.load(getContext(), itemBean.typeImage, ch_icon);

        final List<ClassTypeBean.ItemsBean> items = itemBean.items;
        // A new tag adapter is made on every bind, so a recycled row shows only this bean's items;
        // each tag view is inflated against ch_tag without attaching it.
        ch_tag.setAdapter(new TagAdapter<ClassTypeBean.ItemsBean>(items) {
            @Override
            public View getView(FlowLayout parent, int position, ClassTypeBean.ItemsBean bean) {
                TextView view = (TextView) LayoutInflater.from(ClassHeadAdapter.this.getContext())
                        .inflate(R.layout.item_class_head2_tag, ch_tag, false);
                view.setText(bean.typeName);
                return view;
            }
        });

        //标签点击
        ch_tag.setOnTagClickListener((view, position1, parent) -> {
            // The tag position indexes the same items list the adapter was built from, so the tap
            // resolves to the matching sub-category; returning true marks the tap as handled.
            ClassTypeBean.ItemsBean bean = items.get(position1);
            MoreActivity.startThisClass(getContext(), bean.typeName, bean.keyId);
            return true;
        });
    }
}
