/*
 * Declares the binding type for the fragment_cancel_cp layout. It holds a
 * CancelRelationshipViewmodel that a subclass sets, and offers static inflate and bind methods,
 * each of which passes that layout id to ViewDataBinding. The overloads without a component
 * argument supply DataBindingUtil's default component.
 */
package com.quaberex.module.props.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaberex.module.props.R;
import com.quaberex.module.props.viewmodel.CancelRelationshipViewmodel;

public abstract class FragmentCancelCpBinding extends ViewDataBinding {
    /**
     * Protected so the subclass's setViewModel can write it. getViewModel returns it and is null
     * until a model is set.
     */
    @Bindable
    protected CancelRelationshipViewmodel mViewModel;

    protected FragmentCancelCpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable CancelRelationshipViewmodel viewModel);

    @Nullable
    public CancelRelationshipViewmodel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCancelCpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCancelCpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot applies only when a parent is given.
        return ViewDataBinding.<FragmentCancelCpBinding>inflateInternal(inflater, R.layout.fragment_cancel_cp, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCancelCpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCancelCpBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return ViewDataBinding.<FragmentCancelCpBinding>inflateInternal(inflater, R.layout.fragment_cancel_cp, null, false, bindingComponent);
    }

    public static FragmentCancelCpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCancelCpBinding bind(@NonNull View view, Object bindingComponent) {
        // The cast assumes the view is the root of a fragment_cancel_cp layout.
        return (FragmentCancelCpBinding)bind(bindingComponent, view, R.layout.fragment_cancel_cp);
    }


}
