/*
 * Category tab: a pull-to-refresh list of the latest apps, with a header that holds a second list
 * of categories. A refresh sends two independent GET requests: the category response fills the
 * header adapter and ends the spinner, and the latest-apps response fills the main adapter. While
 * the tab is visible, the fragment sits in AppInstallReceiver's static listener collection, and
 * every package add or removal redraws the app list.
 */
package com.brarovik.maoku.ui.fragment.home;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.brarovik.maoku.R;
import com.brarovik.maoku.base.fragment.BaseLazyFragment;
import com.brarovik.maoku.bean.ClassBean;
import com.brarovik.maoku.bean.ClassTypeBean;
import com.brarovik.maoku.commot.network.OkHttpUtils;
import com.brarovik.maoku.commot.utils.FastJson;
import com.brarovik.maoku.ui.adapter.clazz.ClassAdapter;
import com.brarovik.maoku.ui.adapter.clazz.ClassHeadAdapter;
import com.brarovik.maoku.ui.receiver.AppInstallReceiver;
import com.brarovik.maoku.ui.receiver.OnAppAddListener;

import java.util.ArrayList;
import java.util.List;

/**********************类别Fragment**********************/

public class ClassFragment extends BaseLazyFragment implements OnAppAddListener{

    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    /**
     * The main adapter owns the header view, so the category list scrolls together with the app
     * rows.
     */
    private ClassAdapter classAdapter;
    private ClassHeadAdapter classHeadAdapter;

    /**
     * Lives inside the header and is reached through the inflated header view, not through view
     * binding.
     */
    private RecyclerView ch_list;

    @Override
    protected void initView() {
        swipeToLoadLayout.setLoadMoreEnabled(false);//禁止加载更多
        swipeTarget.setLayoutManager(new LinearLayoutManager(getContext()));
        classAdapter = new ClassAdapter(getContext(), new ArrayList<>());
        swipeTarget.setAdapter(classAdapter);

        //头部类别
        View classHead = LayoutInflater.from(getContext()).inflate(R.layout.item_class_head, swipeTarget, false);
        // Inflated with swipeTarget as parent but not attached, so the header gets list layout
        // params and the adapter decides where it sits.
        classAdapter.addHeaderView(classHead);
        ch_list = classHead.findViewById(R.id.ch_list);
        ch_list.setLayoutManager(new LinearLayoutManager(getContext()));
        classHeadAdapter = new ClassHeadAdapter(getContext(), new ArrayList<>());
        ch_list.setAdapter(classHeadAdapter);
        //除掉滑动冲突
        ch_list.setNestedScrollingEnabled(false);
        ch_list.setFocusableInTouchMode(false);
        ch_list.requestFocus();
    }

    @Override
    protected void obtainData() {
        // Only starts the spinner; the requests are sent from the refresh listener set up in
        // initEvent.
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    protected void initEvent() {
        //刷新显示
        swipeToLoadLayout.setOnRefreshListener(() -> {
            types();
            latestApps();
        });
    }

    //类别
    private void types() {
        OkHttpUtils.get(true, "http://203.0.113.10:8980/maoku/sys/types", null, new OkHttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(String jsonString) {
                swipeToLoadLayout.setRefreshing(false);
                //设置类别数据
                List<ClassTypeBean> classTypeBeans = FastJson.toJsonArr(jsonString, ClassTypeBean.class);
                // Replaces the whole category list with the parsed response.
                classHeadAdapter.replaceData(classTypeBeans);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                swipeToLoadLayout.setRefreshing(false);
            }
        });
    }

    //最新app
    private void latestApps() {
        OkHttpUtils.get("http://203.0.113.10:8980/maoku/app/latestApps", null, new OkHttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(String jsonString) {
                //设置最新app数据
                List<ClassBean> classBeans = FastJson.toJsonArr(jsonString, ClassBean.class);
                classAdapter.replaceData(classBeans);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
            }
        });
    }

    /**
     * Called for tab switches and possibly before the view exists, which is why onAdd checks the
     * adapter for null.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // One redraw on becoming visible picks up installs or removals that happened while the
            // tab was hidden; the null package name is never read.
            onAdd(null);
            AppInstallReceiver.listeners.add(this);
        } else {
            AppInstallReceiver.listeners.remove(this);
        }
    }

    @Override
    public void onDestroy() {
        // Also removed here because the fragment can be destroyed while visible, with no hidden
        // hint to remove it first.
        AppInstallReceiver.listeners.remove(this);
        super.onDestroy();
    }

    //当前包新增
    @Override
    public void onAdd(String packageName) {
        // The package name is ignored; any change redraws the whole app list.
        if (classAdapter != null) {
            classAdapter.notifyChanged();
        }
    }

    //当前包删除
    @Override
    public void onRemove(String packageName) {
        if (classAdapter != null) {
            classAdapter.notifyChanged();
        }
    }

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_class;
    }
}
