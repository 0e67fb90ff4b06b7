/*
 * Builds a centred alert dialog with an optional title, message and up to two buttons on a layout
 * 75% as wide as the screen. The setters record what the caller asked for in four flags and set
 * texts. Every optional part starts hidden, and show() then makes the needed parts visible and
 * picks button backgrounds for one button or two. Both buttons run their listener and then dismiss
 * the dialog.
 */
package com.brarovik.maoku.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarovik.maoku.R;

/**
 * 提示对话框
 */

public class AlertDialog extends Dialog implements DialogInterface.OnCancelListener,DialogInterface.OnDismissListener {
    /**
     * These flags record which optional parts the caller set. setLayout reads them when the dialog
     * is shown.
     */
    private Context context;
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;
    private Button btn_neg, btn_pos;
    private View img_line;
    private TextView txt_title, txt_msg;
    private LinearLayout lLayout_bg;
    private Display display;

    @SuppressWarnings("deprecation")
    public AlertDialog(Context context) {
        super(context, R.style.NoDialogStyle);
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        // 获取Dialog布局
        init();
    }

    /**
     * The part-hiding step has to run before the layout becomes the content, so that only the
     * parts a caller sets are shown later.
     */
    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert, null);
        lLayout_bg = view.findViewById(R.id.lLayout_bg);
        txt_title = view.findViewById(R.id.txt_title);
        txt_msg = view.findViewById(R.id.txt_msg);
        btn_neg = view.findViewById(R.id.btn_neg);
        btn_pos = view.findViewById(R.id.btn_pos);
        img_line = view.findViewById(R.id.img_line);
        //清除所有元素
        setGone();
        // 定义Dialog布局和参数
        setContentView(view);
        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT));
        setOnCancelListener(this);
        setOnDismissListener(this);
    }

    /**
     * 清除所有可选部分
     */
    public AlertDialog setGone() {
        if (lLayout_bg != null) {
            txt_title.setVisibility(View.GONE);
            txt_msg.setVisibility(View.GONE);
            btn_neg.setVisibility(View.GONE);
            btn_pos.setVisibility(View.GONE);
            img_line.setVisibility(View.GONE);
        }
        showTitle = false;
        showMsg = false;
        showPosBtn = false;
        showNegBtn = false;
        return this;
    }

    /**
     * 设置标题
     */
    public AlertDialog setTitle(String title) {
        showTitle = true;
        if (TextUtils.isEmpty(title)) {
            txt_title.setText("");
        } else {
            txt_title.setText(title);
        }
        return this;
    }

    /**
     * 设置消息
     */
    public AlertDialog setMsg(String msg) {
        showMsg = true;
        if (TextUtils.isEmpty(msg)) {
            txt_msg.setText("");
        } else {
            txt_msg.setText(msg);
        }
        return this;
    }

    /**
     * 设置正面文字、颜色
     */
    public AlertDialog setPositiveButton(String name, View.OnClickListener listener) {
        return setPositiveButton(name, -1, listener);
    }

    /**
     * Null or empty text leaves this button off. A colour of -1 means the default black, so opaque
     * white (0xFFFFFFFF, which is also -1 as an int) cannot be chosen here. The caller's listener
     * runs before the dialog closes.
     */
    public AlertDialog setPositiveButton(String name, int color, View.OnClickListener listener) {
        showPosBtn = TextUtils.isEmpty(name) ? false : true;
        if ("".equals(name)) {
            btn_pos.setText("");
        } else {
            btn_pos.setText(name);
        }
        if (color == -1) {
            color = getContext().getResources().getColor(R.color.colorBlack);
        }
        btn_pos.setTextColor(color);
        btn_pos.setOnClickListener(v -> {
            //单击执行，再消失
            if(listener!=null)listener.onClick(v);
            dismiss();
        });
        return this;
    }

    /**
     * 设置负面文字、颜色
     */
    public AlertDialog setNegativeButton(String name, View.OnClickListener listener) {
        return setNegativeButton(name, -1, listener);
    }

    /**
     * Follows the same rules as the positive button, with a gray default colour in place of black.
     */
    public AlertDialog setNegativeButton(String name, int color, View.OnClickListener listener) {
        showNegBtn = TextUtils.isEmpty(name) ? false : true;
        if ("".equals(name)) {
            btn_neg.setText("");
        } else {
            btn_neg.setText(name);
        }
        if (color == -1) {
            color = getContext().getResources().getColor(R.color.colorGray9);
        }
        btn_neg.setTextColor(color);
        btn_neg.setOnClickListener(v -> {
            //单击执行，再消失
            if(listener!=null)listener.onClick(v);
            dismiss();
        });
        return this;
    }

    /**
     * 调整显示布局
     */
    private void setLayout() {
        if (!showTitle && !showMsg) {//如果两个都没显示
            txt_title.setText("");//标题为空文字
            txt_title.setVisibility(View.VISIBLE);//显示标题
        }
        if (showTitle) {//显示标题
            txt_title.setVisibility(View.VISIBLE);
        }
        if (showMsg) {//显示消息
            txt_msg.setVisibility(View.VISIBLE);
        }
        if (!showPosBtn && !showNegBtn) {//如果两个都没显示
            btn_pos.setText("");//按钮为空文字
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setBackgroundResource(R.drawable.alert_dialog_selector);
            btn_pos.setOnClickListener(new View.OnClickListener() {  //单击直接消失
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        // With both buttons shown, each gets a side-specific background and the divider between
        // them is shown. A lone button uses the full-width background.
        if (showPosBtn && showNegBtn) {//都显示的话
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setBackgroundResource(R.drawable.alert_dialog_right_selector);
            btn_neg.setVisibility(View.VISIBLE);
            btn_neg.setBackgroundResource(R.drawable.alert_dialog_left_selector);
            img_line.setVisibility(View.VISIBLE);
        }

        if (showPosBtn && !showNegBtn) {//负面按钮不显示的话，正面的显示则改变正面的样式
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setBackgroundResource(R.drawable.alert_dialog_selector);
        }

        if (!showPosBtn && showNegBtn) {//正面不显示，负面显示，则改变负面的样式
            btn_neg.setVisibility(View.VISIBLE);
            btn_neg.setBackgroundResource(R.drawable.alert_dialog_selector);
        }
    }

    @Override
    public void show() {
        if (!isShowing()) {
            setLayout();
            super.show();
        }
    }

    /**
     * This is registered as its own cancel and dismiss listener in init, but both handlers do
     * nothing.
     */
    @Override
    public void onCancel(DialogInterface dialog) {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }
}
