/*
 * Lets the signed-in user change their avatar and name, and log out. On start it asks
 * UserModelImpl for the profile, and getUserInfo fills the views and both dialogs. A new avatar
 * comes from the camera or the Matisse picker and is cropped with uCrop, except GIFs, which skip
 * the crop. LuBanHelp then compresses it and updateUserHead sends it; onProgress, onSuc and onFail
 * drive the progress overlay. The photo field records which source was chosen so a permission
 * grant can resume the same flow, and headLocalPath carries the image path from one step to the
 * next.
 */
package com.brarovik.maoku.ui.activity.me;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.activity.ToolbarBaseActivity;
import com.brarovik.maoku.bean.Logout;
import com.brarovik.maoku.bean.UserBean;
import com.brarovik.maoku.commot.help.LuBanHelp;
import com.brarovik.maoku.commot.help.MatisseHelp;
import com.brarovik.maoku.commot.utils.CollectionUtils;
import com.brarovik.maoku.commot.utils.EventBusUtils;
import com.brarovik.maoku.commot.utils.PictureUtils;
import com.brarovik.maoku.commot.utils.ToastUtils;
import com.brarovik.maoku.commot.utils.glide.GlideUtil;
import com.brarovik.maoku.model.UserModel;
import com.brarovik.maoku.model.callback.user.UpdateUserInfoCallback;
import com.brarovik.maoku.model.callback.user.UserInfoCallback;
import com.brarovik.maoku.model.impl.UserModelImpl;
import com.brarovik.maoku.ui.dialog.AlertDialog;
import com.brarovik.maoku.ui.dialog.ChangeAvatarDialog;
import com.brarovik.maoku.ui.dialog.ChangeNameDialog;
import com.brarovik.maoku.widget.ProgressView;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;

import java.io.File;

public class InformationActivity extends ToolbarBaseActivity implements UserInfoCallback, UpdateUserInfoCallback {


    @BindView(R.id.data_head)
    AppCompatImageView dataHead;
    @BindView(R.id.data_name)
    AppCompatTextView dataName;
    @BindView(R.id.t_title)
    AppCompatTextView tTitle;
    @BindView(R.id.data_head_progress)
    ProgressView dataHeadProgress;
    @BindView(R.id.data_head_layout)
    RelativeLayout dataHeadLayout;

    /**
     * Request code given to the camera intent and matched in onActivityResult to start cropping
     * the captured photo.
     */
    private final int CODE_CAMERA_REQUEST = 0xa1;
    private ChangeAvatarDialog changeAvatarDialog;
    private ChangeNameDialog changeNameDialog;
    /**
     * Pending avatar source: -1 before any choice, 0 after openPhoto, 1 after takePhoto;
     * authorizationSuccess reads it to rerun the right method once a permission is granted.
     */
    private int photo = -1;
    /**
     * Where the camera writes its photo; it is kept across the round trip because the crop starts
     * from this Uri, not from the result intent.
     */
    private Uri imageUri;
    /**
     * Path of the avatar being prepared: the crop output once a crop starts, the picked file for a
     * GIF, and the compressed file once LuBanHelp finishes, which is the one uploaded.
     */
    private String headLocalPath;
    private UserModel userModel;

    @Override
    protected void initView() {
        setStatusBarPadding(R.id.t_titleLayout);
        tTitle.setText("编辑个人资料");

        // The dialogs are built before the profile request because getUserInfo writes the current
        // head and name into them.
        changeAvatarDialog = new ChangeAvatarDialog(getContext());
        changeNameDialog = new ChangeNameDialog(getContext());

        userModel = new UserModelImpl();
        userModel.getUserInfo(this);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_information;
    }


    @Override
    protected void obtainData() {
        // Sets the scale for onProgress counts; with a maximum of 100, a count of 50 shows as
        // half.
        dataHeadProgress.setMaxCount(100);
    }

    @OnClick({R.id.t_back, R.id.data_click_avatar, R.id.data_click_name, R.id.data_click_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.t_back:
                finish();
                break;
            case R.id.data_click_avatar:
                changeAvatarDialog.show();
                break;
            case R.id.data_click_name:
                changeNameDialog.show();
                break;
            case R.id.data_click_logout:
                // Only the positive button posts a Logout event through EventBusUtils and closes
                // this screen; the negative button just dismisses the dialog.
                new AlertDialog(getContext()).setTitle("退出登录").setMsg("确定要退出此账号吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", v -> {
                            EventBusUtils.postEvent(new Logout());
                            finish();
                        })
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * Asks for one permission group at a time, camera with request code 2 before storage with
     * request code 3, and opens the single-image picker only when neither group has denied
     * entries; each grant returns through authorizationSuccess, which calls this again to check
     * the next group.
     */
    public void openPhoto() {
        photo = 0;
        if (!CollectionUtils.isEmpty(getDeniedPermissions(cameras))) {
            requestPermissions(2, cameras);
        } else if (!CollectionUtils.isEmpty(getDeniedPermissions(externals))) {
            requestPermissions(3, externals);
        } else {
            MatisseHelp.openJPGPNGGIF(this, 1);
        }
    }

    public void takePhoto() {
        photo = 1;
        if (getDeniedPermissions(cameras) != null) {
            requestPermissions(2, cameras);
        } else {
            // The photo file lives in external storage and is named by the current time in
            // milliseconds.
            File outputImage = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
            imageUri = Uri.fromFile(outputImage);

            if (Build.VERSION.SDK_INT >= 24) {
                imageUri = FileProvider.getUriForFile(InformationActivity.this, getPackageName() + ".FileProvider", outputImage);
            }

            PictureUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST);
        }
    }


    @Override
    protected void authorizationSuccess(int requestCode) {
        super.authorizationSuccess(requestCode);
        if (requestCode == 2) {
            if (photo == 1) {
                takePhoto();
            } else if (photo == 0) {
                openPhoto();
            }
        } else if (requestCode == 3) {
            if (photo == 0) {
                openPhoto();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled camera or picker, are ignored and
        // leave the avatar unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_CAMERA_REQUEST:
                    // startUCrop's return value is kept as the path the cropped image will have
                    // when UCrop.REQUEST_CROP comes back.
                    headLocalPath = MatisseHelp.startUCrop(InformationActivity.this, true, imageUri);
                    break;
                // Result of the Matisse picker opened by openPhoto; only the first chosen item is
                // used.
                case 18:
                    String realPath = Matisse.obtainPathResult(data).get(0);
                    if (!TextUtils.isEmpty(realPath)) {
                        // GIFs are uploaded as picked, without cropping; any other image is
                        // cropped from its content Uri first.
                        if (realPath.endsWith("gif")) {
                            headLocalPath = realPath;
                            upload();
                        } else {
                            headLocalPath = MatisseHelp.startUCrop(InformationActivity.this, true, Matisse.obtainResult(data).get(0));
                        }
                    }
                    break;
                case UCrop.REQUEST_CROP:
                    // Uploads the cropped image from the path stored in headLocalPath when the
                    // crop was started.
                    upload();
                    break;
                case UCrop.RESULT_ERROR:
                    // Shows the crop error's message as a toast when UCrop attached one to the
                    // result data.
                    final Throwable cropError = UCrop.getError(data);
                    if (cropError != null) {
                        ToastUtils.show(cropError.getMessage());
                    }
                    break;
            }
        }
    }

    /**
     * Compresses headLocalPath with LuBanHelp and shows a progress dialog while it runs; on
     * success it shows the compressed image at once, updates the avatar dialog, reveals the upload
     * overlay and sends the file with this activity as callback.
     */
    private void upload() {
        LuBanHelp.start(getContext(), headLocalPath, new LuBanHelp.OnCompressSingleListener() {
            @Override
            public void onStart() {
                showProgress("", false, true);
            }

            @Override
            public void onSuccess(String path) {
                dismissProgress();
                // From here on the compressed file, not the crop output, is both displayed and
                // uploaded.
                headLocalPath = path;
                GlideUtil.loadCircle(getContext(), headLocalPath, R.dimen.dp29, dataHead);
                changeAvatarDialog.setHead(headLocalPath);
                // unbind in the binding nulls bound views, and this callback can arrive later, so
                // the view is checked first.
                if (dataHeadLayout != null) {
                    dataHeadLayout.setVisibility(View.VISIBLE);
                }
                userModel.updateUserHead(headLocalPath, InformationActivity.this);
            }
        });
    }


    /**
     * Shows the new name at once, then saves it; the same callback methods answer both name and
     * avatar updates, so a failure runs onFail, which reloads the profile and restores the stored
     * name.
     */
    public void uploadName(String name) {
        dataName.setText(name);
        userModel.updateUserInfo(name, this);
    }

    @Override
    public void getUserInfo(UserBean userBean) {
        // Profile answers can arrive after the screen is closed, so views and dialogs are left
        // alone then.
        if (isDestroyed()) {
            return;
        }
        changeAvatarDialog.setHead(userBean.headPortrait);

        GlideUtil.loadCircle(getContext(), userBean.headPortrait, R.drawable.ic_head
                , R.dimen.dp60, dataHead);

        changeNameDialog.setName(userBean.userName);
        dataName.setText(userBean.userName);
    }

    @Override
    public void onSuc() {
        if (isDestroyed()) {
            return;
        }
        if (dataHeadLayout != null) {
            dataHeadLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onProgress(int count) {
        if (isDestroyed()) {
            return;
        }
        if (dataHeadProgress != null) {
            dataHeadProgress.setCurrentCount(count);
        }
    }


    @Override
    public void onFail() {
        if (isDestroyed()) {
            return;
        }
        userModel.getUserInfo(this);
        if (dataHeadLayout != null) {
            dataHeadLayout.setVisibility(View.GONE);
        }
    }
}
