/*
 * Lists sheep machines from the model call with argument 0 and runs a two-step exchange when an
 * item is tapped. A tap checks login and withdrawal certification, remembers the item, shows
 * progress and requests exchangeMachineCheck. The check result opens ExchangeRulesDialog, whose
 * button calls exchangeSheepMachine. A successful exchange refreshes the parent MakeMoneyFragment
 * and shows a toast. curSheepMachineTabBean carries the chosen item across these asynchronous
 * steps, and every check and exchange callback dismisses the progress.
 */
package com.brarovik.maoku.ui.fragment.makeMoney;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarovik.maoku.R;
import com.brarovik.maoku.app.Const;
import com.brarovik.maoku.base.fragment.BaseFragment;
import com.brarovik.maoku.bean.ExchangeMachineCheckBean;
import com.brarovik.maoku.bean.SheepMachineTabBean;
import com.brarovik.maoku.commot.utils.ToastUtils;
import com.brarovik.maoku.model.SheepMachineModel;
import com.brarovik.maoku.model.UserModel;
import com.brarovik.maoku.model.callback.sheepMachine.ExchangeMachineCallback;
import com.brarovik.maoku.model.callback.sheepMachine.ExchangeMachineCheckCallback;
import com.brarovik.maoku.model.callback.sheepMachine.SheepMachineTabCallback;
import com.brarovik.maoku.model.impl.SheepMachineModelImpl;
import com.brarovik.maoku.model.impl.UserModelImpl;
import com.brarovik.maoku.ui.adapter.makeMoney.ExchangeAdapter;
import com.brarovik.maoku.ui.dialog.makeMoney.ExchangeRulesDialog;
import com.brarovik.maoku.ui.fragment.MakeMoneyFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换羊机
 */

public class ExchangeFragment extends BaseFragment implements SheepMachineTabCallback, ExchangeMachineCheckCallback, ExchangeMachineCallback {

    @BindView(R.id.e_list)
    RecyclerView eList;

    private SheepMachineModel sheepMachineModel;
    private UserModel userModel;

    private ExchangeAdapter adapter;

    @Override
    protected void initView() {
        eList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ExchangeAdapter(getContext(), new ArrayList<>());
        eList.setAdapter(adapter);

        sheepMachineModel = new SheepMachineModelImpl();
        userModel = new UserModelImpl();
    }

    @Override
    public void obtainData() {
        sheepMachineModel.getSheepMachineTabData(0, this);
    }

    @Override
    protected void initEvent() {
        adapter.setOnRecyclerItemListener((v, position) -> {
            // Nothing happens unless both isLogin and checkWithdrawalCertification return true.
            if (!Const.isLogin(getContext())) return;
            if (Const.checkWithdrawalCertification(getContext(), false)) {
                showProgress("", false, true);
                // Stored before the request so the check callback and the dialog know which
                // machine was tapped. A second tap before the answer would overwrite it.
                curSheepMachineTabBean = adapter.getItem(position);
                sheepMachineModel.exchangeMachineCheck(curSheepMachineTabBean.machineCode, this);
            }
        });
    }

    /**
     * Set only by an item tap; read by getExchangeCheck and by the dialog button.
     */
    private SheepMachineTabBean curSheepMachineTabBean;

    @Override
    public void getData(List<SheepMachineTabBean> list) {
        if (getActivity() == null || getActivity().isDestroyed()) return;
        adapter.replaceData(list);
    }

    @Override
    public void getExchangeCheck(List<ExchangeMachineCheckBean> exchangeMachineCheckBeans) {
        // Progress is dismissed before the lifecycle check, so it does not stay on screen when the
        // dialog is skipped.
        dismissProgress();
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
        ExchangeRulesDialog exchangeRulesDialog = new ExchangeRulesDialog(getContext());
        exchangeRulesDialog.setData(curSheepMachineTabBean, exchangeMachineCheckBeans);
        // The dialog button starts the actual exchange with the same machine code that was
        // checked.
        exchangeRulesDialog.setOnClickListener(v -> {
            showProgress("", false, true);
            sheepMachineModel.exchangeSheepMachine(curSheepMachineTabBean.machineCode, ExchangeFragment.this);
        });
        exchangeRulesDialog.show();
    }

    @Override
    public void getExchangeCheckFail() {
        dismissProgress();
    }

    @Override
    public void getDataFail() {

    }

    @Override
    public void exchangeSuc() {
        // The parent is cast to MakeMoneyFragment; the null check covers a fragment that has no
        // parent.
        MakeMoneyFragment makeMoneyFragment = (MakeMoneyFragment) getParentFragment();
        if (makeMoneyFragment != null) {
            makeMoneyFragment.refreshData();
        }
        ToastUtils.show("成功兑换毛线机");
        dismissProgress();
    }

    @Override
    public void exchangeFail() {
        dismissProgress();
    }

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_exchange;
    }
}
