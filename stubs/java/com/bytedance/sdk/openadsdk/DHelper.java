// Stand-in for a class of ByteDance's Open Ad SDK (com.bytedance.sdk.openadsdk); present so that
// ByteDanceAdapter.isSdkAvailable(), which looks this name up, finds the SDK.
package com.bytedance.sdk.openadsdk;

public class DHelper {
}
