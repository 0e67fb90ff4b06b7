/*
 * Caches child views by id after the first lookup, and carries the download and app info of the
 * row it shows. releaseDownload detaches the holder from the listener's user tag.
 */
package com.brarovik.maoku.base.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brarovik.maoku.bean.ApkDownloadInfoRes;
import com.lzy.okserver.download.DownloadInfo;

/**
 * 通用 ViewHolder：缓存查找过的控件，下载列表的行还带着下载信息
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private DownloadInfo downloadInfo;
    private ApkDownloadInfoRes apkInfo;

    public ViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        // An id not in the row yields null, and since null reads as a miss, that lookup repeats on
        // every call.
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }

    public DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    public void setDownloadInfo(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    /**
     * Before the holder is bound again: the listener of the download it showed stops writing into
     * it, if that listener still points here. The download itself goes on.
     */
    public void releaseDownload() {
        // The identity check leaves the listener alone once another holder has taken it over.
        if (downloadInfo != null && downloadInfo.getListener() != null && downloadInfo.getListener().getUserTag() == this) {
            downloadInfo.getListener().setUserTag(null);
        }
    }

    public ApkDownloadInfoRes getApkInfo() {
        return apkInfo;
    }

    public void setApkInfo(ApkDownloadInfoRes apkInfo) {
        this.apkInfo = apkInfo;
    }
}
