/*
 * Builds the concrete dialog_youtube_unlock binding. mapBindings makes one pass over the inflated
 * tree, filling a six-slot array with the root FrameLayout and the five views whose ids
 * sViewsWithIds maps to slots 1 to 5. The private constructor casts each slot to its field type
 * for the base class. A lock-guarded dirty-flag long tracks pending rebinds: invalidateAll sets
 * it, executeBindings clears it, and hasPendingBindings reads it. No variables or expressions are
 * bound.
 */
package com.quaberex.modules.youtube.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaberex.modules.youtube.R;

/**
 * Binds dialog_youtube_unlock: it maps the views with ids to their fields; the layout binds no
 * expressions.
 */
public class DialogYoutubeUnlockBindingImpl extends DialogYoutubeUnlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are array slots. For example, R.id.tv_price maps to 5, so bindings[5] is cast to
        // TextView and becomes tvPrice. Slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_charm_level, 1);
        sViewsWithIds.put(R.id.id_wealth_level, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogYoutubeUnlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root in slot 0 and the five views with ids after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogYoutubeUnlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts assume the views in the layout have these types. The slot order follows
        // sViewsWithIds, not the order of views in the tree.
        super(bindingComponent, root, 0
            , (com.quaberex.support.sources.weight.LevelView) bindings[1]
            , (com.quaberex.support.sources.weight.LevelView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root's tag is cleared, then setRootTag attaches this binding to the root view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after field initializers, turning the all-ones starting flag into 1 and requesting
        // a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A long store is not atomic without volatile, so writers and readers share this lock.
        synchronized(this) {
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

    /**
     * No variables exist, so nothing is stored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With zero local fields nothing is observed, so no change ever marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A rebind only clears the flag, which leaves hasPendingBindings false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
