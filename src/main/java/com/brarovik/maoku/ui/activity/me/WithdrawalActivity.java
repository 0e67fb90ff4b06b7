/*
 * Lets the user pick one of six preset amounts and withdraw it if the balance allows. obtainData
 * requests the balance and an explanation, and both arrive through getStrDesc, where type 3 sets
 * canMoney and the displayed balance. Submit checks withdrawal certification and the balance, then
 * saves a withdraw record. onSuc sets RESULT_OK, reloads the balance and shows a success dialog,
 * while onFail only closes the progress.
 */
package com.brarovik.maoku.ui.activity.me;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.brarovik.maoku.model.callback.user.WithdrawCallback;
import com.brarovik.maoku.model.impl.SysModelImpl;
import com.brarovik.maoku.model.impl.UserModelImpl;
import com.brarovik.maoku.ui.adapter.me.WithdrawalMoneyAdapter;
import com.brarovik.maoku.ui.dialog.AlertImgDialog;
import com.brarovik.maoku.widget.scrollview.RecycleGridDivider;

import java.util.Arrays;

public class WithdrawalActivity extends ToolbarBaseActivity implements StrCallback, WithdrawCallback {
    @BindView(R.id.t_title)
    AppCompatTextView tTitle;
    @BindView(R.id.w_selMoneyList)
    RecyclerView wSelMoneyList;
    @BindView(R.id.w_canMoney)
    AppCompatTextView wCanMoney;
    @BindView(R.id.w_desc)
    AppCompatTextView wDesc;

    private WithdrawalMoneyAdapter adapter;
    private UserModel userModel;
    private SysModel sysModel;
    /**
     * Balance from the last type 3 reply; it stays 0 until one arrives.
     */
    private double canMoney = 0;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_withdrawal;
    }

    @Override
    protected void initView() {
        setStatusBarPadding(R.id.t_titleLayout);
        tTitle.setText("提现");
        userModel = new UserModelImpl();
        sysModel = new SysModelImpl();

        // Four columns for six amounts give one full row of four and a second row of two.
        wSelMoneyList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new WithdrawalMoneyAdapter(getContext(), Arrays.asList("20", "50", "100", "300", "500", "1000"));
        wSelMoneyList.setAdapter(adapter);
        wSelMoneyList.addItemDecoration(new RecycleGridDivider((int) getDimension(R.dimen.dp10)));
    }

    @Override
    protected void obtainData() {
        userModel.getBalanceByUserId(this);
        // The reply is shown by getStrDesc according to its type.
        sysModel.getExplainByType(2, this);
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.t_back, R.id.mw_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.t_back:
                finish();
                break;
            case R.id.mw_submit:
                // The certification check, called with false, gates the withdrawal; when it fails
                // nothing else happens.
                if (Const.checkWithdrawalCertification(getContext(), false)) {
                    // The balance must be at least the chosen amount, for example a
                    // balance of 100 can withdraw 100.
                    if (canMoney >= adapter.getCurMoney()) {
                        showProgress("", false, true);
                        // The amount is sent as text built from getCurMoney.
                        userModel.saveWithdrawRecord(adapter.getCurMoney() + "", this);
                    } else {
                        // A balance that is too small only shows a toast, and no request is made.
                        ToastUtils.show("可提现金额不足");
                    }
                }
                break;
        }
    }

    @Override
    public void getStrDesc(int type, String desc) {
        // Replies can land after the screen has closed, and in that case the views are left alone.
        if (isDestroyed()) return;
        if (type == 1) {
            wDesc.setText(desc);
        } else if (type == 3) {
            // canMoney keeps the number used for the submit comparison, while the text view shows
            // the reply as given.
            canMoney = NumberUtils.toDouble(desc);
            wCanMoney.setText(desc);
        }
    }

    @Override
    public void onSuc() {
        dismissProgress();
        // RESULT_OK lets WalletActivity refresh once this screen closes.
        setResult(RESULT_OK);
        // Reloading the balance updates canMoney, so a further withdrawal is checked against the
        // new amount.
        userModel.getBalanceByUserId(this);
        new AlertImgDialog.Builder(getContext())
                .setImgRes("#FFCF41", R.mipmap.ic_tixianchenggong)
                .setTitleStr("提现成功")
                .setContentStr("提现金额将在24小时内发放至\n您的支付宝账户")
                .setBtnStr("返回", null)
                .build()
                .show();
    }

    @Override
    public void onFail() {
        dismissProgress();
    }
}
