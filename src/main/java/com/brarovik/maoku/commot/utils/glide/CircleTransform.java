/*
 * Glide transformation that centre-crops the source to a square, paints it as a circle into an
 * ARGB_8888 bitmap taken from Glide's pool (or created new), and then strokes an optional border
 * ring. The border width is given in dp and converted with the system display density. The output
 * size comes from the source's shorter side, not from the requested width and height.
 */
package com.brarovik.maoku.commot.utils.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class CircleTransform extends BitmapTransformation  {
    /**
     * Border stroke width in pixels; it stays 0 with the no-argument constructor.
     */
    private float mBorderWidth = 0;
    private Paint mBorderPaint;

    public CircleTransform() {
        mBorderPaint = new Paint();
        mBorderPaint.setDither(true);
        mBorderPaint.setAntiAlias(true);
        // Colour 0 is fully transparent, so the default constructor draws no visible border.
        mBorderPaint.setColor(0);
        mBorderPaint.setStyle(Paint.Style.STROKE); //描边
        mBorderPaint.setStrokeWidth(mBorderWidth);
    }

    public CircleTransform(int borderWidthDp, int borderColorRes) {
        // dp is converted to pixels by the system density; for example, 2 dp at density 3.0 gives
        // a 6 px stroke.
        mBorderWidth = Resources.getSystem().getDisplayMetrics().density * borderWidthDp;
        mBorderPaint = new Paint();
        mBorderPaint.setDither(true);
        mBorderPaint.setAntiAlias(true);
        // The second argument is used directly as an ARGB colour int; it is not looked up as a
        // resource.
        mBorderPaint.setColor(borderColorRes);

        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(mBorderWidth);  //宽度 pixels
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return circleCrop(pool, toTransform);
    }

    /**
     * 裁剪圆形
     */
    private Bitmap circleCrop(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }

        //宽或者高的最小值
        int size = (int) (Math.min(source.getWidth(), source.getHeight()) - (mBorderWidth / 2));
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        //裁剪源图像
        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
        /** 从缓存池拿Bitmap */
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        // The pool returns null when it has no reusable bitmap of this size and config, so one is
        // created.
        if (result == null) {
            /** 新建Bitmap */
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
        /** Bitmap的像素填充到画布上 */
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // CLAMP tiling maps the squared bitmap 1:1 from the canvas origin, so the circle drawn
        // next shows exactly the cropped square clipped to a disc.
        BitmapShader shader = new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        // The radius is half the side, so the circle touches all four edges of the result.
        float r = size / 2f;
        /** 画出圆形，这就是关键代码 */
        canvas.drawCircle(r, r, r, paint);

        //描边
        if (mBorderPaint != null) {
            // A stroke is centred on its path, so insetting the radius by half the width keeps the
            // whole border inside the bitmap.
            canvas.drawCircle(r, r, r - mBorderWidth / 2, mBorderPaint);
        }
        return result;
    }


}
