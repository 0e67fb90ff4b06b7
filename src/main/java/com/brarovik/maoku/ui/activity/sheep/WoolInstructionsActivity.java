/*
 * Shows the wool factory explanation screen: three figures come from SysModel, and three
 * WebFragment tabs sit under a MagicIndicator strip. The caller's "page" extra chooses the tab
 * that opens first. initView must run before obtainData, because obtainData uses sysModel, which
 * initView creates. The model reports back through getWoolStatistical, which this class
 * implements, and that method writes the figures into the three text views.
 */
package com.brarovik.maoku.ui.activity.sheep;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.activity.ToolbarBaseActivity;
import com.brarovik.maoku.model.SysModel;
import com.brarovik.maoku.model.callback.sys.WoolStatisticalCallback;
import com.brarovik.maoku.model.impl.SysModelImpl;
import com.brarovik.maoku.ui.adapter.FragmentAdapter;
import com.brarovik.maoku.ui.dialog.makeMoney.DividendsRankDialog;
import com.brarovik.maoku.ui.fragment.WebFragment;
import com.brarovik.maoku.widget.tab.ScaleMaxNavigator;
import com.brarovik.maoku.widget.textview.StrokeTextView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class WoolInstructionsActivity extends ToolbarBaseActivity implements WoolStatisticalCallback {
    @BindView(R.id.t_title)
    AppCompatTextView tTitle;

    @BindView(R.id.wi_yesterday)
    StrokeTextView wiYesterday;
    @BindView(R.id.wi_curProduction)
    StrokeTextView wiCurProduction;
    @BindView(R.id.wi_curConsumption)
    StrokeTextView wiCurConsumption;
    @BindView(R.id.wi_tab)
    MagicIndicator wiTab;
    @BindView(R.id.wi_viewPager)
    ViewPager wiViewPager;

    /**
     * Set in initView; null before that.
     */
    private SysModel sysModel;
    /**
     * Index of the tab to open first; the same value is passed to the navigator.
     */
    private int page;

    public static void startThis(Context context, int page) {
        // The extra key must match the one that initView reads.
        context.startActivity(new Intent(context, WoolInstructionsActivity.class).putExtra("page", page));
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initView() {
        setStatusBarPadding(R.id.t_titleLayout);
        tTitle.setText("毛线工厂说明");
        // If the extra is missing, page is 0 and the first tab opens.
        page = getIntent().getIntExtra("page", 0);
        sysModel = new SysModelImpl();
    }

    @Override
    protected void obtainData() {
        // Passes this activity as the callback; the figures come back through getWoolStatistical.
        sysModel.getWoolStatistical(this);

        List<String> titles = new ArrayList<>();
        titles.add("毛线说明");
        titles.add("如何赚钱");
        titles.add("产毛速度");

        // Each tab loads the same page, differing only in its type parameter; the order must match
        // the titles list.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(WebFragment.getInstance("http://share.example/explain.html?type=explain"));
        fragments.add(WebFragment.getInstance("http://share.example/explain.html?type=earn"));
        fragments.add(WebFragment.getInstance("http://share.example/explain.html?type=speed"));

        wiViewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments, titles));
        // The limit equals the page count, so all three web pages are kept loaded once created.
        wiViewPager.setOffscreenPageLimit(fragments.size());
        // setNavSelectIndex opens the tab at page; for example, SheepShopActivity passes 2 to open
        // the third tab.
        new ScaleMaxNavigator.Builder(getContext(), wiViewPager, wiTab, titles).setNavSelectIndex(page).builder();
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_wool_instructions;
    }

    @OnClick({R.id.t_back, R.id.wi_yesterdayIv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.t_back:
                finish();
                break;
            case R.id.wi_yesterdayIv:
                // The yesterday icon opens a new dialog on each click.
                new DividendsRankDialog(getContext()).show();
                break;
        }
    }

    @Override
    public void getWoolStatistical(String woolSpeed, String woolSale, String woolIncome) {
        wiYesterday.setText(woolIncome);
        wiCurProduction.setText(woolSpeed);
        wiCurConsumption.setText(woolSale);
    }

}
