/*
 * Declares the binding contract for the family ranking screen: a nullable FamilyRankViewmodel
 * variable plus a toolbar row, a view pager, two images and a title bar located by id. The static
 * inflate overloads inflate R.layout.activity_family_rank and the bind overloads wrap a view that
 * already holds that layout, each returning the concrete binding for that layout. Subclasses
 * implement setViewModel, which stores the model and schedules a rebind, while getViewModel
 * returns the stored field.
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
 * All view fields are final and set once by the constructor, so the view references stay fixed for
 * the binding's lifetime.
 */
public abstract class ActivityFamilyRankBinding extends ViewDataBinding {

    // variables
    @androidx.databinding.Bindable
    protected com.quaberex.module.family.viewmodel.FamilyRankViewmodel mViewModel;

    // bind views
    @NonNull
    public final android.widget.LinearLayout idTool1;
    /**
     * Non-null references taken from the inflated layout; whatever is placed in the pager is left
     * to the caller.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 idViewPager;
    @NonNull
    public final android.widget.ImageView ivCreated;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivFamilyQuestion;
    @NonNull
    public final com.hjq.bar.TitleBar tbRanking;

    /**
     * The subclass passes localFieldCount for the observables it watches, and the view arguments
     * come from its slot array.
     */
    protected ActivityFamilyRankBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout idTool1
        , androidx.viewpager2.widget.ViewPager2 idViewPager
        , android.widget.ImageView ivCreated
        , androidx.appcompat.widget.AppCompatImageView ivFamilyQuestion
        , com.hjq.bar.TitleBar tbRanking
        ) {
        super(bindingComponent, root, localFieldCount);
        this.idTool1 = idTool1;
        this.idViewPager = idViewPager;
        this.ivCreated = ivCreated;
        this.ivFamilyQuestion = ivFamilyQuestion;
        this.tbRanking = tbRanking;
    }

    // getter functions
    public com.quaberex.module.family.viewmodel.FamilyRankViewmodel getViewModel() {
        // Null until setViewModel is first called, and null again if it is called with null.
        return mViewModel;
    }

    // setter functions
    public abstract void setViewModel(@Nullable com.quaberex.module.family.viewmodel.FamilyRankViewmodel viewModel);

    // static methods
    @NonNull
    public static ActivityFamilyRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToParent) {
        // Uses the default binding component and hands attachToParent straight to the layout
        // inflater.
        return inflate(inflater,root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFamilyRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToParent,
        @Nullable Object component) {
        // Every inflate path ends in inflateInternal with R.layout.activity_family_rank, so every
        // path yields the same binding type.
        return ViewDataBinding.<ActivityFamilyRankBinding>inflateInternal(inflater, R.layout.activity_family_rank, root, attachToParent, component);
    }
    @NonNull
    public static ActivityFamilyRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFamilyRankBinding inflate(@NonNull
        LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root is left unattached.
        return ViewDataBinding.<ActivityFamilyRankBinding>inflateInternal(inflater, R.layout.activity_family_rank, null, false, component);
    }

    // static bind methods
    public static ActivityFamilyRankBinding bind(@NonNull View view) {
        // Uses the default component for a view that already holds the ranking layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFamilyRankBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds because the layout id passed here decides which binding class is created.
        return (ActivityFamilyRankBinding)bind(component, view, R.layout.activity_family_rank);
    }

}
