/*
 * Lazy-loading variant of the base fragment. View caching, binding and setup match the eager
 * version. obtainData runs only when the view is ready and the fragment is visible, and at most
 * once per instance. Three paths lead to the shared check in onData: onActivityCreated through
 * onFragmentVisiable, onHiddenChanged for show/hide transactions, and setUserVisibleHint for
 * ViewPager pages.
 */
package com.brarovik.maoku.base.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarovik.maoku.commot.utils.StatusBarUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 懒加载
 */
public abstract class BaseLazyFragment extends PermissionsFragment implements IBaseFragment {
    protected View mContentView;
    private Unbinder unbinder;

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

    protected boolean isLoaded = false;

    /**
     * Set when obtainData runs and never reset, so data loads once per instance even across view
     * recreation.
     */
    protected boolean isLoadedData = false;

    protected abstract void initView();

    protected abstract void initEvent();

    protected abstract void obtainData();

    protected abstract int setContentLayout();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mContentView == null) {
            mContentView = inflater.inflate(setContentLayout(), null);
        }
        // Bound on every onCreateView because onDestroyView unbinds, even though the cached view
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
        isFragmentVisible = !hidden;
        // Uses the same condition as onData, so showing a hidden fragment loads its data only if
        // nothing has loaded yet.
        if (isViewReady && isFragmentVisible && !isLoadedData) {
            onData();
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
        // Hints can arrive before the view exists. isViewReady is then false and nothing loads;
        // onActivityCreated checks again later. Example: an off-screen ViewPager page runs
        // initView and initEvent without data, then setUserVisibleHint(true) calls obtainData.
        onData();
    }

    private void onFragmentVisiable() {
        if (!isLoaded) {
            isLoaded = true;
            initView();
            // Loads only if the fragment is already visible. isFragmentVisible starts false, and
            // within this class only the two visibility callbacks set it.
            onData();
            initEvent();
        }
    }

    private void onData() {
        if (isViewReady && isFragmentVisible && !isLoadedData) {
            isLoadedData = true;
            obtainData();
        }
    }


    /**
     * 沉浸式状态设置
     */
    protected void setStatusBar(int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            final View view = findViewById(id);
            int height = StatusBarUtils.getStatusHeight(getContext());
            // The height is read now but applied later through the view's message queue, after the
            // view is attached, rather than at once.
            view.post(() -> {
                ViewGroup.LayoutParams mLayoutParams = view.getLayoutParams();
                mLayoutParams.height = height;
                view.setLayoutParams(mLayoutParams);
            });
        }
    }


    protected <T extends View> T findViewById(int id) {
        return mContentView.findViewById(id);
    }

    @Override
    public void onDestroyView() {
        if (mContentView != null) {
            // The cached view must leave its old parent before it can be returned again from
            // onCreateView.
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
        // Returns 0 or null when detached, because getResources() needs an attached context.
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
        // Start and end pair by toString(), so both must come from the same instance.
        MobclickAgent.onPageStart(this.toString());
        super.onResume();
    }

    @Override
    public void onPause() {
        MobclickAgent.onPageEnd(this.toString());
        super.onPause();
    }


}
