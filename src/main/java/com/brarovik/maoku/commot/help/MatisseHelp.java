/*
 * Opens the Matisse picker for images or MP4 video and starts uCrop to crop a chosen image. Each
 * open helper goes through openCus with CODE_GALLERY_REQUEST, so the Activity's onActivityResult
 * receives the picked items under that code. Inside the picker, items whose resolved file path
 * does not exist are refused. startUCrop builds a timestamped output file, launches the crop
 * screen and returns the output path at once, before any cropping is done, so the caller has to
 * wait for the crop result before reading that file.
 */
package com.brarovik.maoku.commot.help;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.brarovik.maoku.R;
import com.brarovik.maoku.commot.utils.FileUtils;
import com.brarovik.maoku.commot.utils.ImageProcessingUtils;
import com.brarovik.maoku.commot.utils.TimeUtils;
import com.brarovik.maoku.commot.utils.glide.GlideEngineEx;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.io.File;
import java.util.Set;

public class MatisseHelp {

    private static final String TAG = "MatisseHelp";
    /**
     * Request code passed to forResult, which the result handler compares against to recognise
     * picker results.
     */
    public static final int CODE_GALLERY_REQUEST = 0x12; // 请求码

    /**
     * n caps how many items can be selected, and 10 is the maxOriginalSize limit applied when the
     * original option is used.
     */
    public static void openJPGorPNG(Activity activity, int n) {
        openCus(activity, true, n, MimeType.of(MimeType.JPEG, MimeType.PNG), 10, CODE_GALLERY_REQUEST);
    }

    public static void openJPGPNGGIF(Activity activity, int n) {
        openCus(activity, true, n, MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF), 10, CODE_GALLERY_REQUEST);
    }

    /**
     * Video picking turns camera capture off and uses a maxOriginalSize of 100, against 10 for the
     * image helpers.
     */
    public static void openVideo(Activity activity, int n) {
        openCus(activity, false, n, MimeType.of(MimeType.MP4), 100, CODE_GALLERY_REQUEST);
    }

    public static void openCus(Activity activity, boolean enableCapture, int n, Set<MimeType> mimeTypeSet, int maxSize, int code) {

        // constraintTypes returns the same mimeTypeSet, so the existence filter applies to every
        // type offered. The capture authority is the package name plus ".FileProvider", which has
        // to match a FileProvider declared for the app for camera capture to work. The selected
        // and checked listeners only log.
        Matisse.from(activity)
                .choose(mimeTypeSet)
                .theme(R.style.Matisse_Dracula)
                .addFilter(new Filter() {
                    @Override
                    protected Set<MimeType> constraintTypes() {
                        return mimeTypeSet;
                    }
                    @Override
                    public IncapableCause filter(Context context, Item item) {
                        String mimeType = item.mimeType;
                        Uri uri = item.uri;
                        String realFilePath = ImageProcessingUtils.getRealFilePath(activity, uri);
                        File file = new File(realFilePath);
                        Log.e(TAG, "mimeType:" + mimeType + " size:" + FileUtils.getFormatSize(item.size) + " realFilePath:" + realFilePath + " " + file.exists());
                        if (!file.exists()) {
                            return new IncapableCause("文件不存在");
                        }
                        return null;
                    }
                })
                .countable(true)
                .capture(enableCapture)
                .captureStrategy(new CaptureStrategy(true, activity.getPackageName() + ".FileProvider"))
                .showSingleMediaType(true)
                .originalEnable(true)
                .maxSelectable(n)// 可选最大张数
                .spanCount(3)// Grid 列数
                .maxOriginalSize(maxSize)// 文件大小
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngineEx())
                .setOnSelectedListener((uriList, pathList) -> {
                    Log.e(TAG, "onSelected: pathList=" + pathList);
                })
                .setOnCheckedListener(isChecked -> {
                    Log.e(TAG, "onCheck: isChecked=" + isChecked);
                })
                .forResult(code);
    }

    public static String startUCrop(Activity activity, boolean isCircle, Uri uri) {

        // The name carries the current time formatted by TimeUtils, so crops started at different
        // times write to different files in the image directory.
        File fileCrop = new File(FileUtils.getImgFiles(), "MS_Crop" + TimeUtils.longToYMDHMS(System.currentTimeMillis()) + ".jpg");

        UCrop uCrop = UCrop.of(uri, Uri.fromFile(fileCrop));
        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(ActivityCompat.getColor(activity, R.color.colorAccent));
        options.setStatusBarColor(ActivityCompat.getColor(activity, R.color.colorAccent));
        // setAllowedGestures takes one value per tab (scale, rotate, aspect ratio). Here rotation
        // is disabled and the other two tabs allow scaling only.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE, UCropActivity.SCALE);
        // isCircle only fixes a 1:1 ratio and turns free-style cropping off; otherwise the ratio
        // is left open and the user can drag the crop frame freely.
        if (isCircle) {
            options.withAspectRatio(1f, 1f);
        }
        options.setFreeStyleCropEnabled(!isCircle);
        uCrop.withOptions(options);
        uCrop.start(activity);

        Log.i(TAG, "裁剪后保存到文件中: " + fileCrop);
        return fileCrop.getPath();
    }
}
