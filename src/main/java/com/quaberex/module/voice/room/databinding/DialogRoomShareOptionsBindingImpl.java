/*
 * Concrete binding for dialog_room_share_options that wires a click on the image view in slot 1 to
 * the ShareRoomViewmodel. The constructor maps the layout's views, creates one click callback with
 * source id 1 and calls invalidateAll, whose flag 0x2 makes the first executeBindings attach that
 * callback to the image view. setViewModel only sets flag 0x1, which executeBindings never tests,
 * so swapping the view model does not re-attach the listener. Instead the callback reads
 * mViewModel at click time and calls closeDialog on it when it is non-null.
 */
package com.quaberex.module.voice.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaberex.module.voice.room.BR;
import com.quaberex.module.voice.room.R;
import com.quaberex.support.sources.utils.exts._dataBindingMethodsKt;

public class DialogRoomShareOptionsBindingImpl extends DialogRoomShareOptionsBinding implements com.quaberex.module.voice.room.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tab layout and pager sit in slots 2 and 3. Slots 0 and 1 hold the root and the image
        // view, found by their layout tags, for 4 slots in total.
        sViewsWithIds.put(R.id.id_tab_layout, 2);
        sViewsWithIds.put(R.id.id_view_pager, 3);
    }
    /**
     * All bits stay set until invalidateAll replaces them with 0x2 at the end of the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Built with this binding and source id 1. It must exist before invalidateAll so the first
     * binding pass has a listener to attach.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public DialogRoomShareOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogRoomShareOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.flyco.tablayout.SegmentTabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.quaberex.module.voice.room.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a full invalidate overwrites any pending 0x1 from
                // setViewModel and leaves only the rebind-everything bit 0x2.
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
        // Only BR.viewModel is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.quaberex.module.voice.room.viewmodel.ShareRoomViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quaberex.module.voice.room.viewmodel.ShareRoomViewmodel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then schedules executeBindings. With only 0x1 set,
        // that pass changes no view.
        notifyPropertyChanged(BR.viewModel);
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
            // Flags are copied and reset under the lock, so a setter running during the pass sets
            // a fresh bit for a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaberex.module.voice.room.viewmodel.ShareRoomViewmodel viewModel = mViewModel;
        // For example, right after construction dirtyFlags is 0x2, so the click callback is
        // attached. After setViewModel alone it is 0x1, 0x1 & 0x2 is 0, and the views stay as they
        // are.
        if ((dirtyFlags & 0x2L) != 0) {

            _dataBindingMethodsKt.setOnclickEvent(this.mboundView1, this.mCallback3, 0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quaberex.module.voice.room.viewmodel.ShareRoomViewmodel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local, so a concurrent setViewModel(null) cannot
        // clear it between the check and the call. A click with no view model does nothing, and
        // sourceId is not checked because only id 1 exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.closeDialog();
        }
    }
}
