/*
 * Shows one type of bonus ranking, chosen through getInstance, plus a highlighted row for the
 * current user when the server returns one. initView reads the type and sets up the list and the
 * model. obtainData and every pull-to-refresh call getRankList, and the model answers through
 * getRankList or getRankFail. Load-more is disabled, so each response replaces the whole list.
 */
package com.brarovik.maoku.ui.fragment.makeMoney;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.brarovik.maoku.R;
import com.brarovik.maoku.base.fragment.BaseFragment;
import com.brarovik.maoku.bean.BonusRankBean;
import com.brarovik.maoku.commot.utils.CollectionUtils;
import com.brarovik.maoku.commot.utils.NumberUtils;
import com.brarovik.maoku.commot.utils.glide.GlideUtil;
import com.brarovik.maoku.model.SheepMachineModel;
import com.brarovik.maoku.model.callback.sheepMachine.SheepMachineRankCallback;
import com.brarovik.maoku.model.impl.SheepMachineModelImpl;
import com.brarovik.maoku.ui.adapter.makeMoney.BonusRankAdapter;
import com.brarovik.maoku.widget.ShadowLayout;
import com.brarovik.maoku.widget.textview.StrokeTextView;

import java.util.ArrayList;
import java.util.List;

public class BonusRankFragment extends BaseFragment implements SheepMachineRankCallback {

    @BindView(R.id.rb_null)
    StrokeTextView rbNull;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.rb_rankIv)
    AppCompatImageView rbRankIv;
    @BindView(R.id.rb_rank)
    StrokeTextView rbRank;
    @BindView(R.id.rb_head)
    AppCompatImageView rbHead;
    @BindView(R.id.rb_name)
    StrokeTextView rbName;
    @BindView(R.id.rb_num)
    StrokeTextView rbNum;
    @BindView(R.id.rb_money)
    StrokeTextView rbMoney;
    @BindView(R.id.rb_mineLayout)
    ShadowLayout rbMineLayout;

    /**
     * Stays empty when the fragment is created without arguments, and is sent to the model as it
     * is.
     */
    private String type = "";

    private SheepMachineModel sheepMachineModel;

    private BonusRankAdapter bonusRankAdapter;

    public static BonusRankFragment getInstance(String type) {
        BonusRankFragment bonusRankFragment = new BonusRankFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bonusRankFragment.setArguments(bundle);
        return bonusRankFragment;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeTarget.setLayoutManager(new LinearLayoutManager(getContext()));
        bonusRankAdapter = new BonusRankAdapter(getContext(), new ArrayList<BonusRankBean>());
        swipeTarget.setAdapter(bonusRankAdapter);

        sheepMachineModel = new SheepMachineModelImpl();
    }

    @Override
    protected void obtainData() {
        sheepMachineModel.getRankList(type, this);
    }

    @Override
    protected void initEvent() {
        // Refresh reuses the first-load request, and the callback stops the spinner.
        swipeToLoadLayout.setOnRefreshListener(() -> sheepMachineModel.getRankList(type, BonusRankFragment.this));
    }

    @Override
    public void getRankList(BonusRankBean mineRank, List<BonusRankBean> list) {
        // Skips all UI work if the response arrives after the activity is gone.
        if (getActivity() == null || getActivity().isDestroyed()) return;
        swipeToLoadLayout.setRefreshing(false);
        if (mineRank != null) {
            rbMineLayout.setVisibility(View.VISIBLE);
            // Ranks 1 to 3 show a medal image; any other value, including 0 or a negative number,
            // shows the number as text. For example, rank 2 shows ic_top2 and rank 15 shows the
            // text "15".
            final int rank = NumberUtils.toInt(mineRank.rank);
            if (rank <= 3 && rank > 0) {
                rbRankIv.setVisibility(View.VISIBLE);
                rbRank.setVisibility(View.GONE);
                final int recId;
                if (rank == 1) {
                    recId = R.drawable.ic_top1;
                } else if (rank == 2) {
                    recId = R.drawable.ic_top2;
                } else {
                    recId = R.drawable.ic_top3;
                }
                rbRankIv.setImageResource(recId);
            } else {
                rbRankIv.setVisibility(View.GONE);
                rbRank.setVisibility(View.VISIBLE);
                rbRank.setText(String.valueOf(rank));
            }
            GlideUtil.loadCircle(getContext(), mineRank.headPortrait, R.drawable.ic_head, R.dimen.dp45, rbHead);
            rbName.setText(mineRank.userName);
            rbNum.setText(mineRank.buddyNum);
            // The dividend gets a ¥ prefix, so 12.5 is shown as ¥12.5.
            rbMoney.setText("¥" + mineRank.dividend);
        } else {
            rbMineLayout.setVisibility(View.GONE);
        }
        // The new list replaces the old one completely. The empty-state text is shown only when
        // CollectionUtils reports the list as empty.
        bonusRankAdapter.replaceData(list);
        rbNull.setVisibility(CollectionUtils.isEmpty(list) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getRankFail() {
        if (getActivity() == null || getActivity().isDestroyed()) return;
        // On failure only the spinner stops; the previous list and the user's row stay as they
        // were.
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_rank_bonus;
    }
}
