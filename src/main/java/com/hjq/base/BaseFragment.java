/*
 * Template for fragments hosted by a BaseActivity subclass. The host is cached from onAttach to
 * onDetach. The view is inflated from getLayoutId, and the init hooks run on each new view.
 * findViewById for the action interfaces is answered by the fragment's root view. On destroy,
 * every main-thread task the fragment posted is dropped.
 */
package com.hjq.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hjq.base.action.ActivityAction;
import com.hjq.base.action.ClickAction;
import com.hjq.base.action.HandlerAction;
import com.hjq.base.action.ResourcesAction;

/**
 * Fragment 基类：加载 {@link #getLayoutId()} 布局，视图创建后依次调用 {@link #initView()}、{@link #initData()}
 */
public abstract class BaseFragment<A extends BaseActivity> extends Fragment
        implements ActivityAction, ResourcesAction, HandlerAction, ClickAction {

    /** 依附的 Activity，未依附时为 null */
    private A mActivity;

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A is erased to BaseActivity, so a host that is not a BaseActivity throws
        // ClassCastException here; a narrower A is not checked at this point.
        mActivity = (A) requireActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs each time a view is created, so when a fragment's view is recreated, for instance
        // on return from the back stack, both hooks run again on the new view.
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        // Tasks posted through postDelayed must not run against a destroyed fragment.
        removeCallbacks(null);
        super.onDestroy();
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    public A getAttachActivity() {
        // Null before onAttach and after onDetach.
        return mActivity;
    }

    /**
     * 在根布局中查找控件，视图创建之前调用会抛出 IllegalStateException
     */
    @Override
    public <V extends View> V findViewById(@IdRes int id) {
        return requireView().findViewById(id);
    }
}
