// Stand-in for ByteDance's Open Ad SDK reward video screen
// (com.bytedance.sdk.openadsdk.activity.TTRewardVideoActivity). ByteDanceAdapter only names it (its
// relaunch check); the stand-in's TTRewardVideoAd plays without opening it.
package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;

public class TTRewardVideoActivity extends Activity {
}
