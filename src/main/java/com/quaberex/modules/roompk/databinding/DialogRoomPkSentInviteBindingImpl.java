/*
 * Builds the sent-invite dialog binding by mapping nine view ids to slots, casting each slot into
 * the parent's fields and keeping the root ConstraintLayout. The layout carries no variables. So
 * the dirty flag only records whether a binding pass is still queued, and executeBindings writes
 * to no view.
 */
package com.quaberex.modules.roompk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaberex.modules.roompk.R;
import com.quaberex.support.sources.weight.LoadImageView;

public class DialogRoomPkSentInviteBindingImpl extends DialogRoomPkSentInviteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots run from 1 to 9 and slot 0 is reserved for the root. This is why mapBindings
        // below is given an array size of 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_frame_red, 3);
        sViewsWithIds.put(R.id.iv_frame_blue, 4);
        sViewsWithIds.put(R.id.tv_room_name_red, 5);
        sViewsWithIds.put(R.id.tv_room_id_red, 6);
        sViewsWithIds.put(R.id.tv_room_name_blue, 7);
        sViewsWithIds.put(R.id.tv_room_id_blue, 8);
        sViewsWithIds.put(R.id.tv_cancel, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public DialogRoomPkSentInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogRoomPkSentInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's field-name order, so the slot indexes jump
        // around. ivFrameBlue takes bindings[4] before ivFrameRed takes bindings[3], and tv_cancel
        // in slot 9 becomes tvCancel. Adding a view means updating the id table, the array size
        // and this argument list together.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (LoadImageView) bindings[4]
            , (LoadImageView) bindings[3]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            );
        // The root sits in slot 0 and is kept only in this private field, since the parent exposes
        // no root layout field.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first binding pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use, so a reset on
     * another thread is seen.
     */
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
        // With no expressions to apply, the pass only clears the flag, which is what makes
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
