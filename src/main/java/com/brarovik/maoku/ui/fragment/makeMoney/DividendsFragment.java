/*
 * Lists the data the model returns for getSheepMachineTabData with argument 1, shown in a linear
 * RecyclerView. The adapter starts empty in initView, and each getData response replaces its whole
 * list. A failure leaves the list unchanged, and there is no refresh action.
 */
package com.brarovik.maoku.ui.fragment.makeMoney;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.fragment.BaseFragment;
import com.brarovik.maoku.bean.SheepMachineTabBean;
import com.brarovik.maoku.model.SheepMachineModel;
import com.brarovik.maoku.model.callback.sheepMachine.SheepMachineTabCallback;
import com.brarovik.maoku.model.impl.SheepMachineModelImpl;
import com.brarovik.maoku.ui.adapter.makeMoney.DividendsAdapter;

import java.util.ArrayList;
import java.util.List;

public class DividendsFragment extends BaseFragment implements SheepMachineTabCallback {

    @BindView(R.id.d_list)
    RecyclerView dList;

    private SheepMachineModel sheepMachineModel;

    private DividendsAdapter adapter;

    @Override
    protected void initView() {
        dList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DividendsAdapter(getContext(), new ArrayList<>());
        dList.setAdapter(adapter);

        sheepMachineModel = new SheepMachineModelImpl();
    }

    @Override
    public void obtainData() {
        // Same model call as ExchangeFragment, but with 1 instead of 0.
        sheepMachineModel.getSheepMachineTabData(1, this);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void getData(List<SheepMachineTabBean> list) {
        // Ignores late responses once the activity is destroyed.
        if (getActivity() == null || getActivity().isDestroyed()) return;
        adapter.replaceData(list);
    }

    @Override
    public void getDataFail() {

    }

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_dividends;
    }
}
