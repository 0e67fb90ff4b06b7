/*
 * Captures a view as a bitmap and saves bitmaps as JPEG pictures in the shared Pictures folder,
 * then has the media scanner index them.
 */
package com.brarovik.maoku.commot.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

public class BitmapUtils {

    /**
     * Draws the view as it is laid out now into a new bitmap of its size.
     */
    public static Bitmap getViewBitmap(View view) {
        // Each side is at least 1 because createBitmap rejects zero, so a view not yet laid out
        // gives a blank 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Writes the bitmap as fileName.jpg into the public Pictures folder and has the media scanner
     * add it to the gallery; false when it could not be written.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap, String fileName) {
        if (bitmap == null || bitmap.isRecycled()) {
            return false;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        // Colons and spaces become underscores, so "a b:c" is saved as a_b_c.jpg; an existing file
        // of that name is overwritten.
        File file = new File(dir, fileName.replaceAll("[: ]", "_") + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // The scan starts only after try-with-resources has closed the stream, and its result is
        // not awaited.
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, new String[]{"image/jpeg"}, null);
        return true;
    }
}
