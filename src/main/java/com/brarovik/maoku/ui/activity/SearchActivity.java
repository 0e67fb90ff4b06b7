/*
 * Searches apps by keyword and shows either the saved search history or the result list. Typing
 * non-empty text runs a live search that saves no history. Tapping a history entry or the search
 * icon runs a saved search that moves the keyword to the head of the history. The history is kept
 * as a JSON string array under "searchHistory" in SPUtils, capped at 10. The history adapter
 * mirrors it, with an extra "清除历史" row at the end that clears it. searchSeq numbers each request
 * so only the newest reply updates the list, and install events redraw the results while the
 * screen exists.
 */
package com.brarovik.maoku.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.brarovik.maoku.R;
import com.brarovik.maoku.base.activity.ToolbarBaseActivity;
import com.brarovik.maoku.bean.FindBean;
import com.brarovik.maoku.commot.network.OkHttpUtils;
import com.brarovik.maoku.commot.utils.CommonUtils;
import com.brarovik.maoku.commot.utils.FastJson;
import com.brarovik.maoku.commot.utils.SPUtils;
import com.brarovik.maoku.ui.adapter.OnTextWatcherAdapter;
import com.brarovik.maoku.ui.adapter.SearchHistoryAdapter;
import com.brarovik.maoku.ui.adapter.find.FindClass2Adapter;
import com.brarovik.maoku.ui.receiver.AppInstallReceiver;
import com.brarovik.maoku.ui.receiver.OnAppAddListener;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class SearchActivity extends ToolbarBaseActivity implements OnAppAddListener {

    @BindView(R.id.search_edit)
    AppCompatEditText searchEdit;
    @BindView(R.id.search_history)
    RecyclerView searchHistory;
    @BindView(R.id.search_real_time)
    RecyclerView searchRealTime;
    @BindView(R.id.search_no_data)
    LinearLayout searchNoData;

    /**
     * Created empty in initView and never replaced; replies only swap its data, so the null checks
     * in onAdd and onRemove pass once initView has run.
     */
    private FindClass2Adapter searchAdapter;
    private SearchHistoryAdapter searchHistoryAdapter;
    /**
     * Incremented by each request and when the text is emptied; a reply whose number no longer
     * matches is dropped.
     */
    private int searchSeq;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_search;
    }

    public static void startThis(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    protected void initView() {
        setStatusBar(R.id.base_status);
        AppInstallReceiver.listeners.add(this);
        // The initial rows come from storage and include the clear row only when some history
        // exists.
        searchHistoryAdapter = new SearchHistoryAdapter(getContext(), getHistory());
        searchHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        searchHistory.setAdapter(searchHistoryAdapter);

        searchAdapter = new FindClass2Adapter(getContext(), new ArrayList<>(), -1);
        searchRealTime.setLayoutManager(new LinearLayoutManager(getContext()));
        searchRealTime.setAdapter(searchAdapter);
    }

    @Override
    protected void initEvent() {
        searchEdit.addTextChangedListener(new OnTextWatcherAdapter() {

            @Override
            public void onTextChanged(CharSequence keywords, int count) {
                // A count of 0 switches back to the history view instead of searching.
                if (count == 0) {
                    // Bumping searchSeq without sending a request makes any reply still in flight
                    // stale, so old results cannot reappear over the history.
                    searchSeq++;
                    searchHistory.setVisibility(View.VISIBLE);
                    searchRealTime.setVisibility(View.GONE);
                    searchNoData.setVisibility(View.GONE);
                } else {
                    search(true, keywords.toString());
                }
            }
        });


        searchHistoryAdapter.setOnRecyclerItemListener((itemView, position) -> {
            // The last row is always the clear row added by getHistory or addHistory, so tapping
            // it clears instead of searching.
            if (position == searchHistoryAdapter.getItemCount() - 1) {
                clearHistory();
            } else {
                String item = searchHistoryAdapter.getItem(position);
                // setText fires the text watcher, which starts a live search; the search(false)
                // below gets a higher number, so its reply is the one shown.
                searchEdit.setText(item);
                searchEdit.setSelection(item.length());
                search(false, item);
            }
        });
    }

    @OnClick({R.id.search_back, R.id.search_right_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_back:
                finish();
                break;
            case R.id.search_right_iv:
                String str = searchEdit.getText().toString();
                // With an empty box the tap does nothing, and the keyboard stays open.
                if (!TextUtils.isEmpty(str)) {
                    search(false, str);
                    CommonUtils.hideSoftKeyboard(this);
                }
                break;
        }
    }

    /**
     * 搜索
     *
     * @param realTime true 为实时搜索，不会触发搜索历史
     */
    private void search(boolean realTime, String content) {
        Logger.e("搜索：" + content + "  " + realTime);
        // The history is hidden as soon as a search starts; searchRealTime or searchNoData is
        // shown only when the reply arrives.
        searchHistory.setVisibility(View.GONE);
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("keyWords", content);
        // Each request is numbered, and a reply to any request but the latest one is ignored.
        final int seq = ++searchSeq;
        OkHttpUtils.get("http://203.0.113.10:8980/maoku/app/searchApp", params, new OkHttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                if (seq != searchSeq) {
                    return;
                }
                List<FindBean.AppsBean> info = FastJson.toJsonArr(response, FindBean.AppsBean.class);
                searchAdapter.replaceData(info);
                // An empty result hides the list and shows the no-data view; any other size does
                // the opposite.
                searchRealTime.setVisibility(info.size() == 0 ? View.GONE : View.VISIBLE);
                searchNoData.setVisibility(info.size() == 0 ? View.VISIBLE : View.GONE);
            }

            // A failed request leaves the screen unchanged.
            @Override
            public void onFailure(int code, String msg) {
            }
        });

        // History is written right away, before the reply arrives and whether or not the request
        // succeeds.
        if (!realTime) {
            addHistory(content);
        }
    }

    /**
     * 获取历史搜索
     *
     * @return List
     */
    private List<String> getHistory() {
        List<String> list = new ArrayList<>();
        String historyStr = SPUtils.getString(getContext(), "searchHistory", "");
        // "[]" is what clearHistory stores, so it is treated like no history and no lone clear row
        // is produced.
        if (!TextUtils.isEmpty(historyStr) && !historyStr.equals("[]")) {
            JSONArray jsonArray = JSON.parseArray(historyStr);
            for (int i = 0; i < jsonArray.size(); i++) {
                list.add(jsonArray.getString(i));
            }
            list.add("清除历史");
        }

        return list;
    }

    /**
     * 添加历史搜索
     *
     * @param key 关键词
     */
    private void addHistory(String key) {
        ///获取历史搜索记录
        JSONArray jsonArray = JSON.parseArray(SPUtils.getString(getContext(), "searchHistory", "[]"));
        // itemPosition stays -1 when the keyword is not yet stored.
        int size = jsonArray.size(), itemPosition = -1;
        //遍历搜索记录
        for (int i = 0; i < size; i++) {
            String item = jsonArray.getString(i);
            //查找已有相同关键字，就记录位置
            if (key.equals(item)) {
                // Stored and shown positions match, since both hold the keywords in the same order
                // with the clear row after them.
                itemPosition = i;
                break;
            }
        }
        //如果找到相同关键字
        if (itemPosition >= 0) {
            //从历史记录中移除该关键字
            jsonArray.remove(itemPosition);
            //界面中移除改关键字
            searchHistoryAdapter.removeItem(itemPosition);
        }
        //历史记录添加该关键字
        jsonArray.add(0, key);
        //保留前10条历史记录
        if (jsonArray.size() > 10) {
            // For example, with 10 keywords stored, add(0, key) makes 11 and removing index 10
            // drops the oldest one.
            jsonArray.remove(10);
        }
        //持久化历史记录
        SPUtils.putString(getContext(), "searchHistory", jsonArray.toString());
        //界面添加该关键字
        searchHistoryAdapter.insertItem(key, 0);
        //如果只有一条记录，就加上'清除历史'
        if (searchHistoryAdapter.getItemCount() == 1) {
            // Reached only when the list was empty before this keyword, so the clear row is added
            // once, after the first keyword.
            searchHistoryAdapter.insertItem("清除历史");
        }
        //保留前10条记录+1条'清除历史'
        if (searchHistoryAdapter.getItemCount() > 11) {
            // For example, 10 keywords plus the clear row make 11; inserting a new keyword at 0
            // makes 12, and removing index 10 drops the oldest keyword so the clear row stays
            // last.
            searchHistoryAdapter.removeItem(10);
        }
    }

    /**
     * 清空历史
     */
    private void clearHistory() {
        // Stores "[]" instead of deleting the key; getHistory treats it as empty, and addHistory
        // can parse it as an array.
        SPUtils.putString(getContext(), "searchHistory", "[]");
        // Replacing with an empty list also removes the clear row from the screen.
        searchHistoryAdapter.replaceData(new ArrayList<>());
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the results on resume so install changes made while paused show up.
        onAdd(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the listener added in initView.
        AppInstallReceiver.listeners.remove(this);
    }

    @Override
    public void onAdd(String packageName) {
        // Redraws the result rows when an app is installed; the package name is not used.
        if (searchAdapter != null) {
            searchAdapter.notifyChanged();
        }
    }

    @Override
    public void onRemove(String packageName) {
        // Same redraw for app removals.
        if (searchAdapter != null) {
            searchAdapter.notifyChanged();
        }
    }
}
