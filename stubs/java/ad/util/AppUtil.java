// Stand-in for the host ad SDK's ad.util.AppUtil.
package ad.util;

import android.content.Context;

public class AppUtil {
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
