/*
 * Concrete binding for activity_relationship_center. The constructor locates seven views, builds a
 * click callback with source id 1 and sets a setup flag; the first executeBindings run then turns
 * off swiping on the view pager and attaches that callback to the policy text view. setViewModel
 * only records the model and marks it dirty, since no view expression reads it; a click comes back
 * into _internalCallbackOnClick, which reads the current model at that moment and asks it to show
 * the policy.
 */
package com.quaberex.module.props.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaberex.module.props.BR;
import com.quaberex.module.props.R;

public class ActivityRelationshipCenterBindingImpl extends ActivityRelationshipCenterBinding implements com.quaberex.module.props.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id take slots 3 to 6; slots 0 to 2 are the root, the view pager and the
        // policy view, found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_root_layout, 3);
        sViewsWithIds.put(R.id.id_content_layout, 4);
        sViewsWithIds.put(R.id.id_tab_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView policyView;
    // listeners
    private final android.view.View.OnClickListener callback;

    public ActivityRelationshipCenterBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRelationshipCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Views found by tag have that tag cleared once mapping is done.
        this.idViewPager.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.policyView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.policyView.setTag(null);
        setRootTag(root);
        // listeners
        callback = new com.quaberex.module.props.generated.callback.OnClickListener(this, 1);
        // Requests the first rebind, which performs the one-time setup in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), the one that drives the setup in executeBindings; the
                // viewModel flag 0x1 plays no part in it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Example: setVariable(BR.viewModel, model), with BR.viewModel being 14, calls
        // setViewModel and returns true; any other id returns false and stores nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.quaberex.module.props.viewmodel.RelationshipCenterViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quaberex.module.props.viewmodel.RelationshipCenterViewmodel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 marks the model; executeBindings tests only 0x2, so a model change alone
            // touches no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock so flags set during the pass wait for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaberex.module.props.viewmodel.RelationshipCenterViewmodel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            // Turns off user swiping on the pager.
            this.idViewPager.setUserInputEnabled(false);
            // Attaches this.callback, built in the constructor with source id 1, through a shared
            // helper, passing it the value 1000.
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.policyView, this.callback, 1000);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.quaberex.module.props.viewmodel.RelationshipCenterViewmodel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read at click time, so a click before setViewModel, or after it was set to
        // null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.showPolicy();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
