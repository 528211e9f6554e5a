/*
 * Setting unlockAmount raises dirty bit 0 and requests a rebind. executeBindings then copies and
 * clears the flags under the lock and rewrites the button text when either bit is set. Bit 1 is
 * raised only by invalidateAll, so the constructor's first pass fills the text even before any
 * amount is given.
 */
package com.quaberex.module.family.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaberex.module.family.BR;
import com.quaberex.module.family.R;

/**
 * Binds dialog_common_unlock: it maps the views with ids to their fields and keeps the variables; the
 * Unlock button's word (mboundView4) shows unlockAmount's price, or plain "Unlock" while it is free.
 */
public class DialogCommonUnlockBindingImpl extends DialogCommonUnlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 go to the cancel, submit and text fields passed to the superclass. Slot 0
        // is the root, and slot 4 is found by its binding tag rather than an id and is kept here.
        sViewsWithIds.put(R.id.id_cancel, 1);
        sViewsWithIds.put(R.id.id_submit, 2);
        sViewsWithIds.put(R.id.id_text_view, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public DialogCommonUnlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array for slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogCommonUnlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set here, but executeBindings tests the mask 0x3, so this bit
                // alone refreshes the text.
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
        if (BR.unlockAmount == variableId) {
            // The cast needs an Integer or null; any other type for this id throws
            // ClassCastException.
            setUnlockAmount((Integer) variable);
        }
        else {
            // Unknown ids report false, so the caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUnlockAmount(@Nullable Integer UnlockAmount) {
        this.mUnlockAmount = UnlockAmount;
        // The field is written before the flag, so the next binding pass reads the new value.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.unlockAmount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared inside the lock, so a setter that runs during this pass
            // marks a fresh bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        // The amount is read once into a local, so the whole pass works on one value. safeUnbox
        // below turns null into 0, so null, 0 and negative amounts all show family_unlock, while
        // 30 formats family_unlock_price with 30.
        java.lang.Integer unlockAmount = mUnlockAmount;
        java.lang.String mboundView4Text = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(unlockAmount)
                int unlockAmountSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(unlockAmount);
                // read unlockAmount > 0 ? @string/family_unlock_price(unlockAmount) : @string/family_unlock
                mboundView4Text = unlockAmountSafeUnbox > 0
                        ? mboundView4.getResources().getString(R.string.family_unlock_price, unlockAmountSafeUnbox)
                        : mboundView4.getResources().getString(R.string.family_unlock);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Guarded by the same flags as the text computation, so a pass with no dirty bits
            // leaves the text alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unlockAmount
        flag 1 (0x2L): null
    flag mapping end*/
}
