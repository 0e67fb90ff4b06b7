/*
 * Shows the user's profile page: name, masked phone, avatar, wool total, wallet balance, friend
 * counts and invite code. It also sends taps on the menu rows to other screens. Login state
 * arrives three ways: obtainData reads the cached user JSON from shared preferences, EventBus
 * delivers UserBean or Logout events to login and logout, and UserModel calls back into
 * getUserInfo, which fills the views. userModel is created and event registration happens in
 * initView, so the refresh calls in onResume and setUserVisibleHint rely on it having run;
 * onDestroyView ends the registration.
 */
package com.brarovik.maoku.ui.fragment;

import static android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brarovik.maoku.R;
import com.brarovik.maoku.app.Const;
import com.brarovik.maoku.base.fragment.BaseFragment;
import com.brarovik.maoku.bean.Logout;
import com.brarovik.maoku.bean.UserBean;
import com.brarovik.maoku.commot.utils.CommonUtils;
import com.brarovik.maoku.commot.utils.EventBusUtils;
import com.brarovik.maoku.commot.utils.SPUtils;
import com.brarovik.maoku.commot.utils.ToastUtils;
import com.brarovik.maoku.commot.utils.glide.GlideUtil;
import com.brarovik.maoku.model.UserModel;
import com.brarovik.maoku.model.callback.user.UserInfoCallback;
import com.brarovik.maoku.model.impl.UserModelImpl;
import com.brarovik.maoku.ui.activity.DownloadManagerActivity;
import com.brarovik.maoku.ui.activity.MainActivity;
import com.brarovik.maoku.ui.activity.SettingActivity;
import com.brarovik.maoku.ui.activity.WebActivity;
import com.brarovik.maoku.ui.activity.me.FriendActivity;
import com.brarovik.maoku.ui.activity.me.InformationActivity;
import com.brarovik.maoku.ui.activity.me.WalletActivity;
import com.brarovik.maoku.ui.activity.me.WoolSumActivity;
import com.brarovik.maoku.widget.textview.StrokeTextView;
import com.linkin.adsdk.AdSdk;
import com.umeng.analytics.MobclickAgent;

import java.util.Collections;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own UserInfoCallback, so each userModel.getUserInfo(this) request ends in
 * getUserInfo below.
 */
public class MeFragment extends BaseFragment implements UserInfoCallback {
    @BindView(R.id.m_name)
    AppCompatTextView mName;
    @BindView(R.id.m_phone)
    AppCompatTextView mPhone;
    @BindView(R.id.m_head)
    AppCompatImageView mHead;
    @BindView(R.id.m_woolSum)
    StrokeTextView mWoolSum;
    @BindView(R.id.m_walletMoney)
    StrokeTextView mWalletMoney;
    @BindView(R.id.m_friendsDig)
    StrokeTextView mFriendsDig;
    @BindView(R.id.m_friendsHelp)
    StrokeTextView mFriendsHelp;
    @BindView(R.id.m_invitationCode)
    StrokeTextView mInvitationCode;
    /**
     * Created in initView and used for every profile refresh; the fetched profile comes back
     * through getUserInfo.
     */
    private UserModel userModel;


    @Override
    protected int setContentLayout() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initView() {
        setStatusBar(R.id.m_status);
        // Pairs with the unregister in onDestroyView; without it the login and logout subscribers
        // receive no events.
        EventBusUtils.register(this);
        // These three views are also injected by the view binding; the lookups assign the same ids
        // again.
        mName = findViewById(R.id.m_name);
        mPhone = findViewById(R.id.m_phone);
        mHead = findViewById(R.id.m_head);
        userModel = new UserModelImpl();
    }

    @Override
    protected void obtainData() {
        // The cached user JSON is the only login signal read here. An empty value resets the page
        // to its signed-out state. Otherwise the parsed bean takes the same path as a posted login
        // event.
        String userInfo = SPUtils.getString(getContext(), "user_info", "");
        if (TextUtils.isEmpty(userInfo))
            logout(null);
        else
            login(JSON.parseObject(userInfo, UserBean.class));
    }

    @Override
    protected void initEvent() {
        mHead.setOnClickListener(v -> {
            // mName's tag holds the avatar URL only after getUserInfo has set it, and logout
            // clears it, so the avatar opens in the photo viewer only for a signed-in user whose
            // profile has loaded.
            if (mName.getTag() != null) {
                // showPhoto needs MainActivity as the host; a null activity, as for a detached
                // fragment, skips the viewer.
                MainActivity activity = (MainActivity) getActivity();
                if (activity != null) {
                    activity.showPhoto(0, Collections.singletonList(Uri.parse(mName.getTag().toString())));
                }
            }
        });
    }

    /**
     * Every row tap arrives here from the view binding. The login, friends, invite copy,
     * certification, promotion material and wallet rows return early when Const.isLogin reports no
     * login. Download manager, organization, settings and wool sum open either way.
     */
    @OnClick({R.id.m_loginBtn, R.id.m_certificationBtn, R.id.m_meWalletBtn, R.id.m_invitationBtn,
            R.id.m_materialBtn, R.id.m_downloadBtn, R.id.m_myFriendBtn,
            R.id.m_organizationBtn, R.id.m_recyclingBtn, R.id.m_settingsBtn, R.id.m_woolSumBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_loginBtn:
                if (!Const.isLogin(getContext()))
                    return;
                startActivity(InformationActivity.class);
                break;
            case R.id.m_myFriendBtn://我的好友
                if (!Const.isLogin(getContext()))
                    return;
                startActivity(FriendActivity.class);
                break;
            case R.id.m_invitationBtn://复制邀请码
                if (!Const.isLogin(getContext()))
                    return;
                // Copies whatever the invite code view currently shows, which is empty after
                // logout.
                CommonUtils.copyStr(getContext(), mInvitationCode.getText().toString());
                break;
            case R.id.m_certificationBtn://提现认证
                if (!Const.isLogin(getContext()))
                    return;
                Const.checkWithdrawalCertification(getContext(), true);
                break;
            case R.id.m_materialBtn://推广素材
                if (!Const.isLogin(getContext()))
                    return;
                // The invite code is taken from the displayed text and appended as it is to the
                // invite query value.
                WebActivity.startThis(getContext(), "推广素材", "http://share.promo.example/promote.html?invite=" + mInvitationCode.getText().toString());
                break;
            case R.id.m_downloadBtn://下载管理器
                DownloadManagerActivity.startThis(this, 1);
                break;
            case R.id.m_organizationBtn:
                // The intent carries only a data URI. If no installed app handles it,
                // startActivity throws, and the catch shows a toast instead of crashing.
                try {
                    Intent intent = new Intent();
                    intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3DDl7X9msRv4mZDpsH8so9mdZIs9C4PFaq"));
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.show("未安装手Q或安装的版本不支持");
                }
                break;
            case R.id.m_settingsBtn://设置页面
                startActivity(SettingActivity.class);
                break;
            case R.id.m_woolSumBtn://我的羊毛
                WoolSumActivity.startThis(getContext());
                break;
            case R.id.m_meWalletBtn://钱包
                if (!Const.isLogin(getContext()))
                    return;
                startActivity(WalletActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtils.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the profile each time the page comes back to the foreground; the result lands
        // in getUserInfo.
        userModel.getUserInfo(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Covers pager tab switches, where the fragment can become visible without a new onResume.
        if (isVisibleToUser)
            userModel.getUserInfo(this);
    }

    /**
     * Runs on the main thread for posted UserBean events and is also called directly from
     * obtainData. It tags the ad SDK with the user id, starts a profile fetch that fills the
     * views, and runs the withdrawal-certification check with a null context and false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void login(UserBean userBean) {
        AdSdk.getInstance().setUserId(userBean.userId);
        userModel.getUserInfo(this);
        Const.checkWithdrawalCertification(null, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logout(Logout logout) {
        Const.authType = -1;
        Const.authGiveCash = "";
        Const.authPhone = "";
        Const.authName = "";
        AdSdk.getInstance().setUserId(null);

        mHead.setImageResource(R.drawable.ic_head);
        // Clearing the tag disables the avatar photo viewer and makes the next getUserInfo reload
        // the image.
        mName.setTag(null);
        mPhone.setVisibility(View.GONE);
        mName.setText("点击登录");
        // Blanking user_info makes the next obtainData take the signed-out path again.
        SPUtils.putString(getContext(), "user_info", "");
        SPUtils.putString(getContext(), "user_token", "");
        MobclickAgent.onProfileSignOff();
        mInvitationCode.setText("");
        SpannableString stringWoolSum = new SpannableString("0kg");
        // The span covers the last two characters, the kg unit: for 0kg, of length 3, it runs from
        // 1 to 3 and is drawn at the sp12 size.
        stringWoolSum.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelOffset(R.dimen.sp12)), stringWoolSum.length() - 2, stringWoolSum.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        mWoolSum.setText(stringWoolSum);
        mWalletMoney.setText("0元");
        SpannableString stringMiningNum = new SpannableString("好友产毛中:" + "0" + "人");
        // The prefix is six characters, so the sp20 span starts at 6 and stops before the final
        // character; with 0 the string has length 8 and the span 6 to 7 enlarges only the digit.
        stringMiningNum.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelOffset(R.dimen.sp20)), 6, stringMiningNum.length() - 1, SPAN_EXCLUSIVE_EXCLUSIVE);
        mFriendsDig.setText(stringMiningNum);
        SpannableString stringHelpFromFriends = new SpannableString("好友助力:" + "0" + "kg羊毛/小时");
        // The prefix is five characters and the unit suffix seven, so for a total length of 13 the
        // span 5 to 6 enlarges just the 0.
        stringHelpFromFriends.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelOffset(R.dimen.sp20)), 5, stringHelpFromFriends.length() - 7, SPAN_EXCLUSIVE_EXCLUSIVE);
        mFriendsHelp.setText(stringHelpFromFriends);
    }

    @Override
    public void getUserInfo(UserBean bean) {
        // The callback can arrive after the screen was left, and the views and resources used
        // below need a live host activity.
        if (getActivity() == null || getActivity().isDestroyed())
            return;
        mName.setText(bean.userName);
        String phone = bean.userPhone;
        // Keeps the first three characters and everything from the eighth, and masks the four
        // between: 13812345678 becomes 138****5678.
        if (!TextUtils.isEmpty(phone))
            phone = phone.substring(0, 3) + "****" + phone.substring(7);
        mPhone.setText(phone);
        mPhone.setVisibility(View.VISIBLE);
        // String.valueOf turns a cleared tag into the text null, which a real URL will not match,
        // so the first avatar loads. After that the image is reloaded only when the URL changes.
        // The tag also serves as the signed-in marker for the avatar click.
        if (!String.valueOf(mName.getTag()).equals(bean.headPortrait)) {
            mName.setTag(bean.headPortrait);
            GlideUtil.loadCircle(getContext(), bean.headPortrait, R.drawable.ic_head, R.dimen.dp60, mHead);
        }
        String str = bean.fleece + "kg";
        SpannableString stringWoolSum = new SpannableString(str);
        // Same layout as logout: the last two characters, kg, get the smaller size; for example,
        // 3.5kg spans 3 to 5.
        stringWoolSum.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelOffset(R.dimen.sp12)), str.length() - 2, str.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        mWoolSum.setText(stringWoolSum);

        mWalletMoney.setText(bean.balance + "元");

        String miningNum = bean.miningNum;
        SpannableString stringMiningNum = new SpannableString("好友产毛中:" + miningNum + "人");
        // The span starts after the six-character prefix and runs for the length of miningNum, so
        // 12 friends enlarges characters 6 to 8.
        stringMiningNum.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelOffset(R.dimen.sp20)), 6, miningNum.length() + 6, SPAN_EXCLUSIVE_EXCLUSIVE);
        mFriendsDig.setText(stringMiningNum);

        String helpFromFriends = bean.helpFromFriends;

        SpannableString stringHelpFromFriends = new SpannableString("好友助力:" + helpFromFriends + "kg羊毛/小时");
        // With the five-character prefix, a value of 0.25 spans 5 to 9 and leaves the unit suffix
        // at normal size.
        stringHelpFromFriends.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelOffset(R.dimen.sp20)), 5, helpFromFriends.length() + 5, SPAN_EXCLUSIVE_EXCLUSIVE);
        mFriendsHelp.setText(stringHelpFromFriends);


        mInvitationCode.setText(bean.inviteCode);
    }

}
