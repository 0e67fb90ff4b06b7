/*
 * Hosts a three-page home screen: a ViewPager of find, rank and class pages with a MagicIndicator
 * tab strip, plus search and download-manager buttons. initView finds the views and creates the
 * two lists, and obtainData relies on those lists to build the pager; initEvent wires the two
 * buttons. While the fragment is visible it registers itself in AppInstallReceiver's static
 * listener collection. Each install or removal callback then refreshes only the page the pager is
 * currently showing.
 */
package com.brarovik.maoku.ui.fragment;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.fragment.BaseFragment;
import com.brarovik.maoku.ui.activity.DownloadManagerActivity;
import com.brarovik.maoku.ui.activity.SearchActivity;
import com.brarovik.maoku.ui.adapter.FragmentAdapter;
import com.brarovik.maoku.ui.fragment.home.ClassFragment;
import com.brarovik.maoku.ui.fragment.home.FindFragment;
import com.brarovik.maoku.ui.fragment.home.RankFragment;
import com.brarovik.maoku.ui.receiver.AppInstallReceiver;
import com.brarovik.maoku.ui.receiver.OnAppAddListener;
import com.brarovik.maoku.widget.tab.ScaleMaxNavigator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment extends BaseFragment implements OnAppAddListener {

    /*标题*/
    private AppCompatTextView h_searchTv;
    private AppCompatImageView h_downloadManagerTv;

    private MagicIndicator h_tab;

    private ViewPager h_viewPager;

    /**
     * Tab titles and pages share indexes, so entry 0 of each list is the first tab; both the
     * adapter and the navigator read these two lists.
     */
    private List<String> strings;
    private List<Fragment> fragments;

    /**
     * Kept apart from the list so onAdd and onRemove can reach each page by its type. They stay
     * null until obtainData runs.
     */
    private FindFragment findFragment;
    private RankFragment rankFragment;
    private ClassFragment classFragment;

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        setStatusBar(R.id.h_status);

         /*标题*/
        h_searchTv = findViewById(R.id.h_searchTv);
        h_downloadManagerTv = findViewById(R.id.h_downloadManagerTv);

        h_tab = findViewById(R.id.h_tab);
        h_viewPager = findViewById(R.id.h_viewPager);

        strings = new ArrayList<>();
        fragments = new ArrayList<>();
    }

    @Override
    protected void obtainData() {
        strings.add("发现");
        strings.add("榜单");
        strings.add("分类");

        fragments.add(findFragment = new FindFragment());
        fragments.add(rankFragment = new RankFragment());
        fragments.add(classFragment = new ClassFragment());

        h_viewPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragments, strings));
        // A limit equal to the page count (3) keeps every page alive while swiping, so the three
        // page fields keep pointing at live fragments.
        h_viewPager.setOffscreenPageLimit(fragments.size());
        new ScaleMaxNavigator.Builder(getContext(), h_viewPager, h_tab, strings).builder();
    }

    @Override
    protected void initEvent() {
        h_searchTv.setOnClickListener((v) -> SearchActivity.startThis(getContext()));
        h_downloadManagerTv.setOnClickListener((v) -> DownloadManagerActivity.startThis(getContext()));

        
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Becoming visible refreshes the current page at once, because changes made while hidden
        // were not delivered here, and then subscribes for further changes. Becoming hidden
        // unsubscribes.
        if (isVisibleToUser) {
            onAdd(null);

            AppInstallReceiver.listeners.add(this);
        } else {
            AppInstallReceiver.listeners.remove(this);
        }
    }

    @Override
    public void onDestroy() {
        // Removes the listener on destroy as well, so the static collection does not keep a
        // destroyed fragment that was still registered.
        AppInstallReceiver.listeners.remove(this);
        super.onDestroy();
    }

    @Override
    public void onAdd(String packageName) {
        // The null checks cover calls that arrive before initView or obtainData, such as the
        // visibility hint firing first. Current item 0 refreshes the find page's adapter and 1 the
        // rank page's, while 2 forwards to the class page's own onAdd. The package name is not
        // used.
        if (h_viewPager != null) {
            int position = h_viewPager.getCurrentItem();
            if (position == 0) {
                if (findFragment != null)
                    findFragment.notifyAdapter();
            } else if (position == 1) {
                if (rankFragment != null)
                    rankFragment.notifyAdapter();
            } else if (position == 2) {
                if (classFragment != null)
                    classFragment.onAdd(null);
            }
        }
    }

    @Override
    public void onRemove(String packageName) {
        // Handles a removal exactly as onAdd handles an install: only the page at the current
        // pager index is refreshed, and the class page is also sent onAdd(null).
        if (h_viewPager != null) {
            int position = h_viewPager.getCurrentItem();
            if (position == 0) {
                if (findFragment != null)
                    findFragment.notifyAdapter();
            } else if (position == 1) {
                if (rankFragment != null)
                    rankFragment.notifyAdapter();
            } else if (position == 2) {
                if (classFragment != null)
                    classFragment.onAdd(null);
            }
        }
    }
}
