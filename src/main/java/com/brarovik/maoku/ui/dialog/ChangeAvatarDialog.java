/*
 * Bottom-anchored, screen-wide sheet for changing the user's avatar, driving the owning
 * InformationActivity. The constructor keeps the context cast to InformationActivity; initView
 * finds the four image views and creates the single-entry list of the current avatar; initEvent
 * routes taps to the activity's camera, album or preview method and then dismisses. setHead keeps
 * that list and the circular avatar image in step with the latest URL, and the avatar tap depends
 * on it to choose between preview and album.
 */
package com.brarovik.maoku.ui.dialog;

import android.content.Context;
import android.net.Uri;

import androidx.appcompat.widget.AppCompatImageView;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.dialog.BaseDialog;
import com.brarovik.maoku.commot.utils.StatusBarUtils;
import com.brarovik.maoku.commot.utils.glide.GlideUtil;
import com.brarovik.maoku.ui.activity.me.InformationActivity;

import java.util.ArrayList;
import java.util.List;

public class ChangeAvatarDialog extends BaseDialog {
    private InformationActivity activity;
    public ChangeAvatarDialog(Context context) {
        super(context);
        // The context must be an InformationActivity, or this cast throws ClassCastException.
        activity = (InformationActivity)context;
    }

    @Override
    protected int getDialogWight() {
        return StatusBarUtils.getScreenWidth(getContext());
    }

    @Override
    protected int getDialogGravity() {
        // 80 is the numeric value of Android's Gravity.BOTTOM.
        return 80;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_change_avatar;
    }

    private AppCompatImageView avatar_close,change_avatar_camera,change_avatar_avatar,change_avatar_photo_album;

    /**
     * Holds at most one Uri, replaced on each setHead call, and is passed to the activity's
     * preview.
     */
    private List<Uri> showImages;

    @Override
    protected void initView() {
        avatar_close = findViewById(R.id.avatar_close);
        change_avatar_camera = findViewById(R.id.change_avatar_camera);
        change_avatar_avatar = findViewById(R.id.change_avatar_avatar);
        change_avatar_photo_album = findViewById(R.id.change_avatar_photo_album);
        showImages = new ArrayList<>();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        change_avatar_camera.setOnClickListener(view -> {
            activity.takePhoto();
            dismiss();
        });
        change_avatar_photo_album.setOnClickListener(view -> {
            activity.openPhoto();
            dismiss();
        });
        // Before any setHead call the list is empty, so this tap opens the album instead of
        // previewing.
        change_avatar_avatar.setOnClickListener(view -> {
            // Preview needs exactly one entry whose string form is non-empty; otherwise the album
            // is opened so a picture can still be chosen.
            if(showImages.size() == 1 && !showImages.get(0).toString().equals("")){
                activity.showPhoto(0,showImages);
                dismiss();
            }else{
                activity.openPhoto();
                dismiss();
            }
        });
        avatar_close.setOnClickListener(view -> dismiss());
    }

    /**
     * Each null check lets this run before initView. Neither the list nor the image is updated
     * then.
     */
    public void setHead(String url){
        if(showImages != null){
            // Clearing first keeps the list at one entry, the newest URL.
            showImages.clear();
            showImages.add(Uri.parse(url));
        }
        if(activity != null){
            if(change_avatar_avatar != null){
                GlideUtil.loadCircle(activity, url, R.dimen.dp120, change_avatar_avatar);
            }
        }
    }
}
