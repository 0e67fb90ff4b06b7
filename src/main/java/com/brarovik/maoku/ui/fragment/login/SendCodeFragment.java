/*
 * Runs the first step of sign-up. The user enters a mobile number, which is checked against the
 * server before a verification code is requested. A send click validates the number, locks the
 * inputs, shows the host's loading state and then chains two requests: hasRegister, and on its
 * success getVerCode. A successful getVerCode clears the field and asks the LoginPop host to show
 * code entry for the saved number. A 403 from hasRegister is treated as an existing account and
 * sends the user to login; every failure restores the inputs and ends loading.
 */
package com.brarovik.maoku.ui.fragment.login;

import android.view.View;
import android.widget.LinearLayout;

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

public class SendCodeFragment extends BaseFragment {

    @BindView(R.id.et_email_err)
    AppCompatTextView etEmailErr;
    @BindView(R.id.et_email)
    AppCompatEditText etEmail;
    @BindView(R.id.btn_send_code)
    AppCompatButton btnSendCode;
    @BindView(R.id.tv_go_login)
    LinearLayout tvGoLogin;

    private LoginPop parent;

    /**
     * The number captured at send time. Later callbacks use it rather than the field, which
     * goInputCode clears before it is needed.
     */
    private String email;

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_send_code;
    }

    @Override
    protected void initView() {
        parent = (LoginPop) getActivity();
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void initEvent() {

        etEmail.addTextChangedListener(new OnTextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int count) {
                // The send button is enabled whenever the reported count is above zero; the format
                // check waits for the click.
                btnSendCode.setEnabled(count > 0);
            }
        });

    }

    @OnClick({R.id.btn_send_code, R.id.tv_go_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_send_code:
                sendCode();
                break;
            case R.id.tv_go_login:
                parent.setGoLogin(parent.LEFT);
                break;
        }
    }

    private void setEnabled(boolean enabled) {
        // Exceptions from the view calls are printed and swallowed, so the network-callback paths
        // that call this never see them.
        try {
            etEmail.setEnabled(enabled);
            btnSendCode.setEnabled(enabled);
            tvGoLogin.setEnabled(enabled);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void sendCode() {
        email = etEmail.getText().toString();
        // Only a value that passes the mobile check goes on; anything else shows the error text
        // and no request is made.
        if (!ValidateUtils.isMobile(email)) {
            etEmailErr.setVisibility(View.VISIBLE);
            return;
        }
        setEnabled(false);
        etEmailErr.setVisibility(View.INVISIBLE);

        parent.setLoading();

        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("account", email);
        // Success means the account is not yet registered, so the code request follows; the two
        // calls run strictly one after the other.
        OkHttpUtils.postJson("http://203.0.113.1:8980/maoku/user/hasRegister", map, new OkHttpUtils.ResultCallback<String>() {

            @Override
            public void onSuccess(String response) {
                getCode(email);
            }

            @Override
            public void onFailure(int code, String errorMsg) {

                // A 403 is read as an existing account: a toast says so and the host switches to
                // login with the number. getFail still runs afterwards, as it does for every
                // failure code.
                if (code == 403) {
                    ToastUtils.show("该账号已被注册");
                    parent.setGoLogin(email);
                    parent.setLoadingEnd();
                    setEnabled(true);

                }
                getFail(code, errorMsg);
            }
        });
    }

    public void goInputCode() {
        setEnabled(true);
        etEmail.setText("");
        parent.setLoadingEnd();
        // The field is cleared first, so the host gets the stored number rather than the now-empty
        // text.
        parent.setInputCode(email);

    }

    public void getFail(int code, String errorMsg) {
        setEnabled(true);
        parent.setLoadingEnd();

    }

    /**
     * Takes the account as a parameter and never reads the field.
     */
    public void getCode(String account) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("account", account);
        // Sends the fixed value "android" under source alongside the account.
        map.put("source", "android");
        OkHttpUtils.postJson(true, "http://203.0.113.1:8980/maoku/user/getVerCode", map, new OkHttpUtils.ResultCallback<String>() {

            @Override
            public void onSuccess(String response) {
                goInputCode();

            }

            @Override
            public void onFailure(int code, String errorMsg) {
                getFail(code, errorMsg);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }
}
