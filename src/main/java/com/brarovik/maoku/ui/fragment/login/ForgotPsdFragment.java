/*
 * Runs the forgot-password step inside the LoginPop activity. The user enters an account, the
 * server is asked whether that account is registered, and only then is a verification code
 * requested before control passes to the code-entry screen. While a request is in flight the input
 * and button are disabled and the parent shows loading; every path that ends a request re-enables
 * them and ends loading. An account passed in through setEmail is held in passEmail and copied
 * into the field once, either on first data load or when the fragment is shown again.
 */
package com.brarovik.maoku.ui.fragment.login;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.fragment.BaseFragment;
import com.brarovik.maoku.commot.network.OkHttpUtils;
import com.brarovik.maoku.commot.utils.ToastUtils;
import com.brarovik.maoku.commot.utils.ValidateUtils;
import com.brarovik.maoku.ui.adapter.OnTextWatcherAdapter;
import com.brarovik.maoku.ui.fragmentActivity.LoginPop;

import java.util.LinkedHashMap;

public class ForgotPsdFragment extends BaseFragment {
    @BindView(R.id.et_enter_email)
    AppCompatEditText etEnterEmail;
    @BindView(R.id.et_email_err)
    AppCompatTextView etEmailErr;
    @BindView(R.id.btn_send_code)
    AppCompatButton btnSendCode;

    private LoginPop parent;
    private String passEmail;

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_forgot_password;
    }

    @Override
    protected void initView() {
        parent = (LoginPop) getActivity();
    }

    @Override
    protected void obtainData() {
        if (!TextUtils.isEmpty(passEmail)) {
            etEnterEmail.setText(passEmail);
            setEnabled(true);
            passEmail = "";
        }
    }

    @Override
    protected void initEvent() {
        etEnterEmail.addTextChangedListener(new OnTextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence sequence, int start) {
                // The send button is enabled only when the int passed by the watcher adapter is
                // above zero.
                btnSendCode.setEnabled(start > 0);
            }
        });
    }

    @OnClick({R.id.btn_send_code, R.id.iv_return_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_send_code:
                has(etEnterEmail.getText().toString());
                break;
            case R.id.iv_return_login:
                parent.setGoLogin(parent.RIGHT);
                break;
        }
    }

    public void getFail(int code, String msg) {
        setEnabled(true);
        parent.setLoadingEnd();
    }

    private void setEnabled(boolean isEnabled) {
        etEnterEmail.setEnabled(isEnabled);
        btnSendCode.setEnabled(isEnabled);
    }

    public void setEmail(String email) {
        passEmail = email;
    }

    /**
     * Input that fails the ValidateUtils check shows the error label and stops here, before any
     * request is sent.
     */
    private void has(String email) {
        if (!ValidateUtils.isMobile(email)) {
            etEmailErr.setVisibility(View.VISIBLE);
            return;
        }
        setEnabled(false);
        etEmailErr.setVisibility(View.INVISIBLE);
        parent.setLoading();

        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("account", email);

        OkHttpUtils.postJson("http://203.0.113.10:8980/maoku/user/hasRegister",
                map,
                new OkHttpUtils.ResultCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // A successful reply here is treated as the account not being registered,
                        // so the user is told and the controls are restored.
                        ToastUtils.show("该账号还有没注册过,请前往注册");
                        setEnabled(true);
                        parent.setLoadingEnd();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A 403 reply is the only branch that goes on to request a code. Every
                        // failure, 403 included, also runs getFail, which re-enables the input and
                        // ends loading.
                        if (code == 403) getCode(email);
                        getFail(code, msg);
                    }
                });
    }

    public void getCode(String email) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("account", email);
        map.put("source", "android");

        OkHttpUtils.postJson(true,
                "http://203.0.113.10:8980/maoku/user/getVerCode",
                map,
                new OkHttpUtils.ResultCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // The %forgot% suffix tells InputCodeFragment it was reached from this
                        // screen. Its back button then returns here, and its label strips the
                        // suffix.
                        goInputCode(email + "%forgot%");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        getFail(code, msg);
                    }
                });
    }

    /**
     * Resets this screen before switching away, so coming back later starts with an empty field.
     */
    public void goInputCode(String email) {
        setEnabled(true);
        passEmail = "";
        etEnterEmail.setText("");
        parent.setLoadingEnd();
        parent.setInputCode(email);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Unlike obtainData, this does not call setEnabled; once the field is filled, the text
            // watcher decides the button state.
            if (!TextUtils.isEmpty(passEmail)) {
                etEnterEmail.setText(passEmail);
                passEmail = "";
            }
        }
    }


}
