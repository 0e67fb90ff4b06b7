/*
 * A MagicIndicator pager tab that shows a count line above a title line. The constructor inflates
 * view_friend_tab and sets the title, and setNum updates the count. As the pager scrolls, onEnter
 * and onLeave blend each line's colour between its normal and selected values through
 * ArgbEvaluatorHolder, using the first colour pair for the count and the second pair for the
 * title.
 */
package com.brarovik.maoku.widget.tab;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.brarovik.maoku.R;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class FriendTab extends CommonPagerTitleView {

    private int mSelectedColor = Color.parseColor("#F8145B");
    private int mSelectedColor2 = Color.parseColor("#F8145B");
    private int mNormalColor = Color.parseColor("#1A1A1A");
    private int mNormalColor2 = Color.parseColor("#991a1a1a");

    private AppCompatTextView topTv, bottomTv;

    public FriendTab(Context context, String title){
        super(context);
        // Inflated with attachToRoot false and then handed to setContentView, which places it
        // inside this tab.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.view_friend_tab, this, false);
        setContentView(root);

        topTv = root.findViewById(R.id.ft_topTv);
        bottomTv = root.findViewById(R.id.ft_bottomTv);
        bottomTv.setText(title);
    }

    /**
     * Null or empty text shows "0"; any other text is shown as given, with no check that it is
     * numeric.
     */
    public void setNum(String num){
        if(topTv == null) return;
        if(TextUtils.isEmpty(num)){
            topTv.setText("0");
        }else{
            topTv.setText(num);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // leavePercent rises from 0 to 1 as this tab is left: 0 gives the selected colour, 1 gives
        // the normal colour, and 0.5 gives a per-channel midpoint.
        int color = ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor);
        int color2 = ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor2, mNormalColor2);
        topTv.setTextColor(color);
        bottomTv.setTextColor(color2);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // The mirror of onLeave: enterPercent 0 gives the normal colour and 1 gives the selected
        // colour.
        int color = ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor);
        int color2 = ArgbEvaluatorHolder.eval(enterPercent, mNormalColor2, mSelectedColor2);
        topTv.setTextColor(color);
        bottomTv.setTextColor(color2);
    }
}
