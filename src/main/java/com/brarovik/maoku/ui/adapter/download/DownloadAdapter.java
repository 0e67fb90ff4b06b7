/*
 * Binds download rows to OkGo's DownloadManager and keeps a per-row selection for batch deletion.
 * Each bind looks up the row's DownloadInfo by its key, lets the DownloadHolder draw it, and
 * attaches a listener that redraws that holder as progress, pause and finish events arrive. Taps
 * on the state button or pause icon go through download(), which picks the next manager action
 * from the task's current state. In edit mode, checks (by position) and downKey (selected keys)
 * are kept in step and reported to OnDownloadListener. The overridden data mutators keep checks
 * the same length as the data list.
 */
package com.brarovik.maoku.ui.adapter.download;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.adapter.RecyclerBaseAdapter;
import com.brarovik.maoku.base.adapter.ViewHolder;
import com.brarovik.maoku.bean.ApkDownloadInfoRes;
import com.brarovik.maoku.commot.utils.ApkUtils;
import com.brarovik.maoku.commot.utils.FileUtils;
import com.brarovik.maoku.commot.utils.StringUtils;
import com.brarovik.maoku.commot.utils.glide.GlideUtil;
import com.brarovik.maoku.ui.activity.AppDetailsActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.download.DownloadInfo;
import com.lzy.okserver.download.DownloadManager;
import com.lzy.okserver.listener.DownloadListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadAdapter extends RecyclerBaseAdapter<ApkDownloadInfoRes> {
    private OnDownloadListener onDownloadListener;
    private boolean isEdit = false;
    private DownloadManager downloadManager;
    /**
     * One flag per data position; the constructor, setEdit, setCheckAll, replaceData, removeItem
     * and insertItem all keep its size equal to the data list.
     */
    private List<Boolean> checks;
    /**
     * Keys of the selected rows, kept free of duplicates by the contains checks in the checkbox
     * listener; getDownKey hands out this same list, so it changes with later selection.
     */
    private List<String> downKey;
    public void setOnDownloadListener(OnDownloadListener onDownloadListener) {
        this.onDownloadListener = onDownloadListener;
    }

    public List<String> getDownKey() {
        return downKey;
    }

    public DownloadAdapter(Context context, List<ApkDownloadInfoRes> list) {
        super(context, list);
        downKey=new ArrayList<>();
        downloadManager = DownloadManager.getInstance();
        checks=new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            checks.add(false);
        }
    }

    /**
     * Every switch of edit mode drops the whole selection, and notifyChanged rebinds all rows so
     * checkboxes, buttons and pause icons swap visibility.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        downKey.clear();
        checks.clear();
        for (int i = 0; i < getDataList().size(); i++) {
            checks.add(false);
        }
        notifyChanged();
    }

    /**
     * Rebuilds both lists from scratch, so after selecting all, downKey holds every row's key in
     * data order, and after clearing, both are reset.
     */
    public void setCheckAll(boolean checkAll){
        checks.clear();
        downKey.clear();
        for (int i = 0; i < getDataList().size(); i++) {
            checks.add(checkAll);
        }
        if(checkAll){
            for (int i = 0; i < getDataList().size(); i++) {
                downKey.add(getDataList().get(i).getDownKey());
            }
        }
        notifyChanged();
    }

    @Override
    protected void bindDataForView(ViewHolder holder, final ApkDownloadInfoRes data, final int position) {
        DownloadHolder downloadHolder = (DownloadHolder) holder;
        String key = data.getDownKey();
        if (StringUtils.isEmpty(key))
            key = "";

        DownloadInfo downloadInfo = downloadManager.getDownloadInfo(key);

        String imgUrl = data.getImageUrl();
        // The URL is stored as a view tag so a rebind with the same image skips reloading it.
        if (!imgUrl.equals(downloadHolder.ivAppIcon.getTag(R.id.img_no_flashing))) {
            GlideUtil.loadRound(getContext(), imgUrl, R.dimen.dp57, downloadHolder.ivAppIcon);
            downloadHolder.ivAppIcon.setTag(R.id.img_no_flashing,imgUrl);
        }
        downloadHolder.tvAppName.setText(data.getName());
        if (downloadInfo != null) {
            if(!FileUtils.isExit(data.getFilePath()) && downloadInfo.getState() == 4){
                downloadHolder.finish();
            }
            downloadHolder.refresh(downloadInfo, data, isEdit);
            // A fresh listener per bind points download events at the holder now showing this row,
            // so onProgress redraws it from the DownloadInfo stored by refresh just above.
            MyDownloadListener listener = new MyDownloadListener();
            listener.setUserTag(downloadHolder);
            downloadInfo.setListener(listener);
            downloadHolder.refresh(isEdit);
        }else{
            downloadHolder.none();
        }
        if(checks!=null) {
            if (isEdit) {
                downloadHolder.btnAppState.setVisibility(View.GONE);
                downloadHolder.ivAppPause.setVisibility(View.GONE);
                downloadHolder.cbDelete.setVisibility(View.VISIBLE);
            } else
                downloadHolder.cbDelete.setVisibility(View.GONE);
            // The listener is replaced before setChecked below, so the programmatic check fires
            // this row's listener rather than one left from a recycled position; that call just
            // writes the same state back.
            downloadHolder.cbDelete.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Positions past the end of checks are ignored here rather than throwing.
                if (position < checks.size())
                    checks.set(position, isChecked);
                if (isChecked) {
                    if(!downKey.contains(data.getDownKey()))
                        downKey.add(data.getDownKey());
                } else {
                    if(downKey.contains(data.getDownKey()))
                        downKey.remove(data.getDownKey());
                }
                    if(onDownloadListener!=null)
                        onDownloadListener.onChecked(downKey.size(),downKey);

            });
            downloadHolder.cbDelete.setChecked(position < checks.size() ? checks.get(position) : false);
        }

        // In edit mode a row tap flips the flag and sets the checkbox, whose listener then updates
        // downKey and notifies onDownloadListener.
        downloadHolder.itemView.setOnClickListener(v -> {
            if (isEdit) {
                checks.set(position, !checks.get(position));
                boolean isCheck = checks.get(position);
                downloadHolder.cbDelete.setChecked(isCheck);
            }else {
                AppDetailsActivity.startThis(getContext(),data.getAppId());
            }
        });

        // Both controls share download(), which starts, pauses or resumes depending on the current
        // state.
        downloadHolder.btnAppState.setOnClickListener(v -> {
            download(data);
        });
        downloadHolder.ivAppPause.setOnClickListener(v -> {
            download(data);
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DownloadHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_download, parent, false), getContext());
    }

    /**
     * Callbacks find their row through the user tag set in bindDataForView and return early when
     * there is none.
     */
    class MyDownloadListener extends DownloadListener {
        @Override
        public void onProgress(DownloadInfo downloadInfo) {
            if(getUserTag()==null)
                return;
            DownloadHolder holder = (DownloadHolder) getUserTag();
            holder.refresh(isEdit);
        }

        @Override
        public void onFinish(DownloadInfo downloadInfo) {
            if(getUserTag()==null)
                return;
            DownloadHolder holder = (DownloadHolder) getUserTag();
            //安装
            ApkUtils.installApk(getContext(),downloadInfo.getTargetPath());
            holder.complite();
            notifyChanged();
        }

        @Override
        public void onError(DownloadInfo downloadInfo, String errorMsg, Exception e) {
        }

        @Override
        public void onPause(DownloadInfo downloadInfo) {
            if(getUserTag()==null)
                return;
            DownloadHolder holder = (DownloadHolder) getUserTag();
            holder.ivAppPause.setVisibility(View.VISIBLE);
            holder.btnAppState.setVisibility(View.GONE);
        }

        @Override
        public void onWait(DownloadInfo downloadInfo) {

        }
    }

    /**
     * Chooses the manager action from the task's current state, then rebinds so rows reflect it.
     * Example: tapping a task in state 2 pauses it; tapping again finds state 3 and re-adds it
     * with the final flag false.
     */
    public void download(ApkDownloadInfoRes data) {
        DownloadInfo downloadInfo = downloadManager.getDownloadInfo(data.getDownKey());
        if (downloadInfo != null) {
            int state = downloadInfo.getState();
            switch (state) {
                //初始状态
                case 0:
                    //重新继续
                   if (downloadInfo.getProgress() > 0) {
                        // Progress above zero re-adds the task with false as the final flag; zero
                        // progress re-adds it with true.
                        downloadManager.addTask(data.getFileName(), data.getDownKey(), data, downloadInfo.getRequest(), null, false);
                    } else{
                        //第一次下载
                        downloadManager.addTask(data.getFileName(), data.getDownKey(), data, downloadInfo.getRequest(), null, true);
                    }

                        break;

                //等待
                case 1:
                    // A waiting task is left as it is.
                    break;
                //下载中
                case 2:
                    downloadManager.pauseTask(data.getDownKey());
                    break;

                //暂停
                case 3:
                    //重新继续
                    downloadManager.addTask(data.getFileName(), data.getDownKey(), data, downloadInfo.getRequest(), null, false);
                    break;

                //下载完成
                case 4:
                    //这里下载完了，点击要安装
                    File file = new File(downloadInfo.getTargetPath());
                    // A finished task whose file is gone is re-added with the final flag true
                    // instead of installed.
                    if (file.exists()) {
                        ApkUtils.installApk(getContext(),downloadInfo.getTargetPath());
                    } else {
                        //文件不存在，重新下载
                        downloadManager.addTask(data.getFileName(), data.getDownKey(), data, downloadInfo.getRequest(), null, true);
                    }
                    break;

                //下载错误
                case 5:
                    // Errors are retried through restartTask rather than addTask.
                    downloadManager.restartTask(data.getDownKey());
                    break;
                // State 6 is re-added with the final flag true, the same call as for a missing
                // finished file.
                case 6:
                    downloadManager.addTask(data.getFileName(), data.getDownKey(), data, downloadInfo.getRequest(), null, true);
                    break;
            }
        } else {
            //创建新的下载
            DownloadManager.getInstance().setTargetFolder(FileUtils.getDownloadFiles().getPath());
            // The target folder is set on the manager before the task is added, so the new
            // download is written there; the request is a plain GET of the row's URL.
            GetRequest request = OkGo.get(data.getUrl());
            downloadManager.addTask(data.getFileName(), data.getDownKey(), data, request, null, false);
        }
        notifyChanged();
    }

    @Override
    public void replaceData(List<ApkDownloadInfoRes> dataList) {
        // checks is emptied before super.replaceData and refilled after it, because its size must
        // come from the new data list.
        downKey.clear();
        checks.clear();
        super.replaceData(dataList);
        for (int i = 0; i < getDataList().size(); i++) {
            checks.add(false);
        }
    }

    @Override
    public void removeItem(int position) {
        // The key is removed first, while getItem(position) still returns the item being deleted;
        // checks.remove(int) then drops by index so later flags shift with their rows.
        downKey.remove(getItem(position).getDownKey());
        super.removeItem(position);
        checks.remove(position);
    }

    @Override
    public void insertItem(ApkDownloadInfoRes data) {
        // Adds one unchecked flag so checks grows along with the data.
        checks.add(false);
        super.insertItem(data);
    }
}
