/*
 * Callback reporting how many rows are selected and their download keys.
 */
package com.brarovik.maoku.ui.adapter.download;

import java.util.List;

public interface OnDownloadListener {
    void onChecked(int num, List<String> checkedKeys);
}
