// Stand-in for the host ad SDK's ad.util.ActivityUtil.
package ad.util;

import android.app.Activity;

public class ActivityUtil {
    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
