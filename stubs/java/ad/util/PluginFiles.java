// Stand-in for the host ad SDK's ad.util.PluginFiles: copies a plug-in jar shipped in the app's
// assets into the app's files and gives that file, or null when the asset is missing. Here the
// asset is a placeholder (src/main/assets/ba_plugin/open-ad-sdk.jar): the plug-in is compiled in.
package ad.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PluginFiles {
    public static File getPluginFile(Context context, String assetPath, String fileName) {
        File file = new File(context.getDir("plugin", Context.MODE_PRIVATE), fileName);
        try (InputStream in = context.getAssets().open(assetPath); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
