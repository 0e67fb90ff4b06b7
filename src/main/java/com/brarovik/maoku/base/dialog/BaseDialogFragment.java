/*
 * Base DialogFragment. onCreateDialog builds a plain Dialog whose style, cancel flags and window
 * placement come from overridable hooks; by default it is full-width, bottom-aligned and wraps its
 * height. onCreateView inflates the layout again and runs initView, initData and initEvent each
 * time the view is created. show(FragmentManager) tags the transaction with toString() so the same
 * instance is not added twice. isShowing and isDestroy are public flags updated alongside.
 */
package com.brarovik.maoku.base.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.brarovik.maoku.R;
import com.brarovik.maoku.commot.utils.StatusBarUtils;

public abstract class BaseDialogFragment extends DialogFragment {

    public abstract int getLayoutId();

    public abstract void initView(View view);

    public abstract void initData();

    public abstract void initEvent();

    /**
     * Set when show(FragmentManager) commits; within this class it is cleared only in onDestroy.
     */
    public boolean isShowing = false;
    public boolean isDestroy = false;

    protected boolean getCanceledOnTouchOutside() {
        return true;
    }

    protected int getDialogGravity() {
        return Gravity.BOTTOM;
    }

    protected int getDialogWight() {
        return StatusBarUtils.getScreenWidth(getContext());
    }

    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected int getDialogStyle() {
        return R.style.NormalDialogStyle;
    }

    @Override
    public View getView() {
        return super.getView();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // This inflation becomes the dialog's content; the view from onCreateView is a separate
        // inflation of the same layout.
        View view = inflater.inflate(getLayoutId(), null);
        Dialog dialog = new Dialog(getActivity(), getDialogStyle());
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(getCanceledOnTouchOutside());
        // The same hook drives both outside-touch and back-key cancelling.
        dialog.setCancelable(getCanceledOnTouchOutside());
        Window window = dialog.getWindow();
        //软键盘弹出时平移窗口
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = getDialogGravity();
        wlp.width = getDialogWight();
        wlp.height = getDialogHeight();
        window.setAttributes(wlp);
        return dialog;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null container the inflated layout is returned; with a non-null one,
        // LayoutInflater attaches the layout to it and returns the container.
        View view = inflater.inflate(getLayoutId(), container);
        // These three run on every view creation, not once per instance.
        initView(view);
        initData();
        initEvent();
        return view;
    }


    protected void setInterceptBack(boolean interceptBack) {
        // getDialog() is null until the dialog has been created, so an earlier call does nothing.
        if (getDialog() == null) return;
        getDialog().setOnKeyListener((dialog, keyCode, event) ->
                keyCode == KeyEvent.KEYCODE_BACK && interceptBack);
    }

    public void show(FragmentManager manager) {
        if (manager == null) return;
        // The first show sets the tag to toString(); a later call on the same instance finds the
        // tag containing toString() and skips, so the instance is shown here at most once while it
        // keeps that tag.
        if (getTag() != null) {
            if (!getTag().contains(this.toString())
                    && !this.toString().contains(getTag())) {
                show(manager.beginTransaction(), this.toString());
                isShowing = true;
            }
        } else {
            show(manager.beginTransaction(), this.toString());
            isShowing = true;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isDestroy = true;
        isShowing = false;
    }


}
