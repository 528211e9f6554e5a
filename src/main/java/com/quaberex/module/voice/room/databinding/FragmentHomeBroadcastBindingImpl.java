/*
 * Concrete binding for fragment_home_broadcast that turns taps on two image views into
 * HomeViewmodel calls. The constructor maps five view slots and builds one click callback per
 * image view, with source ids 1 and 2. invalidateAll then sets flag 0x2 so the first
 * executeBindings attaches both. Clicks return through _internalCallbackOnClick, which picks the
 * action by source id and reads the current view model at that moment. A later setViewModel, which
 * only sets 0x1, therefore takes effect without re-attaching listeners.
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

public class FragmentHomeBroadcastBindingImpl extends FragmentHomeBroadcastBinding implements com.quaberex.module.voice.room.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 hold the id-mapped refresh layout and list. Slots 0, 1 and 2 are the root
        // and the two tagged image views, so mapBindings gets a count of 5.
        sViewsWithIds.put(R.id.id_swipe_refresh, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    /**
     * mCallback9 carries source id 1 and is attached to mboundView1; mCallback10 carries id 2 and
     * goes to mboundView2. These ids must match the cases in _internalCallbackOnClick, or a tap
     * runs the other action or none.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public FragmentHomeBroadcastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBroadcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.quaberex.module.voice.room.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.quaberex.module.voice.room.generated.callback.OnClickListener(this, 1);
        // Runs after both callbacks are assigned, so the scheduled pass attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Dispatch by BR id: any id other than viewModel is rejected with false and nothing is
        // stored.
        if (BR.viewModel == variableId) {
            setViewModel((com.quaberex.module.voice.room.viewmodel.HomeViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted, and both click handlers then skip their calls. Bit 0x1 is recorded here
     * but never tested by executeBindings.
     */
    public void setViewModel(@Nullable com.quaberex.module.voice.room.viewmodel.HomeViewmodel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaberex.module.voice.room.viewmodel.HomeViewmodel viewModel = mViewModel;
        // Both listeners are attached in one pass and only when bit 0x2 is set. Flags 0x3, from
        // invalidateAll followed by setViewModel, still attach them (0x3 & 0x2 = 0x2), while 0x1
        // alone does not.
        if ((dirtyFlags & 0x2L) != 0) {

            _dataBindingMethodsKt.setOnclickEvent(this.mboundView1, this.mCallback9, 0);
            _dataBindingMethodsKt.setOnclickEvent(this.mboundView2, this.mCallback10, 0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id other than 1 or 2 matches no case, and the click is ignored.
        switch(sourceId)
        {
            // Id 2 comes from mCallback10 on mboundView2 and leads to createRoomOrEnterRoom.
            case 2: {
                // localize variables for thread safety
                com.quaberex.module.voice.room.viewmodel.HomeViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The local copy and null test keep a concurrent setViewModel(null) from causing a
                // call on null; with no view model the tap is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.createRoomOrEnterRoom();
                }
                break;
            }
            // Id 1 comes from mCallback9 on mboundView1 and passes the literal "SEARCH_ROOM" to
            // onViewClick; changing the string here changes what onViewClick receives.
            case 1: {
                // localize variables for thread safety
                com.quaberex.module.voice.room.viewmodel.HomeViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onViewClick("SEARCH_ROOM");
                }
                break;
            }
        }
    }
}
