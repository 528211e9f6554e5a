/*
 * Hands the inflated dialog_dynamic_more tree to typed fields. mapBindings scans the root into a
 * fourteen-slot array: slot 0 is the root FrameLayout, and slots 1 to 13 are a submit Button,
 * three image views, three ConstraintLayouts and six TextViews. The superclass constructor
 * receives those views in slot order. The layout binds no data, so the only state is one dirty bit
 * that invalidateAll sets and executeBindings clears.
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
 * Binds dialog_dynamic_more: it maps the views with ids to their fields; the layout binds no
 * expressions.
 */
public class DialogDynamicMoreBindingImpl extends DialogDynamicMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of the ids here and must match the casts below. Each of the
        // complain, delete and shield groups takes one image, one layout and two texts: the image
        // in 2 to 4, the layout in 5 to 7, and the content and title texts in 8 to 13.
        sViewsWithIds.put(R.id.id_submit, 1);
        sViewsWithIds.put(R.id.iv_dialog_dynamic_complain, 2);
        sViewsWithIds.put(R.id.iv_dialog_dynamic_delete, 3);
        sViewsWithIds.put(R.id.iv_dialog_dynamic_shield, 4);
        sViewsWithIds.put(R.id.layout_dialog_dynamic_complain, 5);
        sViewsWithIds.put(R.id.layout_dialog_dynamic_delete, 6);
        sViewsWithIds.put(R.id.layout_dialog_dynamic_shield, 7);
        sViewsWithIds.put(R.id.tv_dialog_dynamic_complain_content, 8);
        sViewsWithIds.put(R.id.tv_dialog_dynamic_complain_title, 9);
        sViewsWithIds.put(R.id.tv_dialog_dynamic_delete_content, 10);
        sViewsWithIds.put(R.id.tv_dialog_dynamic_delete_title, 11);
        sViewsWithIds.put(R.id.tv_dialog_dynamic_shield_content, 12);
        sViewsWithIds.put(R.id.tv_dialog_dynamic_shield_title, 13);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogDynamicMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root plus the thirteen id-mapped views; it must be at least one more than the
        // largest slot number in sViewsWithIds, or the array would be too small.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogDynamicMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observables are registered, which matches onFieldChange returning false
        // for any input.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since the only thing tracked is whether a pass is owed.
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
        synchronized(this) {
            // No views are updated; the pass only ends the pending state, so hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
