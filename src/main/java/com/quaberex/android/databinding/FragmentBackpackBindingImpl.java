/*
 * Concrete binding for fragment_backpack that maps each view with an id to a slot in an array and
 * passes those slots to FragmentBackpackBinding as typed views. Because the layout declares no
 * binding variables, its dirty-flag cycle only tracks the root: invalidateAll marks flag 0x1 and
 * asks for a rebind, and executeBindings just clears the flags. mDirtyFlags is shared between
 * these methods and hasPendingBindings, always under a lock on this.
 */
package com.quaberex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaberex.android.R;

public class FragmentBackpackBindingImpl extends FragmentBackpackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indices in the array from mapBindings; slot 0 is
        // left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_status_view, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.fl_svg_container, 3);
        sViewsWithIds.put(R.id.sg_props, 4);
        sViewsWithIds.put(R.id.eva_view, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
    }

    public FragmentBackpackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots covers the root at 0 plus the six ids mapped above, indices 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBackpackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view in slot 0 is cast to SwipeRefreshLayout, so the layout's top element must
        // be one; the other slots follow the sViewsWithIds indices, e.g. slot 5 is eva_view.
        super(bindingComponent, root, 0
            , (com.yy.yyeva.view.EvaAnimViewV3) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[4]
            );
        // Clears the layout tag that data binding leaves on the root view once it has been mapped.
        this.idSwipeRefresh.setTag(null);
        setRootTag(root);
        // Marks the root dirty so the first pending-binding pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps updates to mDirtyFlags consistent between threads calling invalidateAll,
        // hasPendingBindings and executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (local field count 0), so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, then the constructor's invalidateAll narrows it to 0x1 once this
     * initializer has run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): root
        flag mapping end*/
}
