/*
 * Creates the settlement dialog binding by mapping 31 view ids to array slots and passing each
 * cast slot to the parent constructor. Slot 0 holds the root, which becomes clPkSettlementBg
 * directly, so no extra root field is needed. The layout defines no variables. The dirty flag
 * therefore only records whether a binding pass is queued, and that pass changes no view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quaberex.modules.roompk.R;
import com.quaberex.support.sources.weight.LoadImageView;

public class DialogRoomPkSettlementBindingImpl extends DialogRoomPkSettlementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 31 roughly in layout order, leaving slot 0 for the root. The array
        // size passed to mapBindings must stay one above the highest slot, which is 32.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_pk_result_header, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.iv_frame_red, 3);
        sViewsWithIds.put(R.id.iv_frame_blue, 4);
        sViewsWithIds.put(R.id.tv_room_name_red, 5);
        sViewsWithIds.put(R.id.iv_fist_red, 6);
        sViewsWithIds.put(R.id.tv_room_id_red, 7);
        sViewsWithIds.put(R.id.iv_pk_result_red, 8);
        sViewsWithIds.put(R.id.tv_room_name_blue, 9);
        sViewsWithIds.put(R.id.iv_fist_blue, 10);
        sViewsWithIds.put(R.id.tv_room_id_blue, 11);
        sViewsWithIds.put(R.id.iv_pk_result_blue, 12);
        sViewsWithIds.put(R.id.iv_pk_word, 13);
        sViewsWithIds.put(R.id.iv_pk_emoji, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.cl_pk_contribute_1, 16);
        sViewsWithIds.put(R.id.iv_pk_contribute_1, 17);
        sViewsWithIds.put(R.id.tv_pk_contribute_top1, 18);
        sViewsWithIds.put(R.id.tv_pk_contribute_nickname1, 19);
        sViewsWithIds.put(R.id.tv_pk_contribute_value_1, 20);
        sViewsWithIds.put(R.id.cl_pk_contribute_2, 21);
        sViewsWithIds.put(R.id.iv_pk_contribute_2, 22);
        sViewsWithIds.put(R.id.tv_pk_contribute_top2, 23);
        sViewsWithIds.put(R.id.tv_pk_contribute_nickname2, 24);
        sViewsWithIds.put(R.id.tv_pk_contribute_value_2, 25);
        sViewsWithIds.put(R.id.cl_pk_contribute_3, 26);
        sViewsWithIds.put(R.id.iv_pk_contribute_3, 27);
        sViewsWithIds.put(R.id.tv_pk_contribute_top3, 28);
        sViewsWithIds.put(R.id.tv_pk_contribute_nickname3, 29);
        sViewsWithIds.put(R.id.tv_pk_contribute_value_3, 30);
        sViewsWithIds.put(R.id.recycler_view, 31);
    }

    public DialogRoomPkSettlementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and places each view whose id appears in
        // sViewsWithIds into its slot of a 32-element array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private DialogRoomPkSettlementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical field order, not slot order. For example,
        // cl_pk_contribute_1 is slot 16, so bindings[16] is the first argument and becomes
        // clPkContribute1, and bindings[0] becomes clPkSettlementBg. The recycler_view id sits in
        // slot 31, which becomes recyclerView. Changing the layout means updating the id table,
        // the array size and this list together.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[26]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[6]
            , (LoadImageView) bindings[4]
            , (LoadImageView) bindings[3]
            , (LoadImageView) bindings[17]
            , (LoadImageView) bindings[22]
            , (LoadImageView) bindings[27]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[13]
            , (RecyclerView) bindings[31]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[29]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[28]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[30]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[15]
            );
        // clPkSettlementBg is the root view from slot 0, so its plain tag is cleared before
        // setRootTag stores this binding on root.
        this.clPkSettlementBg.setTag(null);
        setRootTag(root);
        // Queues the first binding pass, leaving the flag non-zero until executeBindings runs.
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
     * Any non-zero flag means a pass is still waiting.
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
        // The only work in this pass is resetting the flag under the lock. That reset is what
        // hasPendingBindings later reads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
