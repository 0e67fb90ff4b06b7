/*
 * Runs 200 ms after a short first native batch and delivers whatever ads have been gathered, doing
 * nothing once the full count is present.
 */
package ad.adapter;

public class NativeRefreshTask implements Runnable {
    public final NativeExpressLoader loader;

    public NativeRefreshTask(NativeExpressLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        if (loader.ads.size() < loader.count) {
            loader.listener.onAdLoad(loader.ads);
        }
    }
}
