/*
 * Shows an earnings screen: an announcement marquee, yesterday's dividend figures with up to three
 * ranked app icons, an image banner, and a pager of three sub-pages with a tab strip. ButterKnife
 * binds the views into the annotated fields. initView registers with EventBus and creates the two
 * data models, and obtainData builds the pager and starts both requests. Results come back through
 * the SheepMachineCallback and BannerCallback methods. A pull-to-refresh, a login event or a
 * logout event all go through refreshData, which repeats both requests and asks each sub-page to
 * reload.
 */
package com.brarovik.maoku.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.brarovik.maoku.R;
import com.brarovik.maoku.base.fragment.BaseFragment;
import com.brarovik.maoku.bean.BannerBean;
import com.brarovik.maoku.bean.Logout;
import com.brarovik.maoku.bean.UserBean;
import com.brarovik.maoku.commot.utils.CollectionUtils;
import com.brarovik.maoku.commot.utils.EventBusUtils;
import com.brarovik.maoku.commot.utils.glide.GlideUtil;
import com.brarovik.maoku.model.SheepMachineModel;
import com.brarovik.maoku.model.SysModel;
import com.brarovik.maoku.model.callback.sheepMachine.SheepMachineCallback;
import com.brarovik.maoku.model.callback.sys.BannerCallback;
import com.brarovik.maoku.model.impl.SheepMachineModelImpl;
import com.brarovik.maoku.model.impl.SysModelImpl;
import com.brarovik.maoku.ui.activity.AppDetailsActivity;
import com.brarovik.maoku.ui.activity.MoreActivity;
import com.brarovik.maoku.ui.activity.WebActivity;
import com.brarovik.maoku.ui.activity.makeMoney.BonusRankActivity;
import com.brarovik.maoku.ui.activity.sheep.WoolInstructionsActivity;
import com.brarovik.maoku.ui.adapter.FragmentAdapter;
import com.brarovik.maoku.ui.dialog.makeMoney.DividendsRankDialog;
import com.brarovik.maoku.ui.fragment.makeMoney.DividendsFragment;
import com.brarovik.maoku.ui.fragment.makeMoney.ExchangeFragment;
import com.brarovik.maoku.ui.fragment.makeMoney.ExpiredFragment;
import com.brarovik.maoku.widget.MarqueeView;
import com.brarovik.maoku.widget.tab.ScaleMaxNavigator;
import com.brarovik.maoku.widget.textview.StrokeTextView;
import com.brarovik.maoku.widget.viewpager.banner.BannerView;
import com.brarovik.maoku.widget.viewpager.banner.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MakeMoneyFragment extends BaseFragment implements SheepMachineCallback, BannerCallback {

    @BindView(R.id.mm_adMarquee)
    MarqueeView mmAdMarquee;
    @BindView(R.id.mm_yesterday)
    StrokeTextView mmYesterday;
    @BindView(R.id.mm_yesterdayParticipateUser)
    StrokeTextView mmYesterdayParticipateUser;
    @BindView(R.id.mm_rankIv1)
    AppCompatImageView mmRankIv1;
    @BindView(R.id.mm_rankIv2)
    AppCompatImageView mmRankIv2;
    @BindView(R.id.mm_rankIv3)
    AppCompatImageView mmRankIv3;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.mm_banner)
    BannerView mmBanner;
    @BindView(R.id.mm_tab)
    MagicIndicator mmTab;
    @BindView(R.id.mm_viewPager)
    ViewPager mmViewPager;
    @BindView(R.id.mm_bar)
    AppBarLayout mmBar;
    /**
     * Hidden when the announcement list is empty and shown otherwise.
     */
    @BindView(R.id.ll)
    View ll;


    /**
     * The last announcement list handed to the marquee. It lets new data that adds nothing skip
     * resetting the marquee.
     */
    private List<String> announcements;

    private SheepMachineModel sheepMachineModel;
    private SysModel sysModel;

    /**
     * References to the sub-pages so refreshData can make each one reload. They are null until
     * obtainData has created them.
     */
    private ExchangeFragment exchangeFragment;
    private DividendsFragment dividendsFragment;
    private ExpiredFragment expiredFragment;

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_make_money;
    }

    @Override
    protected void initView() {
        // Paired with the unregister call in onDestroyView, so login and logout events arrive only
        // between the two.
        EventBusUtils.register(this);
        setStatusBar(R.id.mm_status);

        sheepMachineModel = new SheepMachineModelImpl();
        sysModel = new SysModelImpl();

        mmAdMarquee.setRepetType(MarqueeView.REPET_CONTINUOUS);
    }

    @Override
    protected void obtainData() {

        List<String> strings = new ArrayList<>();
        strings.add("兑换");
        strings.add("分红中");
        strings.add("已过期");

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(exchangeFragment = new ExchangeFragment());
        fragments.add(dividendsFragment = new DividendsFragment());
        fragments.add(expiredFragment = new ExpiredFragment());

        mmViewPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragments, strings));
        // A limit of 3 keeps every sub-page alive, so the fields above keep referring to live
        // fragments that refreshData can reload.
        mmViewPager.setOffscreenPageLimit(fragments.size());
        new ScaleMaxNavigator.Builder(getContext(), mmViewPager, mmTab, strings).builder();

        // The requests start only after the pager is built. Their results arrive in
        // getSheepMachineData and getBannerList.
        sheepMachineModel.getSheepMachineData(this);
        sysModel.getBannerList(1, this);
    }

    @Override
    protected void initEvent() {
        // Pull-to-refresh is enabled only when the app bar is fully expanded (offset 0), so a
        // refresh can start only from the top of the screen.
        mmBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> swipeToLoadLayout.setRefreshEnabled(verticalOffset == 0));
        swipeToLoadLayout.setOnRefreshListener(this::refreshData);
    }

    @OnClick({
            R.id.s_desc,
            R.id.mm_yesterdayIv,
            R.id.mm_rank2,
            R.id.mm_rank
    })
    public void onViewClicked(View view) {
        // Both rank views open the same bonus rank screen, while the dividend icon shows a dialog
        // instead of opening a new screen.
        switch (view.getId()) {
            case R.id.s_desc://说明
                WoolInstructionsActivity.startThis(getContext(), 1);
                break;
            case R.id.mm_yesterdayIv://昨日前三位
                new DividendsRankDialog(getContext()).show();
                break;
            case R.id.mm_rank2:
            case R.id.mm_rank://昨日参与用户
                BonusRankActivity.startThis(getContext());
                break;
        }
    }

    /**
     * Reissues both requests and calls obtainData on each sub-page already created. The refresh
     * indicator is turned off right away rather than when results arrive. The null check covers a
     * call made after unbind has cleared the view fields.
     */
    public void refreshData() {
        sheepMachineModel.getSheepMachineData(this);
        sysModel.getBannerList(1, this);

        if (exchangeFragment != null)
            exchangeFragment.obtainData();
        if (dividendsFragment != null)
            dividendsFragment.obtainData();
        if (expiredFragment != null)
            expiredFragment.obtainData();

        if (swipeToLoadLayout != null)
            swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtils.unregister(this);
    }

    /**
     * Both account events refresh the whole screen. They are delivered on the main thread because
     * refreshData and the callbacks it triggers touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void login(UserBean bean) {
        refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logout(Logout bean) {
        refreshData();
    }

    @Override
    public void getSheepMachineData(List<String> annList, List<String> rankApps, String yesterdayDividend, String yesterdayParticipateCount) {

        if (CollectionUtils.isEmpty(annList)) {
            ll.setVisibility(View.GONE);
        } else {
            // The marquee is reset only if nothing is stored yet or the new list has an item the
            // stored one lacks. For example, stored [a, b, c] with new [a, b] keeps the running
            // marquee, while new [a, d] replaces it.
            if (CollectionUtils.isEmpty(announcements) || !announcements.containsAll(annList)) {
                announcements = annList;
                mmAdMarquee.setContent(annList);
            }
            ll.setVisibility(View.VISIBLE);
        }

        //昨日分红
        mmYesterday.setText(yesterdayDividend);
        // The count is shown with a fixed suffix appended, so 12 becomes "12位".
        mmYesterdayParticipateUser.setText(yesterdayParticipateCount + "位");

        if (CollectionUtils.isEmpty(rankApps)) {
            mmRankIv1.setVisibility(View.GONE);
            mmRankIv2.setVisibility(View.GONE);
            mmRankIv3.setVisibility(View.GONE);
        } else {
            // Each of the three icons is shown only if the list reaches its index. With 2 entries,
            // icons 1 and 2 load their URLs as circles and icon 3 is hidden; entries beyond the
            // third are ignored.
            int rankAppsSize = rankApps.size();
            if (rankAppsSize >= 1) {
                GlideUtil.loadCircle(getContext(), rankApps.get(0), R.dimen.dp22, mmRankIv1);
                mmRankIv1.setVisibility(View.VISIBLE);
            } else {
                mmRankIv1.setVisibility(View.GONE);
            }

            if (rankAppsSize >= 2) {
                GlideUtil.loadCircle(getContext(), rankApps.get(1), R.dimen.dp22, mmRankIv2);
                mmRankIv2.setVisibility(View.VISIBLE);
            } else {
                mmRankIv2.setVisibility(View.GONE);
            }

            if (rankAppsSize >= 3) {
                GlideUtil.loadCircle(getContext(), rankApps.get(2), R.dimen.dp22, mmRankIv3);
                mmRankIv3.setVisibility(View.VISIBLE);
            } else {
                mmRankIv3.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getBannerList(List<BannerBean> lists) {
        if (!CollectionUtils.isEmpty(lists)) {
            mmBanner.setVisibility(View.VISIBLE);

            // URLs are collected in list order, so the click position the banner reports indexes
            // straight back into lists.
            List<String> img = new ArrayList<>();

            for (int i = 0, size = lists.size(); i < size; i++) {
                img.add(lists.get(i).getBannerUrl());
            }

            mmBanner.setImages(img)
                    .setImageLoader(new GlideImageLoader())
                    .setOnBannerListener((position) -> {
                        BannerBean bean = lists.get(position);
                        String url = bean.getToUrl();

                        // Type "0" opens WebActivity, "1" MoreActivity and "2" AppDetailsActivity,
                        // each with the item's target url; any other type does nothing.
                        switch (bean.getBannerType()) {
                            case "0":
                                WebActivity.startThis(getContext(), bean.getTitle(), url);
                                break;
                            case "1":
                                MoreActivity.startThis(getContext(), bean.getTitle(), url);
                                break;
                            case "2":
                                AppDetailsActivity.startThis(getContext(), url);
                                break;
                        }
                    }).start();
        } else {
            mmBanner.setVisibility(View.GONE);
        }
    }
}
