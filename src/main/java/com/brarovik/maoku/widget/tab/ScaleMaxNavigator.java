/*
 * Connects a ViewPager to a MagicIndicator with scaling text tabs. The Builder collects the titles
 * and options, and builder() runs the private constructor, which does all the work at once. The
 * constructor creates a CommonNavigator whose adapter makes one ScaleMaxTransitionTab per title
 * plus a LinePagerIndicator, attaches it to the indicator, forwards the pager's events to the
 * indicator, and moves the pager to the starting index. Size options are dimension resource ids
 * that getDime turns into pixels, or raw values that it passes through unchanged.
 */
package com.brarovik.maoku.widget.tab;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.brarovik.maoku.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class ScaleMaxNavigator {

    /**
     * The adapter and the listeners keep a reference to the builder and read its fields each time
     * they run, not just once during construction.
     */
    private ScaleMaxNavigator(Builder builder) {
        // Must come first, because getDime, called a few lines below, reads this field.
        context = builder.context;

        CommonNavigator commonNavigator = new CommonNavigator(context);
        // navAverage switches the navigator into adjust mode, where the tabs share the available
        // width instead of scrolling.
        commonNavigator.setAdjustMode(builder.navAverage);
        int dime = getDime(builder.navPadding);
        commonNavigator.setRightPadding(dime);
        commonNavigator.setLeftPadding(dime);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Read live from the builder's list, which the Builder constructor guarantees is
                // never null.
                return builder.title.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Padding, text size and vertical offset are converted to pixels here. Only the
                // tab at navSelectIndex is created as selected, so it starts at full scale.
                ScaleMaxTransitionTab colorTransitionPagerTitleView = new ScaleMaxTransitionTab.Builder()
                        .setPadding(getDime(builder.txtPadding))
                        .setScaleValue(builder.txtScaleValue)
                        .setTextSize(getDime(builder.txtSize))
                        .setSelect(index == builder.navSelectIndex)
                        .setYOffice(getDime(builder.txtYOffice))
                        .setTitle(builder.title.get(index), index)
                        .builder(context);

                // A tap moves the pager with animation, and the indicator follows through the page
                // listener registered below.
                colorTransitionPagerTitleView.setOnClickListener(view -> {
                    builder.viewPager.setCurrentItem(index);
                });

                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(builder.indicatorMode);
                // Every indicator size option goes through getDime. indicatorColor is a colour
                // value rather than a resource id, so it is passed in directly.
                indicator.setYOffset(getDime(builder.indicatorYOffice));
                indicator.setXOffset(getDime(builder.indicatorXOffice));
                indicator.setLineHeight(getDime(builder.indicatorHeight));
                indicator.setLineWidth(0f);
                indicator.setRoundRadius(getDime(builder.indicatorRadius));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.0f));
                indicator.setColors(builder.indicatorColor);
                return indicator;
            }
        });
        builder.tabLayout.setNavigator(commonNavigator);

        // The indicator line and the tabs' onEnter and onLeave calls move only through these three
        // forwarded calls, so each pager event must reach the indicator.
        builder.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                builder.tabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                builder.tabLayout.onPageSelected(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                builder.tabLayout.onPageScrollStateChanged(state);
            }
        });

        // Jumps without animation so that the starting page matches the tab that was created
        // selected; navSelectIndex must be a valid page index of the pager.
        builder.viewPager.setCurrentItem(builder.navSelectIndex, false);
    }

    private Context context;

    // 资源 id 转为像素值，失败时按原值返回
    private int getDime(int id){
        int change = id;
        try{
            change = context.getResources().getDimensionPixelOffset(id);
        }catch (Exception e){

        }
        return change;
    }

    /**
     * Only the context, pager, indicator and titles are required. Every other option has a default
     * and a chaining setter.
     */
    public static class Builder{

        private Context context;
        private ViewPager viewPager;
        private MagicIndicator tabLayout;

        private List<String> title;

        // 导航参数
        private boolean navAverage = false;
        /**
         * The size fields hold dimension resource ids by default, and getDime resolves them when
         * the navigator is built.
         */
        private int navPadding = R.dimen.dp10;
        private int navSelectIndex = 0;

        // 文字参数
        private int txtSize = R.dimen.sp18;
        private int txtPadding = R.dimen.dp5;
        /**
         * The fraction added to the selected tab's size: 0.15 makes the selected title 1.15 times
         * its normal size.
         */
        private float txtScaleValue = .15f;
        private int txtYOffice = R.dimen.dp10;     // Y偏移量

        // 游标参数
        private int indicatorMode = 0;
        private int indicatorYOffice = R.dimen.dp12;
        private int indicatorXOffice = R.dimen.dp5;
        private int indicatorHeight = R.dimen.dp6;
        private int indicatorRadius = R.dimen.dp3;
        private int indicatorColor = 0xFFFFCF41;


        /**
         * The list is stored by reference, so a null list becomes an empty one and produces zero
         * tabs rather than failing in getCount.
         */
        public Builder(Context context, ViewPager viewPager, MagicIndicator tabLayout, List<String> title){
            this.context = context;
            this.viewPager = viewPager;
            this.tabLayout = tabLayout;
            this.title = title;
            if(title == null) this.title = new ArrayList<>();
        }

        public Builder setNavAverage(boolean navAverage) {
            this.navAverage = navAverage;
            return this;
        }

        public Builder setNavPadding(int navPadding) {
            this.navPadding = navPadding;
            return this;
        }

        /**
         * Used twice: it picks which tab starts scaled up and which page the pager opens on.
         */
        public Builder setNavSelectIndex(int navSelectIndex) {
            this.navSelectIndex = navSelectIndex;
            return this;
        }

        public Builder setTxtSize(int txtSize) {
            this.txtSize = txtSize;
            return this;
        }

        public Builder setTxtPadding(int txtPadding) {
            this.txtPadding = txtPadding;
            return this;
        }

        public Builder setTxtScaleValue(float txtScaleValue) {
            this.txtScaleValue = txtScaleValue;
            return this;
        }

        public Builder setTxtYOffice(int txtYOffice) {
            this.txtYOffice = txtYOffice;
            return this;
        }

        public Builder setIndicatorMode(int indicatorMode) {
            this.indicatorMode = indicatorMode;
            return this;
        }

        public Builder setIndicatorYOffice(int indicatorYOffice) {
            this.indicatorYOffice = indicatorYOffice;
            return this;
        }

        public Builder setIndicatorXOffice(int indicatorXOffice) {
            this.indicatorXOffice = indicatorXOffice;
            return this;
        }

        public Builder setIndicatorHeight(int indicatorHeight) {
            this.indicatorHeight = indicatorHeight;
            return this;
        }

        public Builder setIndicatorRadius(int indicatorRadius) {
            this.indicatorRadius = indicatorRadius;
            return this;
        }

        public Builder setIndicatorColor(int indicatorColor) {
            this.indicatorColor = indicatorColor;
            return this;
        }

        /**
         * All the wiring happens inside this call; the object it returns holds only the context
         * and has no public methods.
         */
        public ScaleMaxNavigator builder(){
            return new ScaleMaxNavigator(this);
        }
    }
}
