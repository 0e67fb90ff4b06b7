/*
 * Modal dialog showing one referee's profile from a FriendBean. ButterKnife binds the views in
 * initView, and the close view is wired to onViewClicked. setBean fills the views and so must run
 * after binding.
 */
package com.brarovik.maoku.ui.dialog;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.dialog.BaseDialog;
import com.brarovik.maoku.bean.FriendBean;
import com.brarovik.maoku.commot.utils.glide.GlideUtil;

public class MyRefereesDialog extends BaseDialog {
	@BindView(R.id.mr_head)
	AppCompatImageView mrHead;
	@BindView(R.id.mr_name)
	AppCompatTextView mrName;
	@BindView(R.id.mr_certification)
	AppCompatTextView mrCertification;
	@BindView(R.id.mr_mining)
	AppCompatTextView mrMining;
	@BindView(R.id.mr_seep)
	AppCompatTextView mrSeep;
	@BindView(R.id.mr_help)
	AppCompatTextView mrHelp;
	@BindView(R.id.mr_day)
	AppCompatTextView mrDay;
	@BindView(R.id.mr_get)
	AppCompatTextView mrGet;

	public MyRefereesDialog(Context context) {
		super(context);
	}

	public void setBean(FriendBean friendBean) {
		// A null bean leaves every view as it was.
		if(friendBean==null) {
			return;
		}
		GlideUtil.loadCircle(getContext(),friendBean.headPortrait,R.dimen.dp35,mrHead);
		mrName.setText(friendBean.userName);
		// Only isPass equal to 1 counts as certified. Any other value, for example 0, gives the
		// grey background and the uncertified label.
		boolean isCertification=friendBean.isPass ==1;
		mrCertification.setBackgroundResource(isCertification?R.drawable.round_yellow_r50:R.drawable.round_d9d9d9_r50);
		mrCertification.setText(isCertification?"已认证":"未认证");
		// Same rule for mining: 1 shows the red badge, anything else the grey one.
		boolean isMining=friendBean.mining ==1;
		mrMining.setBackgroundResource(isMining?R.drawable.round_red_r40:R.drawable.round_d9d9d9_r50);
		mrMining.setText(isMining?"产毛中":"未产毛");
		// basicSpeed is concatenated as-is between a fixed label and the kg-per-hour unit; the day
		// and wool lines below follow the same pattern.
		mrSeep.setText("基础速度: "+friendBean.basicSpeed+"kg/小时");
		// The help line is always cleared, whatever the bean holds.
		mrHelp.setText("");
		mrDay.setText("产毛天数: "+friendBean.daysOfGross+"天");
		mrGet.setText("已收获羊毛: "+friendBean.woolReceived+"kg");
	}

	@Override
	protected int getLayoutId() {
		return R.layout.dialog_my_referees;
	}

	@Override
	protected void initView() {
		ButterKnife.bind(this);
	}

	@Override
	protected void initEvent() {

	}

	@Override
	protected void initData() {
		// Outside taps do not dismiss; only the close view does.
		setCanceledOnTouchOutside(false);
	}

	@OnClick(R.id.mr_close)
	public void onViewClicked() {
		dismiss();
	}
}
