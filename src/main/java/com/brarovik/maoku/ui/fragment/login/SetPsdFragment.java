/*
 * Final step of the email sign-up or password-reset flow inside the LoginPop activity. It shows
 * the email passed to setEmail and enables Done once at least six characters are typed. On Done it
 * either resets the password or registers, depending on the flag from isForgot. Both branches then
 * log in with the same email and the plain password, which each request hashes again with
 * MD5Utils. A successful login stores the session token and user JSON in preferences, posts the
 * UserBean on the event bus and finishes the activity. Any failure re-enables input and ends the
 * loading state. setEmail and isForgot must be called before Done is tapped, since the requests
 * read those fields.
 */
package com.brarovik.maoku.ui.fragment.login;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brarovik.maoku.R;
import com.brarovik.maoku.app.Const;
import com.brarovik.maoku.base.fragment.BaseFragment;
import com.brarovik.maoku.bean.UserBean;
import com.brarovik.maoku.commot.network.OkHttpUtils;
import com.brarovik.maoku.commot.utils.EventBusUtils;
import com.brarovik.maoku.commot.utils.MD5Utils;
import com.brarovik.maoku.commot.utils.PhoneUtils;
import com.brarovik.maoku.commot.utils.SPUtils;
import com.brarovik.maoku.ui.adapter.OnTextWatcherAdapter;
import com.brarovik.maoku.ui.fragmentActivity.LoginPop;
import com.umeng.analytics.MobclickAgent;

import java.util.LinkedHashMap;

public class SetPsdFragment extends BaseFragment {

    @BindView(R.id.tv_email)
    AppCompatTextView tvEmail;
    @BindView(R.id.et_set_password)
    AppCompatEditText etSetPassword;
    @BindView(R.id.btn_done)
    AppCompatButton btnDone;

    private String email;
    private boolean isForgotPsd;

    /**
     * Host activity, cast in initView. The click handler and all callbacks use it, so the fragment
     * only works while attached to a LoginPop.
     */
    private LoginPop parent;

    @Override
    protected void initView() {
        parent = (LoginPop) getActivity();
    }

    @Override
    protected void obtainData() {
        tvEmail.setText(email);
    }

    @Override
    protected void initEvent() {
        etSetPassword.addTextChangedListener(new OnTextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int length) {
                // Five characters keep Done disabled and six enable it. Deleting back below six
                // disables it again.
                btnDone.setEnabled(length >= 6);
            }
        });
    }

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_set_password;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void isForgot(boolean isForgotPsd) {
        this.isForgotPsd = isForgotPsd;
    }

    @OnClick({R.id.iv_return_input_code, R.id.btn_done})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return_input_code:
                parent.setInputCode(parent.RIGHT);
                break;
            case R.id.btn_done:
                // Input and button are disabled before the request so another tap cannot send a
                // second one. Every outcome path calls setEnabled(true) again.
                setEnabled(false);
                parent.setLoading();
                final String checkPsd = etSetPassword.getText().toString();
                // When isForgotPsd is true the password is reset; when false the account is
                // registered. The flag keeps its last value for as long as this fragment instance
                // lives.
                if (isForgotPsd) {
                    changePsw(checkPsd);
                } else {
                    register(checkPsd);
                }
                break;
        }
    }

    private void setEnabled(boolean enabled) {
        etSetPassword.setEnabled(enabled);
        btnDone.setEnabled(enabled);
    }

    //修改密码
    private void changePsw(final String psd) {
        String url = "http://203.0.113.1:8980/maoku/user/resetPwd";
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("account", email);
        params.put("password", MD5Utils.md5Password(psd));
        OkHttpUtils.postJson(true, url, params, new OkHttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                // The plain password is passed on, not the hash, because login hashes it itself.
                login(email, psd);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                getFail(code, errorMsg);
            }
        });
    }

    //注册
    private void register(final String psd) {
        String url = "http://203.0.113.1:8980/maoku/user/register";
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("account", email);
        params.put("password", MD5Utils.md5Password(psd));
        // Only registration sends the device id from PhoneUtils.
        params.put("mobileId", PhoneUtils.getMobileId(getContext()));
        OkHttpUtils.postJson(true, url, params, new OkHttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                login(email, psd);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                getFail(code, errorMsg);
            }
        });
    }

    //获取失败
    public void getFail(int code, String errorMsg) {
        setEnabled(true);
        parent.setLoadingEnd();
    }

    //登录成功
    public void loginSuccess(UserBean userBean) {
        setEnabled(true);
        EventBusUtils.postEvent(userBean);
        parent.setLoadingEnd();
        parent.finish();
    }

    //登录
    public void login(String phone, String psd) {
        String url = "http://203.0.113.1:8980/maoku/user/login";
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("account", phone);
        params.put("password", MD5Utils.md5Password(psd));
        OkHttpUtils.postJson(true, url, params, new OkHttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                UserBean userBean = JSON.parseObject(response, UserBean.class);
                MobclickAgent.onProfileSignIn(userBean.userId);
                Const.USER_TOKEN = userBean.sessionId;
                SPUtils.putString(getContext(), "user_info", response);
                SPUtils.putString(getContext(), "user_token", Const.USER_TOKEN);
                // The saved account is the email field, not the phone parameter.
                SPUtils.putString(getContext(), "user_account", email);
                loginSuccess(userBean);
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
        // Refreshes the email when the fragment is shown again, since setEmail may have been
        // called while it was hidden.
        if (!hidden) {
            tvEmail.setText(email);
        }
        // The password is cleared on both hide and show, so an earlier entry is never carried
        // over.
        if (!etSetPassword.getText().toString().equals("")) {
            etSetPassword.setText("");
        }
    }
}
