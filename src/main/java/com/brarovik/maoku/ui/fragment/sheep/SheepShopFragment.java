/*
 * Lists the sheep offered in one shop tab and handles exchanging one. Refreshing requests the list
 * for this fragment's type and shows it, updating the host activity's speed text. A tap runs an
 * exchange check whose reply fills a shared dialog. Confirming the dialog sends the exchange, and
 * on success the tapped item's owned count goes up by one. The tapped item is kept in
 * curSheepShopBean across these callbacks.
 */
package com.brarovik.maoku.ui.fragment.sheep;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.brarovik.maoku.R;
import com.brarovik.maoku.app.Const;
import com.brarovik.maoku.base.fragment.BaseFragment;
import com.brarovik.maoku.bean.ExchangeCheckBean;
import com.brarovik.maoku.bean.SheepShopBean;
import com.brarovik.maoku.commot.utils.CollectionUtils;
import com.brarovik.maoku.commot.utils.NumberUtils;
import com.brarovik.maoku.commot.utils.ToastUtils;
import com.brarovik.maoku.model.SheepfoldModel;
import com.brarovik.maoku.model.callback.sheepfold.ExchangeCheckCallback;
import com.brarovik.maoku.model.callback.sheepfold.ExchangeSheepCallback;
import com.brarovik.maoku.model.callback.sheepfold.SheepShopCallback;
import com.brarovik.maoku.model.impl.SheepfoldModelImpl;
import com.brarovik.maoku.ui.activity.sheep.SheepShopActivity;
import com.brarovik.maoku.ui.adapter.sheep.SheepShopAdapter;
import com.brarovik.maoku.ui.dialog.sheep.SheepExchangeDialog;

import java.util.ArrayList;
import java.util.List;

public class SheepShopFragment extends BaseFragment implements SheepShopCallback, ExchangeCheckCallback, ExchangeSheepCallback {

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView ssList;
    @BindView(R.id.ss_noData)
    AppCompatTextView ssNoData;

    private SheepfoldModel sheepfoldModel;
    private SheepShopAdapter sheepShopAdapter;
    /**
     * The shop type comes from the arguments, 0 when absent. It is passed both to the adapter and
     * to every list request.
     */
    private int type = 0;

    /**
     * Holds the item tapped last. The check reply reads its name and colour, and the confirm
     * button and exchangeSuc use it again, so it must be set before exchangeCheck is called.
     */
    private SheepShopBean curSheepShopBean;
    /**
     * Created on the first check reply and reused afterwards; only its data and click listener are
     * replaced each time.
     */
    private SheepExchangeDialog sheepExchangeDialog;

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_sheep_shop;
    }

    public static SheepShopFragment getInstance(int type) {
        SheepShopFragment fh = new SheepShopFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fh.setArguments(args);

        return fh;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
        }

        ssList.setLayoutManager(new LinearLayoutManager(getContext()));
        sheepShopAdapter = new SheepShopAdapter(getContext(), new ArrayList<>(), type);
        ssList.setAdapter(sheepShopAdapter);

        sheepfoldModel = new SheepfoldModelImpl();
    }

    @Override
    public void obtainData() {
        //自动加载
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    protected void initEvent() {
        sheepShopAdapter.setOnRecyclerItemListener((view, position) -> {
            if (!Const.isLogin(getContext())) return;
            showProgress("", false, true);

            curSheepShopBean = sheepShopAdapter.getItem(position);
            sheepfoldModel.exchangeCheck(curSheepShopBean.sheepCode, this);
        });
        // The only list request. obtainData's refresh state triggers it at start, and
        // pull-to-refresh repeats it.
        swipeToLoadLayout.setOnRefreshListener(() -> sheepfoldModel.getSheepShopList(type, this));
    }

    //羊圈 回调
    @Override
    public void getSheepShopList(String curSpeed, List<SheepShopBean> dataList) {
        if (getActivity() == null || getActivity().isDestroyed()) return;

        swipeToLoadLayout.setRefreshing(false);
        SheepShopActivity parent = (SheepShopActivity) getActivity();
        // An empty or null speed leaves the host's text unchanged; a speed of "12" shows as
        // "12kg". The host must be a SheepShopActivity for the cast above.
        if (!TextUtils.isEmpty(curSpeed))
            parent.ssSpeed.setText(curSpeed + "kg");

        sheepShopAdapter.replaceData(dataList);
        // The no-data text shows exactly when the returned list is empty.
        ssNoData.setVisibility(CollectionUtils.isEmpty(dataList) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getSheepShopFail() {
        if (getActivity() == null || getActivity().isDestroyed()) return;

        swipeToLoadLayout.setRefreshing(false);
    }

    //兑换校验 回调
    @Override
    public void getExchangeCheck(List<ExchangeCheckBean> dataList, boolean canExchange) {
        if (getActivity() == null || getActivity().isDestroyed()) return;

        dismissProgress();
        String sheepName = curSheepShopBean.sheepName;
        String sheepBackColour = curSheepShopBean.sheepBackColour;
        if (sheepExchangeDialog == null) {
            sheepExchangeDialog = new SheepExchangeDialog(getContext());
        }
        sheepExchangeDialog.setData(sheepName, sheepBackColour, dataList, canExchange);
        // The listener is reset for each reply, and it reads curSheepShopBean when clicked, not
        // when set.
        sheepExchangeDialog.setOnClickListener(view -> {
            showProgress("", false, true);
            sheepfoldModel.exchangeSheep(curSheepShopBean.sheepCode, this);
        });
        sheepExchangeDialog.show();
    }

    //兑换小羊 回调
    @Override
    public void exchangeSuc() {
        // After this check, the host must be a SheepShopActivity; its refreshMySheep is called
        // before the count changes.
        if (getActivity() == null || getActivity().isDestroyed()) return;

        ((SheepShopActivity) getActivity()).refreshMySheep();
        // userHaveNum is text, so it is parsed, incremented and turned back into a string, so "3"
        // becomes "4". The list is then redrawn to show the new count.
        curSheepShopBean.userHaveNum = NumberUtils.toInt(curSheepShopBean.userHaveNum) + 1 + "";

        sheepShopAdapter.notifyDataSetChanged();
        ToastUtils.show("成功兑换一只小羊");
        dismissProgress();
    }

    @Override
    public void exchangeFail() {
        dismissProgress();
    }
}
