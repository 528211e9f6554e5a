/*
 * Binds the chat settings layout to its view model: it maps the layout's views, routes clicks and
 * the switch toggle to view model actions, and pushes observable view model values into the views.
 * Every change sets a bit in mDirtyFlags under synchronized(this) and asks for a rebind.
 * executeBindings then snapshots and clears the flags and re-reads only the values whose bits are
 * set. The four observables are registered at local field ids 0 to 3, so their change
 * notifications return through onFieldChange and set bits 0x1 to 0x8. setViewModel sets 0x10, and
 * invalidateAll sets 0x20, which also attaches the listeners.
 */
package com.quaberex.module.family.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaberex.module.family.BR;
import com.quaberex.module.family.R;

public class ActivityFamilyChatSettingBindingImpl extends ActivityFamilyChatSettingBinding implements com.quaberex.module.family.generated.callback.OnClickListener.Listener, com.quaberex.module.family.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * No included sub-layouts are mapped; sViewsWithIds maps the recycler view's id to slot 5 of
     * the bindings array, the slot the constructor reads it from.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback5;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback6;

    public ActivityFamilyChatSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views into an array indexed by slot, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyChatSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, one for each view model observable registered in
        // executeBindings at ids 0 to 3; slot 5 holds the recycler view and slot 2 the switch.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tag drops the marker mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.switchGiftBroadcast.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.quaberex.module.family.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.quaberex.module.family.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.quaberex.module.family.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.quaberex.module.family.generated.callback.OnCheckedChangeListener(this, 2);
        // Marks the binding fully dirty so the first executeBindings attaches listeners and reads
        // every view model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of OR-ing replaces the initial all-ones value; every mask
                // in executeBindings includes 0x20, so every block still runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is recognized; any other id changes nothing and returns false so the
        // caller knows the variable was not used.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.quaberex.module.family.viewmodel.FamilyChatSettingViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quaberex.module.family.viewmodel.FamilyChatSettingViewmodel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of masks 0x31, 0x32 and 0x3c, so a new view model re-reads and
            // re-registers all four observables on the next pass, but does not reattach listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; an unknown slot
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSwitchNotDisturb((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowDismissView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMemberCount((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelMaxMemberCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSwitchNotDisturb(androidx.databinding.ObservableBoolean ViewModelSwitchNotDisturb, int fieldId) {
        // Observable primitives report changes with BR._all; only that id sets bit 0x1 and returns
        // true, which is what makes the superclass request a rebind, while other ids leave the
        // flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowDismissView(androidx.databinding.ObservableBoolean ViewModelIsShowDismissView, int fieldId) {
        // Same rule as for switchNotDisturb, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemberCount(androidx.databinding.ObservableInt ViewModelMemberCount, int fieldId) {
        // Same rule, marking bit 0x4; together with 0x8 for the maximum, either one triggers the
        // member count text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxMemberCount(androidx.databinding.ObservableInt ViewModelMaxMemberCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so changes arriving during this pass set
        // fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelSwitchNotDisturb = null;
        int viewModelMemberCountGet = 0;
        java.lang.String stringValueOfViewModelMaxMemberCountGet = null;
        boolean viewModelIsShowDismissViewGet = false;
        androidx.databinding.ObservableBoolean viewModelIsShowDismissView = null;
        androidx.databinding.ObservableInt viewModelMaxMemberCount = null;
        int viewModelMaxMemberCountGet = 0;
        com.quaberex.module.family.viewmodel.FamilyChatSettingViewmodel viewModel = mViewModel;
        java.lang.String familyMemberNumberText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSwitchNotDisturbGet = false;
        java.lang.String stringValueOfViewModelMemberCountGet = null;
        androidx.databinding.ObservableInt viewModelMemberCount = null;

        // 0x3f covers all six bits; with none set, no view model value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 joins the switchNotDisturb bit with the view model and full-invalidation bits;
            // with a null view model the observable stays null, updateRegistration drops any
            // earlier listener in slot 0, and the switch value falls back to false.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.switchNotDisturb
                        viewModelSwitchNotDisturb = viewModel.getSwitchNotDisturb();
                    }
                    updateRegistration(0, viewModelSwitchNotDisturb);


                    if (viewModelSwitchNotDisturb != null) {
                        // read viewModel.switchNotDisturb.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSwitchNotDisturbGet = viewModelSwitchNotDisturb.get();
                    }
            }
            // Same pattern for the dismiss view flag in slot 1, falling back to false when the
            // view model or observable is null.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowDismissView
                        viewModelIsShowDismissView = viewModel.isShowDismissView();
                    }
                    updateRegistration(1, viewModelIsShowDismissView);


                    if (viewModelIsShowDismissView != null) {
                        // read viewModel.isShowDismissView.get()
                        viewModelIsShowDismissViewGet = viewModelIsShowDismissView.get();
                    }
            }
            // Member count and maximum share mask 0x3c, so a change to either re-reads both and
            // rebuilds the text. For memberCount 12 and maxMemberCount 50, family_member_number is
            // formatted with the strings "12" and "50". A null view model or observable yields
            // "0".
            if ((dirtyFlags & 0x3cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.memberCount
                            viewModelMemberCount = viewModel.getMemberCount();
                            // read viewModel.maxMemberCount
                            viewModelMaxMemberCount = viewModel.getMaxMemberCount();
                        }
                        updateRegistration(2, viewModelMemberCount);
                        updateRegistration(3, viewModelMaxMemberCount);


                        if (viewModelMemberCount != null) {
                            // read viewModel.memberCount.get()
                            viewModelMemberCountGet = viewModelMemberCount.get();
                        }
                        if (viewModelMaxMemberCount != null) {
                            // read viewModel.maxMemberCount.get()
                            viewModelMaxMemberCountGet = viewModelMaxMemberCount.get();
                        }


                        // read String.valueOf(viewModel.memberCount.get())
                        stringValueOfViewModelMemberCountGet = String.valueOf(viewModelMemberCountGet);
                        // read String.valueOf(viewModel.maxMemberCount.get())
                        stringValueOfViewModelMaxMemberCountGet = String.valueOf(viewModelMaxMemberCountGet);
                        // read @string/family_member_number(String.valueOf(viewModel.memberCount.get()),String.valueOf(viewModel.maxMemberCount.get()))
                        java.lang.Object[] array = new Object[] { stringValueOfViewModelMemberCountGet, stringValueOfViewModelMaxMemberCountGet };
                        familyMemberNumberText = mboundView1.getResources().getString(R.string.family_member_number, array);
            }
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, familyMemberNumberText);
        }
        // Listeners are attached only when bit 0x20 is set, that is on full invalidation, because
        // the callback objects never change after construction.
        if ((dirtyFlags & 0x20L) != 0) {

            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView1, this.mCallback5, 0);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView3, this.mCallback7, 0);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView4, this.mCallback8, 0);
            // No inverse listener is passed, so the switch does not write back into
            // switchNotDisturb; toggles reach the view model only through openNotDisturbSwitch.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchGiftBroadcast, mCallback6, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewVisibleState(this.mboundView4, viewModelIsShowDismissViewGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // CompoundButton.setChecked invokes the checked-change listener when the state
            // actually changes. On the first pass the listener is attached just above, so a true
            // switchNotDisturb reaches openNotDisturbSwitch(true).
            this.switchGiftBroadcast.setChecked(androidxDatabindingViewDataBindingSafeUnboxViewModelSwitchNotDisturbGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quaberex.module.family.viewmodel.FamilyChatSettingViewmodel viewModel = mViewModel;



        // The view model is read once at click time; with none set, each click is ignored.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goToFamilyMainPage();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.confirmDismissGroup();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goToFamilyMember();
                }
                break;
            }
        }
    }
    /**
     * callbackArg_1 is the switch's new checked state, forwarded unchanged; with no view model the
     * change is dropped, though the switch itself stays toggled.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quaberex.module.family.viewmodel.FamilyChatSettingViewmodel viewModel = mViewModel;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.openNotDisturbSwitch(callbackArg_1);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.switchNotDisturb
        flag 1 (0x2L): viewModel.isShowDismissView
        flag 2 (0x4L): viewModel.memberCount
        flag 3 (0x8L): viewModel.maxMemberCount
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
