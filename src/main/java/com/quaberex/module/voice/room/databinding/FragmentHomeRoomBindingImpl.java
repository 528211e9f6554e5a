/*
 * Keeps the home room screen's online room banner in step with a HomeViewmodel. The constructor
 * maps nine views, passes eight to the base fields and runs invalidateAll. setViewModel, and any
 * change to the showOnlineRoomBanner ObservableBoolean, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock, re-registers the
 * observable and passes its value to setViewVisibleState. On a full pass it also attaches the
 * single click listener, whose handler reads mViewModel at tap time.
 */
package com.quaberex.module.voice.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaberex.module.voice.room.BR;
import com.quaberex.module.voice.room.R;

/**
 * Binds fragment_home_room: it maps the views with ids to their fields and keeps the variables.
 * layout_home_online_room is shown while viewModel.showOnlineRoomBanner is true and opens the online
 * rooms dialog (viewModel.openOnlineRoomDialog) when clicked.
 */
public class FragmentHomeRoomBindingImpl extends FragmentHomeRoomBinding implements com.quaberex.module.voice.room.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 follow the order of the view parameters in the base constructor call.
        sViewsWithIds.put(R.id.guide_line_1, 1);
        sViewsWithIds.put(R.id.id_avatar, 2);
        sViewsWithIds.put(R.id.id_svg_view, 3);
        sViewsWithIds.put(R.id.id_tab_layout, 4);
        sViewsWithIds.put(R.id.id_user_name, 5);
        sViewsWithIds.put(R.id.id_view_pager, 6);
        sViewsWithIds.put(R.id.iv_banner_default, 7);
        sViewsWithIds.put(R.id.layout_home_online_room, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentHomeRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the showOnlineRoomBanner observable.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (cn.bingoogolapple.bgabanner.BGABanner) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker that mapping left on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.quaberex.module.voice.room.generated.callback.OnClickListener(this, 1);
        // First pass; with no view model set, the banner value is false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 2 alone; the 0x7 checks in executeBindings still re-read the banner
                // state on a full pass.
                mDirtyFlags = 0x4L;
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
        // Only viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.quaberex.module.voice.room.viewmodel.HomeViewmodel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaberex.module.voice.room.viewmodel.HomeViewmodel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 re-reads the banner state from the new model. The listener is left alone,
            // since it reads mViewModel at each tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registration made in executeBindings.
                return onChangeViewModelShowOnlineRoomBanner((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowOnlineRoomBanner(androidx.databinding.ObservableBoolean ViewModelShowOnlineRoomBanner, int fieldId) {
        // ObservableBoolean changes arrive with BR._all; returning true asks the base class to
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and zeroed together, so a change during the pass sets new bits for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaberex.module.voice.room.viewmodel.HomeViewmodel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelShowOnlineRoomBanner = null;
        boolean viewModelShowOnlineRoomBannerGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // A null model leaves the observable null.
                if (viewModel != null) {
                    // read viewModel.showOnlineRoomBanner
                    viewModelShowOnlineRoomBanner = viewModel.getShowOnlineRoomBanner();
                }
                // Moves the listener to the current observable, or drops it when there is none, so
                // an old model's changes stop reaching this binding.
                updateRegistration(0, viewModelShowOnlineRoomBanner);


                // Example: a null model or a null observable gives false, and that false is what
                // setViewVisibleState receives.
                if (viewModelShowOnlineRoomBanner != null) {
                    // read viewModel.showOnlineRoomBanner.get()
                    viewModelShowOnlineRoomBannerGet = viewModelShowOnlineRoomBanner.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full invalidate; a model change does not attach the listener again.
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.layoutHomeOnlineRoom, mCallback6, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewVisibleState(this.layoutHomeOnlineRoom, viewModelShowOnlineRoomBannerGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.quaberex.module.voice.room.viewmodel.HomeViewmodel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // There is no switch on sourceId, because mCallback6, built with id 1, is the only
        // listener that calls here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Skipped when no view model is set.
            viewModel.openOnlineRoomDialog();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showOnlineRoomBanner
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
