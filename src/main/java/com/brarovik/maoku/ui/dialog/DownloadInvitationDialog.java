/*
 * Modal dialog that shows an invitation code and a tip stating how many grass the code grants,
 * with a copy button. startThis validates arguments and shows it. ButterKnife binds the four views
 * in initView. initData fills them from the constructor's strings. Copy hands the code to
 * CommonUtils.copyStr and records packageName and appId through GrassSpManager.add.
 */
package com.brarovik.maoku.ui.dialog;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.dialog.BaseDialog;
import com.brarovik.maoku.commot.dp.GrassSpManager;
import com.brarovik.maoku.commot.utils.CommonUtils;

public class DownloadInvitationDialog extends BaseDialog {
	/**
	 * Returns without showing anything when context is null or code or grass is empty. appId and
	 * packageName are not checked.
	 */
	public static void startThis(Context context,String code,String grass,String appId,String packageName) {
		if(context == null) {
			return;
		}
		if(TextUtils.isEmpty(code)) {
			return;
		}
		if(TextUtils.isEmpty(grass)) {
			return;
		}
		new DownloadInvitationDialog(context,code,grass,appId,packageName).show();
	}

	private String code,grass,packageName,appId;
	@BindView(R.id.di_code)
	AppCompatTextView di_code;
	@BindView(R.id.di_copy)
	AppCompatTextView di_copy;
	@BindView(R.id.di_tip)
	AppCompatTextView di_tip;
	@BindView(R.id.di_close)
	AppCompatImageView di_close;

	public DownloadInvitationDialog(Context context,String code,String grass,String appId,String packageName) {
		super(context);
		this.code = code;
		this.grass = grass;
		this.appId = appId;
		this.packageName = packageName;
	}
	@Override
	protected boolean getCanceledOnTouchOutside() {
		// Taps outside the window do not cancel it; only the close icon dismisses.
		return false;
	}

	@Override
	protected void initView() {
		ButterKnife.bind(this);
	}

	@Override
	protected void initData() {
		di_code.setText(code);
		// grass replaces the %s in the tip, so grass "5" puts "5" into the sentence.
		di_tip.setText(String.format("使用邀请码注册后，将会获得%s棵小草，在后续版本中，小草是兑换现金收益必不可少的重要条件。",grass));
	}

	@Override
	protected void initEvent() {
		di_close.setOnClickListener(view -> {
			dismiss();
		});
		// The dialog stays open after copying, and each tap repeats both calls.
		di_copy.setOnClickListener(view -> {
			CommonUtils.copyStr(getContext(),code);
			GrassSpManager.add(packageName, appId);
		});
	}

	@Override
	protected int getLayoutId() {
		return R.layout.dialog_download_invitation;
	}
}
