// Stand-in for uCrop's com.yalantis.ucrop.UCropActivity: without a screen, decodes the source
// image, keeps its centre at the asked aspect ratio, writes it as a JPEG to the destination Uri and
// returns RESULT_OK with the destination (or UCrop.RESULT_ERROR with the error).
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    public static final int NONE = 0;
    public static final int SCALE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri source = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri destination = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        float ax = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float ay = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        try {
            Bitmap image;
            try (InputStream in = "file".equals(source.getScheme()) ? new FileInputStream(source.getPath())
                    : getContentResolver().openInputStream(source)) {
                image = BitmapFactory.decodeStream(in);
            }
            if (image == null) throw new IOException("无法读取图片: " + source);
            int w = image.getWidth(), h = image.getHeight(), cw = w, ch = h;
            if (ax > 0 && ay > 0) {
                if (w * ay > h * ax) cw = Math.max(1, Math.round(h * ax / ay));
                else ch = Math.max(1, Math.round(w * ay / ax));
            }
            Bitmap cropped = Bitmap.createBitmap(image, (w - cw) / 2, (h - ch) / 2, cw, ch);
            if ("file".equals(destination.getScheme())) {
                File parent = new File(destination.getPath()).getParentFile();
                if (parent != null) parent.mkdirs();
            }
            try (OutputStream out = "file".equals(destination.getScheme()) ? new FileOutputStream(destination.getPath())
                    : getContentResolver().openOutputStream(destination)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // Only the destination Uri goes back, unlike uCrop's own activity, which also returns
            // the crop's aspect ratio, width, height and offsets.
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, destination));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }
}
