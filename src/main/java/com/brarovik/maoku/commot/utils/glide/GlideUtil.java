/*
 * Static wrappers around Glide that load images into ImageViews with placeholder and error
 * drawables. The fuller overloads return early for a null context or a destroyed Activity. They
 * then treat the size arguments as dimension resource ids, keeping the raw number when lookup
 * fails. For http URLs they append server-side image processing parameters for resizing, rounding
 * or blurring, joined with "?" or, if the URL already has a query, with "|". For other sources
 * they resize locally through override and transformations. The short overloads only fill in
 * default placeholders or sizes and delegate.
 */
package com.brarovik.maoku.commot.utils.glide;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brarovik.maoku.R;

public class GlideUtil {
    private static String TAG = "GlideUtil";
    /**
     * Default placeholder and error drawable for square loads; the circle and rounded variants
     * have their own defaults.
     */
    private static final int errorImg = R.drawable.a_moren_fang;
    private static final int errorCircleImg = R.drawable.a_moren_yuan;
    private static final int errorRoundImg = R.drawable.a_moren_yuanjiao;

    public static void load(Context ctx, String url, ImageView target) {
        // This overload skips the context checks and applies no placeholder or size options.
        Glide.with(ctx).load(url).into(target);
    }
    public static void load(Context ctx, String url, int size, ImageView target) {
        load(ctx, errorImg, url, size, size, target);
    }
    public static void load(Context ctx, String url, int w, int h, ImageView target) {
        load(ctx, errorImg, url, w, h, target);
    }
    public static void load(Context ctx, int placeHolder, String url, int size, ImageView target) {
        load(ctx, placeHolder, url, size, size, target);
    }

    public static void load(Context ctx, int placeHolder, String url, int w, int h, ImageView target) {
        if (ctx == null) {
            return;
        } else if (ctx instanceof Activity) {
            // Glide refuses to start a load for a destroyed Activity, so the call returns quietly
            // instead.
            if (((Activity) ctx).isDestroyed()) {
                return;
            }
        }

        //获取尺寸
        try {
            // If w is not a dimension resource id, getDimension throws and w stays as given, read
            // as pixels; for example, 120 stays 120.
            w = (int) ctx.getResources().getDimension(w);
        } catch (Exception ep) {

        }
        try {
            h = (int) ctx.getResources().getDimension(h);
        } catch (Exception ep) {

        }

        RequestOptions options = new RequestOptions()
                .error(placeHolder)
                .placeholder(placeHolder);
        // For http URLs the size is only passed to the server in the URL; no local override is
        // applied.
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            // A URL without '?' gets the suffix "?imageView2/1/w/100/h/80" for w = 100 and h = 80;
            // one that already has '?' gets the same parameters after '|'.
            if (url.contains("?")) {
                url = url + "|imageView2/1/w/" + w + "/h/" + h;
            } else {
                url = url + "?imageView2/1/w/" + w + "/h/" + h;
            }
        } else {
            // Non-http sources, including empty or null, are resized locally to w by h.
            options = options.override(w, h);
        }
        Log.e(TAG, String.valueOf(url));

        Glide.with(ctx).load(url).apply(options).into(target);
    }

    public static void loadCircle(Context context, String url, int sizeDp, ImageView imageView) {
        // Uses the circular default drawable as both placeholder and error image.
        loadCircle(context, url, R.drawable.a_moren_yuan, sizeDp, imageView);
    }

    public static void loadCircle(Context context, String url, int placeHolder, int sizeDp, ImageView imageView) {
        if (context == null) {
            return;
        } else if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) {
                return;
            }
        }

        //获取尺寸
        int size = sizeDp;
        try {
            // sizeDp may be a dimension resource id or a plain pixel count; the fallback is the
            // raw value.
            size = (int) context.getResources().getDimension(sizeDp);
        } catch (Exception ep) {

        }

        RequestOptions options = new RequestOptions()
                .error(placeHolder)
                .placeholder(placeHolder);

        // The radius is half the pixel size and only ends up in the URL's roundPic parameter.
        int radius = size / 2;
        //http链接直接拼接参数
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            // Non-http sources are resized to a size-by-size square and circle-cropped locally.
            options = options.override(size).transform(new CircleTransform());
        } else if (url.endsWith(".jpeg") && url.endsWith(".jpg") && url.endsWith(".png")) {
            //其他链接暂定都支持
            if (url.contains("?")) {
                url = url + "|imageView2/1/w/" + size + "/h/" + size + "|roundPic/radius/" + radius;
            } else {
                url = url + "?imageView2/1/w/" + size + "/h/" + size + "|roundPic/radius/" + radius;
            }
        } else {
            // http URLs are resized by the server and then circle-cropped locally by
            // CircleTransform.
            if (url.contains("?")) {
                url = url + "|imageView2/1/w/" + size + "/h/" + size;
            } else {
                url = url + "?imageView2/1/w/" + size + "/h/" + size;
            }
            options = options.transform(new CircleTransform());
        }
        Log.i(TAG, String.valueOf(url));
        Glide.with(context).load(url).apply(options).into(imageView);
    }


    public static void loadRound(Context context, String url, int sizeDp, ImageView imageView) {
        loadRound(context, R.drawable.a_moren_yuanjiao, url, sizeDp, imageView);
    }

    public static void loadRound(Context context, int placeHolder, String url, int sizeDp, ImageView imageView) {
        loadRound(context, placeHolder, url, sizeDp, sizeDp, imageView);
    }

    public static void loadRound(Context context, int placeHolder, String url, int w, int h, ImageView imageView) {
        // The corner radius defaults to the dimension resource R.dimen.dp8.
        loadRound(context, placeHolder, url, w, h, imageView, R.dimen.dp8);
    }

    public static void loadRound(Context context, int placeHolder, String url, int w, int h, ImageView imageView, int rid) {
        if (context == null) {
            return;
        } else if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) {
                return;
            }
        }

        //获取尺寸
        try {
            w = (int) context.getResources().getDimension(w);
        } catch (Exception ep) {

        }
        try {
            h = (int) context.getResources().getDimension(h);
        } catch (Exception ep) {

        }
        try {
            // rid goes through the same lookup, so RoundTransform receives a pixel radius when a
            // dimension id is passed.
            rid = (int) context.getResources().getDimension(rid);
        } catch (Exception ep) {

        }

        RequestOptions options = new RequestOptions()
                .error(placeHolder)
                .placeholder(placeHolder);
        // Non-http sources are resized locally and rounded by RoundTransform.
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            options = options.override(w, h)
                    .transform(new RoundTransform(context, rid));
        } else if (url.endsWith(".jpeg") && url.endsWith(".jpg") && url.endsWith(".png")) {
            //其他链接暂定都支持
            if (url.contains("?")) {
                url = url + "|imageView2/1/w/" + w + "/h/" + h + "|roundPic/radius/" + rid;
            } else {
                url = url + "?imageView2/1/w/" + w + "/h/" + h + "|roundPic/radius/" + rid;
            }
        } else {
            // http URLs are resized by the server and rounded locally.
            if (url.contains("?")) {
                url = url + "|imageView2/1/w/" + w + "/h/" + h;
            } else {
                url = url + "?imageView2/1/w/" + w + "/h/" + h;
            }
            options = options.transform(new RoundTransform(context, rid));
        }
        Log.e(TAG, String.valueOf(url));
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadBlackWhite(Context context, String url, ImageView imageView) {
        if (context == null) {
            return;
        } else if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) {
                return;
            }
        }
        // No size is applied here; BlackWhiteTransformation produces its own fixed thumbnail size.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.a_moren_fang)
                .placeholder(R.drawable.a_moren_fang)
                .transform(new BlackWhiteTransformation());
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadBlur(Context context, String url, ImageView imageView) {
        loadBlur(context, url, R.drawable.a_moren_fang, imageView);
    }

    public static void loadBlur(Context context, String url, int placeHolder, ImageView imageView) {
        if (context == null) {
            return;
        } else if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) {
                return;
            }
        }
        RequestOptions options = new RequestOptions()
                .error(placeHolder)
                .placeholder(placeHolder);
        // Non-http sources get only a RoundTransform with radius 24; blurring comes solely from
        // the server parameter on http URLs.
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            options = options.transform(new RoundTransform(context, 24f));
        } else {
            if (url.contains("?")) {
                // The blur parameter is joined with '|' when the URL already has a query, and with
                // '?' otherwise.
                url = url + "|imageMogr2/blur/50x50";
            } else {
                url = url + "?imageMogr2/blur/50x50";
            }
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadGif(Context context, int resId, ImageView imageView) {
        if (context == null) {
            return;
        } else if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) {
                return;
            }
        }
        RequestOptions options = new RequestOptions()
                .error(R.drawable.a_moren_yuanjiao)
                .placeholder(R.drawable.a_moren_yuanjiao);
        // asGif decodes the resource as an animated GIF and uses the rounded-corner default
        // drawable as placeholder and error image.
        Glide.with(context).asGif().load(resId).apply(options).into(imageView);
    }
}
