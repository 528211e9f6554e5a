/*
 * Declares the binding for the family message screen, which has no data variables, only a toolbar
 * and a recycler view located by id. The inflate overloads inflate R.layout.activity_family_msg,
 * and the bind overloads wrap a view that already holds that layout, both returning the concrete
 * binding class.
 */
package com.quaberex.module.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaberex.module.family.R;

/**
 * Exposes views by id alone, so callers fill the toolbar and list in their own code.
 */
public abstract class ActivityFamilyMsgBinding extends ViewDataBinding {

    // bind views
    @NonNull
    public final androidx.appcompat.widget.Toolbar idToolBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * localFieldCount is the number of watched observables, which the subclass passes as 0.
     */
    protected ActivityFamilyMsgBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.Toolbar idToolBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.idToolBar = idToolBar;
        this.recyclerView = recyclerView;
    }

    // static methods
    @NonNull
    public static ActivityFamilyMsgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater,root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFamilyMsgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToParent,
        @Nullable Object component) {
        // All inflate overloads end here or in the overload without a parent, both keyed by
        // R.layout.activity_family_msg.
        return ViewDataBinding.<ActivityFamilyMsgBinding>inflateInternal(inflater, R.layout.activity_family_msg, root, attachToParent, component);
    }
    @NonNull
    public static ActivityFamilyMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFamilyMsgBinding inflate(@NonNull
        LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false gives a root that is not attached to anything.
        return ViewDataBinding.<ActivityFamilyMsgBinding>inflateInternal(inflater, R.layout.activity_family_msg, null, false, component);
    }

    // static bind methods
    public static ActivityFamilyMsgBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFamilyMsgBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id decides which binding class bind returns, which the cast relies on.
        return (ActivityFamilyMsgBinding)bind(component, view, R.layout.activity_family_msg);
    }

}
