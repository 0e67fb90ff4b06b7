/*
 * Shows two ranking lists in a swipeable pager with a tab strip above it. initView sets the
 * status-bar padding and the title. obtainData builds two BonusRankFragment pages keyed
 * "boostMachine" and "superMachine", plus a MagicIndicator navigator whose tab labels come from a
 * parallel list, so the label at index i must describe the page at index i. Tapping a label moves
 * the pager, and ViewPagerHelper.bind feeds pager scroll events back to the indicator so the two
 * stay in sync.
 */
package com.brarovik.maoku.ui.activity.makeMoney;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.activity.ToolbarBaseActivity;
import com.brarovik.maoku.ui.adapter.FragmentAdapter;
import com.brarovik.maoku.ui.fragment.makeMoney.BonusRankFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class BonusRankActivity extends ToolbarBaseActivity {

    @BindView(R.id.t_title)
    AppCompatTextView tTitle;
    @BindView(R.id.r_tab)
    MagicIndicator     rTab;
    @BindView(R.id.r_viewPager)
    ViewPager          rViewPager;

    /**
     * Launches the screen with no extras, so the page keys are always the fixed ones set in
     * obtainData.
     */
    public static void startThis(Context context) {
        context.startActivity(new Intent(context, BonusRankActivity.class));
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        setStatusBarPadding(R.id.t_titleLayout);
        tTitle.setText("分红排行榜");
    }

    @Override
    protected void obtainData() {
        List<String> strings = new ArrayList<>();
        strings.add("助力分红");
        strings.add("超级分红");

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(BonusRankFragment.getInstance("boostMachine"));
        fragments.add(BonusRankFragment.getInstance("superMachine"));
        rViewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        // A limit equal to the page count (2 here) keeps both fragments alive while switching, so
        // neither list is rebuilt when the user swipes back.
        rViewPager.setOffscreenPageLimit(fragments.size());

        rTab.setBackgroundResource(R.drawable.round_e6_r22);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the full indicator width instead of letting
        // the strip scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setRightPadding((int) getDimension(R.dimen.dp3));
        commonNavigator.setLeftPadding((int) getDimension(R.dimen.dp3));
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Sized from the labels list, which must hold one entry per fragment added above.
                return strings.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(strings.get(index));
                // ClipPagerTitleView draws the grey text normally and repaints in white the part
                // covered by the moving indicator.
                clipPagerTitleView.setTextColor(Color.parseColor("#A9A9A9"));
                clipPagerTitleView.setClipColor(Color.WHITE);
                clipPagerTitleView.setOnClickListener(view -> rViewPager.setCurrentItem(index));
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                float height = context.getResources().getDimension(R.dimen.dp38);
                float offset = getDimension(R.dimen.dp3);
                // The indicator is a pill inside the tab strip: 38dp minus 3dp at top and bottom
                // gives a 32dp line, half of that (16dp) as corner radius rounds the ends fully,
                // and the 3dp y-offset lifts it off the bottom edge.
                height = height - offset * 2;
                indicator.setLineHeight(height);
                indicator.setRoundRadius(height / 2);
                indicator.setYOffset(offset);
                indicator.setColors(Color.parseColor("#FFCF41"));
                return indicator;
            }
        });
        rTab.setNavigator(commonNavigator);
        ViewPagerHelper.bind(rTab, rViewPager);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_rank_bonus;
    }

    @OnClick(R.id.t_back)
    public void onViewClicked() {
        finish();
    }
}
