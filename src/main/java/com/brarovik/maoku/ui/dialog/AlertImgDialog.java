/*
 * Shows a modal notice with a coloured badge image, optional title and content, an action button
 * and an optional close icon. All of these come from a Builder, whose values are copied into the
 * views in the constructor. The action button dismisses the dialog first and then runs the
 * builder's listener. Tapping outside does not close it.
 */
package com.brarovik.maoku.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.dialog.BaseDialog;
import com.brarovik.maoku.commot.utils.UIUtils;

/**
 * 提示图片对话框
 */

public class AlertImgDialog extends BaseDialog {
    @BindView(R.id.ai_title)
    AppCompatTextView aiTitle;
    @BindView(R.id.ai_content)
    AppCompatTextView aiContent;
    @BindView(R.id.ai_btn)
    AppCompatTextView aiBtn;
    @BindView(R.id.ai_topImg)
    AppCompatImageView aiTopImg;
    @BindView(R.id.ai_close)
    AppCompatImageView aiClose;
    private Builder builder;
    /**
     * The bound views are read right after super(context), so they must already be bound by then.
     * The listener is read only at click time from the builder stored here.
     */
    private AlertImgDialog(@NonNull Context context, Builder builder) {
        super(context);
        this.builder=builder;
        // The badge corner size is the dp40 dimension in whole pixels, and its colour comes from
        // the builder.
        aiTopImg.setBackgroundDrawable(UIUtils.getBadgeDrawable((int) this.getDimension(R.dimen.dp40),builder.color));
        aiTopImg.setImageResource(builder.imgRes);
        aiContent.setText(builder.contentStr);
        // An empty title or content hides its view. The button always stays visible, showing "取消"
        // unless the builder changes it.
        aiContent.setVisibility(TextUtils.isEmpty(builder.contentStr)?View.GONE:View.VISIBLE);
        aiTitle.setText(builder.titleStr);
        aiTitle.setVisibility(TextUtils.isEmpty(builder.titleStr)?View.GONE:View.VISIBLE);
        aiBtn.setText(builder.btnStr);
        aiClose.setVisibility(builder.isVisClose?View.VISIBLE:View.GONE);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Touches outside the dialog do not cancel it, so it closes only through the button or the
        // close icon.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        aiBtn.setOnClickListener(v->{
            dismiss();
            if(builder.listener!=null)builder.listener.onClick(v);
        });
        aiClose.setOnClickListener(v->dismiss());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_alert_img;
    }

    /**
     * The defaults are a "#FFCF41" badge colour, an image resource of 0, an empty title and
     * content, the button text "取消" with no listener, and a hidden close icon.
     */
    public static class Builder{
        private Context context;
        private View.OnClickListener listener;
        private String color="#FFCF41";
        private int imgRes=0;
        private String titleStr="";
        private String contentStr="";
        private String btnStr="取消";
        private boolean isVisClose=false;

        public Builder(Context context) {
            this.context = context;
        }
        public Builder setImgRes(String color,int imgRes) {
            this.color=color;
            this.imgRes=imgRes;
            return this;
        }
        public Builder setTitleStr(String titleStr) {
            this.titleStr=titleStr;
            return this;
        }
        public Builder setContentStr(String contentStr) {
            this.contentStr=contentStr;
            return this;
        }
        public Builder setBtnStr(String btnStr, View.OnClickListener listener) {
            this.btnStr=btnStr;
            this.listener=listener;
            return this;
        }
        public Builder setVisClose(boolean visClose) {
            this.isVisClose=visClose;
            return this;
        }
        public AlertImgDialog build(){
            return new AlertImgDialog(context,this);
        }
    }
}
