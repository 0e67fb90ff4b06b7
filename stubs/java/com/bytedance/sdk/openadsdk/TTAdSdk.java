// Stand-in for ByteDance's Open Ad SDK entry (com.bytedance.sdk.openadsdk.TTAdSdk): init, then the
// ad manager; like the SDK, it refuses the manager before init.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdConfig config;

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static TTAdManager getAdManager() {
        if (config == null) throw new IllegalStateException("TTAdSdk.init not called");
        return new TTAdManager();
    }
}
