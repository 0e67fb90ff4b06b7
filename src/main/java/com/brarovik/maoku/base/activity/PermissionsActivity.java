/*
 * Requests Android runtime permissions through RxPermissions and reports each outcome to two
 * overridable hooks, authorizationSuccess and authorizationFailure, keyed by an int group type.
 * requestPermissions first filters the list down to permissions not yet granted; if none remain it
 * reports success at once, otherwise it prompts the user and dispatches the result 100 ms after
 * the stream completes. When a permission is denied for good, permissionManager shows a dialog
 * that sends the user to a settings screen with a request code. onActivityResult maps that code
 * back to a group type and rechecks through detection. Location services use a separate type, 41,
 * and the system location settings screen.
 */
package com.brarovik.maoku.base.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.brarovik.maoku.R;
import com.brarovik.maoku.commot.utils.LocationUtils;
import com.brarovik.maoku.commot.utils.ToastUtils;
import com.brarovik.maoku.ui.dialog.AlertDialog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请权限
 */
public abstract class PermissionsActivity extends BaseActivity {

    /**
     * 通讯录
     */
    public final int contact = 1;
    /**
     * Each group pairs an int type with its permission array, and onActivityResult relies on these
     * pairs to recheck a group after the user returns from settings.
     */
    public final String[] contacts = new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};

    /**
     * 相机
     */
    public final int camera = 2;
    public final String[] cameras = new String[]{Manifest.permission.CAMERA};

    /**
     * 内存
     */
    public final int external = 3;
    public final String[] externals = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * 定位
     */
    public final int location = 4;
    /**
     * 41 is not a permission group; it selects the location-source settings dialog, and its
     * outcome is reported to the hooks as type 4.
     */
    public final int locationService = 41;
    public final String[] locations = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * 电话
     */
    public final int phoneState = 5;
    public final String[] phoneStates = new String[]{Manifest.permission.READ_PHONE_STATE};

    /**
     * 无
     */
    protected final int no = -1;


    /**
     * 权限管理页面的请求Code
     */
    private final int MANAGER_CAMERA = 4081;
    /**
     * These request codes, together with MANAGER_CAMERA above, are passed to
     * startActivityForResult and must stay distinct so that onActivityResult can map each one back
     * to its group.
     */
    private final int MANAGER_CONTACT = 4082;
    private final int MANAGER_EXTERNAL = 4083;
    private final int MANAGER_LOCATION = 4084;
    private final int MANAGER_LOCATION_SERVICE = 4085;
    /**
     * Holds the most recent settings dialog so that detection can dismiss it after a successful
     * recheck; each permissionManager call replaces it.
     */
    private AlertDialog alertDialog;
    private AlertDialog confirmDialog;


    /**
     * 申请权限
     */
    public void requestPermissions(final int type, final String... permissions) {
        // isShow defaults to true, so the hooks fire after the system prompt finishes.
        requestPermissions(type, true, permissions);
    }

    public void requestPermissions(final int type, boolean isShow, final String... permissions) {

        // getDeniedPermissions returns null rather than an empty list when everything is granted,
        // which is why both checks are needed.
        List<String> arrayList = getDeniedPermissions(permissions);

        if (arrayList == null || arrayList.size() <= 0) {

            // Success is reported synchronously when nothing is missing, even when isShow is
            // false.
            authorizationSuccess(type);

        } else {

            String[] strings = arrayList.toArray(new String[arrayList.size()]);

            // A one-element array lets the anonymous observer write to it. Every onNext overwrites
            // it, so the last emitted permission decides the outcome. For example, if storage read
            // is granted but storage write is permanently denied, the value ends at -2.
            final int[] requestResult = {0};
            new RxPermissions(this)
                    .requestEach(strings)
                    .subscribe(new Observer<Permission>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Permission permission) {

                            // 1 means granted; -1 means denied while the system would still show a
                            // rationale, so asking again is allowed; -2 means denied with no
                            // rationale, which sends the user to settings.
                            if (permission.granted) {
                                requestResult[0] = 1;
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                requestResult[0] = -1;
                            } else {
                                requestResult[0] = -2;
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Under the Rx contract, onComplete does not follow onError, so an
                            // error produces only the toast and no hook call.
                            requestResult[0] = 400;
                            ToastUtils.show(R.string.Grant_error);
                        }

                        @Override
                        public void onComplete() {

                            // The new Handler posts to the Looper of the thread running
                            // onComplete, and the outcome is dispatched 100 ms later.
                            new Handler().postDelayed(() -> {
                                // When isShow is false, a prompted request calls no hook at all.
                                if (isShow) {
                                    if (requestResult[0] == 1) {
                                        authorizationSuccess(type);
                                    } else if (requestResult[0] == -2) {
                                        permissionManager(type);
                                    } else if (requestResult[0] == -1) {
                                        // For storage (type 3), a denial that still allows a
                                        // rationale opens the settings dialog as well and is also
                                        // reported as a failure.
                                        if (type == 3) permissionManager(type);
                                        authorizationFailure(type);

                                    }
                                }
                            }, 100);
                        }
                    });

        }
    }

    /**
     * 展开一个窗口，当用户设置权限不在提示时，提示用户去开启权限
     */
    protected void permissionManager(int type) {
        alertDialog = new AlertDialog(getContext());
        alertDialog.setCancelable(false);
        // Cancelling reports a failure, and type 41 is mapped to 4 so that callers handle location
        // services under the location type.
        alertDialog.setTitle(getString(R.string.Access_Request)).setNegativeButton(getString(R.string.mCancel), view -> authorizationFailure(type == locationService ? 4 : type));

        // The type values match the fields contact, camera, external and location; any other type
        // shows no dialog.
        if (type == 2) {

            alertDialog.setMsg(getString(R.string.Camera_permissions)).setPositiveButton(getString(R.string.mSure), view -> {
                startAppDetailSetting(this, MANAGER_CAMERA);
                alertDialog.dismiss();
            }).show();

        } else if (type == 3) {

            // The storage dialog cannot be closed by back or by an outside touch. Its negative
            // button is reset with empty text and a null listener, replacing the cancel callback
            // set above. Its positive listener does not dismiss it, so the dialog stays open until
            // detection dismisses it on success.
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setMsg("毛库需要获取存储空间权限，保障下载更新顺畅与设备安全 (不开启会影响app使用哦～)")
                    .setNegativeButton("", null)
                    .setPositiveButton("去授权", view -> startAppDetailSetting(this, MANAGER_EXTERNAL))
                    .show();

        } else if (type == 4) {

            alertDialog.setMsg(getString(R.string.Targeting_permissions)).setPositiveButton(getString(R.string.mSure), view -> {
                startAppDetailSetting(this, MANAGER_LOCATION);
                alertDialog.dismiss();
            }).show();

        } else if (type == locationService) {

            // This branch sets the title rather than the message and opens the system
            // location-source settings instead of the app details page.
            alertDialog.setTitle(getString(R.string.Targeting_permissions2)).setPositiveButton(getString(R.string.mSure), view -> {
                startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), MANAGER_LOCATION_SERVICE);
                alertDialog.dismiss();
            }).show();

        } else if (type == 1) {

            alertDialog.setMsg(getString(R.string.Targeting_permissions3)).setPositiveButton(getString(R.string.mSure), view -> {
                startAppDetailSetting(this, MANAGER_CONTACT);
                alertDialog.dismiss();
            }).show();

        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each settings request code is mapped back to its group and rechecked, because the user
        // may or may not have granted the permission while in settings.
        if (requestCode == MANAGER_CONTACT) {
            detection(contact, contacts);
        } else if (requestCode == MANAGER_CAMERA) {
            detection(camera, cameras);
        } else if (requestCode == MANAGER_EXTERNAL) {
            detection(external, externals);
        } else if (requestCode == MANAGER_LOCATION) {
            detection(location, locations);
        } else if (requestCode == MANAGER_LOCATION_SERVICE) {
            // Either GPS or any enabled location provider counts as success for location services.
            if (LocationUtils.isGpsEnabled(this) || LocationUtils.isLocationEnabled(this)) {
                ToastUtils.show(R.string.Grant_success);
                authorizationSuccess(4);
            } else {
                ToastUtils.show(R.string.Grant_failed);
                authorizationFailure(4);
            }
        }
    }

    /**
     * 权限检测
     */
    private void detection(int type, String... deniedPermission) {
        List<String> list = getDeniedPermissions(deniedPermission);

        // Any permission that is still denied means failure. On failure the settings dialog is
        // left open; only the success path dismisses it.
        if (list != null && list.size() > 0) {
            ToastUtils.show(R.string.Grant_failed);
            authorizationFailure(type);
        } else {
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
            ToastUtils.show(R.string.Grant_success);
            authorizationSuccess(type);
        }

    }


    /**
     * 开启应用程序详情设置页面
     *
     * @param activity    Activity
     * @param requestCode 请求码
     */
    public void startAppDetailSetting(Activity activity, int requestCode) {
        // Opens the details page for the given activity's package, and the result returns to that
        // activity's onActivityResult with requestCode.
        Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        localIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(localIntent, requestCode);
    }


    /**
     * 返回所有被拒绝权限
     *
     * @param permissions 权限名称
     * @return 列表
     */
    public List<String> getDeniedPermissions(String... permissions) {
        List<String> arrayList = new ArrayList<>();

        for (String permission : permissions) {

            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                arrayList.add(permission);
            }

        }

        // Callers must handle null here, because a fully granted set returns null instead of an
        // empty list.
        return arrayList.isEmpty() ? null : arrayList;
    }


    /**
     * These are no-op defaults that subclasses override. type is the group code, and location
     * services report as 4.
     */
    protected void authorizationSuccess(int type) {
    }

    protected void authorizationFailure(int type) {
    }


}
