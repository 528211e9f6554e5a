/*
 * Shows the top three entries of a family ranking, given as three FamilyInfoBean values, and sends
 * taps on them to a FamilyRankViewmodel. Each setter stores its value, sets one bit in mDirtyFlags
 * under a lock and asks for a rebind. executeBindings later takes and clears those bits, then
 * updates only the view groups whose bits are set: visibility, avatar URL, name and experience
 * text. Click listeners are attached once, after a full invalidation, and each carries a numeric
 * id. _internalCallbackOnClick maps that id to a rank and reads the current bean and view model at
 * tap time, so later setter calls take effect without rebinding the listeners.
 */
package com.quaberex.module.family.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaberex.module.family.BR;
import com.quaberex.module.family.R;
import com.quaberex.support.sources.utils.exts._dataBindingMethodsKt;

/**
 * Implements OnClickListener.Listener so that all seven click listeners send their taps to this
 * one object, told apart by the id given to each listener.
 */
public class FragmentFamilyRankBindingImpl extends FragmentFamilyRankBinding implements com.quaberex.module.family.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four layout view ids to slots 14 to 17 of the bindings array; these views have no bound
     * expressions and are only handed to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_tool_1, 14);
        sViewsWithIds.put(R.id.layout_family_rank_top_three, 15);
        sViewsWithIds.put(R.id.guide_line_1, 16);
        sViewsWithIds.put(R.id.recycler_view, 17);
    }
    /**
     * Dirty bits: 0x1 second entry, 0x2 third entry, 0x4 view model, 0x8 first entry, 0x10 full
     * refresh; the all-ones start value is replaced by invalidateAll at the end of construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final com.quaberex.support.sources.weight.LoadImageView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    @NonNull
    private final com.quaberex.support.sources.weight.LoadImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final com.quaberex.support.sources.weight.LoadImageView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Fills an 18-slot array (indexes 0 to 17) with the views found under root, then hands it to
     * the private constructor.
     */
    public FragmentFamilyRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indexes must match those used by mapBindings and sViewsWithIds, or the casts below pick
     * up the wrong view or fail.
     */
    private FragmentFamilyRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view, once the view is stored;
        // the same is done for every bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.quaberex.support.sources.weight.LoadImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (com.quaberex.support.sources.weight.LoadImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.quaberex.support.sources.weight.LoadImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.ivFamilyRankFirstAvatar.setTag(null);
        this.ivFamilyRankSecondAvatar.setTag(null);
        this.ivFamilyRankThirdAvatar.setTag(null);
        this.tvFamilyRankFirstName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.quaberex.module.family.generated.callback.OnClickListener(this, 6);
        // Listener ids 1 to 7 are the case labels in _internalCallbackOnClick: 1 and 2 act on the
        // first entry, 3 to 5 on the second, and 6 and 7 on the third.
        mCallback21 = new com.quaberex.module.family.generated.callback.OnClickListener(this, 4);
        mCallback19 = new com.quaberex.module.family.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.quaberex.module.family.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.quaberex.module.family.generated.callback.OnClickListener(this, 7);
        mCallback22 = new com.quaberex.module.family.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.quaberex.module.family.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field and listener is assigned, because the first binding
        // pass uses all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.secondData == variableId) {
            setSecondData((com.quaberex.module.family.bean.FamilyInfoBean) variable);
        }
        else if (BR.thirdData == variableId) {
            setThirdData((com.quaberex.module.family.bean.FamilyInfoBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quaberex.module.family.viewmodel.FamilyRankViewmodel) variable);
        }
        else if (BR.firstData == variableId) {
            setFirstData((com.quaberex.module.family.bean.FamilyInfoBean) variable);
        }
        else {
            // An unknown id changes no state and requests no rebind.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondData(@Nullable com.quaberex.module.family.bean.FamilyInfoBean SecondData) {
        this.mSecondData = SecondData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.secondData);
        super.requestRebind();
    }
    @Override
    public void setThirdData(@Nullable com.quaberex.module.family.bean.FamilyInfoBean ThirdData) {
        this.mThirdData = ThirdData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.thirdData);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quaberex.module.family.viewmodel.FamilyRankViewmodel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setFirstData(@Nullable com.quaberex.module.family.bean.FamilyInfoBean FirstData) {
        this.mFirstData = FirstData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.firstData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setter call made while views are
        // being updated sets a fresh bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local, so one pass uses a single consistent value even if a
        // setter replaces the field meanwhile.
        com.quaberex.module.family.bean.FamilyInfoBean secondData = mSecondData;
        com.quaberex.module.family.bean.FamilyInfoBean thirdData = mThirdData;
        com.quaberex.module.family.viewmodel.FamilyRankViewmodel viewModel = mViewModel;
        com.quaberex.module.family.bean.FamilyInfoBean firstData = mFirstData;

        java.lang.String secondDataFamilyAvatar = null;
        java.lang.String secondDataFamilyExp = null;
        java.lang.String secondDataFamilyName = null;
        boolean secondDataIsNotNull = false;
        java.lang.String thirdDataFamilyAvatar = null;
        java.lang.String thirdDataFamilyExp = null;
        java.lang.String thirdDataFamilyName = null;
        boolean thirdDataIsNotNull = false;
        java.lang.String firstDataFamilyExp = null;
        boolean firstDataIsNotNull = false;
        java.lang.String firstDataFamilyAvatar = null;
        boolean firstDataIsNull = false;
        java.lang.String firstDataFamilyName = null;

        if ((dirtyFlags & 0x11L) != 0) {



                // A null entry leaves its avatar, experience and name as null, and its not-null
                // flag false, which the matching view block then uses.
                if (secondData != null) {
                    // read secondData.familyAvatar
                    secondDataFamilyAvatar = secondData.getFamilyAvatar();
                    // read secondData.familyExp
                    secondDataFamilyExp = secondData.getFamilyExp();
                    // read secondData.familyName
                    secondDataFamilyName = secondData.getFamilyName();
                }


                // read secondData != null
                secondDataIsNotNull = (secondData) != (null);
        }
        if ((dirtyFlags & 0x12L) != 0) {



                if (thirdData != null) {
                    // read thirdData.familyAvatar
                    thirdDataFamilyAvatar = thirdData.getFamilyAvatar();
                    // read thirdData.familyExp
                    thirdDataFamilyExp = thirdData.getFamilyExp();
                    // read thirdData.familyName
                    thirdDataFamilyName = thirdData.getFamilyName();
                }


                // read thirdData != null
                thirdDataIsNotNull = (thirdData) != (null);
        }
        // The first entry also computes firstDataIsNull, which drives a separate image view shown
        // in the opposite state to the rest of the first-entry views.
        if ((dirtyFlags & 0x18L) != 0) {


                // read firstData != null
                firstDataIsNotNull = (firstData) != (null);


                // read firstData.familyExp
                firstDataFamilyExp = ((firstData) != null) ? firstData.getFamilyExp() : null;
                // read firstData == null
                firstDataIsNull = (firstData) == (null);
                // read firstData.familyAvatar
                firstDataFamilyAvatar = ((firstData) != null) ? firstData.getFamilyAvatar() : null;


                // read firstData.familyName
                firstDataFamilyName = ((firstData) != null) ? firstData.getFamilyName() : null;
        }
        if ((dirtyFlags & 0x18L) != 0) {

            _dataBindingMethodsKt.setViewVisibleState(this.ivFamilyRankFirstAvatar, firstDataIsNotNull);
            // mboundView1 gets true only when there is no first entry, so it takes the place of
            // the first entry's avatar, name and experience views.
            _dataBindingMethodsKt.setViewVisibleState(this.mboundView1, firstDataIsNull);
            _dataBindingMethodsKt.setViewVisibleState(this.mboundView3, firstDataIsNotNull);
                    // Receives the first entry's avatar string, or null when there is no first
                    // entry.
                    this.mboundView3.setImageUrl(firstDataFamilyAvatar);
            _dataBindingMethodsKt.setViewVisibleState(this.mboundView5, firstDataIsNotNull);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, firstDataFamilyExp);
            _dataBindingMethodsKt.setViewVisibleState(this.tvFamilyRankFirstName, firstDataIsNotNull);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFamilyRankFirstName, firstDataFamilyName);
        }
        // Attaches listeners only on a full refresh; because they are fixed objects that read
        // current state at tap time, they need no reattaching when the data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            _dataBindingMethodsKt.setOnclickEvent(this.ivFamilyRankFirstAvatar, mCallback18, 0);
            _dataBindingMethodsKt.setOnclickEvent(this.ivFamilyRankSecondAvatar, mCallback20, 0);
            _dataBindingMethodsKt.setOnclickEvent(this.ivFamilyRankThirdAvatar, mCallback23, 0);
            _dataBindingMethodsKt.setOnclickEvent(this.mboundView13, mCallback24, 0);
            // The first entry's experience text is tappable as well as its avatar (ids 2 and 1);
            // the second entry has three tap targets (ids 3, 4, 5) and the third has two (ids 6,
            // 7).
            _dataBindingMethodsKt.setOnclickEvent(this.mboundView5, mCallback19, 0);
            _dataBindingMethodsKt.setOnclickEvent(this.mboundView7, mCallback21, 0);
            _dataBindingMethodsKt.setOnclickEvent(this.mboundView9, mCallback22, 0);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Unlike the first entry, the second and third entries have no view shown when their
            // entry is null; their views only follow their own not-null flag.
            _dataBindingMethodsKt.setViewVisibleState(this.ivFamilyRankSecondAvatar, secondDataIsNotNull);
            _dataBindingMethodsKt.setViewVisibleState(this.mboundView7, secondDataIsNotNull);
                    this.mboundView7.setImageUrl(secondDataFamilyAvatar);
            _dataBindingMethodsKt.setViewVisibleState(this.mboundView8, secondDataIsNotNull);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, secondDataFamilyName);
            _dataBindingMethodsKt.setViewVisibleState(this.mboundView9, secondDataIsNotNull);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, secondDataFamilyExp);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            _dataBindingMethodsKt.setViewVisibleState(this.ivFamilyRankThirdAvatar, thirdDataIsNotNull);
            _dataBindingMethodsKt.setViewVisibleState(this.mboundView11, thirdDataIsNotNull);
                    this.mboundView11.setImageUrl(thirdDataFamilyAvatar);
            _dataBindingMethodsKt.setViewVisibleState(this.mboundView12, thirdDataIsNotNull);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, thirdDataFamilyName);
            _dataBindingMethodsKt.setViewVisibleState(this.mboundView13, thirdDataIsNotNull);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, thirdDataFamilyExp);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads the view model and its rank's bean at tap time and calls jumpToFamily
        // with that bean's family id; if either is null, the tap does nothing.
        switch(sourceId) {
            // Id 6 comes from the third entry's avatar, ivFamilyRankThirdAvatar.
            case 6: {
                // localize variables for thread safety
                com.quaberex.module.family.bean.FamilyInfoBean thirdData = mThirdData;
                com.quaberex.module.family.viewmodel.FamilyRankViewmodel viewModel = mViewModel;
                if (viewModel != null && thirdData != null) {
                    viewModel.jumpToFamily(thirdData.getFamilyId());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.quaberex.module.family.bean.FamilyInfoBean secondData = mSecondData;
                com.quaberex.module.family.viewmodel.FamilyRankViewmodel viewModel = mViewModel;
                if (viewModel != null && secondData != null) {
                    viewModel.jumpToFamily(secondData.getFamilyId());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.quaberex.module.family.bean.FamilyInfoBean firstData = mFirstData;
                com.quaberex.module.family.viewmodel.FamilyRankViewmodel viewModel = mViewModel;
                if (viewModel != null && firstData != null) {
                    viewModel.jumpToFamily(firstData.getFamilyId());
                }
                break;
            }
            // Id 7 comes from mboundView13, the third entry's experience text, and opens the same
            // family as id 6.
            case 7: {
                // localize variables for thread safety
                com.quaberex.module.family.bean.FamilyInfoBean thirdData = mThirdData;
                com.quaberex.module.family.viewmodel.FamilyRankViewmodel viewModel = mViewModel;
                if (viewModel != null && thirdData != null) {
                    viewModel.jumpToFamily(thirdData.getFamilyId());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.quaberex.module.family.bean.FamilyInfoBean secondData = mSecondData;
                com.quaberex.module.family.viewmodel.FamilyRankViewmodel viewModel = mViewModel;
                if (viewModel != null && secondData != null) {
                    viewModel.jumpToFamily(secondData.getFamilyId());
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.quaberex.module.family.bean.FamilyInfoBean secondData = mSecondData;
                com.quaberex.module.family.viewmodel.FamilyRankViewmodel viewModel = mViewModel;
                if (viewModel != null && secondData != null) {
                    viewModel.jumpToFamily(secondData.getFamilyId());
                }
                break;
            }
            // Id 1 comes from ivFamilyRankFirstAvatar and, like id 2, opens the first entry's
            // family.
            case 1: {
                // localize variables for thread safety
                com.quaberex.module.family.bean.FamilyInfoBean firstData = mFirstData;
                com.quaberex.module.family.viewmodel.FamilyRankViewmodel viewModel = mViewModel;
                if (viewModel != null && firstData != null) {
                    viewModel.jumpToFamily(firstData.getFamilyId());
                }
                break;
            }
        }
    }
}
