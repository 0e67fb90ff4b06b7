/*
 * Shows the user's expired machines and lets the user exchange one. initView builds an empty list
 * and the model, and obtainData then asks the model for tab data, which arrives in getData. A tap
 * on a row runs two requests in turn. The first is a check, whose reply opens a rules dialog. The
 * second, started by confirming that dialog, is the exchange, and on success it refreshes the
 * parent screen. Both requests read the tapped item from curSheepMachineTabBean.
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
import com.brarovik.maoku.model.callback.sheepMachine.ExchangeMachineCallback;
import com.brarovik.maoku.model.callback.sheepMachine.ExchangeMachineCheckCallback;
import com.brarovik.maoku.model.callback.sheepMachine.SheepMachineTabCallback;
import com.brarovik.maoku.model.impl.SheepMachineModelImpl;
import com.brarovik.maoku.ui.adapter.makeMoney.ExchangeAdapter;
import com.brarovik.maoku.ui.dialog.makeMoney.ExchangeRulesDialog;
import com.brarovik.maoku.ui.fragment.MakeMoneyFragment;

import java.util.ArrayList;
import java.util.List;

public class ExpiredFragment extends BaseFragment implements SheepMachineTabCallback, ExchangeMachineCheckCallback, ExchangeMachineCallback {

    @BindView(R.id.e_list)
    RecyclerView eList;

    private SheepMachineModel sheepMachineModel;
    private ExchangeAdapter adapter;

    /**
     * Holds the item last tapped. The click handler sets it before the check request, and the
     * dialog's confirm button reads it again, so both requests use the same machineCode.
     */
    private SheepMachineTabBean curSheepMachineTabBean;

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_expired;
    }

    @Override
    protected void initView() {
        eList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ExchangeAdapter(getContext(), new ArrayList<>());
        adapter.setExpired(true);
        eList.setAdapter(adapter);
        sheepMachineModel = new SheepMachineModelImpl();
    }

    @Override
    public void obtainData() {
        // Passes 2 unchanged to the model as the tab argument. This needs initView to have created
        // sheepMachineModel first.
        sheepMachineModel.getSheepMachineTabData(2, this);
    }

    @Override
    protected void initEvent() {
        adapter.setOnRecyclerItemListener((view, position) -> {
            // A tap while logged out does nothing: no progress is shown and no request is sent.
            if (!Const.isLogin(getContext())) return;
            showProgress("", false, true);

            curSheepMachineTabBean = adapter.getItem(position);
            sheepMachineModel.exchangeMachineCheck(curSheepMachineTabBean.machineCode, this);
        });
    }

    //兑换机tab列表 回调
    @Override
    public void getData(List<SheepMachineTabBean> data) {
        if (getActivity() == null || getActivity().isDestroyed()) return;

        adapter.replaceData(data);
    }

    @Override
    public void getDataFail() {

    }

    //兑换机校验 回调
    @Override
    public void getExchangeCheck(List<ExchangeMachineCheckBean> dataList) {
        // Progress is dismissed before the activity check, so the spinner is cleared even when the
        // screen is gone and no dialog is shown.
        dismissProgress();
        if (getActivity() == null || getActivity().isDestroyed()) return;

        // A new dialog is built for each check result. Confirming it shows progress and starts the
        // exchange for the stored machineCode, and the progress ends in exchangeSuc or
        // exchangeFail.
        ExchangeRulesDialog dialog = new ExchangeRulesDialog(getContext());
        dialog.setData(curSheepMachineTabBean, dataList);
        dialog.setOnClickListener(view -> {
            showProgress("", false, true);
            sheepMachineModel.exchangeSheepMachine(curSheepMachineTabBean.machineCode, this);
        });
        dialog.show();
    }

    @Override
    public void getExchangeCheckFail() {
        dismissProgress();
    }

    //兑换 回调
    @Override
    public void exchangeSuc() {
        // When a parent exists it must be a MakeMoneyFragment, or the cast throws. With no parent,
        // only the toast and the progress dismissal run.
        MakeMoneyFragment parent = (MakeMoneyFragment) getParentFragment();
        if (parent != null) parent.refreshData();

        ToastUtils.show("成功兑换毛线机");
        dismissProgress();
    }

    @Override
    public void exchangeFail() {
        dismissProgress();
    }

}
