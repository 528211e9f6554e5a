/*
 * Binds a settings screen's fifteen views to a SettingViewmodel and sends row clicks back to it as
 * named view events. Changes are kept in one bit mask: 0x1, 0x2 and 0x4 mark the cache-size text,
 * the gift-ribbon flag and the loading flag as changed, 0x8 marks a new view model and 0x10 a full
 * refresh. Setters and observable callbacks only set bits and request a rebind. executeBindings
 * later takes and clears the mask and updates only the views whose bits are set. Clicks come in by
 * number through _internalCallbackOnClick, and the switch writes its checked state back through an
 * inverse binding listener.
 */
package com.quaberex.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaberex.main.BR;

/**
 * Implements the click Listener so that each of the eleven numbered listeners made in the
 * constructor can route its click back here by its id.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.quaberex.main.generated.callback.OnClickListener.Listener {

    /**
     * Neither table is used: the layout has no included layouts and no views picked out only by
     * id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The text views view1 to view5, view7, view8 and view10 to view13 are clickable rows. Each
     * gets one numbered click listener during a full refresh.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    /**
     * The progress bar and view13 both get the isLoading value, through setViewVisibleState and
     * setViewInvisibleState respectively.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    /**
     * The switch is two-way bound to giftRibbonNotice. executeBindings sets it from the LiveData,
     * and the inverse listener below writes user toggles back.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    /**
     * Shows the cache-size string. With no view model or no observable it is given null.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Callback numbers do not match view numbers. mCallback6 and mCallback7 go to view7 and view8
     * because view6 is the switch, and mCallback8 to mCallback11 go to view10 to view13 because
     * view9 only shows text.
     */
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView6androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the switch state back to viewModel.giftRibbonNotice
            boolean callbackArg_0 = mboundView6.isChecked();
            // localize variables for thread safety
            // viewModel
            com.quaberex.main.viewmodel.SettingViewmodel viewModel = mViewModel;

            // If the view model or its LiveData is null, the toggle is dropped: the switch keeps
            // its new look and no model value changes.
            if (viewModel != null) {
                // read viewModel.giftRibbonNotice
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGiftRibbonNotice = viewModel.getGiftRibbonNotice();

                if (viewModelGiftRibbonNotice != null) {
                    // Setting the LiveData notifies this binding's observer, which sets bit 0x2.
                    // The next pass then calls setChecked with the same value, so the switch stays
                    // where the user left it.
                    viewModelGiftRibbonNotice.setValue((callbackArg_0));
                }
            }
        }
    };


    /**
     * mapBindings gathers the root's bound views into an array of 15 slots, indexed 0 to 14, which
     * the private constructor unpacks.
     */
    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields. Local ids 0, 1 and 2 stand for cache size, gift
        // notice and loading in the registration calls and in onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ProgressBar) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.SwitchCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so the binding can later be found from the root view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.quaberex.main.generated.callback.OnClickListener(this, 11);
        mCallback8 = new com.quaberex.main.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.quaberex.main.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.quaberex.main.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.quaberex.main.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.quaberex.main.generated.callback.OnClickListener(this, 10);
        mCallback9 = new com.quaberex.main.generated.callback.OnClickListener(this, 9);
        mCallback7 = new com.quaberex.main.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.quaberex.main.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.quaberex.main.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.quaberex.main.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind. The mask becomes 0x10, and every section of executeBindings
        // tests that bit, so the first pass reads all values and installs every listener.
        invalidateAll();
    }

    /**
     * Replaces the mask rather than ORing into it. No pending change is lost, because 0x10 alone
     * makes executeBindings re-read everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true from any setter or field change until the next executeBindings clears the mask.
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

    /**
     * Only BR.viewModel is accepted, and any other id returns false with nothing changed. A value
     * of another type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.quaberex.main.viewmodel.SettingViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x8. Every value mask in executeBindings includes 0x8,
     * so the next pass reads all three observables from the new model and moves the observers onto
     * them.
     */
    @Override
    public void setViewModel(@Nullable com.quaberex.main.viewmodel.SettingViewmodel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of this binding's own viewModel property before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches on the local ids used at registration: 0 for cache size, 1 for the gift-notice
     * LiveData, 2 for loading. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCacheFileSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGiftRibbonNotice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, which the library sends when an observable's value changes,
     * sets bit 0x1. Any other field id returns false and leaves the mask as it is.
     */
    private boolean onChangeViewModelCacheFileSize(androidx.databinding.ObservableField<java.lang.String> ViewModelCacheFileSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the gift-notice LiveData, which sets bit 0x2.
     */
    private boolean onChangeViewModelGiftRibbonNotice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGiftRibbonNotice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the loading flag, which sets bit 0x4.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the mask under the lock. A change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null text, unchecked, not loading) are what the views receive whenever
        // the view model or one of its observables is null.
        java.lang.String viewModelCacheFileSizeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGiftRibbonNotice = null;
        // mViewModel is read once, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        com.quaberex.main.viewmodel.SettingViewmodel viewModel = mViewModel;
        java.lang.Boolean viewModelGiftRibbonNoticeGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCacheFileSize = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelGiftRibbonNoticeGetValue = false;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;

        // 0x19 means a full refresh (0x10), a new model (0x8) or a cache-size change (0x1).
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cacheFileSize
                    viewModelCacheFileSize = viewModel.getCacheFileSize();
                }
                // Runs even with null, so slot 0's observer moves to the current field and drops
                // any field of a previous model.
                updateRegistration(0, viewModelCacheFileSize);


                if (viewModelCacheFileSize != null) {
                    // read viewModel.cacheFileSize.get()
                    viewModelCacheFileSizeGet = viewModelCacheFileSize.get();
                }
        }
        // 0x1a means a full refresh, a new model or a gift-notice change (0x2).
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.giftRibbonNotice
                    viewModelGiftRibbonNotice = viewModel.getGiftRibbonNotice();
                }
                // LiveData is observed only once a LifecycleOwner has been set on this binding.
                // Until then, changes to giftRibbonNotice do not reach the switch.
                updateLiveDataRegistration(1, viewModelGiftRibbonNotice);


                if (viewModelGiftRibbonNotice != null) {
                    // read viewModel.giftRibbonNotice.getValue()
                    viewModelGiftRibbonNoticeGetValue = viewModelGiftRibbonNotice.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.giftRibbonNotice.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelGiftRibbonNoticeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGiftRibbonNoticeGetValue);
        }
        // 0x1c means a full refresh, a new model or a loading change (0x4).
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(2, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
        }
        // Only the full-refresh bit installs listeners, so a new view model does not rebind them.
        // The click handlers read mViewModel when they run, so they always reach the current
        // model.
        if ((dirtyFlags & 0x10L) != 0) {

            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView1, mCallback1, 0);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView10, mCallback8, 0);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView11, mCallback9, 0);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView12, mCallback10, 0);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView13, mCallback11, 0);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView2, mCallback2, 0);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView3, mCallback3, 0);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView4, mCallback4, 0);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView5, mCallback5, 0);
            // No plain checked-change listener is passed, only the inverse listener that writes
            // back to giftRibbonNotice.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView6androidCheckedAttrChanged);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView7, mCallback6, 0);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView8, mCallback7, 0);
        }
        // Each view update uses the same mask as its read above, so a view is set only from values
        // read in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewInvisibleState(this.mboundView13, viewModelIsLoadingGet);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewVisibleState(this.mboundView14, viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelGiftRibbonNoticeGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null cache-size string sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelCacheFileSizeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps the source id to the event name given to onViewEvent. For example, id 1 from view1
        // sends "SECURITY" and id 11 from view13 sends "SIGN_OUT". Clicks while the model is null
        // are ignored, and ids outside 1 to 11 do nothing.
        switch(sourceId) {
            case 11: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.main.viewmodel.SettingViewmodel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onViewEvent("SIGN_OUT");
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.main.viewmodel.SettingViewmodel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onViewEvent("FEEDBACK");
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.main.viewmodel.SettingViewmodel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onViewEvent("CLEAR_CACHE");
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.main.viewmodel.SettingViewmodel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onViewEvent("PRIVACYSETTINGS");
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.main.viewmodel.SettingViewmodel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onViewEvent("BLACKLIST");
                }
                break;
            }
            // Ids 9 and 10 come from view11 and view12.
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.main.viewmodel.SettingViewmodel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onViewEvent("DELETE_ACCOUNT");
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.main.viewmodel.SettingViewmodel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onViewEvent("ABOUT_US");
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.main.viewmodel.SettingViewmodel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onViewEvent("LANGUAGE");
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.main.viewmodel.SettingViewmodel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onViewEvent("INVITE_FRIENDS");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.main.viewmodel.SettingViewmodel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onViewEvent("POLICY");
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.main.viewmodel.SettingViewmodel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onViewEvent("SECURITY");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
