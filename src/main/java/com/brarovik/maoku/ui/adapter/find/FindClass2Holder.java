/*
 * Binds a Find section made of a title, a "more" link and a vertical list whose FindClass2Adapter
 * shows at most the first four apps, while More opens MoreActivity with the full list.
 */
package com.brarovik.maoku.ui.adapter.find;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.adapter.ViewHolder;
import com.brarovik.maoku.bean.FindBean;
import com.brarovik.maoku.ui.activity.MoreActivity;

import java.util.ArrayList;
import java.util.List;

public class FindClass2Holder extends ViewHolder {
    public AppCompatTextView fc_title;
    public AppCompatTextView fc_more;
    public RecyclerView fc_list;
    private Context context;

    public Context getContext() {
        return context;
    }

    public FindClass2Holder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        fc_title = getView(R.id.fc_title);
        fc_more = getView(R.id.fc_more);
        fc_list = getView(R.id.fc_list);
        fc_list.setLayoutManager(new LinearLayoutManager(context));
        // Nested scrolling is off, so scrolling is left to the enclosing view.
        fc_list.setNestedScrollingEnabled(false);
        fc_list.setFocusableInTouchMode(false);
        fc_list.requestFocus();
    }

    public void initAdapter(String title, int keyId, List<FindBean.AppsBean> apps) {
        fc_title.setText(title);
        // Passed as maxCount, so the list shows at most four rows while More still receives every
        // app.
        int max = 4;

        // 只显示 apps 中前 max 个元素
        FindClass2Adapter findClass2Adapter = new FindClass2Adapter(context, apps, max);
        fc_list.setAdapter(findClass2Adapter);
        // The cast requires apps to be an ArrayList at runtime; the list object is passed on, not
        // copied here.
        fc_more.setOnClickListener(v -> MoreActivity.startThis(getContext(), title, keyId, (ArrayList<FindBean.AppsBean>) apps));
    }
}
