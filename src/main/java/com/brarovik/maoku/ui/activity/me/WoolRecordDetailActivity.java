/*
 * Shows one wool transfer record, either sent or received, fetched by id. startThis passes a
 * direction flag and a record key. initView picks the title from the flag and requests the record
 * from UserModel at once, and getInfo fills the four text fields when the answer arrives.
 */
package com.brarovik.maoku.ui.activity.me;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.activity.ToolbarBaseActivity;
import com.brarovik.maoku.model.UserModel;
import com.brarovik.maoku.model.callback.user.WoolTransferInfoCallback;
import com.brarovik.maoku.model.impl.UserModelImpl;

/**
 * 羊毛记录详情
 */
public class WoolRecordDetailActivity extends ToolbarBaseActivity implements WoolTransferInfoCallback {

    @BindView(R.id.t_title)
    AppCompatTextView tTitle;
    @BindView(R.id.wrd_num)
    AppCompatTextView wrdNum;
    @BindView(R.id.wrd_time)
    AppCompatTextView wrdTime;
    @BindView(R.id.wrd_address)
    AppCompatTextView wrdAddress;
    @BindView(R.id.wrd_name)
    AppCompatTextView wrdName;

    /**
     * No login check is made before starting this screen.
     */
    public static void startThis(Context context, boolean isSend, int keyId) {
        Intent intent = new Intent(context, WoolRecordDetailActivity.class);
        intent.putExtra("isSend", isSend); // 是否是赠送
        intent.putExtra("keyId", keyId); // id
        context.startActivity(intent);
    }

    private UserModel userModel;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_wool_record_detail;
    }

    @Override
    protected void initView() {
        setStatusBarPadding(R.id.t_titleLayout);
        boolean isSend = getIntent().getBooleanExtra("isSend", false);
        // A missing key defaults to 0 and is still sent to getWoolTransferInfo.
        int keyId = getIntent().getIntExtra("keyId", 0);
        tTitle.setText(isSend ? "赠送详情" : "获赠详情");
        userModel = new UserModelImpl();
        userModel.getWoolTransferInfo(keyId, this);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void obtainData() {

    }

    @OnClick(R.id.t_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getInfo(String num, String time, String address, String name) {
        // The reply can arrive after the screen has closed, and returning then avoids writing to
        // views of a destroyed activity.
        if(isDestroyed()) return;
        wrdNum.setText(num);
        wrdTime.setText(time);
        wrdAddress.setText(address);
        wrdName.setText(name);
    }
}
