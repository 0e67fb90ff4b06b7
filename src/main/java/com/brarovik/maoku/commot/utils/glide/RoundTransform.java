/*
 * A Glide bitmap transformation that rounds an image's corners with
 * TransformationUtils.roundedCorners. Its disk cache key, equals and hashCode are all derived from
 * the radius, so Glide treats two instances with the same radius as the same transformation and
 * shares cached results between them.
 */
package com.brarovik.maoku.commot.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Rounds the corners of the image with a radius in pixels.
 */
public class RoundTransform extends BitmapTransformation {
    private final float radius;

    public RoundTransform(Context context, float radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The radius is truncated to whole pixels here, so a radius of 7.9 draws as 7.
        return TransformationUtils.roundedCorners(pool, toTransform, (int) radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(("RoundTransform" + radius).getBytes());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundTransform && ((RoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ("RoundTransform" + radius).hashCode();
    }
}
