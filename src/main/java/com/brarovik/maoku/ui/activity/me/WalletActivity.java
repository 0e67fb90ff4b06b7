/*
 * Shows the user's balance and a paged list of wallet records, with pull to refresh and load more
 * driven by SwipeToLoadLayout. A refresh asks UserModel for page 1, and load more asks for page +
 * 1. getWalletRecord either replaces or appends the rows, updates the balance and stores the page
 * it received. A successful return from the withdrawal screen starts a refresh, so the balance and
 * the list reflect the withdrawal.
 */
package com.brarovik.maoku.ui.activity.me;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.brarovik.maoku.R;
import com.brarovik.maoku.base.activity.ToolbarBaseActivity;
import com.brarovik.maoku.bean.MyWalletBean;
import com.brarovik.maoku.model.UserModel;
import com.brarovik.maoku.model.callback.user.WalletRecordCallback;
import com.brarovik.maoku.model.impl.UserModelImpl;
import com.brarovik.maoku.ui.adapter.me.MyWalletAdapter;
import com.brarovik.maoku.widget.scrollview.LoadRecyclerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的钱包
 */
public class WalletActivity extends ToolbarBaseActivity implements WalletRecordCallback {
    @BindView(R.id.t_titleLayout)
    View tTitleLayout;
    @BindView(R.id.t_back)
    AppCompatImageView tBack;
    @BindView(R.id.t_title)
    AppCompatTextView tTitle;
    @BindView(R.id.mw_money)
    AppCompatTextView mwMoney;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    private UserModel userModel;
    private MyWalletAdapter adapter;
    /**
     * The last page received, taken from the callback; load more asks for the one after it.
     */
    private int page = 1;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void initView() {
        setDarkStatusIcon(false);
        // An alpha of 0 makes the bar fully transparent so the background behind it shows through;
        // the white title and the white back icon set below keep it readable.
        tTitleLayout.setBackgroundColor(0x00FFFFFF);
        setStatusBarPadding(R.id.t_titleLayout);
        tTitle.setText("我的钱包");
        tTitle.setTextColor(Color.WHITE);
        tBack.setImageResource(R.drawable.ic_back_bai);

        // Load more stays off until a reply says more pages exist.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeTarget.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MyWalletAdapter(getContext(), new ArrayList<>());
        swipeTarget.setAdapter(adapter);

        userModel = new UserModelImpl();

    }

    @Override
    protected void obtainData() {
        // No request is made here directly; loading goes through the refresh listener set in
        // initEvent.
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    protected void initEvent() {
        // Scrolling near the end only flags loading more; the load-more listener then makes the
        // request.
        swipeTarget.addOnScrollListener(new LoadRecyclerListener() {
            @Override
            public void onLoadMore() {
                swipeToLoadLayout.setLoadingMore(true);
            }
        });
        swipeToLoadLayout.setOnRefreshListener(() -> userModel.getWalletRecord(1, WalletActivity.this));
        // For example, with page 2 loaded this asks for page 3; page only advances when that reply
        // arrives.
        swipeToLoadLayout.setOnLoadMoreListener(() -> userModel.getWalletRecord(page + 1, WalletActivity.this));
    }

    @OnClick({R.id.t_back, R.id.mw_sumbit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.t_back:
                finish();
                break;
            case R.id.mw_sumbit:
                // 提现
                startActivityForResult(new Intent(getContext(), WithdrawalActivity.class), 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a withdrawal that set RESULT_OK triggers a refresh; backing out of that screen
        // changes nothing.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            swipeToLoadLayout.setRefreshing(true);
        }
    }

    @Override
    public void getWalletRecord(List<MyWalletBean> list, String money, int page, boolean canLoadMore) {
        mwMoney.setText(money);
        // Page 1 comes from a refresh and replaces the list, while any other page came from load
        // more and is appended; each branch stops its own indicator.
        if (page == 1) {
            swipeToLoadLayout.setRefreshing(false);
            adapter.replaceData(list);
        } else {
            swipeToLoadLayout.setLoadingMore(false);
            adapter.insertItems(list);
        }
        // Turns load more off once the reply says it is the last page.
        swipeToLoadLayout.setLoadMoreEnabled(canLoadMore);
        this.page = page;
    }

    @Override
    public void getWalletRecordFail(int page) {
        if (page == 1) {
            swipeToLoadLayout.setRefreshing(false);
        } else {
            swipeToLoadLayout.setLoadingMore(false);
        }
    }
}
