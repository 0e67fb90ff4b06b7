/*
 * Runs the sheepfold screen, where the user feeds grass to keep a countdown of feeding time
 * running and sees grass count, wool speed, today's wool and task lists. initView builds the
 * lists, handler and models, and requestBasis sends model requests whose replies come back through
 * the callback methods and set the shared fields sheepNum, isFreeze, totalGrass and grassTime. A
 * long press on the feed button queues GRASS messages that each spend one grass and animate 1800 s
 * onto the countdown, and the release sends the spent count to the model. A separate GRASS_TIME
 * message loop lowers grassTime once a second while not frozen. onDestroyView clears and nulls the
 * handler, which setGrassTime checks before doing anything.
 */
package com.brarovik.maoku.ui.fragment;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.maoku.R;
import com.brarovik.maoku.app.Const;
import com.brarovik.maoku.base.fragment.BaseFragment;
import com.brarovik.maoku.bean.GrassBean;
import com.brarovik.maoku.bean.GrassTaskBean;
import com.brarovik.maoku.bean.Logout;
import com.brarovik.maoku.bean.SheepSpeedBean;
import com.brarovik.maoku.commot.utils.CollectionUtils;
import com.brarovik.maoku.commot.utils.EventBusUtils;
import com.brarovik.maoku.commot.utils.NumberUtils;
import com.brarovik.maoku.commot.utils.StatusBarUtils;
import com.brarovik.maoku.commot.utils.TimeUtils;
import com.brarovik.maoku.commot.utils.ToastUtils;
import com.brarovik.maoku.commot.utils.net.NetWorkMonitorManager;
import com.brarovik.maoku.model.SheepfoldModel;
import com.brarovik.maoku.model.SysModel;
import com.brarovik.maoku.model.UserModel;
import com.brarovik.maoku.model.callback.sheepfold.GrassCallback;
import com.brarovik.maoku.model.callback.sheepfold.GrassTaskCallback;
import com.brarovik.maoku.model.callback.sheepfold.SignInCallback;
import com.brarovik.maoku.model.callback.sheepfold.UserSheepSpeedCallback;
import com.brarovik.maoku.model.callback.sys.StrCallback;
import com.brarovik.maoku.model.impl.SheepfoldModelImpl;
import com.brarovik.maoku.model.impl.SysModelImpl;
import com.brarovik.maoku.model.impl.UserModelImpl;
import com.brarovik.maoku.ui.activity.GrassActivity;
import com.brarovik.maoku.ui.activity.MainActivity;
import com.brarovik.maoku.ui.activity.me.InvitationFriendActivity;
import com.brarovik.maoku.ui.activity.me.WoolSumActivity;
import com.brarovik.maoku.ui.activity.sheep.SheepShopActivity;
import com.brarovik.maoku.ui.activity.sheep.WoolInstructionsActivity;
import com.brarovik.maoku.ui.adapter.sheep.SheepfoldGrassAdapter;
import com.brarovik.maoku.ui.adapter.sheep.SheepfoldSpeedAdapter;
import com.brarovik.maoku.ui.dialog.AlertImgDialog;
import com.brarovik.maoku.ui.dialog.SignSucDialog;
import com.brarovik.maoku.ui.dialog.sheep.GrassDialog;
import com.brarovik.maoku.widget.EnergyView;
import com.brarovik.maoku.widget.textview.StrokeTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 羊圈页面
 * */
public class SheepfoldFragment extends BaseFragment implements GrassCallback, SignInCallback, GrassTaskCallback,
		UserSheepSpeedCallback, StrCallback {
	private final static String TAG = "SheepfoldFragment";

	@BindView(R.id.s_bg)
	AppCompatImageView sBg;
	@BindView(R.id.s_woolProductionSpeed)
	StrokeTextView sWoolProductionSpeed;
	@BindView(R.id.s_sheep)
	AppCompatImageView sSheep;
	@BindView(R.id.s_grassList)
	RecyclerView sGrassList;
	@BindView(R.id.s_energy)
	EnergyView sEnergy;
	@BindView(R.id.s_speed)
	AppCompatTextView sSpeed;
	@BindView(R.id.s_todayProduction)
	StrokeTextView sTodayProduction;
	@BindView(R.id.s_speedList)
	RecyclerView sSpeedList;
	@BindView(R.id.s_grass)
	StrokeTextView sGrass;
	@BindView(R.id.s_grassPlayContent)
	StrokeTextView sGrassPlayContent;
	@BindView(R.id.s_grassPlayDetails)
	StrokeTextView sGrassPlayDetails;
	@BindView(R.id.s_todayProductionSuper)
	StrokeTextView sTodayProductionSuper;
	@BindView(R.id.s_feedingPro)
	ProgressBar sFeedingPro;
	@BindView(R.id.s_feedingProTv)
	AppCompatTextView sFeedingProTv;
	@BindView(R.id.s_feedingTime)
	AppCompatTextView sFeedingTime;
	@BindView(R.id.s_feeding)
	AppCompatImageView sFeeding;
	@BindView(R.id.s_scroll)
	NestedScrollView sScroll;
	private SheepfoldGrassAdapter sheepfoldGrassAdapter;
	private SheepfoldSpeedAdapter sheepfoldSpeedAdapter;
	// 最大饲养小草倒计时
	private final int maxTime = 3600 * 12;
	// 每次增加30分钟
	private final int everyAddTime = 1800;
	// 当前时间
	private int grassTime = 0;
	// 小羊数量
	private int sheepNum = 0;
	/**
	 * Set from each feedGrassSuc reply; while true, the feed button refuses presses and the
	 * countdown loop stops queueing ticks.
	 */
	private boolean isFreeze = false;
	// 小草数量
	private int totalGrass = 0;
	// 投喂小草数量
	private int feedGrassSum = 0;
	/**
	 * Time of the last ACTION_DOWN that started feeding, used on release to tell a tap under 500
	 * ms from a long press.
	 */
	private long downTime;
	// 是否投喂后不足的重新请求
	private boolean feedGrassRe;
	/**
	 * Null after onDestroyView, which is how setGrassTime and the animator callbacks tell that the
	 * view is gone.
	 */
	private SheepfoldHandler sheepfoldHandler;
	private SheepfoldModel sheepfoldModel;
	private SysModel sysModel;
	private UserModel userModel;
	/**
	 * Message codes: GRASS drives the long-press feeding loop, GRASS_TIME drives the one-second
	 * countdown.
	 */
	private final static int GRASS_TIME = 2, GRASS = 1;

	@Override
	protected int setContentLayout() {
		return R.layout.fragment_sheepfold;
	}

	@Override
	protected void initView() {
		setStatusBar(R.id.s_status);
		// Registration is needed for the logout event below and is undone in onDestroyView.
		EventBusUtils.register(this);
		sheepfoldHandler = new SheepfoldHandler(this);
		sGrassList.setLayoutManager(new LinearLayoutManager(getContext()));
		sGrassList.setFocusable(false);
		sGrassList.setFocusableInTouchMode(false);
		sGrassList.requestFocus();
		// With focus and nested scrolling off, both lists lay out at full height inside the
		// NestedScrollView and the outer view does the scrolling.
		sGrassList.setNestedScrollingEnabled(false);
		sheepfoldGrassAdapter = new SheepfoldGrassAdapter(getContext(), new ArrayList<>());
		sGrassList.setAdapter(sheepfoldGrassAdapter);
		sSpeedList.setLayoutManager(new LinearLayoutManager(getContext()));
		sSpeedList.setFocusable(false);
		sSpeedList.setFocusableInTouchMode(false);
		sSpeedList.requestFocus();
		sSpeedList.setNestedScrollingEnabled(false);
		sheepfoldSpeedAdapter = new SheepfoldSpeedAdapter(getContext(), new ArrayList<>());
		sSpeedList.setAdapter(sheepfoldSpeedAdapter);
		RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) sBg.getLayoutParams();
		// The background's top margin is dp_44 minus the status bar height, so a 24 px status bar
		// on a 132 px dp_44 gives a 108 px margin.
		linearParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.dp_44) - StatusBarUtils.getStatusHeight(getContext());
		sBg.setLayoutParams(linearParams);
		sheepfoldModel = new SheepfoldModelImpl();
		sysModel = new SysModelImpl();
		userModel = new UserModelImpl();
	}

	@Override
	protected void obtainData() {
		requestBasis();
		if (!Const.isLogin(null)) {
			// Posted so it runs after layout, because setProgress reads the bar's pixel width,
			// which is 0 before then.
			sFeedingPro.post(() -> setGrassTime(0));
			sSheep.setVisibility(View.INVISIBLE);
		}
		// Four energy entries in slots 0 to 3, each with its own click action; sign-in asks for
		// login first.
		sEnergy.addView(0, "+23", "下应用得小草", v -> {
			if (getActivity() != null) {
				((MainActivity) getActivity()).checkFragment(0);
			}
		});
		sEnergy.addView(1, "+99", "邀请加速", v -> InvitationFriendActivity.startThis(getContext()));
		sEnergy.addView(2, "+51", "立即签到", v -> {
			if (!Const.isLogin(getContext())) {
				return;
			}
			sheepfoldModel.signIn(this);
		});
		sEnergy.addView(3, "+88", "看视频得小草", v -> Const.lookVideo(getActivity()));
	}

	@Override
	protected void initEvent() {
		sheepfoldGrassAdapter.setOnRecyclerItemListener((v, position) -> {
			// Task type "1" plays a video and "2" switches MainActivity to tab 0; any other type
			// does nothing.
			switch (sheepfoldGrassAdapter.getItem(position).type) {
				case "1":
					Const.lookVideo(getActivity());
					break;
				case "2":
					if (getActivity() != null) {
						((MainActivity) getActivity()).checkFragment(0);
					}
					break;
			}
		});
		sFeeding.setOnTouchListener((v, event) -> {
			switch (event.getAction()) {
				// The checks run in order and each failure returns false, so this listener does
				// not take the press and the pressed image is never shown.
				case MotionEvent.ACTION_DOWN:
					if (!Const.isLogin(getContext())) {
						return false;
					}
					if (!NetWorkMonitorManager.getInstance().isHaveNet()) {
						ToastUtils.show("当前无网络，请检查网络");
						return false;
					}
					if (!Const.checkWithdrawalCertification(getContext(), false)) {
						return false;
					}
					if (sheepNum <= 0) {
						new AlertImgDialog.Builder(getContext())
								.setImgRes("#FF3F51", R.mipmap.ic_tixianrenzheng)
								.setTitleStr("你现在没有小羊")
								.setContentStr("你当前的产毛速度为0kg/小时\n请兑换小羊或复活小羊进行产毛")
								.setBtnStr("立即兑换", v2 -> SheepShopActivity.startThis(getContext()))
								.setVisClose(false)
								.build()
								.show();
						return false;
					}
					if (isFreeze) {
						ToastUtils.show("当前为冻结状态，无法喂草");
						return false;
					}
					if (totalGrass <= 0) {
						GrassDialog.startThis(getContext(), "小草不足啦", "请获取小草之后继续投喂",
								"看视频得小草", v1 -> Const.lookVideo(getActivity()), "邀请好友加速度", v1 -> InvitationFriendActivity.startThis(getContext()));
						return false;
					}
					// This case breaks instead of returning false, so the press is taken and the
					// release runs the UP branch; with grassTime at maxTime it skips the tap hint
					// and calls showFeedGrass.
					if (grassTime >= maxTime) {
						ToastUtils.show("饲料已满无需喂草");
						sFeeding.setImageResource(R.drawable.btn_maoxiangongchang_weicao);
						sheepfoldHandler.removeMessages(GRASS);
						break;
					}
					feedGrassSum = 0;
					downTime = System.currentTimeMillis();
					sFeeding.setImageResource(R.drawable.btn_maoxiangongchang_weicao_s);
					// The first GRASS tick waits 500 ms, so a shorter press spends no grass and is
					// treated as a tap on release.
					sheepfoldHandler.sendEmptyMessageDelayed(GRASS, 500);
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					// A release 300 ms after the press with grassTime 1000 only shows the
					// long-press hint; a 2 s hold sends the ticks counted so far.
					if (System.currentTimeMillis() - downTime < 500 && grassTime < maxTime) {
						ToastUtils.show("长按喂草");
					} else {
						showFeedGrass();
					}
					sFeeding.setImageResource(R.drawable.btn_maoxiangongchang_weicao);
					sheepfoldHandler.removeMessages(GRASS);
					break;
			}
			return true;
		});
	}

	/**
	 * The check admits zero, so a release with no ticks still sends feedGrass(0). feedGrassRe
	 * marks that a following type 2 failure should cause one refresh.
	 */
	private void showFeedGrass() {
		if (feedGrassSum >= 0) {
			feedGrassRe = true;
			sheepfoldModel.feedGrass(feedGrassSum, this);
			feedGrassSum = 0;
		}
	}

	private void requestBasis() {
		// Null before initView; setUserVisibleHint and onResume can call this that early.
		// feedGrass with 0 serves as a status request whose reply reaches feedGrassSuc.
		if (sheepfoldModel != null) {
			sheepfoldModel.feedGrass(0, this);
			sheepfoldModel.getGrassList(1, this);
			sheepfoldModel.getGrassTaskList(this);
			sheepfoldModel.getUserSheepSpeed(this);
			sysModel.getExplainByType(0, this);
		}
	}

	@OnClick({R.id.s_desc, R.id.s_grass, R.id.s_grassPlayDetails, R.id.s_lookBalance, R.id.s_speedShop})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.s_desc:
				WoolInstructionsActivity.startThis(getContext(), 0);
				break;
			case R.id.s_lookBalance:
				WoolSumActivity.startThis(getContext());
				break;
			case R.id.s_grassPlayDetails:
				WoolInstructionsActivity.startThis(getContext(), 1);
				break;
			case R.id.s_grass:
				// Request code 5 is matched in onActivityResult to reload the grass count when
				// this screen returns.
				GrassActivity.startThis(this, 5);
				break;
			case R.id.s_speedShop:
				if (Const.checkWithdrawalCertification(getContext(), false)) {
					SheepShopActivity.startThis(getContext());
				}
				break;
		}
	}

	/**
	 * When the stored time is at or below 0 this starts a new countdown loop. Otherwise it starts
	 * one only if no tick is queued, since a second loop would make it tick twice per second. The
	 * bar is scaled against 43200 s, so 21600 shows 50%.
	 */
	private void setGrassTime(int time) {
		// Late animator frames or callbacks after onDestroyView stop here.
		if (sheepfoldHandler == null) {
			return;
		}
		if (grassTime <= 0) {
			grassTime = time;
			setProgress(time / 43200f * 100);
			sheepfoldHandler.removeMessages(GRASS_TIME);
			sheepfoldHandler.sendEmptyMessage(GRASS_TIME);
		} else {
			grassTime = time;
			String sumTime = TimeUtils.timeFormat(time);
			setProgress(time / 43200f * 100);
			// Only this branch writes the label; the first branch leaves it to the GRASS_TIME tick
			// it sends at once.
			sFeedingTime.setText("当前小草可消耗时长：" + sumTime);
			if (!sheepfoldHandler.hasMessages(GRASS_TIME)) {
				sheepfoldHandler.sendEmptyMessage(GRASS_TIME);
			}
		}
	}

	/**
	 * Animates linearly from s to e over 300 ms, each frame passing through setGrassTime, so a
	 * tick at 1000 s climbs the bar and grassTime to 2800 s.
	 */
	private void startProgress(int s, final int e) {
		ValueAnimator valueAnimator = ValueAnimator.ofInt(s, e);
		valueAnimator.setInterpolator(new LinearInterpolator());
		valueAnimator.setDuration(300);
		valueAnimator.start();
		valueAnimator.addUpdateListener(animation -> setGrassTime((Integer) animation.getAnimatedValue()));
	}

	private void setProgress(float percent) {
		// The bar's max is its own pixel width, so progress is in pixels and the label can be
		// aligned to the end of the fill.
		int progressMax = sFeedingPro.getWidth();
		sFeedingPro.setMax(progressMax);
		sFeedingProTv.setText((int) percent + "%");
		sFeedingPro.setProgress((int) (progressMax * (percent / 100f)));
		// Centers the percent label on the fill end: width 600 at 50% fills 300, and an 80 px
		// label gets a 260 px start margin.
		int desc = (int) ((progressMax * (percent / 100f)) - (sFeedingProTv.getWidth() / 2f));
		RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) sFeedingProTv.getLayoutParams();
		linearParams.setMarginStart(desc);
		sFeedingProTv.setLayoutParams(linearParams);
	}

	/**
	 * Static with a WeakReference so pending messages do not keep the fragment alive; each branch
	 * checks that the fragment still exists.
	 */
	private static class SheepfoldHandler extends Handler {
		WeakReference<SheepfoldFragment> weakReference;

		private SheepfoldHandler(SheepfoldFragment owner) {
			weakReference = new WeakReference<>(owner);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			SheepfoldFragment sheepfoldFragment = weakReference.get();
			if (msg.what == GRASS) {
				if (sheepfoldFragment != null) {
					// Each tick spends one grass and adds 1800 s capped at maxTime: at grassTime
					// 42000 the target 43800 is clamped to 43200, which ends the loop.
					sheepfoldFragment.feedGrassSum++;
					sheepfoldFragment.totalGrass--;
					sheepfoldFragment.sGrass.setText(sheepfoldFragment.totalGrass + "棵");
					int es = sheepfoldFragment.grassTime + 1800;
					if (es > sheepfoldFragment.maxTime) {
						es = sheepfoldFragment.maxTime;
					}
					Log.i("SheepfoldHandler", TimeUtils.timeFormat(sheepfoldFragment.grassTime) + " - " + TimeUtils.timeFormat(es));
					sheepfoldFragment.startProgress(sheepfoldFragment.grassTime, es);
					// Reaching the cap or running out of grass ends the loop the same way as a
					// release: send the count, reset the button and drop queued ticks.
					if (es >= (sheepfoldFragment.maxTime)) {
						sheepfoldFragment.showFeedGrass();
						ToastUtils.show("饲料已满无需喂草");
						sheepfoldFragment.sFeeding.setImageResource(R.drawable.btn_maoxiangongchang_weicao);
						removeMessages(GRASS);
					} else if (sheepfoldFragment.totalGrass <= 0) {
						sheepfoldFragment.showFeedGrass();
						sheepfoldFragment.sFeeding.setImageResource(R.drawable.btn_maoxiangongchang_weicao);
						removeMessages(GRASS);
					} else {
						// Otherwise the next tick comes in 330 ms, about three grass per second
						// while held.
						sendEmptyMessageDelayed(GRASS, 330);
					}
				}
			} else if (msg.what == GRASS_TIME) {
				if (sheepfoldFragment != null) {
					// A frozen state stops the countdown without queueing another tick. It
					// restarts on the next setGrassTime call.
					if (sheepfoldFragment.isFreeze) {
						return;
					}
					// Shows the current value first, then counts down; at zero no further tick is
					// queued until setGrassTime starts the loop again.
					String sumTime = TimeUtils.timeFormat(sheepfoldFragment.grassTime);
					sheepfoldFragment.sFeedingTime.setText("当前小草可消耗时长：" + sumTime);
					sheepfoldFragment.setProgress(sheepfoldFragment.grassTime / 43200f * 100);
					if (sheepfoldFragment.grassTime > 0) {
						sheepfoldFragment.grassTime--;
						sendEmptyMessageDelayed(GRASS_TIME, 1000);
					} else {
						removeMessages(GRASS_TIME);
					}
				}
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Matches the code passed to GrassActivity.startThis.
		if (requestCode == 5) {
			sheepfoldModel.getGrassList(1, this);
		}
	}

	@Override
	public void onDestroyView() {
		if (sheepfoldHandler != null) {
			// Drops every queued GRASS and GRASS_TIME message; nulling the field stops
			// setGrassTime from starting the loop again.
			sheepfoldHandler.removeCallbacksAndMessages(null);
			sheepfoldHandler = null;
		}
		EventBusUtils.unregister(this);
		super.onDestroyView();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Both this and onResume refresh; requestBasis checks for the model itself, since this can
		// run before initView.
		if (isVisibleToUser) {
			requestBasis();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (sheepfoldModel != null) {
			requestBasis();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void logout(Logout bean) {
		getGrassList(null, "0", 1, false);
		feedGrassSuc(0, 0, true, 0);
		getUserSheepSpeed("0.00", "0.0", null);
	}

	@Override
	public void getGrassList(List<GrassBean> list, String grassSum, int page, boolean hasMore) {
		// Only the total is used here; the list and paging arguments are ignored.
		totalGrass = NumberUtils.toInt(grassSum);
		sGrass.setText(grassSum + "棵");
	}

	@Override
	public void feedGrassSuc(int feedGrassSum, int sheepNum, boolean isFreeze, int feedEndTime) {
		// Replies can arrive after the activity is gone, so they are dropped then.
		if (getActivity() == null || getActivity().isDestroyed()) return;
		this.sheepNum = sheepNum;
		this.isFreeze = isFreeze;
		setGrassTime(feedEndTime);
		sSheep.setVisibility(sheepNum <= 0 ? View.INVISIBLE : View.VISIBLE);
		// The dialog appears only when grass was spent, so the feedGrass(0) status requests update
		// the screen without a popup.
		if (feedGrassSum > 0) {
			GrassDialog.startThis(getContext(), "投喂成功", "消耗" + feedGrassSum + "小草", "看视频得小草",
					v -> Const.lookVideo(getActivity()), "邀请好友加速度", v -> InvitationFriendActivity.startThis(getContext()));
		}
	}

	@Override
	public void getGrassFail(int type, int value) {
		// One refresh per feed attempt: the flag is cleared first, so a type 2 failure of the
		// feedGrass(0) inside requestBasis cannot cause another round.
		if (type == 2 && feedGrassRe) {
			feedGrassRe = false;
			requestBasis();
		}
	}

	@Override
	public void signIn(String reward) {
		if (getActivity() == null || getActivity().isDestroyed()) return;
		// A reward of "-1" means no refresh and no dialog.
		if ("-1".equals(reward)) {
			return;
		}
		requestBasis();
		new SignSucDialog(getContext()).setNum(reward).show();
	}

	@Override
	public void getGrassTaskList(List<GrassTaskBean> list) {
		// An empty or null task list keeps the current rows.
		if (CollectionUtils.isEmpty(list)) {
			return;
		}
		sheepfoldGrassAdapter.replaceData(list);
	}

	@Override
	public void getUserSheepSpeed(String woolSpeed, String todayWool, List<SheepSpeedBean> list) {
		sWoolProductionSpeed.setText("羊毛产速\n" + woolSpeed + "kg/小时");
		sSpeed.setText(woolSpeed + "kg羊毛/小时");
		String res = todayWool + "kg";
		SpannableString ss = new SpannableString(res);
		AbsoluteSizeSpan as = new AbsoluteSizeSpan(getResources().getDimensionPixelOffset(R.dimen.sp12));
		// Shrinks the trailing "kg" to sp12: for "1.25kg" the span covers characters 4 to 6.
		ss.setSpan(as, res.length() - 2, res.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		sTodayProduction.setText(ss);
		if (CollectionUtils.isEmpty(list)) {
			// An empty or null speed list clears the adapter, which logout relies on.
			sheepfoldSpeedAdapter.removeAll();
		} else {
			sheepfoldSpeedAdapter.replaceData(list);
		}
	}

	@Override
	public void getStrDesc(int type, String desc) {
		// Only type 1 fills the grass explanation text; other types are ignored.
		switch (type) {
			case 1:
				sGrassPlayContent.setText(desc);
				break;
			default:
				break;
		}
	}
}
