/*
 * Shows the user's friend statistics: a figure from the user's profile, four pages of friend lists
 * under counter tabs, and an optional referee dialog. initView builds the tabs and pager and
 * creates the UserModel. obtainData then uses that model to request user info and the referee, and
 * the results come back through the two callback methods. Each tab is a FriendTab stored in the
 * tabs list when the navigator builds it, and setInfo writes counts into those stored tabs. Page
 * changes are forwarded to the indicator by hand so its highlight follows the pager.
 */
package com.brarovik.maoku.ui.activity.me;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.activity.ToolbarBaseActivity;
import com.brarovik.maoku.bean.FriendBean;
import com.brarovik.maoku.bean.UserBean;
import com.brarovik.maoku.model.UserModel;
import com.brarovik.maoku.model.callback.user.MyRefereesCallback;
import com.brarovik.maoku.model.callback.user.UserInfoCallback;
import com.brarovik.maoku.model.impl.UserModelImpl;
import com.brarovik.maoku.ui.activity.sheep.WoolInstructionsActivity;
import com.brarovik.maoku.ui.adapter.FragmentAdapter;
import com.brarovik.maoku.ui.dialog.MyRefereesDialog;
import com.brarovik.maoku.ui.fragment.me.FriendFragment;
import com.brarovik.maoku.widget.tab.FriendTab;
import com.brarovik.maoku.widget.textview.StrokeTextView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class FriendActivity extends ToolbarBaseActivity implements UserInfoCallback,
                                                                   MyRefereesCallback {

    @BindView(R.id.t_title)
    AppCompatTextView tTitle;
    @BindView(R.id.t_rightTv)
    AppCompatTextView tRightTv;
    @BindView(R.id.f_speed)
    StrokeTextView    fSpeed;
    @BindView(R.id.f_tab)
    MagicIndicator    fTab;
    @BindView(R.id.f_viewPager)
    ViewPager         fViewPager;

    /**
     * Filled in tab order by getTitleView. setInfo indexes into it, so it is empty until the
     * navigator has built its titles.
     */
    private List<FriendTab> tabs = new ArrayList<>();
    private UserModel       userModel;

    /**
     * Stays null until getMyReferees receives a non-null bean; the click handler checks for that.
     */
    private MyRefereesDialog myRefereesDialog;

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        setStatusBarPadding(R.id.include);
        tTitle.setText("我的好友");
        tRightTv.setText("我的推荐人");
        // Hidden until a referee is known; getMyReferees makes it visible.
        tRightTv.setVisibility(View.GONE);

        initTabAndPager();
        // obtainData calls this model, so it depends on initView having run first.
        userModel = new UserModelImpl();
    }

    @Override
    protected void obtainData() {
        userModel.getUserInfo(this);
        userModel.myReferees(this);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_friend;
    }

    @OnClick({R.id.t_back, R.id.t_rightTv, R.id.f_detailedDes, R.id.f_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.t_back:
                finish();
                break;
            case R.id.t_rightTv:
                // Nothing happens if no referee has been loaded yet.
                if (myRefereesDialog != null) {
                    myRefereesDialog.show();
                }
                break;
            case R.id.f_detailedDes:
                WoolInstructionsActivity.startThis(getContext(), 2);
                break;
            case R.id.f_submit:
                InvitationFriendActivity.startThis(getContext());
                break;
        }
    }

    private void initTabAndPager() {
        List<String> strings = new ArrayList<>();
        strings.add("邀请总人数");
        strings.add("已认证人数");
        strings.add("未认证人数");
        strings.add("产毛中人数");

        List<Fragment> listFragments = new ArrayList<>();
        // Pages are ordered 3, 0, 1, 2 so the type-3 list sits under the first label. setInfo
        // reverses this same mapping.
        listFragments.add(FriendFragment.getInstance(3));
        listFragments.add(FriendFragment.getInstance(0));
        listFragments.add(FriendFragment.getInstance(1));
        listFragments.add(FriendFragment.getInstance(2));

        fViewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), listFragments));
        // With four pages and a limit of four, every page stays in memory once it has been
        // created.
        fViewPager.setOffscreenPageLimit(listFragments.size());

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return strings.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                FriendTab friendTab = new FriendTab(getContext(), strings.get(index));
                // Each built title is recorded so setInfo can update its number later.
                tabs.add(friendTab);
                friendTab.setOnClickListener(view -> fViewPager.setCurrentItem(index));
                return friendTab;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY fixes the underline at the given 25dp width instead of the title's
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(getDimension(R.dimen.dp3));
                indicator.setLineWidth(getDimension(R.dimen.dp25));
                indicator.setRoundRadius(getDimension(R.dimen.dp2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.0f));
                indicator.setColors(Color.parseColor("#F8145B"));
                return indicator;
            }
        });
        fTab.setNavigator(commonNavigator);

        // Forwards every pager event to the indicator; without this the highlight would not move
        // when the user swipes.
        fViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                fTab.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                fTab.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                fTab.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * Maps a type code, as given to FriendFragment.getInstance, to the tab showing that page. Type
     * 3 goes to tab 0, and types 0, 1 and 2 go to tabs 1, 2 and 3. For example, setInfo(1, "7")
     * sets "7" on the third tab. An index with no tab built yet throws IndexOutOfBoundsException.
     */
    public void setInfo(int position, String num) {
        if (position == 3) {
            tabs.get(0).setNum(num);
        } else {
            tabs.get(position + 1).setNum(num);
        }
    }

    @Override
    public void getUserInfo(UserBean userBean) {
        // Appends the unit to the profile value, so a helpFromFriends of 12 shows as "12kg".
        fSpeed.setText(userBean.helpFromFriends + "kg");
    }

    @Override
    public void getMyReferees(FriendBean friendBean) {
        // A null bean means there is no referee, so the button stays hidden and no dialog is made.
        if (friendBean != null) {
            myRefereesDialog = new MyRefereesDialog(getContext());
            myRefereesDialog.setBean(friendBean);
            tRightTv.setVisibility(View.VISIBLE);
        }
    }
}
