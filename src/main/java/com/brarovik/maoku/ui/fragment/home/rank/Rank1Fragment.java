/*
 * Shows one ranking list in a RecyclerView, and lets the parent RankFragment's pull-to-refresh
 * work only while this list sits at its top. The parent calls setData with fresh rows and
 * notifyAdapter to redraw. Both calls do nothing until initView has built the adapter.
 */
package com.brarovik.maoku.ui.fragment.home.rank;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.fragment.BaseFragment;
import com.brarovik.maoku.bean.RankBean;
import com.brarovik.maoku.ui.adapter.RankAdapter;
import com.brarovik.maoku.ui.fragment.home.RankFragment;

import java.util.ArrayList;
import java.util.List;

public class Rank1Fragment extends BaseFragment {

    @BindView(R.id.swipe_target)
    RecyclerView hotList;

    private RankAdapter adapter;
    /**
     * Running total of vertical scroll; zero means the list is at its top. For example, scrolling
     * down 300 and then up 300 brings it back to 0.
     */
    private int curSumDy = 0;
    private RankFragment rankFragment;

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_rank1;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Each page keeps its own offset. When this page comes into view, the shared refresh
            // switch is reset from this page's total rather than left as the other page set it.
            if (rankFragment != null && rankFragment.swipeToLoadLayout != null)
                rankFragment.swipeToLoadLayout.setRefreshEnabled(curSumDy == 0);
        }
    }

    @Override
    protected void initView() {
        // The cast assumes this fragment is always nested inside a RankFragment.
        rankFragment = (RankFragment) getParentFragment();

        hotList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RankAdapter(getContext(), new ArrayList<>());
        hotList.setAdapter(adapter);
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void initEvent() {
        hotList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                curSumDy = curSumDy + dy;
                if (rankFragment != null && rankFragment.swipeToLoadLayout != null)
                    rankFragment.swipeToLoadLayout.setRefreshEnabled(curSumDy == 0);
            }
        });
    }

    public void setData(List<RankBean> listData) {
        if (adapter != null) adapter.replaceData(listData);
    }

    public void notifyAdapter() {
        if (adapter != null) adapter.notifyChanged();
    }
}
