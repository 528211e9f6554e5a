/*
 * Declares the binding contract for the family member screen: a nullable FamilyMemberViewmodel
 * variable and three views located by id. The static inflate overloads inflate
 * R.layout.activity_family_member, and the bind overloads wrap a view that already holds that
 * layout; both return the concrete binding for that layout. Subclasses supply setViewModel, which
 * stores the model and schedules a rebind.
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

public abstract class ActivityFamilyMemberBinding extends ViewDataBinding {

    // variables
    @androidx.databinding.Bindable
    protected com.quaberex.module.family.viewmodel.FamilyMemberViewmodel mViewModel;

    // bind views
    @NonNull
    public final androidx.cardview.widget.CardView idCardView;
    /**
     * Non-null views, taken from the layout once in the constructor and never reassigned.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar idToolBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * localFieldCount is the number of observables the subclass watches, and it sizes the base
     * class's listener slots.
     */
    protected ActivityFamilyMemberBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView idCardView
        , androidx.appcompat.widget.Toolbar idToolBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.idCardView = idCardView;
        this.idToolBar = idToolBar;
        this.recyclerView = recyclerView;
    }

    // getter functions
    public com.quaberex.module.family.viewmodel.FamilyMemberViewmodel getViewModel() {
        // Returns whatever setViewModel last stored, or null before any call.
        return mViewModel;
    }

    // setter functions
    public abstract void setViewModel(@Nullable com.quaberex.module.family.viewmodel.FamilyMemberViewmodel viewModel);

    // static methods
    @NonNull
    public static ActivityFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToParent) {
        // Uses the default binding component and passes attachToParent straight through to the
        // layout inflater.
        return inflate(inflater,root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToParent,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityFamilyMemberBinding>inflateInternal(inflater, R.layout.activity_family_member, root, attachToParent, component);
    }
    @NonNull
    public static ActivityFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFamilyMemberBinding inflate(@NonNull
        LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFamilyMemberBinding>inflateInternal(inflater, R.layout.activity_family_member, null, false, component);
    }

    // static bind methods
    public static ActivityFamilyMemberBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFamilyMemberBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast matches because the layout id passed here decides which binding class is built.
        return (ActivityFamilyMemberBinding)bind(component, view, R.layout.activity_family_member);
    }

}
