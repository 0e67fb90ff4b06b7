/*
 * Runs 200 ms after a short first draw batch and delivers the ads gathered so far, doing nothing
 * if the full count has been reached.
 */
package ad.adapter;

public class DrawRefreshTask implements Runnable {
    public final DrawVideoLoader loader;

    public DrawRefreshTask(DrawVideoLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        if (loader.ads.size() < loader.count) {
            loader.listener.onAdLoad(loader.ads);
        }
    }
}
