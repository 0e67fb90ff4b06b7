/*
 * A process-wide singleton, created lazily under the class lock, that keeps a list of registered
 * screens. It answers connectivity questions from ConnectivityManager at the moment of asking. The
 * list holds strong references until unregister or onDestroy removes them.
 */
package com.brarovik.maoku.commot.utils.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.brarovik.maoku.app.App;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the screens that watch the network (an activity or fragment registers while it lives) and
 * answers whether there is a connection now, from the system's current state.
 */
public class NetWorkMonitorManager {

    private static NetWorkMonitorManager instance;
    private final List<Object> registered = new ArrayList<>();

    public static synchronized NetWorkMonitorManager getInstance() {
        if (instance == null) {
            instance = new NetWorkMonitorManager();
        }
        return instance;
    }

    public void register(Object object) {
        // Null objects and objects already in the list are ignored, so registering the same screen
        // again adds no duplicate.
        if (object != null && !registered.contains(object)) {
            registered.add(object);
        }
    }

    public void unregister(Object object) {
        registered.remove(object);
    }

    public void onDestroy() {
        registered.clear();
    }

    public boolean isHaveNet() {
        ConnectivityManager cm = (ConnectivityManager) App.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and the lack of an active network both end as not connected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
