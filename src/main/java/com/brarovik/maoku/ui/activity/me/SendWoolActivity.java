/*
 * Screen for sending wool to another user by id. initView creates the models. obtainData locks the
 * name field, filters the amount input and asks for the type 1 explanation. initEvent then ties
 * the id field to a name lookup, and ties both fields to enabling the confirm button. Confirm
 * sends the id and the amount to transferFleece, and the outcome comes back through onSuc or
 * onFail, which close the progress shown on submit. The explanation and the looked-up name both
 * arrive through getStrDesc and are told apart by type.
 */
package com.brarovik.maoku.ui.activity.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.maoku.R;
import com.brarovik.maoku.app.Const;
import com.brarovik.maoku.base.activity.ToolbarBaseActivity;
import com.brarovik.maoku.commot.utils.NumberUtils;
import com.brarovik.maoku.commot.utils.ToastUtils;
import com.brarovik.maoku.model.SysModel;
import com.brarovik.maoku.model.UserModel;
import com.brarovik.maoku.model.callback.sys.StrCallback;
import com.brarovik.maoku.model.callback.user.TransferFleeceCallback;
import com.brarovik.maoku.model.impl.SysModelImpl;
import com.brarovik.maoku.model.impl.UserModelImpl;
import com.brarovik.maoku.ui.adapter.OnTextWatcherAdapter;
import com.brarovik.maoku.ui.listener.MoneyValueFilter;

public class SendWoolActivity extends ToolbarBaseActivity implements StrCallback, TransferFleeceCallback {
    /**
     * Request code used only by the Activity overload of startThis, so a caller can match the
     * RESULT_OK that onSuc sets.
     */
    public static final int REQ = 0xA1;

    @BindView(R.id.t_title)
    AppCompatTextView tTitle;
    @BindView(R.id.sw_address)
    AppCompatEditText swAddress;
    @BindView(R.id.sw_name)
    AppCompatEditText swName;
    @BindView(R.id.sw_num)
    AppCompatEditText swNum;
    @BindView(R.id.sw_desc)
    AppCompatTextView swDesc;
    @BindView(R.id.sw_sure)
    AppCompatButton swSure;

    private UserModel userModel;
    private SysModel sysModel;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_send_wool;
    }

    /**
     * Starts the screen without waiting for a result; when Const.isLogin returns false nothing is
     * started.
     */
    public static void startThis(Context context) {
        if (Const.isLogin(context)) {
            Intent intent = new Intent(context, SendWoolActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Callers holding an Activity reach this overload, since Java picks the more specific
     * parameter type; it starts for a result under REQ, again only if Const.isLogin passes.
     */
    public static void startThis(Activity activity) {
        if (Const.isLogin(activity)) {
            Intent intent = new Intent(activity, SendWoolActivity.class);
            activity.startActivityForResult(intent, REQ);
        }
    }

    @Override
    protected void initView() {
        setStatusBarPadding(R.id.t_titleLayout);
        tTitle.setText("赠送羊毛");
        userModel = new UserModelImpl();
        sysModel = new SysModelImpl();
    }

    @Override
    protected void obtainData() {
        // The name field only displays the name found for the entered id, so the user cannot type
        // into it.
        swName.setEnabled(false);
        // The amount field accepts only what MoneyValueFilter lets through with its digit setting
        // of 5.
        swNum.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(5)});
        // Type 1 asks for the explanation text, which getStrDesc puts into swDesc.
        sysModel.getExplainByType(1, this);
    }

    @Override
    protected void initEvent() {
        // Every edit of the recipient id fires a name lookup, so replies can come back out of
        // order; only a reply for the id still in the field is shown.
        swAddress.addTextChangedListener(new OnTextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int count) {
                // The button state is rechecked before the lookup, so it follows the typed id even
                // if no reply ever comes.
                isCanSure();
                final String reqId = s.toString();
                userModel.getNameByTransferId(reqId, new StrCallback() {
                    @Override
                    public void getStrDesc(int type, String desc) {
                        if (reqId.equals(String.valueOf(swAddress.getText()))) {
                            SendWoolActivity.this.getStrDesc(type, desc);
                        }
                    }
                });
            }
        });
        // The amount only affects the confirm button, not the name lookup.
        swNum.addTextChangedListener(new OnTextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int count) {
                isCanSure();
            }
        });
    }

    @OnClick({R.id.sw_sure, R.id.t_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.t_back:
                finish();
                break;
            case R.id.sw_sure:
                // Login is checked again when confirm is tapped; without it the tap does nothing
                // and no progress is shown.
                if (Const.isLogin(getContext())) {
                    String id = swAddress.getText().toString();
                    String num = swNum.getText().toString();
                    // Progress stays up until onSuc or onFail calls dismissProgress.
                    showProgress("", false, true);
                    userModel.transferFleece(id, num, this);
                }
                break;
        }
    }

    /**
     * Enables confirm only when an id is present and the amount parses to at least 0.1. For
     * example, "0.1" enables it and "0.05" does not.
     */
    private void isCanSure() {
        String id = swAddress.getText().toString();
        String num = swNum.getText().toString();
        boolean idEmpty = TextUtils.isEmpty(id);
        boolean numValid = NumberUtils.toDouble(num) >= 0.1;
        swSure.setEnabled(!idEmpty && numValid);
    }

    @Override
    public void getStrDesc(int type, String desc) {
        // Replies can land after the screen has closed, and in that case the views are left alone.
        if (isDestroyed()) return;
        // Type 1 is the explanation from obtainData and type 2 is the name from the id lookup in
        // initEvent; other types are ignored.
        if (type == 1) {
            swDesc.setText(desc);
        } else if (type == 2) {
            swName.setText(desc);
        }
    }

    @Override
    public void onSuc() {
        // Clearing the amount runs isCanSure again through the amount watcher; the id is kept for
        // a further send.
        swNum.setText("");
        // The caller only sees RESULT_OK when the screen was started through the Activity overload
        // with REQ.
        setResult(RESULT_OK);
        ToastUtils.show("赠送成功");
        dismissProgress();
    }

    @Override
    public void onFail() {
        // No message is shown here; the only effect is closing the progress.
        dismissProgress();
    }
}
