/*
 * Lists the user's wool records with pull-to-refresh and paged loading, and shows the wool total
 * and an exchange address. obtainData starts a refresh, and the refresh listener requests page 1.
 * The load-more listener requests page + 1, where page is the last page loaded successfully.
 * getWoolRecord replaces the list for page 1 and appends otherwise, stops the matching indicator
 * and enables further loading from hasMore, while getWoolRecordFail only stops the indicator.
 * Tapping a sent or received record opens its detail screen.
 */
package com.brarovik.maoku.ui.activity.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.brarovik.maoku.R;
import com.brarovik.maoku.app.Const;
import com.brarovik.maoku.base.activity.ToolbarBaseActivity;
import com.brarovik.maoku.bean.WoolSumBean;
import com.brarovik.maoku.commot.utils.UIUtils;
import com.brarovik.maoku.model.UserModel;
import com.brarovik.maoku.model.callback.user.WoolRecordCallback;
import com.brarovik.maoku.model.impl.UserModelImpl;
import com.brarovik.maoku.ui.activity.sheep.SheepShopActivity;
import com.brarovik.maoku.ui.adapter.me.WoolSumAdapter;
import com.brarovik.maoku.widget.scrollview.LoadRecyclerListener;
import com.brarovik.maoku.widget.scrollview.RecycleLinearDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 羊毛总数
 */
public class WoolSumActivity extends ToolbarBaseActivity implements WoolRecordCallback {
    @BindView(R.id.t_title)
    AppCompatTextView tTitle;
    @BindView(R.id.ws_woolSum)
    AppCompatTextView wsWoolSum;
    @BindView(R.id.ws_exchangeAddress)
    AppCompatTextView wsExchangeAddress;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    public static void startThis(Context context) {
        if(!Const.isLogin(context)) return;
        context.startActivity(new Intent(context, WoolSumActivity.class));
    }

    private UserModel userModel;
    private WoolSumAdapter adapter;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_wool_sum;
    }

    @Override
    protected void initView() {
        setStatusBarPadding(R.id.t_titleLayout);
        tTitle.setText("羊毛总数");

        // Load-more stays off until a response reports that more pages exist.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeTarget.addItemDecoration(new RecycleLinearDivider(RecyclerView.HORIZONTAL, getResources().getDimensionPixelOffset(R.dimen.dp10)));
        swipeTarget.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new WoolSumAdapter(getContext(), new ArrayList<>());
        swipeTarget.setAdapter(adapter);

        userModel = new UserModelImpl();
    }

    @Override
    protected void obtainData() {
        // Entering the refresh state fires the refresh listener, which requests page 1.
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    protected void initEvent() {
        // Scrolling to the end puts the layout into the load-more state, and that state drives the
        // load-more listener below.
        swipeTarget.addOnScrollListener(new LoadRecyclerListener() {
            @Override
            public void onLoadMore() {
                swipeToLoadLayout.setLoadingMore(true);
            }
        });
        swipeToLoadLayout.setOnRefreshListener(() -> userModel.getWoolRecord(1, this));
        // page is read when the listener runs, so after page 2 loads the next request is page 3.
        // If that request fails, page stays 2 and the retry asks for 3 again.
        swipeToLoadLayout.setOnLoadMoreListener(() -> userModel.getWoolRecord(page + 1, this));

        adapter.setOnRecyclerItemListener((view, position) -> {
            WoolSumBean woolSumBean = adapter.getItem(position);
            // Only type 2 (sent) and type 3 (received) records open a detail screen. Taps on any
            // other type do nothing.
            if(woolSumBean.type == 2) { // 赠送信息
                WoolRecordDetailActivity.startThis(getContext(), true, woolSumBean.keyId);
            } else if(woolSumBean.type == 3) { // 获赠信息
                WoolRecordDetailActivity.startThis(getContext(), false, woolSumBean.keyId);
            }
        });
    }

    @OnClick({R.id.t_back, R.id.ws_giving, R.id.ws_exchange, R.id.ws_exchangeAddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.t_back:
                finish();
                break;
            case R.id.ws_giving:
                SendWoolActivity.startThis(this);
                break;
            case R.id.ws_exchange:
                // The shop opens only if the withdrawal certification check passes for this
                // context.
                if (Const.checkWithdrawalCertification(getContext(), false)) {
                    SheepShopActivity.startThis(getContext());
                }
                break;
            case R.id.ws_exchangeAddress:
                // Copies the displayed address text, which is whatever the last response set.
                UIUtils.copyStr(wsExchangeAddress.getText().toString());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 161 with RESULT_OK reloads from page one, and any other result is ignored.
        if(requestCode == 161) {
            if(resultCode == Activity.RESULT_OK) {
                swipeToLoadLayout.setRefreshing(true);
            }
        }
    }

    /**
     * Last page loaded successfully. It starts at 1 and changes only in getWoolRecord.
     */
    private int page = 1;

    @Override
    public void getWoolRecord(List<WoolSumBean> woolSumList, String wool, String address, int page, boolean hasMore) {
        if(isDestroyed()) return;
        // The total and the address are refreshed from every page's response, not only the first.
        wsWoolSum.setText(wool + "kg");
        wsExchangeAddress.setText(address);
        if(page == 1) {
            swipeToLoadLayout.setRefreshing(false);
            adapter.replaceData(woolSumList);
        } else {
            swipeToLoadLayout.setLoadingMore(false);
            adapter.insertItems(woolSumList);
        }
        swipeToLoadLayout.setLoadMoreEnabled(hasMore);
        // Takes the page number reported with the response, so page follows what the model
        // returned rather than what was requested.
        this.page = page;
    }

    @Override
    public void getWoolRecordFail(int page) {
        if(isDestroyed()) return;
        // The page number of the failed request picks which indicator to stop. The list and page
        // stay unchanged.
        if (page == 1) {
            swipeToLoadLayout.setRefreshing(false);
        } else {
            swipeToLoadLayout.setLoadingMore(false);
        }
    }
}
