/*
 * Modal sign-in success dialog 270dp wide that shows the grass amount earned. ButterKnife binds
 * the text view and both buttons in initView. setNum fills the text and must come after that
 * binding. Either button dismisses.
 */
package com.brarovik.maoku.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.dialog.BaseDialog;

public class SignSucDialog extends BaseDialog {
	@BindView(R.id.ss_num)
	AppCompatTextView ssNum;

	public SignSucDialog(Context context) {
		super(context);
	}

	@Override
	protected int getDialogWight() {
		// getDimension returns a float, and the int cast drops any fraction.
		return (int) getDimension(R.dimen.dp270);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.dialog_sign_suc;
	}

	@Override
	protected void initView() {
		ButterKnife.bind(this);
		// Outside taps are ignored; only the close and OK buttons dismiss.
		setCanceledOnTouchOutside(false);
	}

	@Override
	protected void initEvent() {

	}

	@Override
	protected void initData() {

	}

	public SignSucDialog setNum(String num) {
		// num is appended after the fixed prefix, so "10" ends the line with +10. Returns this so
		// it can be chained before show.
		ssNum.setText("恭喜你获得小草+"+num);
		return this;
	}

	@OnClick({R.id.ss_close, R.id.ss_ok})
	public void onViewClicked(View view) {
		// Any other id falls through the switch and is ignored.
		switch (view.getId()) {
			case R.id.ss_close:
			case R.id.ss_ok:
				dismiss();
				break;
		}
	}
}
