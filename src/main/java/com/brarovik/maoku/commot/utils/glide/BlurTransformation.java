package com.brarovik.maoku.commot.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Blurs the image after scaling it to Glide's requested output size.
 */
public class BlurTransformation extends BitmapTransformation {
    private Context context;
    private float blurRadius;
    public BlurTransformation(Context context, float blurRadius) {
        this.context = context;
        this.blurRadius = blurRadius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return blurBitmap(context, toTransform, blurRadius, outWidth, outHeight);
    }

    /**
     * The input is scaled without filtering. The blur result is written into a copy of the scaled
     * bitmap, and that copy is returned.
     */
    public Bitmap blurBitmap(Context context, Bitmap bitmap, float radius, int outWidth, int outHeight) {
        // Scale the source bitmap to the output size
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap,  outWidth , outHeight , false);

        // A separate output bitmap is needed because the input and output Allocations must differ.
        Bitmap outBitmap = Bitmap.createBitmap(scaledBitmap);

        // Instantiate a new Renderscript
        RenderScript rs = RenderScript.create(context);

        // Create an Intrinsic Blur Script using the Renderscript
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        // Create the Allocations (in/out) with the Renderscript and the in/out bitmaps
        Allocation allIn = Allocation.createFromBitmap(rs, scaledBitmap);
        // The script's U8_4 element expects a 4-byte-per-pixel bitmap layout such as ARGB_8888.
        Allocation allOut = Allocation.createFromBitmap(rs, outBitmap);

        // Set the radius of the blur: 0 < radius <= 25
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            blurScript.setRadius(radius);
        // Set the input of the blur
        blurScript.setInput(allIn);

        // Perform the Renderscript
        blurScript.forEach(allOut);

        // Copy the final bitmap created by the out Allocation to the outBitmap
        allOut.copyTo(outBitmap);

        allIn.destroy();
        allOut.destroy();
        blurScript.destroy();
        rs.destroy();

        return outBitmap;
    }
}
