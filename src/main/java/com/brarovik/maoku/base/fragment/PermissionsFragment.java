/*
 * Runtime-permission support for fragments, using RxPermissions. requestPermissions narrows the
 * list to denied permissions, requests them and reduces the per-permission results to one outcome.
 * After 100 ms it calls authorizationSuccess, authorizationFailure or permissionManager.
 * permissionManager offers a prompt that opens the app's settings. When settings returns,
 * onActivityResult maps the request code back to a type, and detection checks the permissions
 * again. Subclasses override the two authorization callbacks.
 */
package com.brarovik.maoku.base.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.brarovik.maoku.R;
import com.brarovik.maoku.commot.utils.ToastUtils;
import com.brarovik.maoku.ui.dialog.AlertDialog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PermissionsFragment extends Fragment {

    protected final int no = -1;
    /**
     * Each type code pairs with the permission array below it. The same codes are passed to
     * authorizationSuccess, authorizationFailure and permissionManager.
     */
    public final int contact = 1;// 联系人权限
    public final String[] contacts = new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};
    public final int camera = 2;// 相机权限
    public final String[] cameras = new String[]{Manifest.permission.CAMERA};
    public final int external = 3;// 存储权限
    public final String[] externals = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public final int location = 4;// 定位权限
    public final String[] locations = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION};
    public final int phoneState = 5;// 获取手机状态权限
    public final String[] phoneStates = new String[]{Manifest.permission.READ_PHONE_STATE};
    /**
     * Request codes for the settings screen; onActivityResult maps each one back to its type and
     * array.
     */
    private final int MANAGER_CAMERA = 4081;
    private final int MANAGER_CONTACT = 4082;
    private final int MANAGER_EXTERNAL = 4083;
    private final int MANAGER_LOCATION = 4084;

    public void requestPermissions(int type, String... per) {
        // Shorthand that always handles the result, with isShow set to true.
        requestPermissions(type, true, per);
    }

    /**
     * Kept so detection can dismiss the settings prompt after a successful return from settings.
     */
    private AlertDialog alertDialog;

    /**
     * 请求系统授权
     *
     * @param type    授权类型
     * @param isShow  是否处理授权结果
     * @param mAllper 权限字符串数组
     */
    @SuppressLint("CheckResult")
    public void requestPermissions(final int type, final boolean isShow, final String... mAllper) {
        // Only permissions not yet granted are requested. A null result means none are missing, so
        // the else branch reports success at once without prompting.
        List<String> needPerName = getDeniedPermissions(mAllper);
        if (needPerName != null && needPerName.size() > 0) {
            String[] permissions = needPerName.toArray(new String[needPerName.size()]);
            // A one-element array so the anonymous observer can write to it. Each onNext
            // overwrites it, so after completion it holds the last permission's outcome: 1
            // granted, -1 denied with a rationale available, -2 denied with no rationale.
            final int[] requestResult = {0};
            new RxPermissions(getActivity())
                    .requestEach(permissions)
                    .subscribe(new Observer<Permission>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Permission permission) {
                            if (permission.granted) {
                                requestResult[0] = 1;
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                requestResult[0] = -1;
                            } else {
                                // Denied while the system will show no rationale, which after a
                                // denial usually means prompts are blocked; this outcome leads to
                                // the settings prompt.
                                requestResult[0] = -2;
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // RxJava delivers either onError or onComplete, never both, so after
                            // an error no authorization callback runs.
                            requestResult[0] = 400;
                            ToastUtils.show(R.string.Grant_error);

                        }

                        @Override
                        public void onComplete() {
                            // Callbacks run 100 ms later on a Handler bound to the current
                            // thread's looper, and not at all when isShow is false. Example:
                            // CAMERA denied with no rationale leaves -2, so
                            // permissionManager(camera) shows the prompt.
                            new Handler().postDelayed(() -> {
                                if (isShow) {
                                    if (requestResult[0] == 1) {
                                        authorizationSuccess(type);
                                    } else if (requestResult[0] == -2) {
                                        permissionManager(type);
                                    } else if (requestResult[0] == -1) {
                                        authorizationFailure(type);
                                    }
                                }
                            }, 100);

                        }
                    });
        } else {
            authorizationSuccess(type);
        }

    }

    /**
     * 权限请求失败后，手动授权窗口
     */
    protected void permissionManager(final int type) {
        // Cancel reports failure; confirm opens settings with the matching code. Only camera,
        // external, location and contact have a branch, so any other type, such as phoneState,
        // shows nothing and triggers no callback.
        alertDialog = new AlertDialog(getContext());
        alertDialog.setCancelable(false);
        alertDialog.setTitle(getString(R.string.Access_Request))
                .setNegativeButton(getString(R.string.mCancel), view ->
                        authorizationFailure(type));
        if (type == camera) {
            alertDialog.setMsg(getString(R.string.Camera_permissions)).setPositiveButton(getString(R.string.mSure), view -> {
                startAppDetailSetting(MANAGER_CAMERA);
                alertDialog.dismiss();
            }).show();
        } else if (type == external) {
            alertDialog.setMsg(getString(R.string.Storage_permission)).setPositiveButton(getString(R.string.mSure), view -> {
                startAppDetailSetting(MANAGER_EXTERNAL);
                alertDialog.dismiss();
            }).show();
        } else if (type == location) {
            alertDialog.setMsg(getString(R.string.Targeting_permissions)).setPositiveButton(getString(R.string.mSure), view -> {
                startAppDetailSetting(MANAGER_LOCATION);
                alertDialog.dismiss();
            }).show();
        } else if (type == contact) {
            alertDialog.setMsg(getString(R.string.Targeting_permissions3)).setPositiveButton(getString(R.string.mSure), view -> {
                startAppDetailSetting(MANAGER_CONTACT);
                alertDialog.dismiss();
            }).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not read; the outcome comes from checking the type's permissions again.
        if (requestCode == MANAGER_CONTACT) {
            detection(contact, contacts);
        } else if (requestCode == MANAGER_CAMERA) {
            detection(camera, cameras);
        } else if (requestCode == MANAGER_EXTERNAL) {
            detection(external, externals);
        } else if (requestCode == MANAGER_LOCATION) {
            detection(location, locations);
        }
    }

    /**
     * 权限请求结果回调，子类继承实现
     *
     * @param type 权限类型
     */
    protected void authorizationFailure(int type) {
    }

    /**
     * 权限请求结果回调，子类继承实现
     *
     * @param type 权限类型
     */
    protected void authorizationSuccess(int type) {
    }

    /**
     * 检查结果
     */
    private void detection(final int type, String... allper) {
        List<String> permissionList = getDeniedPermissions(allper);
        // Any permission of the type still denied counts as failure, e.g. storage with read
        // granted but write denied.
        if (permissionList != null && permissionList.size() > 0) {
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
     * 跳转到当前应用的设置界面
     */
    public void startAppDetailSetting(final int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI opens this app's own details page in system settings; the result comes
        // back to onActivityResult under requestCode.
        intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
        startActivityForResult(intent, requestCode);
    }

    public List<String> getDeniedPermissions(String... allper) {
        List<String> permissionList = new ArrayList<>();
        for (String permission : allper) {
            // Without an activity every check is skipped, so the result is null.
            if (getActivity() != null) {
                if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(permission);
                }
            }
        }
        // Returns null rather than an empty list when nothing is denied, so callers check for null
        // before checking the size.
        return permissionList.isEmpty() ? null : permissionList;

    }

}
