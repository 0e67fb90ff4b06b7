/*
 * Shows download tasks from the shared OkServer download manager and lets the user select and
 * delete them. initView creates the list and adapter, and initEvent and obtainData both rely on
 * them. obtainData builds the list on a worker thread and hands it to the adapter on the UI
 * thread. Edit mode, driven by onViewClicked and setEditView, shows a select-all box and a delete
 * button whose label follows the adapter's selection count. Receiver callbacks and EventBus
 * removal events refresh or trim the list, and onDestroy unregisters from both.
 */
package com.brarovik.maoku.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.activity.ToolbarBaseActivity;
import com.brarovik.maoku.bean.ApkDownloadInfoRes;
import com.brarovik.maoku.bean.AppAddRemove;
import com.brarovik.maoku.commot.utils.EventBusUtils;
import com.brarovik.maoku.ui.adapter.download.DownloadAdapter;
import com.brarovik.maoku.ui.dialog.AlertDialog;
import com.brarovik.maoku.ui.receiver.AppInstallReceiver;
import com.brarovik.maoku.ui.receiver.OnAppAddListener;
import com.lzy.okserver.download.DownloadInfo;
import com.lzy.okserver.download.DownloadManager;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadManagerActivity extends ToolbarBaseActivity implements OnAppAddListener {
    @BindView(R.id.t_title)
    AppCompatTextView tTitle;
    @BindView(R.id.download_edit)
    AppCompatTextView downloadEdit;
    @BindView(R.id.download_cancel)
    AppCompatTextView downloadCancel;
    @BindView(R.id.download_all)
    AppCompatCheckBox downloadAll;
    @BindView(R.id.download_apps)
    RecyclerView downloadApps;
    @BindView(R.id.download_delete)
    AppCompatTextView downloadDelete;

    private DownloadManager downloadManager;
    private DownloadAdapter downloadAdapter;
    /**
     * Backing list shared with the adapter; obtainData clears and refills it on a worker thread
     * before passing it to replaceData.
     */
    private List<ApkDownloadInfoRes> apkDownloadInfoRes;
    private AlertDialog confirmDialog;


    /**
     * Plain start with no result; the Fragment overload starts for a result under the given
     * request code.
     */
    public static void startThis(Context context) {
        Intent intent = new Intent(context, DownloadManagerActivity.class);
        context.startActivity(intent);
    }

    public static void startThis(Fragment fragment, int code) {
        Intent intent = new Intent(fragment.getContext(), DownloadManagerActivity.class);
        fragment.startActivityForResult(intent, code);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_download_manager;
    }

    @Override
    protected void initView() {
        // Registers in the receiver's shared static listener list so it can call onAdd and
        // onRemove. onDestroy removes the entry; without that, the static list would keep holding
        // this activity.
        AppInstallReceiver.listeners.add(this);
        tTitle.setText("下载管理");
        setStatusBar(R.id.base_status);
        setDarkStatusIcon(true);

        // Needed so removeDownload receives AppAddRemove events on the main thread.
        EventBusUtils.register(this);
        downloadManager = DownloadManager.getInstance();
        apkDownloadInfoRes = new ArrayList<>();
        downloadApps.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is given the same list object that obtainData later fills.
        downloadAdapter = new DownloadAdapter(getContext(), apkDownloadInfoRes);
        downloadApps.setAdapter(downloadAdapter);
    }

    @Override
    protected void obtainData() {
        // Reads every task off the main thread and builds the list in two passes. Tasks in state 4
        // come first, followed by the remaining tasks that are in neither state 4 nor state 6.
        new Thread() {
            @Override
            public void run() {
                super.run();
                apkDownloadInfoRes.clear();
                List<DownloadInfo> downloadList = downloadManager.getAllTask();
                if (downloadList != null) {
                    for (int i = 0; i < downloadList.size(); i++) {
                        Logger.i(downloadList.get(i).toString());
                    }
                }


                if (downloadList != null) {
                    for (int i = 0; i < downloadList.size(); i++) {
                        DownloadInfo downloadInfo = downloadList.get(i);
                        if (downloadInfo != null) {
                            // A task with no attached data cannot be shown, so it is removed from
                            // the manager instead of being listed.
                            if (downloadInfo.getData() == null) {
                                downloadManager.removeTask(downloadInfo.getTaskKey());
                            } else if (downloadInfo.getData() instanceof ApkDownloadInfoRes) {
                                ApkDownloadInfoRes downloadInfoRes =
                                        (ApkDownloadInfoRes) downloadInfo.getData();
                                // Leaves out the task whose download key equals this app's own
                                // package name.
                                if (!downloadInfoRes.getDownKey().equals(getPackageName())) {
                                    if (downloadInfo.getState() != 6) {
                                        if (downloadInfo.getState() == 4) {
                                            downloadInfoRes.setTargetFolder(
                                                    downloadInfo.getTargetFolder());
                                            apkDownloadInfoRes.add(downloadInfoRes);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Second pass: takes tasks not in state 4 or 6, whose task key differs from this
                // package and whose data is ApkDownloadInfoRes. A null-data task reached here is
                // removed again.
                if (downloadList != null) {
                    for (int i = 0; i < downloadList.size(); i++) {
                        DownloadInfo downloadInfo = downloadList.get(i);
                        if (downloadInfo != null) {
                            if (downloadInfo.getData() == null) {
                                downloadManager.removeTask(downloadInfo.getTaskKey());
                            } else if (downloadInfo.getState() != 4 && downloadInfo.getState() != 6 && !downloadInfo.getTaskKey().equals(getPackageName()) && downloadInfo.getData() instanceof ApkDownloadInfoRes) {
                                ApkDownloadInfoRes downloadInfoRes =
                                        (ApkDownloadInfoRes) downloadInfo.getData();
                                downloadInfoRes.setTargetFolder(downloadInfo.getTargetFolder());
                                // Keeps only the text before the first "-bs-", e.g. the name
                                // "Game-bs-2" becomes "Game"; names without the marker stay whole.
                                if (downloadInfoRes.getName().contains("-bs-")) {
                                    downloadInfoRes.setName(downloadInfoRes.getName().split(
                                            "-bs-")[0]);
                                }
                                apkDownloadInfoRes.add(downloadInfoRes);
                            }
                        }
                    }
                }
                // Skips the UI update once the activity is destroyed, since its adapter and views
                // are no longer on screen.
                if (!isDestroyed()) {
                    runOnUiThread(() -> {
                        downloadAdapter.replaceData(apkDownloadInfoRes);
                        if (downloadAdapter.getItemCount() != 0 && downloadAdapter != null) {
                            downloadAdapter.notifyChanged();
                        }
                    });
                }

            }
        }.start();
    }

    @Override
    protected void initEvent() {
        // Select-all only forwards to the adapter; the adapter listener below keeps the checkbox
        // in step when rows are ticked one by one.
        downloadAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            downloadAdapter.setCheckAll(isChecked);
        });
        // The adapter calls this with the number of checked rows. The delete label shows the size
        // of getDownKey in parentheses. The box is ticked only when every row is checked (e.g. 3
        // of 3) and cleared when none are.
        downloadAdapter.setOnDownloadListener((sum, checkedKeys) -> {
            List<String> tasks = downloadAdapter.getDownKey();
            if (sum > 0) {
                downloadDelete.setText("删除" + "(" + tasks.size() + ")");
                if (sum == downloadAdapter.getItemCount()) {
                    downloadAll.setChecked(true);
                }
            } else {
                downloadDelete.setText("删除");
                downloadAll.setChecked(false);
            }
        });
    }

    @OnClick({R.id.t_back, R.id.download_cancel, R.id.download_delete, R.id.download_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.t_back:
                finish();
                break;
            case R.id.download_edit:
                setEditView(true);
                break;
            case R.id.download_cancel:
                setEditView(false);
                break;
            case R.id.download_delete:
                // Nothing happens when no row is selected; otherwise deletion waits for the
                // dialog's positive button.
                List<String> tasks = downloadAdapter.getDownKey();
                if (tasks.size() > 0) {
                    confirmDialog = new AlertDialog(getContext()).setTitle("删除任务").setMsg(
                            "删除任务同时会删除本地下载的文件，是否确认删除？")
                            .setNegativeButton("取消", null).setPositiveButton("删除", view1 -> {
                                List<ApkDownloadInfoRes> data = downloadAdapter.getDataList();
                                // Walks the selected keys from last to first. For each key it
                                // removes the task from the manager, then removes the first
                                // adapter row with the same download key. Afterwards it leaves
                                // edit mode.
                                for (int i = tasks.size() - 1; i >= 0; i--) {
                                    DownloadManager.getInstance().removeTask(tasks.get(i), true);
                                    for (int j = 0; j < data.size(); j++) {
                                        if (data.get(j).getDownKey().equals(tasks.get(i))) {
                                            downloadAdapter.removeItem(j);
                                            break;
                                        }
                                    }
                                }
                                setEditView(false);
                            });
                    confirmDialog.show();
                }
                break;
        }
    }

    /**
     * Sets the adapter's edit state and swaps which toolbar controls are visible. Leaving edit
     * mode also clears select-all, and in both cases the delete label goes back to its plain text
     * without a count.
     */
    private void setEditView(boolean isEdit) {
        downloadAdapter.setEdit(isEdit);
        if (isEdit) {
            downloadEdit.setVisibility(View.GONE);
            downloadCancel.setVisibility(View.VISIBLE);
            downloadDelete.setVisibility(View.VISIBLE);
            downloadAll.setVisibility(View.VISIBLE);
        } else {
            downloadEdit.setVisibility(View.VISIBLE);
            downloadCancel.setVisibility(View.GONE);
            downloadDelete.setVisibility(View.GONE);
            downloadAll.setVisibility(View.GONE);
            downloadAll.setChecked(false);
        }
        downloadDelete.setText("删除");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        AppInstallReceiver.listeners.remove(this);
    }

    /**
     * Runs on the main thread for each AppAddRemove event and drops the row whose download key
     * equals the event's package name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeDownload(AppAddRemove event) {
        removeData(event.packageName);
    }

    /**
     * Removes only the first matching row. It does nothing when the adapter is not yet created or
     * no row matches.
     */
    public void removeData(String key) {
        if (downloadAdapter != null) {
            for (int i = 0; i < downloadAdapter.getItemCount(); i++) {
                if (downloadAdapter.getItem(i).getDownKey().equals(key)) {
                    downloadAdapter.removeItem(i);
                    break;
                }
            }
        } else {
            return;
        }

    }

    /**
     * Refreshes all rows when the receiver reports an added package; the package name itself is
     * not used.
     */
    @Override
    public void onAdd(String pkgName) {
        if (downloadAdapter != null) {
            downloadAdapter.notifyChanged();
        }
    }

    @Override
    public void onRemove(String pkgName) {

    }
}
