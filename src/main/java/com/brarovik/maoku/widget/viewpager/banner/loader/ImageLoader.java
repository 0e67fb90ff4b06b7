/*
 * Supplies a plain ImageView for each banner page, so subclasses only implement displayImage to
 * fill it.
 */
package com.brarovik.maoku.widget.viewpager.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        return imageView;
    }
}
