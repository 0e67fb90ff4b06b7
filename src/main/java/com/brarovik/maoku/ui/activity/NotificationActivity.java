/*
 * Shows whether the app may post notifications and sends the user to the system app-details screen
 * when it may not. initView reads the state once through NotificationManagerCompat. A tap on the
 * row either opens that screen for a result or shows a toast. On return, onActivityResult re-reads
 * the state so the label follows changes made there. notificationIsOpened caches the last value
 * read between these steps.
 */
package com.brarovik.maoku.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.activity.ToolbarBaseActivity;
import com.brarovik.maoku.commot.utils.ToastUtils;

public class NotificationActivity extends ToolbarBaseActivity {
    @BindView(R.id.t_title)
    AppCompatTextView t_title;
    @BindView(R.id.setting_notify_state)
    AppCompatTextView settingNotifyState;
    private NotificationManagerCompat notificationManager;
    /**
     * Request code matched in onActivityResult to tell the settings return apart from other
     * results.
     */
    private static final int NOTIFICATION_ACTIVITY = 0X42;
    /**
     * Set only by setNotificationState, so it holds the state as of the last read, not the live
     * state.
     */
    private boolean notificationIsOpened;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_notification;
    }

    @Override
    protected void initView() {
        setStatusBar(R.id.base_status);
        t_title.setText("消息通知");
        // Must be created before setNotificationState, which reads through it.
        notificationManager = NotificationManagerCompat.from(getContext());
        setNotificationState();
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void initEvent() {
        findViewById(R.id.t_back).setOnClickListener(v -> finish());
    }

    @OnClick(R.id.setting_notify)
    public void onViewClicked() {
        if (!notificationIsOpened) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // A "package" URI naming this app opens this app's own details page.
            intent.setData(Uri.fromParts("package", getApplication().getPackageName(), null));
            startActivityForResult(intent, NOTIFICATION_ACTIVITY);
        } else {
            ToastUtils.show("通知权限已打开");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; any return with this request code simply re-reads the state.
        if (requestCode == NOTIFICATION_ACTIVITY) {
            setNotificationState();
        }
    }

    private void setNotificationState() {
        // Returns false when notifications are blocked for the app, and the label and cached flag
        // follow that.
        boolean enabled = notificationManager.areNotificationsEnabled();
        notificationIsOpened = enabled;
        if (enabled) {
            settingNotifyState.setText("已打开");
        } else {
            settingNotifyState.setText("关闭");
        }
    }
}
