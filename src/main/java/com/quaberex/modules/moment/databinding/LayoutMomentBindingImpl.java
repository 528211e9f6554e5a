/*
 * Concrete binding for a moment entry. The constructor maps ten view slots, keeps the root and the
 * date text privately and schedules a first pass. setMomentData, called directly or through
 * setVariable, stores the entity and sets bit 0 of mDirtyFlags, while invalidateAll sets bit 1.
 * executeBindings takes and clears the flags under the lock, then writes the date text whenever
 * either bit was set.
 */
package com.quaberex.modules.moment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaberex.modules.moment.BR;
import com.quaberex.modules.moment.R;

/**
 * Binds layout_moment: it maps the views with ids to their fields and shows
 * momentData.formatCreateDate in the date text (mboundView9); MomentView fills the other views.
 */
public class LayoutMomentBindingImpl extends LayoutMomentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 are the views with ids. Slot 9 is not in this table, but mapBindings still
        // fills it.
        sViewsWithIds.put(R.id.id_avatar, 1);
        sViewsWithIds.put(R.id.id_image_view, 2);
        sViewsWithIds.put(R.id.id_text_view, 3);
        sViewsWithIds.put(R.id.id_user_name, 4);
        sViewsWithIds.put(R.id.iv_adapter_dynamic_list_option, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.tv_adapter_dynamic_approve, 7);
        sViewsWithIds.put(R.id.tv_adapter_dynamic_comment, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView9;

    public LayoutMomentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0, the eight id views at 1 to 8 and the date text at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutMomentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quaberex.support.sources.weight.LoadImageView) bindings[1]
            , (com.quaberex.support.sources.weight.LoadImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.quaberex.support.sources.weight.NicknameView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The date TextView's tag is cleared after mapping, the same as the root's.
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) alone means invalidated with no data change. It still passes the 0x3
                // mask, so the first pass sets the date text to null until data arrives.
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
        // Only BR.momentData is accepted, and the cast throws ClassCastException if variable is
        // not a DynamicEntity.
        if (BR.momentData == variableId) {
            setMomentData((com.quaberex.module.moment.entity.DynamicEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMomentData(@Nullable com.quaberex.module.moment.entity.DynamicEntity MomentData) {
        this.mMomentData = MomentData;
        synchronized(this) {
            // The OR keeps bit 1 if an invalidate is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.momentData);
        // Queues executeBindings rather than updating the text at once.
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
            // Copies and then resets the flags under the lock, so a set that arrives during the
            // pass marks a fresh pending pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Reads the entity once into a local, so the null check and the getter use the same
        // entity.
        com.quaberex.module.moment.entity.DynamicEntity momentData = mMomentData;
        java.lang.CharSequence momentDataFormatCreateDate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves the text value null, which empties the date view.
                if (momentData != null) {
                    // read momentData.formatCreateDate
                    momentDataFormatCreateDate = momentData.getFormatCreateDate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setMomentData(e) gives flags 0x1; 0x1 & 0x3 is nonzero, so the text becomes
            // e.getFormatCreateDate().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, momentDataFormatCreateDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): momentData
        flag 1 (0x2L): null
    flag mapping end*/
}
