/*
 * Connects a WalletViewmodel to the recharge-gold layout. The gold balance becomes text, two
 * observable booleans drive the visibility of a container and the recharge list, and four views
 * forward clicks to view model methods. Changes arrive through setViewModel or through the three
 * observables registered in slots 0 to 2. Each change sets a bit in mDirtyFlags and leads to a
 * rebind request. executeBindings then takes and clears the bits under the lock and recomputes
 * only the expressions whose masks match.
 */
package com.quaberex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaberex.android.R;
import com.quaberex.support.sources.utils.exts._dataBindingMethodsKt;

public class FragmentRechargeGoldBindingImpl extends FragmentRechargeGoldBinding implements com.quaberex.android.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing to resolve for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids to bindings-array slots 7 to 10; these views are handed to the
        // superclass fields and take no expressions. Slots 0 to 6 are the views mapBindings finds
        // by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_root_layout, 7);
        sViewsWithIds.put(R.id.recharge_gold_banner_content, 8);
        sViewsWithIds.put(R.id.iv_card_type_1, 9);
        sViewsWithIds.put(R.id.iv_card_type_2, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Among these views, mboundView1 shows the balance, mboundView2, 3, 5 and 6 receive click
     * handlers, and mboundView5 also has its visibility bound.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Bit meanings as used below: 0x1 goldBalance changed, 0x2 isCollapsing changed, 0x4
     * showWebChargeView changed, 0x8 view model replaced, 0x10 full rebind. The constructor's
     * invalidateAll overwrites this all-ones starting value with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRechargeGoldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 views, one slot for each index used in the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRechargeGoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching updateRegistration ids 0 to 2 and the
        // cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (cn.bingoogolapple.bgabanner.BGABanner) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the binding tag that mapBindings matched, leaving the view's
        // tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rvRecharge.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.quaberex.android.generated.callback.OnClickListener(this, 4);
        // Each listener carries the source id that _internalCallbackOnClick switches on, and the
        // ids do not follow the field names: mCallback6 gets 4, mCallback4 gets 2, mCallback5 gets
        // 3 and mCallback3 gets 1.
        mCallback4 = new com.quaberex.android.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.quaberex.android.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.quaberex.android.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which is also the only point besides later invalidateAll
        // calls where click handlers are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because every mask in executeBindings (0x19, 0x1a, 0x1c,
                // 0x10) contains it, so each branch runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment any bit is set until executeBindings swaps the flags to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returning false tells the caller that the variable id is not one this layout declares.
        boolean variableSet = true;
        // 14 is the id of the viewModel variable
        if (14 == variableId) {
            setViewModel((com.quaberex.android.attach.viewmodel.WalletViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaberex.android.attach.viewmodel.WalletViewmodel ViewModel) {
        // The 0x8 bit matches all three value masks, so the next pass re-reads each observable
        // from the new view model and moves its registration off the old one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 goldBalance, 1 isCollapsing, 2
        // showWebChargeView. Returning true makes ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGoldBalance((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsCollapsing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowWebChargeView((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // a field id of 0 stands for a change of the whole observable
    private boolean onChangeViewModelGoldBalance(androidx.databinding.ObservableInt ViewModelGoldBalance, int fieldId) {
        // Any other field id is ignored and returns false, so it causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCollapsing(androidx.databinding.ObservableBoolean ViewModelIsCollapsing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowWebChargeView(androidx.databinding.ObservableBoolean ViewModelShowWebChargeView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change arriving while this method
        // runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelGoldBalanceGet = 0;
        java.lang.String viewModelGoldBalanceJavaLangObjectNull = null;
        com.quaberex.android.attach.viewmodel.WalletViewmodel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsCollapsing = null;
        boolean viewModelIsCollapsingGetViewModelViewModel = false;
        boolean ViewModelShowWebChargeViewGet = false;
        androidx.databinding.ObservableInt viewModelGoldBalance = null;
        androidx.databinding.ObservableBoolean viewModelShowWebChargeView = null;
        java.lang.String viewModelGoldBalanceJavaLangObject = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x10|0x8|0x1. After setViewModel the flags are 0x8, and 0x8&0x19 is
            // non-zero, so the balance is re-read. A lone isCollapsing change gives 0x2&0x19 = 0,
            // so the balance is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.goldBalance
                    viewModelGoldBalance = viewModel.getGoldBalance();
                }
                // Registering slot 0 with the current observable replaces any earlier listener.
                // Passing null, when the view model is absent, unregisters the slot.
                updateRegistration(0, viewModelGoldBalance);


                // With no view model or no observable, the value stays 0, so the text shows "0".
                if (viewModelGoldBalance != null) {
                    // read viewModel.goldBalance.get()
                    ViewModelGoldBalanceGet = viewModelGoldBalance.get();
                }
                // read String.valueOf(viewModel.goldBalance.get())
                viewModelGoldBalanceJavaLangObject = java.lang.String.valueOf(ViewModelGoldBalanceGet);


                viewModelGoldBalanceJavaLangObjectNull = (viewModelGoldBalanceJavaLangObject);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCollapsing
                    viewModelIsCollapsing = viewModel.isCollapsing();
                }

                updateRegistration(1, viewModelIsCollapsing);


                // A missing observable leaves false, which the negation below turns into true. For
                // example, isCollapsing true passes false to the recycler's visibility helper.
                if (viewModelIsCollapsing != null) {
                    // read viewModel.isCollapsing.get()
                    viewModelIsCollapsingGetViewModelViewModel = viewModelIsCollapsing.get();
                }
                // read !viewModel.isCollapsing.get()
                viewModelIsCollapsingGetViewModelViewModel = !viewModelIsCollapsingGetViewModelViewModel;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showWebChargeView
                    viewModelShowWebChargeView = viewModel.getShowWebChargeView();
                }

                updateRegistration(2, viewModelShowWebChargeView);


                // A missing view model or observable leaves this false for the container's
                // visibility.
                if (viewModelShowWebChargeView != null) {
                    // read viewModel.showWebChargeView.get()
                    ViewModelShowWebChargeViewGet = viewModelShowWebChargeView.get();
                }
            }
        }
        // Same mask as the read above, so the text is written only in passes that computed a fresh
        // value.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGoldBalanceJavaLangObjectNull);
        }
        // Handlers are attached only on a full rebind. They look up mViewModel at click time, so
        // replacing the view model needs no re-attachment.
        if ((dirtyFlags & 0x10L) != 0) {

            _dataBindingMethodsKt.setOnclickEvent(this.mboundView2, mCallback3, 1000);
            _dataBindingMethodsKt.setOnclickEvent(this.mboundView3, mCallback4, 1000);
            _dataBindingMethodsKt.setOnclickEvent(this.mboundView5, mCallback5, 1000);
            _dataBindingMethodsKt.setOnclickEvent(this.mboundView6, mCallback6, 2000);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // mboundView5 is the same view whose click calls gotoWebRecharge, so its visibility
            // follows showWebChargeView.
            _dataBindingMethodsKt.setViewVisibleState(this.mboundView5, ViewModelShowWebChargeViewGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            _dataBindingMethodsKt.setViewVisibleState(this.rvRecharge, viewModelIsCollapsingGetViewModelViewModel);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        com.quaberex.android.attach.viewmodel.WalletViewmodel viewModel = mViewModel;


        // The view model is read once per click; when it is null, every case below does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is the number given to the listener when it was built in the constructor.
        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.showFaq();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.collapsingProductView();
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.gotoWebRecharge();
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.queryUnConsume();
                }
                break;
            }
        }
    }
}
