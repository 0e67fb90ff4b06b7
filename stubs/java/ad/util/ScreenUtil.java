// Stand-in for the host ad SDK's ad.util.ScreenUtil: the screen size in dp.
package ad.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtil {
    public static float getScreenWidthDp(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels / dm.density;
    }

    public static float getScreenHeightDp(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels / dm.density;
    }
}
