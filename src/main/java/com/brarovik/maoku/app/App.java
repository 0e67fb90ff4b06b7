/*
 * Keeps a static list of the live activities, fed by lifecycle callbacks registered in onCreate,
 * with the most recently resumed one last. getCurActivity reads that order, and removeAllActivity
 * finishes everything in it. onCreate also stores the instance that getContext returns, so
 * getContext gives null until onCreate has run, and it sets up logging and ApkUtils.
 */
package com.brarovik.maoku.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.brarovik.maoku.base.activity.BaseActivity;
import com.brarovik.maoku.commot.utils.ApkUtils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口：记录存活的界面，完成启动时的初始化
 */
public class App extends Application {

    private static App instance;
    /**
     * Entries are added at creation and dropped at destruction, so the list holds only activities
     * not yet destroyed.
     */
    private static final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Logger.addLogAdapter(new AndroidLogAdapter());
        ApkUtils.init(this);
        ApkUtils.getAppInstalled();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // 最近显示的界面排在最后
                activities.remove(activity);
                activities.add(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    public static Context getContext() {
        return instance;
    }

    /**
     * 当前显示的界面，没有时为 null
     */
    public static BaseActivity getCurActivity() {
        // Walks from the end, so the most recently resumed BaseActivity is returned and other
        // Activity types are passed over.
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i) instanceof BaseActivity) {
                return (BaseActivity) activities.get(i);
            }
        }
        return null;
    }

    public static void removeAllActivity() {
        // Loops over a copy so the list may change while activities finish; clear then empties it
        // at once instead of waiting for each destroy callback.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
