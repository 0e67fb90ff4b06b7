/*
 * Shows a bottom list of text options with a cancel row at the end. Callers chain addItem,
 * removeItem and setCancel calls first. The stored lists are turned into rows only when the dialog
 * builds its view, so changes made after that do not reach a dialog already on screen. Only the
 * cancel row dismisses the dialog by itself; option listeners must call dismiss if they want it
 * closed.
 */
package com.brarovik.maoku.ui.dialog;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.dialog.BaseDialogFragment;
import com.brarovik.maoku.commot.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *列表对话框.类似IOS
 */

public class ActionSheetDialog extends BaseDialogFragment {
    private LinearLayout asSelectLl;
    private AppCompatTextView asCancel;
    private String cancelStr;
    private int cancelColor=0xff1a1a1a;
    /**
     * These three lists are parallel: the same index holds an option's text, colour and click
     * listener, and every add or remove changes all three together.
     */
    private List<String> strList=new ArrayList<>();
    private List<Integer> colorList=new ArrayList<>();
    private List<View.OnClickListener> listenerList=new ArrayList<>();

    /**
     * With no custom text, the cancel row keeps the text it has in its layout, and its colour
     * defaults to 0xff1a1a1a.
     */
    public ActionSheetDialog setCancel(String s,int color) {
        cancelStr=s;
        cancelColor=color;
        return this;
    }
    public ActionSheetDialog setCancel(String s) {
        cancelStr=s;
        return this;
    }
    public ActionSheetDialog addItem(String s,int color,View.OnClickListener listener) {
        strList.add(s);
        colorList.add(color);
        listenerList.add(listener);
        return this;
    }
    public ActionSheetDialog addItem(String s,View.OnClickListener listener) {
        strList.add(s);
        colorList.add(0xff1a1a1a);
        listenerList.add(listener);
        return this;
    }
    /**
     * The index must be valid in all three lists. Because an int is passed, colorList removes by
     * position and not by value.
     */
    public ActionSheetDialog removeItem(int index) {
        strList.remove(index);
        colorList.remove(index);
        listenerList.remove(index);
        return this;
    }
    @Override
    public int getLayoutId() {
        return R.layout.dialog_action_sheet;
    }

    @Override
    public void initView(View windowRoot) {
        asSelectLl=windowRoot.findViewById(R.id.as_selectLl);
        asCancel=windowRoot.findViewById(R.id.as_cancel);

        int len=strList.size();
        // Each option becomes a centred 15sp text row, dp50 high. A dp1 grey divider goes between
        // rows, so 3 options give 3 rows and 2 dividers.
        for (int i = 0; i < len; i++) {
            AppCompatTextView textView=new AppCompatTextView(getContext());
            textView.setHeight((int)getResources().getDimension(R.dimen.dp50));
            textView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            textView.setText(strList.get(i));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
            textView.setTextColor(colorList.get(i));
            textView.setOnClickListener(listenerList.get(i));
            textView.setGravity(Gravity.CENTER);
            asSelectLl.addView(textView);
            if(i!=len-1){
                View line=new View(getContext());
                line.setBackgroundColor(getResources().getColor(R.color.colorGrayE));
                asSelectLl.addView(line,ViewGroup.LayoutParams.MATCH_PARENT,(int)getResources().getDimension(R.dimen.dp1));
            }

        }
    }

    @Override
    public void initData() {
        if(!StringUtils.isEmpty(cancelStr))asCancel.setText(cancelStr);
        asCancel.setTextColor(cancelColor);
    }

    @Override
    public void initEvent() {
        asCancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void onDestroyView() {
        // Clears the generated option rows from the container before the view is torn down.
        asSelectLl.removeAllViews();
        super.onDestroyView();
    }
}
