/*
 * Discover tab: a pull-to-refresh list of activity apps with an image banner as its header. A
 * refresh requests the activity items directly and asks SysModel for the banners, with the
 * fragment itself as the callback that receives them. A response identical to the last applied one
 * is skipped, so the list is left untouched. Tapping a banner opens a web page, a software list or
 * an app's details, depending on the banner's type.
 */
package com.brarovik.maoku.ui.fragment.home;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.brarovik.maoku.R;
import com.brarovik.maoku.base.fragment.BaseFragment;
import com.brarovik.maoku.bean.BannerBean;
import com.brarovik.maoku.bean.FindBean;
import com.brarovik.maoku.commot.network.OkHttpUtils;
import com.brarovik.maoku.commot.utils.CollectionUtils;
import com.brarovik.maoku.model.SysModel;
import com.brarovik.maoku.model.callback.sys.BannerCallback;
import com.brarovik.maoku.model.impl.SysModelImpl;
import com.brarovik.maoku.ui.activity.AppDetailsActivity;
import com.brarovik.maoku.ui.activity.MoreActivity;
import com.brarovik.maoku.ui.activity.WebActivity;
import com.brarovik.maoku.ui.adapter.FindAdapter;
import com.brarovik.maoku.widget.viewpager.banner.BannerView;
import com.brarovik.maoku.widget.viewpager.banner.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

/*********发现Fragment*********/

public class FindFragment extends BaseFragment implements BannerCallback{

    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    /**
     * Found inside the inflated header, not through view binding; the adapter owns that header.
     */
    private BannerView fb_banner;

    private FindAdapter findAdapter;

    private SysModel sysModel;

    /**
     * The raw text of the last applied activity response; it starts empty, so the first non-null
     * response is always applied.
     */
    private String oldResponse = "";

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        findAdapter = new FindAdapter(getContext(), new ArrayList<>());
        recyclerView.setAdapter(findAdapter);

        swipeToLoadLayout.setLoadMoreEnabled(false);//禁止加载更多

        //头部
        View findHead = LayoutInflater.from(getContext()).inflate(R.layout.item_find_banner, recyclerView, false);
        fb_banner = findHead.findViewById(R.id.fb_banner);

        findAdapter.addHeaderView(findHead);

        sysModel = new SysModelImpl();
    }

    @Override
    protected void obtainData() {
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    protected void initEvent() {
        swipeToLoadLayout.setOnRefreshListener(() -> {
            activityItem();
            // The banners come back through getBannerList on this fragment.
            sysModel.getBannerList(-1, this);
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Redraws the list each time the tab becomes visible; before initView the adapter is
            // null and nothing happens.
            notifyAdapter();
        }
    }

    public void notifyAdapter() {
        if (findAdapter != null) findAdapter.notifyChanged();
    }

    //活动app
    private void activityItem() {
        OkHttpUtils.get(true, "http://203.0.113.10:8980/maoku/sys/activityItem", null, new OkHttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(String jsonString) {
                // The spinner stops before the null and duplicate checks, so the early returns
                // never leave it spinning.
                swipeToLoadLayout.setRefreshing(false);
                if (jsonString == null)
                    return;
                // For example, if a second pull returns the same text as the first, the method
                // returns here and the list is left as it was.
                if (oldResponse.equals(jsonString))
                    return;
                oldResponse = jsonString;
                //设置数据
                JSONArray jsonArray = JSON.parseArray(jsonString);
                List<FindBean> findBeanList = new ArrayList<>();
                for (int i = 0; i < jsonArray.size(); i++) {
                    String jsonApp = jsonArray.getString(i);
                    findBeanList.add(JSON.parseObject(jsonApp, FindBean.class));
                }
                findAdapter.replaceData(findBeanList);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                swipeToLoadLayout.setRefreshing(false);
            }
        });
    }

    //轮播图
    @Override
    public void getBannerList(List<BannerBean> bannerBeans) {
        // A null or empty result hides the banner; the images from an earlier call stay set but
        // are not shown.
        if (CollectionUtils.isEmpty(bannerBeans)) {
            fb_banner.setVisibility(View.GONE);
            return;
        }
        fb_banner.setVisibility(View.VISIBLE);
        // Built in the same order as bannerBeans, so a tapped position indexes both lists alike.
        List<String> url = new ArrayList<>();
        for (int i = 0, bl = bannerBeans.size(); i < bl; i++) {
            url.add(bannerBeans.get(i).getBannerUrl());
        }
        fb_banner.setImages(url)
                .setImageLoader(new GlideImageLoader())
                .setOnBannerListener(position -> {
                    // Reads from the list passed to this call, so a later refresh installs a new
                    // listener over the new list.
                    BannerBean bannerBean = bannerBeans.get(position);
                    String toUrl = bannerBean.getToUrl();
                    // Types other than "0", "1" and "2" are ignored, so the tap does nothing.
                    switch (bannerBean.getBannerType()) {
                        case "0"://网页
                            WebActivity.startThis(getContext(), bannerBean.getTitle(), toUrl);
                            break;
                        case "1"://软件列表
                            MoreActivity.startThis(getContext(), bannerBean.getTitle(), toUrl);
                            break;
                        case "2"://对应App
                            // Only toUrl is passed here; the title is not used for this type.
                            AppDetailsActivity.startThis(getContext(), toUrl);
                            break;
                    }
                })
                .start();
    }


    @Override
    protected int setContentLayout() {
        return R.layout.fragment_find;
    }

}
