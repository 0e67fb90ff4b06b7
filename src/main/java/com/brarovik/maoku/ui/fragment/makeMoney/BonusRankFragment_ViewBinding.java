/*
 * Looks up each view of BonusRankFragment in the inflated layout, assigns it to the matching
 * field, and clears those fields later. Every lookup requires the view to exist with the given
 * type; otherwise binding fails with an error naming the field. No click listeners are set here,
 * so unbind only nulls the fields, and it throws if called a second time.
 */
package com.brarovik.maoku.ui.fragment.makeMoney;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.brarovik.maoku.R;
import com.brarovik.maoku.widget.ShadowLayout;
import com.brarovik.maoku.widget.textview.StrokeTextView;

public class BonusRankFragment_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; a null value marks the binding as already released.
     */
    private BonusRankFragment target;

    public BonusRankFragment_ViewBinding(BonusRankFragment target, View source) {
        this.target = target;

        target.rbNull = Utils.findRequiredViewAsType(source, R.id.rb_null, "field 'rbNull'", StrokeTextView.class);
        target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
        target.rbRankIv = Utils.findRequiredViewAsType(source, R.id.rb_rankIv, "field 'rbRankIv'", AppCompatImageView.class);
        target.rbRank = Utils.findRequiredViewAsType(source, R.id.rb_rank, "field 'rbRank'", StrokeTextView.class);
        target.rbHead = Utils.findRequiredViewAsType(source, R.id.rb_head, "field 'rbHead'", AppCompatImageView.class);
        target.rbName = Utils.findRequiredViewAsType(source, R.id.rb_name, "field 'rbName'", StrokeTextView.class);
        target.rbNum = Utils.findRequiredViewAsType(source, R.id.rb_num, "field 'rbNum'", StrokeTextView.class);
        target.rbMoney = Utils.findRequiredViewAsType(source, R.id.rb_money, "field 'rbMoney'", StrokeTextView.class);
        target.rbMineLayout = Utils.findRequiredViewAsType(source, R.id.rb_mineLayout, "field 'rbMineLayout'", ShadowLayout.class);
    }

    @Override
    public void unbind() {
        BonusRankFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment must not touch these views until a new binding is made.
        target.rbNull = null;
        target.swipeTarget = null;
        target.swipeToLoadLayout = null;
        target.rbRankIv = null;
        target.rbRank = null;
        target.rbHead = null;
        target.rbName = null;
        target.rbNum = null;
        target.rbMoney = null;
        target.rbMineLayout = null;
    }
}
