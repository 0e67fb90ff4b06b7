/*
 * Hosts the login flow as one activity whose frame swaps between five fragments: forgot-password,
 * login, send-code, input-code and set-password. initView builds the fragments. obtainData lists
 * them in a fixed order, and the public set* methods pass those list indices to checkFragment. The
 * login fragment at index 1 is shown first. checkFragment hides the current fragment and shows or
 * adds the target with a right or left slide, and count tracks which fragment is visible.
 */
package com.brarovik.maoku.ui.fragmentActivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.OnClick;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.fragmentActivity.BaseFragmentActivity;
import com.brarovik.maoku.commot.utils.AndroidBug5497Workaround;
import com.brarovik.maoku.ui.fragment.login.ForgotPsdFragment;
import com.brarovik.maoku.ui.fragment.login.InputCodeFragment;
import com.brarovik.maoku.ui.fragment.login.LoginFragment;
import com.brarovik.maoku.ui.fragment.login.SendCodeFragment;
import com.brarovik.maoku.ui.fragment.login.SetPsdFragment;

import java.util.ArrayList;
import java.util.List;

public class LoginPop extends BaseFragmentActivity {

    private FragmentManager fm;
    private List<Fragment> fragments;

    private ForgotPsdFragment forgotPsdFragment;
    private LoginFragment loginFragment;
    private SendCodeFragment sendCodeFragment;
    private InputCodeFragment inputCodeFragment;
    private SetPsdFragment setPsdFragment;

    public final String LEFT = "left";
    public final String RIGHT = "right";

    /**
     * Set by setForgotPsd and cleared by setGoRegister, then handed to the set-password fragment
     * in setGoSetPsd so that step knows which path led to it.
     */
    private boolean isForgotPsd = false;

    // index in fragments of the fragment currently shown
    private int count = 0;

    public static void startThis(Context context) {
        context.startActivity(new Intent(context, LoginPop.class));
    }

    @Override
    protected int setContentLayout() {
        return R.layout.pop_login;
    }

    @Override
    protected void initView() {
        AndroidBug5497Workaround.assistActivity(this);
        fm = getSupportFragmentManager();
        fragments = new ArrayList<>();

        forgotPsdFragment = new ForgotPsdFragment();
        loginFragment = new LoginFragment();
        sendCodeFragment = new SendCodeFragment();
        inputCodeFragment = new InputCodeFragment();
        setPsdFragment = new SetPsdFragment();
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void obtainData() {

        // The list order fixes the indices the callers of checkFragment use: 0 forgot, 1 login, 2
        // send code, 3 input code, 4 set password. The fragments must already exist, so initView
        // has to run before this.
        fragments.add(forgotPsdFragment);
        fragments.add(loginFragment);
        fragments.add(sendCodeFragment);
        fragments.add(inputCodeFragment);
        fragments.add(setPsdFragment);

        count = 1;

        // Only the login fragment is added now; each other fragment is added on its first visit in
        // checkFragment.
        fm.beginTransaction()
                .add(R.id.login_frame, fragments.get(count))
                .commit();
    }

    @OnClick({R.id.login_close, R.id.login_frame})
    public void onViewClicked(View view) {
        // Clicks on login_frame also arrive here but match no case, so only the close button has
        // an effect.
        switch (view.getId()) {
            case R.id.login_close:
                supportFinishAfterTransition();
                break;
        }
    }

    /**
     * The loop acts only at the target index: it shows the target if already added or adds it
     * otherwise, hides the current fragment, then moves count. Any direction other than RIGHT gets
     * the left animations, so setGoSetPsd, which passes an email, slides left.
     */
    private void checkFragment(int count, String direction) {
        if (count == this.count) {
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction();
        if (direction.equals(RIGHT)) {
            transaction.setCustomAnimations(R.anim.fragment_right_in, R.anim.fragment_right_out);
        } else {
            transaction.setCustomAnimations(R.anim.fragment_left_in, R.anim.fragment_left_out);
        }
        for (int i = 0; i < fragments.size(); i++) {
            if (i == count) {
                if (fragments.get(i).isAdded()) {
                    transaction.show(fragments.get(i)).hide(fragments.get(this.count));
                } else {
                    transaction.add(R.id.login_frame, fragments.get(i)).hide(fragments.get(this.count));
                }
                this.count = i;
            }
        }

        transaction.commit();
    }

    public void setLoading() {
        showProgress("", false, true);
    }

    public void setLoadingEnd() {
        dismissProgress();
    }


    public void setGoLogin(String direction) {
        checkFragment(1, direction);
    }

    public void setInputCode(String direction) {
        checkFragment(3, direction);
        if (!LEFT.concat(" ").concat(RIGHT).contains(direction)) {
            inputCodeFragment.setEmail(direction);
        }
    }

    public void setGoRegister() {
        isForgotPsd = false;
        checkFragment(2, RIGHT);
    }

    public void setForgotPsd(String direction) {
        isForgotPsd = true;
        checkFragment(0, direction);
        forgotPsdFragment.setEmail(direction);
    }

    public void setGoSetPsd(String email) {
        checkFragment(4, email);
        setPsdFragment.setEmail(email);
        setPsdFragment.isForgot(isForgotPsd);
    }

}
