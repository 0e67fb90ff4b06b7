/*
 * Turns one draw ad's playback events into id-tagged calls on the shared listener, and ignores
 * load, progress and retry events.
 */
package ad.adapter;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class DrawVideoListener implements TTNativeExpressAd.ExpressVideoAdListener {
    public final DrawVideoLoader loader;
    public final String id;

    /**
     * Time of the last resume. It stays 0 until the first resume, so the first start always passes
     * the 200 ms check.
     */
    public long lastPlayStart;

    public DrawVideoListener(DrawVideoLoader loader, String id) {
        this.loader = loader;
        this.id = id;
        lastPlayStart = 0;
    }

    @Override
    public void onVideoAdStartPlay() {
        // A start that arrives within 200 ms of a resume is not forwarded. For example, a resume
        // at 1000 ms and a start at 1150 ms give 150, so onVideoStart is not called.
        long delta = System.currentTimeMillis() - lastPlayStart;
        if (delta > 200) {
            loader.listener.onVideoStart(id);
        }
    }

    @Override
    public void onVideoAdPaused() {
        loader.listener.onVideoPause(id);
    }

    @Override
    public void onVideoAdContinuePlay() {
        loader.listener.onVideoResume(id);
        lastPlayStart = System.currentTimeMillis();
    }

    @Override
    public void onVideoAdComplete() {
        loader.listener.onVideoComplete(id);
    }

    @Override
    public void onVideoLoad() {
        // empty
    }

    @Override
    public void onProgressUpdate(long currentPosition, long duration) {
        // empty
    }

    @Override
    public void onClickRetry() {
        // empty
    }

    @Override
    public void onVideoError(int code, int extra) {
        // The SDK code becomes the error code, and the extra value is appended to the message.
        loader.listener.onError(id, code, "视频错误：" + extra);
    }
}
