/*
 * Hosts a two-page ranking screen. A ViewPager holds two Rank1Fragment lists, and two header tabs
 * switch between the pages while their selected state follows the current page. A pull-to-refresh
 * on the outer SwipeToLoadLayout fetches the ranking JSON in one request and splits it: the "week"
 * array goes to the first list and the "total" array to the second. The child lists read
 * swipeToLoadLayout from this fragment to turn refresh off while they are scrolled, which is why
 * that field is public. notifyAdapter redraws only the list on the current page.
 */
package com.brarovik.maoku.ui.fragment.home;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.brarovik.maoku.R;
import com.brarovik.maoku.base.fragment.BaseLazyFragment;
import com.brarovik.maoku.bean.RankBean;
import com.brarovik.maoku.commot.network.OkHttpUtils;
import com.brarovik.maoku.commot.utils.FastJson;
import com.brarovik.maoku.ui.adapter.FragmentAdapter;
import com.brarovik.maoku.ui.adapter.OnPageChangeAdapter;
import com.brarovik.maoku.ui.fragment.home.rank.Rank1Fragment;

import java.util.ArrayList;
import java.util.List;

public class RankFragment extends BaseLazyFragment {
    @BindView(R.id.swipeToLoadLayout)
    public SwipeToLoadLayout swipeToLoadLayout;

    @BindView(R.id.top_hot)
    AppCompatTextView top_hot;
    @BindView(R.id.top_soaring)
    AppCompatTextView top_soaring;
    @BindView(R.id.top_fragment)
    ViewPager topFragment;

    /**
     * Page order matters: index 0 is the week list behind top_hot and index 1 is the total list
     * behind top_soaring. Both checkFragment and notifyAdapter rely on this order.
     */
    private List<Fragment> fragments;
    private Rank1Fragment rank1Fragment;
    private Rank1Fragment rank2Fragment;

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_rank;
    }

    @Override
    protected void initView() {
        // Only pull-down refresh is used; load-more at the bottom stays off.
        swipeToLoadLayout.setLoadMoreEnabled(false);

        fragments = new ArrayList<>();
        rank1Fragment = new Rank1Fragment();
        fragments.add(rank1Fragment);
        rank2Fragment = new Rank1Fragment();
        fragments.add(rank2Fragment);
    }

    @Override
    protected void obtainData() {
        // The child fragment manager is used because the pages are nested inside this fragment.
        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager(), fragments);
        topFragment.setAdapter(adapter);

        // Shows the refresh spinner and marks the first tab selected, matching the pager's
        // starting page 0.
        swipeToLoadLayout.setRefreshing(true);
        top_hot.setSelected(true);
    }

    @Override
    protected void initEvent() {
        top_hot.setOnClickListener(v -> checkFragment(0));
        top_soaring.setOnClickListener(v -> checkFragment(1));

        // Keeps the tab highlight in sync when the page changes by swipe, not only by tab click.
        topFragment.setOnPageChangeListener(new OnPageChangeAdapter() {
            @Override
            public void onPageSelected(int position) {
                top_hot.setSelected(position == 0);
                top_soaring.setSelected(position == 1);
            }
        });

        swipeToLoadLayout.setOnRefreshListener(this::appRank);
    }

    private void checkFragment(int i) {
        // Passing false jumps to the page without the slide animation.
        topFragment.setCurrentItem(i, false);
        notifyAdapter();
    }

    private void appRank() {
        OkHttpUtils.get(true,
                "http://203.0.113.10:8980/maoku/app/appRank",
                null,
                new OkHttpUtils.ResultCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        swipeToLoadLayout.setRefreshing(false);

                        JSONObject jsonObject = JSON.parseObject(response);
                        // The response must be an object holding "week" and "total" arrays. Week
                        // feeds the first page and total feeds the second.
                        JSONArray rank1 = jsonObject.getJSONArray("week");
                        JSONArray rank2 = jsonObject.getJSONArray("total");

                        List<RankBean> listData1 = FastJson.toJsonArr(rank1, RankBean.class);
                        List<RankBean> listData2 = FastJson.toJsonArr(rank2, RankBean.class);

                        rank1Fragment.setData(listData1);
                        rank2Fragment.setData(listData2);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure only the spinner is stopped, so the lists keep whatever they
                        // showed before.
                        swipeToLoadLayout.setRefreshing(false);

                    }
                });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The current page's list is refreshed each time this tab becomes visible to the user.
        if (isVisibleToUser) {
            notifyAdapter();
        }
    }

    public void notifyAdapter() {
        // setUserVisibleHint can run before the views are bound, so the pager may still be null
        // here. The child fields are null until initView runs.
        if (topFragment == null) return;
        if (topFragment.getCurrentItem() == 0) {
            if (rank1Fragment != null)
                rank1Fragment.notifyAdapter();
        } else {
            if (rank2Fragment != null)
                rank2Fragment.notifyAdapter();
        }
    }
}
