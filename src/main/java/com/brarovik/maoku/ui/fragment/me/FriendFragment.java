/*
 * Shows one tab of a paged friend list inside FriendActivity. Pull-to-refresh requests page 1 and
 * scrolling to the end requests page + 1, each with the tab index. getMyFriendList replaces or
 * appends rows, records the page, and enables load-more only when the reply allows it.
 */
package com.brarovik.maoku.ui.fragment.me;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.brarovik.maoku.R;
import com.brarovik.maoku.base.fragment.BaseFragment;
import com.brarovik.maoku.bean.FriendBean;
import com.brarovik.maoku.model.UserModel;
import com.brarovik.maoku.model.callback.user.MyFriendListCallback;
import com.brarovik.maoku.model.impl.UserModelImpl;
import com.brarovik.maoku.ui.activity.me.FriendActivity;
import com.brarovik.maoku.ui.adapter.me.FriendAdapter;
import com.brarovik.maoku.widget.scrollview.LoadRecyclerListener;
import com.brarovik.maoku.widget.scrollview.RecycleLinearDivider;

import java.util.ArrayList;
import java.util.List;

public class FriendFragment extends BaseFragment implements MyFriendListCallback {

    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    private UserModel userModel;
    private FriendAdapter adapter;

    private int index = 3;
    private int page = 1;

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_friend;
    }

    /**
     * Stores the tab index in the arguments, where initView reads it back, falling back to 3 when
     * it is absent.
     */
    public static FriendFragment getInstance(int index) {
        FriendFragment fragment = new FriendFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            index = getArguments().getInt("index", 3);
        }

        // Load-more stays off until a reply's isLoadMore turns it on.
        swipeToLoadLayout.setLoadMoreEnabled(false);

        swipeTarget.addItemDecoration(new RecycleLinearDivider(getResources().getDimensionPixelOffset(R.dimen.dp10), getResources().getDimensionPixelOffset(R.dimen.dp10)));
        swipeTarget.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FriendAdapter(getContext(), new ArrayList<>());
        swipeTarget.setAdapter(adapter);

        userModel = new UserModelImpl();
    }

    /**
     * Turning the refresh state on makes the layout call the refresh listener from initEvent, and
     * that listener loads page 1.
     */
    @Override
    protected void obtainData() {
        //自动加载
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    protected void initEvent() {
        swipeTarget.addOnScrollListener(new LoadRecyclerListener() {
            @Override
            public void onLoadMore() {
                // Reaching the end of the list puts the layout into loading-more, which fires the
                // load-more listener below.
                swipeToLoadLayout.setLoadingMore(true);
            }
        });
        swipeToLoadLayout.setOnRefreshListener(() -> userModel.myFriendList(index, 1, FriendFragment.this));
        swipeToLoadLayout.setOnLoadMoreListener(() -> userModel.myFriendList(index, page + 1, FriendFragment.this));
    }

    //我的好友 回调
    @Override
    public void getMyFriendList(List<FriendBean> data, String tabTitle, int total, boolean isLoadMore) {
        // Nothing happens once the activity is gone. Otherwise the host must be a FriendActivity,
        // because it is cast to receive the tab title.
        if (getActivity() == null || getActivity().isDestroyed()) return;

        ((FriendActivity) getActivity()).setInfo(index, tabTitle);
        // total acts as the page just loaded: 1 replaces the rows and any other value appends
        // them. For example, after a refresh page is 1, so load-more asks for 2; a reply with
        // total 2 then appends and sets page to 2, and the next request asks for 3.
        if (total == 1) {
            swipeToLoadLayout.setRefreshing(false);
            adapter.replaceData(data);
        } else {
            swipeToLoadLayout.setLoadingMore(false);
            adapter.insertItems(data);
        }
        page = total;
        swipeToLoadLayout.setLoadMoreEnabled(isLoadMore);
    }

    @Override
    public void getMyFriendListFail(int total) {
        if (getActivity() == null || getActivity().isDestroyed()) return;

        // Only the spinner for the failed request is stopped; page and rows stay as they were.
        if (total == 1) {
            swipeToLoadLayout.setRefreshing(false);
        } else {
            swipeToLoadLayout.setLoadingMore(false);
        }
    }
}
