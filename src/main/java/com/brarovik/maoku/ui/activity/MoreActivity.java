/*
 * Shows a titled, pull-to-refresh list of apps, filled either from a list passed in the launching
 * Intent or from a server query. The startThis and startThisClass helpers put "title", a string
 * "activityId" and optionally "list" or "from"="class" into the Intent. obtainData reads them, and
 * when no list came in it starts a refresh. The refresh listener then runs the type query when
 * from is "class" and the activity query otherwise. Both query callbacks create the adapter on the
 * first success and swap its data afterwards. While alive, the activity sits in
 * AppInstallReceiver.listeners so app installs and removals redraw the list.
 */
package com.brarovik.maoku.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.brarovik.maoku.R;
import com.brarovik.maoku.base.activity.ToolbarBaseActivity;
import com.brarovik.maoku.bean.FindBean;
import com.brarovik.maoku.commot.network.OkHttpUtils;
import com.brarovik.maoku.commot.utils.CollectionUtils;
import com.brarovik.maoku.commot.utils.FastJson;
import com.brarovik.maoku.ui.adapter.find.FindClass2Adapter;
import com.brarovik.maoku.ui.receiver.AppInstallReceiver;
import com.brarovik.maoku.ui.receiver.OnAppAddListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class MoreActivity extends ToolbarBaseActivity implements OnAppAddListener {

    @BindView(R.id.t_title)
    AppCompatTextView tTitle;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    /**
     * Null until the first list is shown, either from the Intent or from the first successful
     * query; the callbacks, onAdd and onRemove all check for that.
     */
    private FindClass2Adapter findClass2Adapter;
    /**
     * Holds an activity id or, when launched with from "class", a type id; findAppByActivity sends
     * it as "activityId" and findAppByType as "typeId".
     */
    private String activityId;
    /**
     * Only the exact value "class" selects findAppByType on refresh; any other value, null
     * included, selects findAppByActivity.
     */
    private String from;

    public static void startThis(Context context, String title, int activityId, ArrayList<FindBean.AppsBean> apps) {
        Intent intent = new Intent(context, MoreActivity.class);
        intent.putExtra("title", title);
        // Concatenating with "" stores the int as a String extra, so obtainData can read every
        // launch path with getStringExtra; for example 7 becomes "7".
        intent.putExtra("activityId", "" + activityId);
        intent.putParcelableArrayListExtra("list", apps);
        context.startActivity(intent);
    }

    /**
     * No "list" extra is put here, so obtainData finds it empty and loads the list from the server
     * through a refresh.
     */
    public static void startThis(Context context, String title, String activityId) {
        Intent intent = new Intent(context, MoreActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("activityId", activityId);
        context.startActivity(intent);
    }

    public static void startThisClass(Context context, String title, int typeId) {
        Intent intent = new Intent(context, MoreActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("activityId", "" + typeId);
        // This marker is what makes the refresh listener query by type instead of by activity.
        intent.putExtra("from", "class");
        context.startActivity(intent);
    }


    @Override
    protected int setContentLayout() {
        return R.layout.activity_more;
    }

    @Override
    protected void initView() {
        setStatusBar(R.id.base_status);
        tTitle.setText(getIntent().getStringExtra("title"));
        // Only pull-down refresh is used, since each request returns the whole list at once.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        // Registered here and removed in onDestroy, so install events reach this screen only while
        // it exists.
        AppInstallReceiver.listeners.add(this);
        swipeTarget.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void obtainData() {
        from = getIntent().getStringExtra("from");
        activityId = getIntent().getStringExtra("activityId");

        ArrayList<FindBean.AppsBean> list = getIntent().getParcelableArrayListExtra("list");
        // A list passed in the Intent is shown directly and no request is made; otherwise
        // setRefreshing(true) starts the spinner, and the refresh listener set in initEvent issues
        // the first query.
        if (!CollectionUtils.isEmpty(list)) {
            findClass2Adapter = new FindClass2Adapter(getContext(), list, -1);
            swipeTarget.setAdapter(findClass2Adapter);
        } else {
            swipeToLoadLayout.setRefreshing(true);
        }
    }

    @Override
    protected void initEvent() {

        swipeToLoadLayout.setOnRefreshListener(() -> {
            if ("class".equals(from)) {
                findAppByType();
            } else {
                findAppByActivity();
            }
        });

    }

    @OnClick(R.id.t_back)
    public void onViewClicked() {
        finish();
    }

    private void findAppByActivity() {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("activityId", activityId);
        OkHttpUtils.get(true, "http://203.0.113.10:8980/maoku/app/findAppByActivity", params, new OkHttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                // The spinner is stopped before parsing, so it ends whichever branch follows.
                swipeToLoadLayout.setRefreshing(false);
                List<FindBean.AppsBean> info = FastJson.toJsonArr(response, FindBean.AppsBean.class);
                // The first successful reply creates and attaches the adapter; later refreshes
                // reuse it through replaceData.
                if (findClass2Adapter == null) {
                    findClass2Adapter = new FindClass2Adapter(getContext(), info, -1);
                    swipeTarget.setAdapter(findClass2Adapter);
                } else {
                    findClass2Adapter.replaceData(info);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure only stops the spinner; any list already shown stays as it was.
                swipeToLoadLayout.setRefreshing(false);
            }
        });
    }



    private void findAppByType() {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        // The same activityId field is sent, but under the "typeId" key.
        params.put("typeId", activityId);
        OkHttpUtils.get(true, "http://203.0.113.10:8980/maoku/app/findAppByType", params, new OkHttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                swipeToLoadLayout.setRefreshing(false);
                List<FindBean.AppsBean> info = FastJson.toJsonArr(response, FindBean.AppsBean.class);
                if (findClass2Adapter == null) {
                    findClass2Adapter = new FindClass2Adapter(getContext(), info, -1);
                    swipeTarget.setAdapter(findClass2Adapter);
                } else {
                    findClass2Adapter.replaceData(info);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                swipeToLoadLayout.setRefreshing(false);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calling onAdd(null) on resume redraws the list so install changes made while paused show
        // up; onAdd does not use the package name.
        onAdd(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering keeps the receiver from calling into a destroyed activity.
        AppInstallReceiver.listeners.remove(this);
    }

    @Override
    public void onAdd(String packageName) {
        // Install events can arrive before any list is loaded, when the adapter is still null.
        if (findClass2Adapter != null) {
            findClass2Adapter.notifyChanged();
        }
    }

    @Override
    public void onRemove(String packageName) {
        // Same null guard as onAdd, for removals.
        if (findClass2Adapter != null) {
            findClass2Adapter.notifyChanged();
        }
    }
}
