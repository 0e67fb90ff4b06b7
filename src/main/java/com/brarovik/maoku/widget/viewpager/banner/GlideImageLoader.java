/*
 * Fills a banner page. CENTER_CROP scales the image to cover the whole view and crops any
 * overflow, and Glide loads whatever path object the banner holds.
 */
package com.brarovik.maoku.widget.viewpager.banner;

import android.content.Context;
import android.widget.ImageView;

import com.brarovik.maoku.widget.viewpager.banner.loader.ImageLoader;
import com.bumptech.glide.Glide;

/**
 * 用 Glide 把轮播图的地址加载进 ImageView。
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(path).into(imageView);
    }
}
