// Stand-in for Luban's top.zibin.luban.Luban: on a background thread, writes each loaded image as a
// JPEG (quality 60, sampled down until its longer side is under 2560 px) into the target folder and
// reports the file on the main thread. Images the filter refuses or no larger than ignoreBy KB are
// reported as they are.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    public interface CompressionPredicate {
        /** False leaves the image at path as it is. */
        boolean apply(String path);
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final List<String> paths = new ArrayList<>();
        private int ignoreByKb = 100;
        private String targetDir;
        private CompressionPredicate filter;
        private OnCompressListener listener;

        Builder(Context context) {
            // Defaults to the app's internal cache folder; the library's default is a
            // luban_disk_cache folder in the external cache.
            targetDir = context.getCacheDir().getPath();
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        public Builder ignoreBy(int kb) {
            ignoreByKb = kb;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder filter(CompressionPredicate filter) {
            this.filter = filter;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            main.post(() -> {
                if (listener != null) listener.onStart();
            });
            new Thread(() -> {
                for (String path : paths) {
                    try {
                        File file = compress(path);
                        main.post(() -> {
                            if (listener != null) listener.onSuccess(file);
                        });
                    } catch (Exception e) {
                        main.post(() -> {
                            if (listener != null) listener.onError(e);
                        });
                    }
                }
            }, "luban").start();
        }

        private File compress(String path) throws IOException {
            File source = new File(path);
            if (!source.isFile()) throw new FileNotFoundException(path);
            if (filter != null && !filter.apply(path) || source.length() <= ignoreByKb * 1024L) return source;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int longer = Math.max(options.outWidth, options.outHeight);
            // A plain power-of-two sampling until the longer side is under 2560 px; the library
            // works out its sample size from the aspect ratio and also turns JPEGs by their EXIF
            // orientation, which this stub never does.
            options.inSampleSize = 1;
            while (longer / options.inSampleSize >= 2560) options.inSampleSize *= 2;
            options.inJustDecodeBounds = false;
            Bitmap image = BitmapFactory.decodeFile(path, options);
            if (image == null) throw new IOException("无法读取图片: " + path);
            File folder = new File(targetDir);
            folder.mkdirs();
            File out = new File(folder, System.currentTimeMillis() + "_" + source.getName().hashCode() + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                image.compress(Bitmap.CompressFormat.JPEG, 60, os);
            }
            return out;
        }
    }
}
