/*
 * Runs the sheep shop screen: a ViewPager holds three SheepShopFragment pages, built with indices
 * 0, 1 and 2, and a MagicIndicator tab strip is linked to it through ScaleMaxNavigator. startThis
 * opens the screen only for a logged-in user. The title bar opens WoolInstructionsActivity at a
 * chosen tab. Other code can call refreshMySheep to reload the second page.
 */
package com.brarovik.maoku.ui.activity.sheep;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.maoku.R;
import com.brarovik.maoku.app.Const;
import com.brarovik.maoku.base.activity.ToolbarBaseActivity;
import com.brarovik.maoku.commot.utils.CollectionUtils;
import com.brarovik.maoku.ui.adapter.FragmentAdapter;
import com.brarovik.maoku.ui.fragment.sheep.SheepShopFragment;
import com.brarovik.maoku.widget.tab.ScaleMaxNavigator;
import com.brarovik.maoku.widget.textview.StrokeTextView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SheepShopActivity extends ToolbarBaseActivity {
    @BindView(R.id.t_title)
    AppCompatTextView tTitle;
    @BindView(R.id.t_rightIv)
    AppCompatImageView tRightIv;
    /**
     * Public, unlike the other bound views, so code outside this class can reach it.
     */
    @BindView(R.id.ss_speed)
    public StrokeTextView ssSpeed;
    @BindView(R.id.ss_tab)
    MagicIndicator ssTab;
    @BindView(R.id.ss_viewPager)
    ViewPager ssViewPager;

    /**
     * Filled in obtainData; refreshMySheep relies on its order, where index 1 is the second tab.
     */
    private List<Fragment> fragments;

    public static void startThis(Context context) {
        // If the check fails, no activity starts and nothing is reported to the caller.
        if (Const.isLogin(context)) {
            context.startActivity(new Intent(context, SheepShopActivity.class));
        }
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initView() {
        setStatusBarPadding(R.id.include);
        tTitle.setText("小羊商店");
        tRightIv.setImageResource(R.drawable.ic_tongyong_tips_hei);
    }

    @Override
    protected void obtainData() {
        // The titles and fragments lists pair up by position, so title i labels fragment i; both
        // must keep the same length and order.
        List<String> titles = new ArrayList<>();
        titles.add("兑换");
        titles.add("我的小羊");
        titles.add("已过期");
        fragments = new ArrayList<>();
        fragments.add(SheepShopFragment.getInstance(0));
        fragments.add(SheepShopFragment.getInstance(1));
        fragments.add(SheepShopFragment.getInstance(2));
        ssViewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments, titles));
        // The limit is 3 with three pages, so no page is destroyed during swipes, and the fragment
        // at index 1 stays alive for refreshMySheep.
        ssViewPager.setOffscreenPageLimit(fragments.size());
        // No select index is set here, unlike WoolInstructionsActivity, so the navigator opens on
        // its default tab.
        new ScaleMaxNavigator.Builder(getContext(), ssViewPager, ssTab, titles).builder();
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_sheep_shop;
    }

    @OnClick({R.id.t_rightIv, R.id.t_back, R.id.ss_detailedDes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.t_back:
                finish();
                break;
            case R.id.t_rightIv:
                // The int picks the instructions screen's first tab (0) or third tab (2).
                WoolInstructionsActivity.startThis(getContext(), 0);
                break;
            case R.id.ss_detailedDes:
                WoolInstructionsActivity.startThis(getContext(), 2);
                break;
        }
    }

    /**
     * Reloads only the second tab. The cast holds because obtainData puts a SheepShopFragment at
     * every index.
     */
    public void refreshMySheep() {

        // A non-empty list always holds all three fragments, so index 1 exists.
        if (!CollectionUtils.isEmpty(fragments)) {
            ((SheepShopFragment) fragments.get(1)).obtainData();
        }
    }
}
