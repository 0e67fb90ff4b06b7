/*
 * Fragment base built on PermissionsFragment. The layout is inflated once and cached. ButterKnife
 * is bound on each onCreateView and unbound in onDestroyView. onActivityCreated runs initView,
 * obtainData and initEvent once per instance. The class also tracks visibility from hide/show and
 * ViewPager hints, and provides resource getters with fallbacks when detached. It reports pages to
 * MobclickAgent between onResume and onPause and owns one LoadingDialog for showProgress and
 * dismissProgress.
 */
package com.brarovik.maoku.base.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarovik.maoku.commot.utils.StatusBarUtils;
import com.brarovik.maoku.ui.dialog.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseFragment extends PermissionsFragment implements IBaseFragment {
    /**
     * A cached root view, reused when the fragment's view is recreated (for example on return from
     * the back stack), so its child views keep their state.
     */
    protected View mContentView;
    private Unbinder unbinder;
    private LoadingDialog progressDialog;

    /**
     * 视图是否就绪
     * onActivityCreated 执行后即为true
     */
    protected boolean isViewReady = false;
    /**
     * 当前Fragment是否处于可见状态
     */
    public boolean isFragmentVisible;

    protected boolean isFirstLoad = true;

    /**
     * Guards one-time setup and is never reset, so a recreated view does not re-run initView,
     * obtainData or initEvent.
     */
    protected boolean isLoaded = false;


    protected abstract void initView();

    protected abstract void initEvent();

    protected abstract void obtainData();

    protected abstract int setContentLayout();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mContentView == null) {
            mContentView = inflater.inflate(setContentLayout(), null);
        }
        // Bound on every onCreateView because onDestroyView unbinds, even though the view itself
        // is reused.
        unbinder = ButterKnife.bind(this, mContentView);
        return mContentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewReady = true;
        onFragmentVisiable();
    }

    /**
     * fragment隐藏状态改变
     */
    @CallSuper
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the flag changes here; no loading is triggered.
        if (hidden) {
            isFragmentVisible = false;
        } else {
            isFragmentVisible = true;
        }
    }

    /**
     * fragment的可见状态改变（配合viewpager使用）
     */
    @CallSuper
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isFragmentVisible = isVisibleToUser;
    }

    private void onFragmentVisiable() {
        if (!isLoaded) {
            isLoaded = true;
            initView();
            obtainData();
            initEvent();
        }
    }

    /**
     * 沉浸式状态设置
     */
    protected void setStatusBar(int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Sets this view's height to the status-bar height. The view must be inside
            // mContentView and already have layout params from its parent.
            View view = findViewById(id);
            int height = StatusBarUtils.getStatusHeight(getContext());
            ViewGroup.LayoutParams mLayoutParams = view.getLayoutParams();
            mLayoutParams.height = height;
            view.setLayoutParams(mLayoutParams);
        }
    }


    protected <T extends View> T findViewById(int id) {
        // Valid only after onCreateView has set mContentView.
        return mContentView.findViewById(id);
    }

    @Override
    public void onDestroyView() {
        if (mContentView != null) {
            // The cached view must leave its old parent before it is returned again, because a
            // view can have only one parent.
            ViewGroup parent = (ViewGroup) mContentView.getParent();
            if (parent != null) {
                parent.removeView(mContentView);
            }
        }
        isViewReady = false;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public int getResourceColor(int resourceId) {
        // getResources() needs an attached context, so a detached fragment gets 0 or null instead
        // of an exception.
        return (isAdded()) ? ResourcesCompat.getColor(getResources(), resourceId, null) : 0;
    }

    @Override
    public String getResourceString(int resourceId) {
        return (isAdded()) ? getResources().getString(resourceId) : null;
    }

    @Override
    public Drawable getResourceDrawable(int resourceId) {
        return (isAdded()) ? ResourcesCompat.getDrawable(getResources(), resourceId, null) : null;
    }

    protected void startActivity(Class clazz) {
        startActivity(new Intent(getContext(), clazz));
    }


    @Override
    public void onResume() {
        // The page name is toString(), so start and end pair for the same instance.
        MobclickAgent.onPageStart(this.toString());
        super.onResume();
    }

    @Override
    public void onPause() {
        MobclickAgent.onPageEnd(this.toString());
        super.onPause();
    }


    public void showProgress(String cont, boolean canceledOnTouchOutside, boolean interceptBack) {
        // Created lazily once per fragment and reused. Each call reapplies the text, the
        // outside-touch setting and the back handling.
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(getContext());
        }
        progressDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        progressDialog.setText(cont);
        // Consumes the back key only when interceptBack is set and the dialog is showing.
        progressDialog.setOnKeyListener((dialog, keyCode, event) ->
                        progressDialog != null &&
                                progressDialog.isShowing() &&
                                keyCode == KeyEvent.KEYCODE_BACK && interceptBack
        );
        // A dialog that is already showing is dismissed and then shown again.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog.show();
    }


    public void dismissProgress() {
        // Does nothing when the dialog was never created or is not showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

}
