/*
 * Bottom-anchored, screen-wide dialog for editing the user's display name. initData caps input at
 * 10 characters. initEvent enables Save only while the field has text. Save hands the text to
 * InformationActivity.uploadName. setName pre-fills the field.
 */
package com.brarovik.maoku.ui.dialog;

import android.content.Context;
import android.text.InputFilter;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.dialog.BaseDialog;
import com.brarovik.maoku.commot.utils.StatusBarUtils;
import com.brarovik.maoku.ui.activity.me.InformationActivity;
import com.brarovik.maoku.ui.adapter.OnTextWatcherAdapter;

public class ChangeNameDialog extends BaseDialog {
	private InformationActivity informationActivity;

	public ChangeNameDialog(Context context) {
		super(context);
		// The context must be an InformationActivity, or this cast throws ClassCastException.
		informationActivity = (InformationActivity)context;
	}
	
	@Override
	protected int getDialogWight() {
		return StatusBarUtils.getScreenWidth(getContext());
	}

	@Override
	protected int getDialogGravity() {
		return 80;
	}

	@Override
	public int getLayoutId() {
		return R.layout.dialog_change_name;
	}
	private AppCompatEditText edit;
	private AppCompatButton save;
	private AppCompatImageView name_close;

	@Override
	protected void initView() {
		edit = findViewById(R.id.change_name_edit);
		save = findViewById(R.id.change_name_save);
		name_close = findViewById(R.id.name_close);
	}

	@Override
	public void initData() {
		// LengthFilter blocks typing or pasting past 10 characters, so uploadName never gets a
		// longer string from this field.
		edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
	}

	@Override
	public void initEvent() {
		edit.addTextChangedListener(new OnTextWatcherAdapter() {
			@Override
			public void onTextChanged(CharSequence charSequence, int length) {
				// An empty field disables Save, so uploadName is not called with an empty name
				// from this button.
				save.setEnabled(length > 0);
			}
		});
		save.setOnClickListener(view -> {
			// The dialog closes before the upload call, so the upload runs with the sheet already
			// dismissed.
			dismiss();
			informationActivity.uploadName(edit.getText().toString());
		});
		name_close.setOnClickListener(view -> dismiss());
	}
	
	/**
	 * Requires initView to have assigned edit, or this throws NullPointerException. Once initEvent
	 * has run, the text change also enables Save for a non-empty name.
	 */
	public void setName(String name) {
		edit.setText(name);
	}
}
