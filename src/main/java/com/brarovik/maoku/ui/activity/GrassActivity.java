/*
 * Shows the signed-in user's list of grass records and their grass total, with pull-to-refresh and
 * page-by-page loading. The layout triggers requests through SheepfoldModel, and the results come
 * back through the GrassCallback methods on this same activity. The `page` field links the two
 * sides: load-more asks for `page + 1`, and each successful response writes its page back. A
 * response for page 1 replaces the list. A response for any later page is appended to it.
 */
package com.brarovik.maoku.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.brarovik.maoku.R;
import com.brarovik.maoku.app.Const;
import com.brarovik.maoku.base.activity.ToolbarBaseActivity;
import com.brarovik.maoku.bean.GrassBean;
import com.brarovik.maoku.model.SheepfoldModel;
import com.brarovik.maoku.model.callback.sheepfold.GrassCallback;
import com.brarovik.maoku.model.impl.SheepfoldModelImpl;
import com.brarovik.maoku.ui.adapter.GrassAdapter;
import com.brarovik.maoku.ui.dialog.sheep.WhatIsGrassDialog;
import com.brarovik.maoku.widget.scrollview.LoadRecyclerListener;

import java.util.ArrayList;
import java.util.List;

public class GrassActivity extends ToolbarBaseActivity implements GrassCallback {


    @BindView(R.id.t_back)
    AppCompatImageView tBack;
    @BindView(R.id.t_title)
    AppCompatTextView tTitle;
    @BindView(R.id.t_rightIv)
    AppCompatImageView tRightIv;
    @BindView(R.id.g_grassNum)
    AppCompatTextView gGrassNum;
    @BindView(R.id.swipe_target)
    RecyclerView gGrassList;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.t_titleLayout)
    View tTitleLayout;

    private GrassAdapter grassAdapter;
    private SheepfoldModel sheepfoldModel;
    /**
     * Highest page loaded so far. It only changes in the success callback, so a failed load leaves
     * it as it was and the next load-more asks for the same page again.
     */
    private int page = 1;


    /**
     * Launches the screen only when Const.isLogin reports a signed-in user; otherwise the call
     * does nothing.
     */
    public static void startThis(Context context) {
        if (Const.isLogin(context)) {
            context.startActivity(new Intent(context, GrassActivity.class));
        }
    }

    /**
     * Same login gate, but starts the screen for a result so the given request code comes back to
     * the fragment's onActivityResult.
     */
    public static void startThis(Fragment fragment, int code) {
        if (Const.isLogin(fragment.getContext())) {
            Intent intent = new Intent(fragment.getContext(), GrassActivity.class);
            fragment.startActivityForResult(intent, code);
        }
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_grass;
    }

    @Override
    protected void initView() {
        setDarkStatusIcon(false);
        tTitleLayout.setBackgroundColor(0xffffff);
        setStatusBarPadding(R.id.t_titleLayout);
        tBack.setImageResource(R.drawable.ic_back_bai);
        tTitle.setTextColor(0xffffffff);
        tTitle.setText("我的小草");
        tRightIv.setImageResource(R.drawable.ic_tongyong_tips);
        // Load-more stays off until the first response reports through hasMore that another page
        // exists.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        gGrassList.setLayoutManager(new LinearLayoutManager(getContext()));
        grassAdapter = new GrassAdapter(getContext(), new ArrayList<>());
        gGrassList.setAdapter(grassAdapter);
        sheepfoldModel = new SheepfoldModelImpl();

    }

    @Override
    protected void obtainData() {
        // The first load always asks for page 1, so its response takes the replace branch of
        // getGrassList.
        sheepfoldModel.getGrassList(1, this);
    }

    @Override
    protected void initEvent() {
        gGrassList.addOnScrollListener(new LoadRecyclerListener() {
            @Override
            public void onLoadMore() {
                // Puts the layout into its load-more state when the list scrolls near the end; the
                // load-more listener below then issues the request.
                swipeToLoadLayout.setLoadingMore(true);
            }
        });
        swipeToLoadLayout.setOnRefreshListener(() -> {
            // Refresh always restarts from page 1. For example, after pages 1–3 are shown, the
            // page-1 response replaces the whole list and sets `page` back to 1.
            sheepfoldModel.getGrassList(1, this);
        });
        swipeToLoadLayout.setOnLoadMoreListener(() -> {
            // With `page` at 2, this requests page 3, and that response is appended.
            sheepfoldModel.getGrassList(page + 1, this);
        });
    }

    /**
     * Back closes the screen; the right-hand icon opens a dialog that explains grass.
     */
    @OnClick({R.id.t_back, R.id.t_rightIv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.t_back:
                finish();
                break;
            case R.id.t_rightIv:
                WhatIsGrassDialog dialog = new WhatIsGrassDialog(getContext());
                dialog.show();
                break;
        }
    }


    @Override
    public void getGrassList(List<GrassBean> grassBeans, String grassNum, int page, boolean hasMore) {
        // Responses arrive asynchronously and may land after the activity is gone, when its views
        // must not be touched.
        if (isDestroyed()) return;
        this.page = page;
        gGrassNum.setText(grassNum);
        // The page number in the response, not the request that caused it, decides whether to stop
        // the refresh or the load-more spinner and whether to replace or append.
        if (page == 1) {
            swipeToLoadLayout.setRefreshing(false);
            grassAdapter.replaceData(grassBeans);
        } else {
            swipeToLoadLayout.setLoadingMore(false);
            grassAdapter.insertItems(grassBeans);
        }
        // Re-evaluated on every success, so the last page turns load-more off and a refresh that
        // finds more pages turns it back on.
        swipeToLoadLayout.setLoadMoreEnabled(hasMore);
    }

    @Override
    public void getGrassFail(int code, int page) {
        if (isDestroyed()) return;
        if (page == 1) {
            swipeToLoadLayout.setRefreshing(false);
        } else {
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

    @Override
    public void feedGrassSuc(int grassCount, int sheepNum, boolean isFreeze, int feedEndTime) {

    }
}
