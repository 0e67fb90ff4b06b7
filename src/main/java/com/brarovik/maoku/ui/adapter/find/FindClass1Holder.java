/*
 * Holds one discovery section: a title, a "more" link and a nested four-column grid of apps.
 * initAdapter must be called on each bind. It sets the title and installs a FindClass1Adapter
 * capped at four items, so the grid shows a single row. It also wires the "more" link to open
 * MoreActivity with the full list and the section position.
 */
package com.brarovik.maoku.ui.adapter.find;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.adapter.ViewHolder;
import com.brarovik.maoku.bean.FindBean;
import com.brarovik.maoku.ui.activity.MoreActivity;

import java.util.ArrayList;
import java.util.List;

public class FindClass1Holder extends ViewHolder {

    private Context context;

    public Context getContext() {
        return context;
    }

    public AppCompatTextView fc_title, fc_more;
    public RecyclerView fc_list;

    public FindClass1Holder(Context context, View itemView) {
        super(itemView);

        this.context = context;

        fc_title = getView(R.id.fc_title);
        fc_more = getView(R.id.fc_more);

        fc_list = getView(R.id.fc_list);
        //设置布局
        fc_list.setLayoutManager(new GridLayoutManager(context, 4));
        fc_list.setNestedScrollingEnabled(false);
        fc_list.setFocusableInTouchMode(false);
        fc_list.requestFocus();
    }

    public void initAdapter(String title, int position, List<FindBean.AppsBean> list) {
        fc_title.setText(title);
        FindClass1Adapter adapter = new FindClass1Adapter(context, list, 4);
        fc_list.setAdapter(adapter);
        // The cast requires callers to pass an ArrayList, and MoreActivity receives the whole
        // list, not only the four shown.
        fc_more.setOnClickListener(view -> MoreActivity.startThis(getContext(), title, position, (ArrayList<FindBean.AppsBean>) list));
    }
}
