/*
 * Concrete binding for the main moment fragment. mapBindings fills a five-slot array from the
 * root; the constructor casts slots 1 to 4 into the base fields, keeps slot 0 as the root and
 * schedules a pass. The dirty flag is the only state: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, each under the lock on this.
 */
package com.quaberex.modules.moment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaberex.modules.moment.R;

/**
 * Binds fragment_main_moment: it maps the views with ids to their fields; the layout binds no
 * expressions.
 */
public class FragmentMainMomentBindingImpl extends FragmentMainMomentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's value is its slot: 1 is the image, 2 the tabs, 3 the pager and 4 the publish
        // image.
        sViewsWithIds.put(R.id.id_image_view, 1);
        sViewsWithIds.put(R.id.id_tab_layout, 2);
        sViewsWithIds.put(R.id.id_view_pager, 3);
        sViewsWithIds.put(R.id.iv_publish_dynamic, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMainMomentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMainMomentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // These casts and those above throw ClassCastException if a view in the layout has a
        // different type from its field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flag value with the single pending bit.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so resetting the flag completes the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
