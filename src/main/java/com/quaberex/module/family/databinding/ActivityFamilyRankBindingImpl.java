/*
 * Binds the family ranking screen's layout to a FamilyRankViewmodel. The constructor maps the
 * inflated views into fields. setViewModel and the two observable listeners set bits in
 * mDirtyFlags, and requestRebind then leads to executeBindings, which copies view model values
 * into the views. The page index drives the pager's current item and which of two tab text views
 * is selected, while showCreateBtn drives the visibility helper on ivCreated. Clicks on ivCreated
 * and on the two tabs go through numbered OnClickListener objects into _internalCallbackOnClick,
 * which calls the view model. mDirtyFlags is touched only inside synchronized(this) blocks, apart
 * from its field initializer.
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
import com.quaberex.module.family.generated.callback.OnClickListener;
import com.quaberex.support.sources.utils.exts._dataBindingMethodsKt;

/**
 * Also implements the click listener interface, so each numbered click callback can call back into
 * this binding.
 */
public class ActivityFamilyRankBindingImpl extends ActivityFamilyRankBinding implements OnClickListener.Listener {
    
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no expressions to slots 5 to 7 of the bindings array, and the
     * constructor reads them back by those indices; sIncludes stays null because no included
     * layouts are bound.
     */
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_ranking, 5);
        sViewsWithIds.put(R.id.iv_family_question, 6);
        sViewsWithIds.put(R.id.id_tool_1, 7);
    }
    
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public ActivityFamilyRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, enough for indices 0 to 7 read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding can watch, matching slots 0 and 1 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.hjq.bar.TitleBar) bindings[5]
            );
        // The views read from slots 0 to 4 are the ones bound by expressions; their tags are
        // cleared here once they have been mapped.
        this.idViewPager.setTag(null);
        this.ivCreated.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 3);
        // The number given to each OnClickListener comes back as sourceId in
        // _internalCallbackOnClick: 1 for ivCreated, 2 for mboundView2 and 3 for mboundView3, as
        // wired in executeBindings.
        mCallback25 = new OnClickListener(this, 1);
        mCallback26 = new OnClickListener(this, 2);
        // Schedules the first bind, so click listeners and default values are applied even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone triggers a full pass, because it is part of both masks 0xd and 0xe
                // in executeBindings and is the only bit that installs click listeners.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is accepted. For any other id nothing changes and false is returned,
        // and a value of the wrong type fails on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.quaberex.module.family.viewmodel.FamilyRankViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaberex.module.family.viewmodel.FamilyRankViewmodel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside both 0xd and 0xe, so a new view model makes executeBindings re-read
            // both observables and move the listener registrations to them, without reinstalling
            // click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for showCreateBtn and 1 for
        // pageIndex. A true return tells the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowCreateBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPageIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowCreateBtn(androidx.databinding.ObservableBoolean ViewModelShowCreateBtn, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; any other field id returns false and
        // nothing is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageIndex(androidx.databinding.ObservableInt ViewModelPageIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a change that arrives while the views
        // are being updated sets new bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPageIndex0 = 0;
        boolean viewModelPageIndex0MboundView2AndroidBooleanTrueMboundView3AndroidBooleanFalse = false;
        boolean viewModelPageIndex0MboundView3AndroidBooleanTrueMboundView2AndroidBooleanFalse = false;
        boolean viewModelShowCreateBtnGet = false;
        androidx.databinding.ObservableBoolean viewModelShowCreateBtn = null;
        androidx.databinding.ObservableInt viewModelPageIndex = null;
        // The view model is read once, so the whole pass uses one instance. If it is null, the
        // defaults above stand: page index 0 and showCreateBtn false.
        com.quaberex.module.family.viewmodel.FamilyRankViewmodel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCreateBtn
                        viewModelShowCreateBtn = viewModel.getShowCreateBtn();
                    }
                    // Registers this binding on the current showCreateBtn in slot 0, replacing any
                    // observable held there before, so later changes reach onFieldChange; a null
                    // value leaves the slot empty.
                    updateRegistration(0, viewModelShowCreateBtn);


                    if (viewModelShowCreateBtn != null) {
                        // read viewModel.showCreateBtn.get()
                        viewModelShowCreateBtnGet = viewModelShowCreateBtn.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageIndex
                        viewModelPageIndex = viewModel.getPageIndex();
                    }
                    // Same registration for pageIndex, in slot 1.
                    updateRegistration(1, viewModelPageIndex);


                    if (viewModelPageIndex != null) {
                        // read viewModel.pageIndex.get()
                        viewModelPageIndex0 = viewModelPageIndex.get();
                    }


                    // read (viewModel.pageIndex.get()) == (0)
                    viewModelPageIndex0MboundView2AndroidBooleanTrueMboundView3AndroidBooleanFalse = (viewModelPageIndex0) == (0);
                    // read (viewModel.pageIndex.get()) != (0)
                    viewModelPageIndex0MboundView3AndroidBooleanTrueMboundView2AndroidBooleanFalse = (viewModelPageIndex0) != (0);
            }
        }
        // Example: pageIndex 1 gives pager item 1, with mboundView3 selected and mboundView2 not;
        // pageIndex 0 selects mboundView2 instead, so exactly one tab is selected.
        if ((dirtyFlags & 0xeL) != 0) {

            this.idViewPager.setCurrentItem(viewModelPageIndex0);
            this.mboundView2.setSelected(viewModelPageIndex0MboundView2AndroidBooleanTrueMboundView3AndroidBooleanFalse);
            this.mboundView3.setSelected(viewModelPageIndex0MboundView3AndroidBooleanTrueMboundView2AndroidBooleanFalse);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            _dataBindingMethodsKt.setViewVisibleState(this.ivCreated, viewModelShowCreateBtnGet);
        }
        // Listeners are set only when 0x8 is set, that is on a full invalidate, because the
        // callback objects are final and never need replacing.
        if ((dirtyFlags & 0x8L) != 0) {

            _dataBindingMethodsKt.setOnclickEvent(this.ivCreated, this.mCallback25, 0);
            _dataBindingMethodsKt.setOnclickEvent(this.mboundView2, this.mCallback26, 0);
            _dataBindingMethodsKt.setOnclickEvent(this.mboundView3, this.mCallback27, 0);
        }
    }
    /**
     * Each case copies mViewModel into a local before the null check, so the check and the call
     * see the same object; with no view model the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
            // sourceId 3, the mboundView3 tab, calls changeTabSelectState(false).
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.module.family.viewmodel.FamilyRankViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.changeTabSelectState(false);
                }
                break;
            }
            // sourceId 1, ivCreated, calls createFamily.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.module.family.viewmodel.FamilyRankViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.createFamily();
                }
                break;
            }
            // sourceId 2, the mboundView2 tab, calls changeTabSelectState(true).
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.module.family.viewmodel.FamilyRankViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.changeTabSelectState(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showCreateBtn
        flag 1 (0x2L): viewModel.pageIndex
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
