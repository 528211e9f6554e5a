/*
 * Binds a relationship screen layout to a RelationshipDetailViewmodel and to two separate
 * observable strings for the main user's nickname and avatar. Setters and observable-field
 * callbacks only set bits in the shared mDirtyFlags word and request a rebind. executeBindings
 * later snapshots and clears that word under the object lock. It then reads and re-observes just
 * the view-model properties whose bits are set, and pushes the values into the progress bar,
 * images, texts, visibility and selection state. Taps on five views come back through
 * _internalCallbackOnClick as view-model actions, and invalidateAll, called last in the
 * constructor, makes the first pass fill every view.
 */
package com.quaberex.module.props.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaberex.module.props.BR;
import com.quaberex.module.props.R;

/**
 * Implements the callback Listener so the five listener objects, each built with this binding and
 * an id from 1 to 5, can hand clicks to _internalCallbackOnClick, which switches on that id.
 */
public class FragmentRelationshipCenterCpBindingImpl extends FragmentRelationshipCenterCpBinding implements com.quaberex.module.props.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views that have an id but no binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // id_tool_1 is found by its id and stored in slot 26, the last of the 27 slots; the
        // constructor passes that slot to the superclass as its second view.
        sViewsWithIds.put(R.id.id_tool_1, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A second level image: executeBindings loads viewModel.levelTagIcon into it.
     */
    @NonNull
    private final com.quaberex.support.sources.weight.LoadImageView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView14;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView15;
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final android.view.View mboundView18;
    @NonNull
    private final android.view.View mboundView19;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.view.View mboundView20;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView25;
    @NonNull
    private final com.quaberex.support.sources.weight.LoadImageView mboundView5;
    @NonNull
    private final com.quaberex.support.sources.weight.LoadImageView mboundView6;
    @NonNull
    private final com.quaberex.support.sources.weight.LoadImageView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * The ids given to these listeners (1 to 5) are the sourceId values _internalCallbackOnClick
     * switches on.
     */
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    public FragmentRelationshipCenterCpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills an array of 27 slots, indices 0 to 26,
        // which the private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentRelationshipCenterCpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 21 is the number of observable local fields, ids 0 to 20, which matches the cases in
        // onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 21
            , (com.quaberex.support.sources.weight.SolidColorProgressBar) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.quaberex.support.sources.weight.LoadImageView) bindings[1]
            , (com.quaberex.support.sources.weight.LoadImageView) bindings[4]
            , (com.quaberex.support.sources.weight.LoadImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            );
        // Tags used only to locate views while mapping are cleared, so these views keep no tag for
        // other code to read.
        this.idProgressBar.setTag(null);
        this.idTool3.setTag(null);
        // Slot 0 is the root ConstraintLayout; every other slot index matches its field name, e.g.
        // slot 25 is the image whose visibility follows currentPage > currentLevel.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.quaberex.support.sources.weight.LoadImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatImageButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatImageButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView25 = (androidx.appcompat.widget.AppCompatImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView5 = (com.quaberex.support.sources.weight.LoadImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.quaberex.support.sources.weight.LoadImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.quaberex.support.sources.weight.LoadImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.relationshipCenterAvatar2nd.setTag(null);
        this.relationshipCenterAvatarMain.setTag(null);
        this.toolIdRelationshipCenterCpReward1.setTag(null);
        this.toolIdRelationshipCenterCpReward2.setTag(null);
        this.toolIdRelationshipCenterCpReward3.setTag(null);
        this.toolIdRelationshipCenterCpReward4.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // listeners
        mCallback2 = new com.quaberex.module.props.generated.callback.OnClickListener(this, 2);
        // Listener ids map to views in executeBindings: 1 is relationshipCenterAvatar2nd, 2 is
        // mboundView7, 3 is mboundView13, 4 is mboundView14 and 5 is mboundView15.
        mCallback5 = new com.quaberex.module.props.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.quaberex.module.props.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.quaberex.module.props.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.quaberex.module.props.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones initial dirty word with bit 22 alone and requests a rebind, so the
        // first executeBindings runs every block, including the click-listener setup done only
        // under 0x400000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags are all made while holding this object's lock, so UI and observer
        // threads don't lose each other's bits.
        synchronized(this) {
                // A plain assignment, not an OR, is enough: bit 22 is part of every mask tested in
                // executeBindings except the derived 0x2000000, which is itself set only inside a
                // block that bit 22 opens.
                mDirtyFlags = 0x400000L;
        }
        // Schedules executeBindings instead of running it now, so several changes made together
        // are applied in a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from a setter, a field callback or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the layout variable id; the cast throws ClassCastException if the value is
        // not the expected observable or view-model type.
        if (BR.mainNickname == variableId) {
            setMainNickname((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quaberex.module.props.viewmodel.RelationshipDetailViewmodel) variable);
        }
        else if (BR.mainAvatar == variableId) {
            setMainAvatar((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            // An id that is not a variable of this layout leaves everything unchanged and returns
            // false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainNickname(@Nullable androidx.databinding.ObservableField<java.lang.String> MainNickname) {
        // Moves the observer on local field 1 to the new object, so later set() calls on it arrive
        // as onFieldChange case 1; a null argument removes the old observer.
        updateRegistration(1, MainNickname);
        this.mMainNickname = MainNickname;
        synchronized(this) {
            // Bit 1 is tested with mask 0x400002, which decides whether mboundView8's text is
            // rewritten.
            mDirtyFlags |= 0x2L;
        }
        // Lets anyone observing this binding learn that the variable changed; the rebind request
        // then schedules the pass that reads it.
        notifyPropertyChanged(BR.mainNickname);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quaberex.module.props.viewmodel.RelationshipDetailViewmodel ViewModel) {
        // The view model object itself is not observed. Its observable properties are observed
        // instead, and they are re-registered in executeBindings because bit 21 is in the mask of
        // every view-model block.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 21 forces every view-model property to be re-read, since each one may come from
            // a different object now.
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setMainAvatar(@Nullable androidx.databinding.ObservableField<java.lang.String> MainAvatar) {
        // Local field 20 corresponds to bit 0x100000, which is tested with mask 0x500000 to reload
        // relationshipCenterAvatarMain.
        updateRegistration(20, MainAvatar);
        this.mMainAvatar = MainAvatar;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.mainAvatar);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id equals the bit position of its dirty flag; for example, id 13
        // (reward2) marks 1 << 13 = 0x2000.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRewardBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeMainNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNickname2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelReward3((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelReward1((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelExpProgress((androidx.databinding.ObservableFloat) object, fieldId);
            case 6 :
                return onChangeViewModelAvatarFrame1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelProgressBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelAvatar2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelLevelTagIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelAgreeUpgrade((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelDays((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelExpRatio((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelReward2((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelCardBackground((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelReward4((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelCurrentPage((androidx.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onChangeViewModelCurrentLevel((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeViewModelProgressColor((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onChangeViewModelRelationshipTagUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeMainAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 20 are not registered by this binding, so they report no change.
        return false;
    }
    /**
     * Marks bit 0 only when fieldId is BR._all, the id the library's observable types use when
     * their value is set; a true return tells the base class a rebind is needed, and any other
     * field id is ignored.
     */
    private boolean onChangeViewModelRewardBackground(androidx.databinding.ObservableInt ViewModelRewardBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the view-model handlers, but for the standalone nickname field set through
     * setMainNickname.
     */
    private boolean onChangeMainNickname(androidx.databinding.ObservableField<java.lang.String> MainNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname2(androidx.databinding.ObservableField<java.lang.String> ViewModelNickname2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReward3(androidx.databinding.ObservableInt ViewModelReward3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReward1(androidx.databinding.ObservableInt ViewModelReward1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Covers the float progress value; bit 0x20 leads to idProgressBar.setProgress.
     */
    private boolean onChangeViewModelExpProgress(androidx.databinding.ObservableFloat ViewModelExpProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarFrame1(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarFrame1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBackgroundColor(androidx.databinding.ObservableInt ViewModelProgressBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 drives three things in executeBindings: the second avatar's URL, mboundView7's
     * visibility and, through the empty check, the text of mboundView9.
     */
    private boolean onChangeViewModelAvatar2(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevelTagIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelLevelTagIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 controls only whether the upgrade button mboundView15 is shown.
     */
    private boolean onChangeViewModelAgreeUpgrade(androidx.databinding.ObservableBoolean ViewModelAgreeUpgrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDays(androidx.databinding.ObservableField<java.lang.String> ViewModelDays, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpRatio(androidx.databinding.ObservableField<java.lang.String> ViewModelExpRatio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReward2(androidx.databinding.ObservableInt ViewModelReward2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardBackground(androidx.databinding.ObservableField<java.lang.String> ViewModelCardBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReward4(androidx.databinding.ObservableInt ViewModelReward4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 feeds the previous and next buttons, the five page indicators and the comparison with
     * currentLevel.
     */
    private boolean onChangeViewModelCurrentPage(androidx.databinding.ObservableInt ViewModelCurrentPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 only affects the currentPage > currentLevel comparison; it does not recompute the
     * page-only comparisons.
     */
    private boolean onChangeViewModelCurrentLevel(androidx.databinding.ObservableInt ViewModelCurrentLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressColor(androidx.databinding.ObservableInt ViewModelProgressColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRelationshipTagUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelRelationshipTagUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 is outside the view-model mask 0x6ffffd, so a main-avatar change reloads only
     * relationshipCenterAvatarMain.
     */
    private boolean onChangeMainAvatar(androidx.databinding.ObservableField<java.lang.String> MainAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs every view update that the snapshot of dirty bits calls for, reading each source at
     * most once per pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a change that arrives mid-pass
        // sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables into locals so the whole pass uses one consistent set of references
        // even if a setter runs at the same time.
        androidx.databinding.ObservableField<java.lang.String> mainNickname = mMainNickname;
        com.quaberex.module.props.viewmodel.RelationshipDetailViewmodel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> mainAvatar = mMainAvatar;
        // These defaults (null strings, 0 ints, 0f, false) are what reach the views when viewModel
        // or a property is null or its block is skipped.
        java.lang.String mainNicknameGet = null;
        java.lang.String mainAvatarGet = null;
        int viewModelRewardBackgroundGet = 0;
        int viewModelReward1Get = 0;
        int viewModelReward2Get = 0;
        int viewModelReward3Get = 0;
        int viewModelReward4Get = 0;
        float viewModelExpProgressGet = 0f;
        java.lang.String viewModelAvatarFrame1Get = null;
        int viewModelProgressBackgroundColorGet = 0;
        java.lang.String viewModelAvatar2Get = null;
        boolean viewModelAvatar2Empty = false;
        boolean viewModelAvatar2NotEmpty = false;
        java.lang.String viewModelAvatar2EmptyViewModelAvatar2GetString = null;
        java.lang.String viewModelLevelTagIconGet = null;
        boolean viewModelAgreeUpgradeGet = false;
        java.lang.String mboundView2DaysFormat = null;
        boolean viewModelDaysNotEmpty = false;
        java.lang.String viewModelExpRatioGet = null;
        java.lang.String viewModelCardBackgroundGet = null;
        boolean viewModelCurrentPageEq1 = false;
        boolean viewModelCurrentPageEq2 = false;
        boolean viewModelCurrentPageEq3 = false;
        boolean viewModelCurrentPageEq4 = false;
        boolean viewModelCurrentPageEq5 = false;
        boolean viewModelCurrentPageGt1 = false;
        boolean viewModelCurrentPageLt5 = false;
        boolean viewModelCurrentPageGtViewModelCurrentLevel = false;
        int viewModelProgressColorGet = 0;
        java.lang.String viewModelRelationshipTagUrlGet = null;
        java.lang.String viewModelNickname2Get = null;

        // 0x400002 is full invalidation or the mainNickname bit.
        if ((dirtyFlags & 0x400002L) != 0) {
                if (mainNickname != null) {
                    // read mainNickname.get()
                    mainNicknameGet = mainNickname.get();
                }
        }
        // 0x6ffffd covers bits 0, 2–19, 21 and 22, which means every view-model property plus the
        // viewModel variable and full invalidation; only mainNickname (bit 1) and mainAvatar (bit
        // 20) fall outside it.
        if ((dirtyFlags & 0x6ffffdL) != 0) {

            // Every view-model block tests its own bit ORed with 0x600000 (bits 21 and 22), so
            // replacing viewModel or invalidating re-reads it.
            if ((dirtyFlags & 0x600001L) != 0) {
                androidx.databinding.ObservableInt viewModelRewardBackground = null;
                if (viewModel != null) {
                    // read viewModel.rewardBackground
                    viewModelRewardBackground = viewModel.getRewardBackground();
                }
                // Registration runs even when viewModel is null; with null it removes the observer
                // left on the previous view model's property.
                updateRegistration(0, viewModelRewardBackground);

                if (viewModelRewardBackground != null) {
                    // read viewModel.rewardBackground.get()
                    viewModelRewardBackgroundGet = viewModelRewardBackground.get();
                }
            }
            if ((dirtyFlags & 0x600008L) != 0) {
                androidx.databinding.ObservableInt reward3 = null;
                if (viewModel != null) {
                    // read viewModel.reward3
                    reward3 = viewModel.getReward3();
                }
                updateRegistration(3, reward3);

                if (reward3 != null) {
                    // read viewModel.reward3.get()
                    viewModelReward3Get = reward3.get();
                }
            }
            if ((dirtyFlags & 0x600010L) != 0) {
                androidx.databinding.ObservableInt reward1 = null;
                if (viewModel != null) {
                    // read viewModel.reward1
                    reward1 = viewModel.getReward1();
                }
                updateRegistration(4, reward1);

                if (reward1 != null) {
                    // read viewModel.reward1.get()
                    viewModelReward1Get = reward1.get();
                }
            }
            // With no view model or no expProgress, the progress bar gets 0f.
            if ((dirtyFlags & 0x600020L) != 0) {
                androidx.databinding.ObservableFloat expProgress = null;
                if (viewModel != null) {
                    // read viewModel.expProgress
                    expProgress = viewModel.getExpProgress();
                }
                updateRegistration(5, expProgress);

                if (expProgress != null) {
                    // read viewModel.expProgress.get()
                    viewModelExpProgressGet = expProgress.get();
                }
            }
            if ((dirtyFlags & 0x600040L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> avatarFrame1 = null;
                if (viewModel != null) {
                    // read viewModel.avatarFrame1
                    avatarFrame1 = viewModel.getAvatarFrame1();
                }
                updateRegistration(6, avatarFrame1);

                if (avatarFrame1 != null) {
                    // read viewModel.avatarFrame1.get()
                    viewModelAvatarFrame1Get = avatarFrame1.get();
                }
            }
            if ((dirtyFlags & 0x600080L) != 0) {
                androidx.databinding.ObservableInt progressBackgroundColor = null;
                if (viewModel != null) {
                    // read viewModel.progressBackgroundColor
                    progressBackgroundColor = viewModel.getProgressBackgroundColor();
                }
                updateRegistration(7, progressBackgroundColor);

                if (progressBackgroundColor != null) {
                    // read viewModel.progressBackgroundColor.get()
                    viewModelProgressBackgroundColorGet = progressBackgroundColor.get();
                }
            }
            // Bit 2 (nickname2) is in this mask because the nickname text is chosen from whether
            // avatar2 is empty, so a nickname change has to redo the empty check first.
            if ((dirtyFlags & 0x600104L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> avatar2 = null;
                if (viewModel != null) {
                    // read viewModel.avatar2
                    avatar2 = viewModel.getAvatar2();
                }
                updateRegistration(8, avatar2);

                if (avatar2 != null) {
                    // read viewModel.avatar2.get()
                    viewModelAvatar2Get = avatar2.get();
                }

                // A null avatar2 value leaves viewModelAvatar2Empty false, so null is treated as
                // not empty: the second avatar gets a null URL, mboundView7 stays visible and
                // nickname2 is read.
                if (viewModelAvatar2Get != null) {
                    // read viewModel.avatar2.get().isEmpty()
                    viewModelAvatar2Empty = viewModelAvatar2Get.isEmpty();
                }
                // Bits 23 and 24 record the chosen branch in the local dirtyFlags only; they are
                // never written back to mDirtyFlags.
                if ((dirtyFlags & 0x600100L) != 0) {
                    if (viewModelAvatar2Empty) {
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // Bit 25 triggers the nickname2 read further down; bit 26 records that the
                // invite_friends text is used instead.
                if ((dirtyFlags & 0x600104L) != 0) {
                    if (viewModelAvatar2Empty) {
                        dirtyFlags |= 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // Computed only under the same mask that later applies mboundView7's visibility,
                // so the default false is never shown on its own.
                if ((dirtyFlags & 0x600100L) != 0) {
                    // read !viewModel.avatar2.get().isEmpty()
                    viewModelAvatar2NotEmpty = !viewModelAvatar2Empty;
                }
            }
            if ((dirtyFlags & 0x600200L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> levelTagIcon = null;
                if (viewModel != null) {
                    // read viewModel.levelTagIcon
                    levelTagIcon = viewModel.getLevelTagIcon();
                }
                updateRegistration(9, levelTagIcon);

                if (levelTagIcon != null) {
                    // read viewModel.levelTagIcon.get()
                    viewModelLevelTagIconGet = levelTagIcon.get();
                }
            }
            if ((dirtyFlags & 0x600400L) != 0) {
                androidx.databinding.ObservableBoolean agreeUpgrade = null;
                if (viewModel != null) {
                    // read viewModel.agreeUpgrade
                    agreeUpgrade = viewModel.getAgreeUpgrade();
                }
                updateRegistration(10, agreeUpgrade);

                if (agreeUpgrade != null) {
                    // read viewModel.agreeUpgrade.get()
                    viewModelAgreeUpgradeGet = agreeUpgrade.get();
                }
            }
            // The days text and its visibility both come from one read of viewModel.days.
            if ((dirtyFlags & 0x600800L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> days = null;
                // The raw string, even when null, is what gets passed to the days_format resource
                // as its argument.
                java.lang.String viewModelDaysGet = null;
                if (viewModel != null) {
                    // read viewModel.days
                    days = viewModel.getDays();
                }
                updateRegistration(11, days);

                if (days != null) {
                    // read viewModel.days.get()
                    viewModelDaysGet = days.get();
                }

                // read viewModel.days.get().isEmpty()
                boolean viewModelDaysEmpty = (viewModelDaysGet != null) ? viewModelDaysGet.isEmpty() : false;
                // read @{@string/days_format(viewModel.days.get())}
                mboundView2DaysFormat = this.mboundView2.getResources().getString(R.string.days_format, viewModelDaysGet);
                // A null days value counts as not empty, so mboundView2 stays visible; for
                // example, "" hides it, while "12" shows days_format with "12".
                viewModelDaysNotEmpty = !viewModelDaysEmpty;
            }
            if ((dirtyFlags & 0x601000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> expRatio = null;
                if (viewModel != null) {
                    // read viewModel.expRatio
                    expRatio = viewModel.getExpRatio();
                }
                updateRegistration(12, expRatio);

                if (expRatio != null) {
                    // read viewModel.expRatio.get()
                    viewModelExpRatioGet = expRatio.get();
                }
            }
            if ((dirtyFlags & 0x602000L) != 0) {
                androidx.databinding.ObservableInt reward2 = null;
                if (viewModel != null) {
                    // read viewModel.reward2
                    reward2 = viewModel.getReward2();
                }
                updateRegistration(13, reward2);

                if (reward2 != null) {
                    // read viewModel.reward2.get()
                    viewModelReward2Get = reward2.get();
                }
            }
            if ((dirtyFlags & 0x604000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> cardBackground = null;
                if (viewModel != null) {
                    // read viewModel.cardBackground
                    cardBackground = viewModel.getCardBackground();
                }
                updateRegistration(14, cardBackground);

                if (cardBackground != null) {
                    // read viewModel.cardBackground.get()
                    viewModelCardBackgroundGet = cardBackground.get();
                }
            }
            if ((dirtyFlags & 0x608000L) != 0) {
                androidx.databinding.ObservableInt reward4 = null;
                if (viewModel != null) {
                    // read viewModel.reward4
                    reward4 = viewModel.getReward4();
                }
                updateRegistration(15, reward4);

                if (reward4 != null) {
                    // read viewModel.reward4.get()
                    viewModelReward4Get = reward4.get();
                }
            }
            // 0x630000 covers bits 16 and 17 plus 21 and 22. Both properties are read and
            // registered together because the level comparison needs both of them.
            if ((dirtyFlags & 0x630000L) != 0) {
                androidx.databinding.ObservableInt currentPage = null;
                androidx.databinding.ObservableInt currentLevel = null;
                if (viewModel != null) {
                    // read viewModel.currentPage
                    currentPage = viewModel.getCurrentPage();
                    // read viewModel.currentLevel
                    currentLevel = viewModel.getCurrentLevel();
                }
                updateRegistration(16, currentPage);
                updateRegistration(17, currentLevel);

                // A missing currentPage or currentLevel compares as 0.
                int viewModelCurrentPageGet = 0;
                if (currentPage != null) {
                    // read viewModel.currentPage.get()
                    viewModelCurrentPageGet = currentPage.get();
                }
                int viewModelCurrentLevelGet = 0;
                if (currentLevel != null) {
                    // read viewModel.currentLevel.get()
                    viewModelCurrentLevelGet = currentLevel.get();
                }

                // Only a page change (or full or view-model invalidation) recomputes these flags.
                // A level-only change skips them, which is harmless because the views that use
                // them are updated under the same 0x610000 mask.
                if ((dirtyFlags & 0x610000L) != 0) {
                    // read viewModel.currentPage.get() == 4
                    viewModelCurrentPageEq4 = (viewModelCurrentPageGet)==(4);
                    // read viewModel.currentPage.get() > 1
                    viewModelCurrentPageGt1 = (viewModelCurrentPageGet)>(1);
                    // read viewModel.currentPage.get() == 1
                    viewModelCurrentPageEq1 = (viewModelCurrentPageGet)==(1);
                    // read viewModel.currentPage.get() == 5
                    viewModelCurrentPageEq5 = (viewModelCurrentPageGet)==(5);
                    // read viewModel.currentPage.get() == 2
                    viewModelCurrentPageEq2 = (viewModelCurrentPageGet)==(2);
                    // read viewModel.currentPage.get() < 5
                    viewModelCurrentPageLt5 = (viewModelCurrentPageGet)<(5);
                    // read viewModel.currentPage.get() == 3
                    viewModelCurrentPageEq3 = (viewModelCurrentPageGet)==(3);
                }

                // read viewModel.currentPage.get() > viewModel.currentLevel.get()
                viewModelCurrentPageGtViewModelCurrentLevel = (viewModelCurrentPageGet) > (viewModelCurrentLevelGet);
            }
            if ((dirtyFlags & 0x640000L) != 0) {
                androidx.databinding.ObservableInt progressColor = null;
                if (viewModel != null) {
                    // read viewModel.progressColor
                    progressColor = viewModel.getProgressColor();
                }
                updateRegistration(18, progressColor);

                if (progressColor != null) {
                    // read viewModel.progressColor.get()
                    viewModelProgressColorGet = progressColor.get();
                }
            }
            if ((dirtyFlags & 0x680000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> relationshipTagUrl = null;
                if (viewModel != null) {
                    // read viewModel.relationshipTagUrl
                    relationshipTagUrl = viewModel.getRelationshipTagUrl();
                }
                updateRegistration(19, relationshipTagUrl);

                if (relationshipTagUrl != null) {
                    // read viewModel.relationshipTagUrl.get()
                    viewModelRelationshipTagUrlGet = relationshipTagUrl.get();
                }
            }
        }
        // 0x500000 is full invalidation or the mainAvatar bit.
        if ((dirtyFlags & 0x500000L) != 0) {
                if (mainAvatar != null) {
                    // read mainAvatar.get()
                    mainAvatarGet = mainAvatar.get();
                }
        }
        // Bit 25 is set only when the avatar2 block ran and avatar2 was not empty, so nickname2 is
        // read and (re)registered only in that case.
        if ((dirtyFlags & 0x2000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> nickname2 = null;
                if (viewModel != null) {
                    // read viewModel.nickname2
                    nickname2 = viewModel.getNickname2();
                }
                updateRegistration(2, nickname2);

                if (nickname2 != null) {
                    // read viewModel.nickname2.get()
                    viewModelNickname2Get = nickname2.get();
                }
        }
        // An empty avatar2 sends the literal "EMPTY" to setImageUrl in place of the empty string;
        // null passes through unchanged.
        if ((dirtyFlags & 0x600100L) != 0) {
                // read viewModel.avatar2.get().isEmpty() ? "EMPTY" : viewModel.avatar2.get()
                viewModelAvatar2EmptyViewModelAvatar2GetString = ((viewModelAvatar2Empty) ? ("EMPTY") : (viewModelAvatar2Get));
        }
        // When avatar2 is empty, the invite_friends resource string replaces the nickname; for
        // example, avatar2 "" makes mboundView9 show that string and hides mboundView7.
        if ((dirtyFlags & 0x600104L) != 0) {
                if (viewModelAvatar2Empty) {
                    // read @string/invite_friends
                    viewModelNickname2Get = this.mboundView9.getResources().getString(R.string.invite_friends);
                }
        }
        else {
                // The value is used only under the same 0x600104 mask, so resetting it here never
                // reaches a view.
                viewModelNickname2Get = null;
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            // Progress bar background, progress and bar colour each update only when their own
            // property or the view model changes.
            this.idProgressBar.setBackgroundColor(viewModelProgressBackgroundColorGet);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            this.idProgressBar.setProgress(viewModelExpProgressGet);
        }
        if ((dirtyFlags & 0x640000L) != 0) {
            this.idProgressBar.setProgressBarColor(viewModelProgressColorGet);
        }
        if ((dirtyFlags & 0x604000L) != 0) {
            // idTool3 shows the view model's cardBackground URL.
            this.idTool3.setImageUrl(viewModelCardBackgroundGet);
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            this.mboundView10.setImageUrl(viewModelLevelTagIconGet);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            // TextViewBindingAdapter.setText is the library adapter; it leaves the view alone when
            // the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelExpRatioGet);
        }
        // Done only on full invalidation, because the listeners are final fields that never
        // change. The numeric arguments passed to setOnclickEvent are 500 for the two page buttons
        // and 1000 for the others.
        if ((dirtyFlags & 0x400000L) != 0) {
            this.mboundView11.setSelected(true);
            // Previous-page button wired to callback 3 (gotoLastPage), next-page button to
            // callback 4 (gotoNextPage).
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView13, mCallback3, 500);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView14, mCallback4, 500);
            // mboundView15 leads to upgrade, and mboundView7 and the second avatar both lead to
            // clickFriendUser.
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView15, mCallback5, 1000);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView7, mCallback2, 1000);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.relationshipCenterAvatar2nd, mCallback1, 1000);
        }
        // For example, page 1 hides mboundView13, shows mboundView14 and selects only
        // mboundView16, while page 5 shows mboundView13, hides mboundView14 and selects
        // mboundView20. Pages outside 1–5 select no indicator.
        if ((dirtyFlags & 0x610000L) != 0) {
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewVisibleState(this.mboundView13, viewModelCurrentPageGt1);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewVisibleState(this.mboundView14, viewModelCurrentPageLt5);
            this.mboundView16.setSelected(viewModelCurrentPageEq1);
            this.mboundView17.setSelected(viewModelCurrentPageEq2);
            this.mboundView18.setSelected(viewModelCurrentPageEq3);
            this.mboundView19.setSelected(viewModelCurrentPageEq4);
            this.mboundView20.setSelected(viewModelCurrentPageEq5);
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            // The upgrade button's visibility comes from agreeUpgrade, false when it is missing.
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewVisibleState(this.mboundView15, viewModelAgreeUpgradeGet);
        }
        if ((dirtyFlags & 0x600800L) != 0) {
            // The visibility flag and the formatted text come from the same days read.
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewVisibleState(this.mboundView2, viewModelDaysNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2DaysFormat);
        }
        if ((dirtyFlags & 0x630000L) != 0) {
            // Visible when the page is above the level; for example, page 3 with level 2 gives
            // true, and page 2 with level 2 gives false.
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewVisibleState(this.mboundView25, viewModelCurrentPageGtViewModelCurrentLevel);
        }
        if ((dirtyFlags & 0x680000L) != 0) {
            this.mboundView5.setImageUrl(viewModelRelationshipTagUrlGet);
        }
        // Both images load the same avatarFrame1 URL.
        if ((dirtyFlags & 0x600040L) != 0) {
            this.mboundView6.setImageUrl(viewModelAvatarFrame1Get);
            this.mboundView7.setImageUrl(viewModelAvatarFrame1Get);
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            // mboundView7 is shown only when avatar2 is known to be non-empty, and the second
            // avatar gets either its URL or the "EMPTY" placeholder.
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewVisibleState(this.mboundView7, viewModelAvatar2NotEmpty);
            this.relationshipCenterAvatar2nd.setImageUrl(viewModelAvatar2EmptyViewModelAvatar2GetString);
        }
        if ((dirtyFlags & 0x400002L) != 0) {
            // The main nickname and main avatar come from the standalone fields, not from the view
            // model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mainNicknameGet);
        }
        if ((dirtyFlags & 0x600104L) != 0) {
            // The text is either the nickname2 value or invite_friends, as chosen above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelNickname2Get);
        }
        if ((dirtyFlags & 0x500000L) != 0) {
            this.relationshipCenterAvatarMain.setImageUrl(mainAvatarGet);
        }
        // One shared background for all four reward images; when it is absent the value is 0, and
        // setBackgroundResource(0) removes the background.
        if ((dirtyFlags & 0x600001L) != 0) {
            this.toolIdRelationshipCenterCpReward1.setBackgroundResource(viewModelRewardBackgroundGet);
            this.toolIdRelationshipCenterCpReward2.setBackgroundResource(viewModelRewardBackgroundGet);
            this.toolIdRelationshipCenterCpReward3.setBackgroundResource(viewModelRewardBackgroundGet);
            this.toolIdRelationshipCenterCpReward4.setBackgroundResource(viewModelRewardBackgroundGet);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            // Each reward image takes its own resource id from reward1 to reward4 and updates only
            // when that property changes.
            this.toolIdRelationshipCenterCpReward1.setImageResource(viewModelReward1Get);
        }
        if ((dirtyFlags & 0x602000L) != 0) {
            this.toolIdRelationshipCenterCpReward2.setImageResource(viewModelReward2Get);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            this.toolIdRelationshipCenterCpReward3.setImageResource(viewModelReward3Get);
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            this.toolIdRelationshipCenterCpReward4.setImageResource(viewModelReward4Get);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mViewModel once into a local and does nothing if it is null; an unknown
        // sourceId is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaberex.module.props.viewmodel.RelationshipDetailViewmodel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 1 comes from the second avatar image.
                    viewModel.clickFriendUser();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaberex.module.props.viewmodel.RelationshipDetailViewmodel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 2 comes from mboundView7; it runs the same action as id 1, so both views
                    // open the friend user.
                    viewModel.clickFriendUser();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaberex.module.props.viewmodel.RelationshipDetailViewmodel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 3 comes from the previous-page button mboundView13, which is visible only
                    // when currentPage > 1.
                    viewModel.gotoLastPage();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaberex.module.props.viewmodel.RelationshipDetailViewmodel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 4 comes from the next-page button mboundView14, which is visible only
                    // when currentPage < 5.
                    viewModel.gotoNextPage();
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaberex.module.props.viewmodel.RelationshipDetailViewmodel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 5 comes from mboundView15, which is visible only while agreeUpgrade is
                    // true.
                    viewModel.upgrade();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rewardBackground
        flag 1 (0x2L): mainNickname
        flag 2 (0x4L): viewModel.nickname2
        flag 3 (0x8L): viewModel.reward3
        flag 4 (0x10L): viewModel.reward1
        flag 5 (0x20L): viewModel.expProgress
        flag 6 (0x40L): viewModel.avatarFrame1
        flag 7 (0x80L): viewModel.progressBackgroundColor
        flag 8 (0x100L): viewModel.avatar2
        flag 9 (0x200L): viewModel.levelTagIcon
        flag 10 (0x400L): viewModel.agreeUpgrade
        flag 11 (0x800L): viewModel.days
        flag 12 (0x1000L): viewModel.expRatio
        flag 13 (0x2000L): viewModel.reward2
        flag 14 (0x4000L): viewModel.cardBackground
        flag 15 (0x8000L): viewModel.reward4
        flag 16 (0x10000L): viewModel.currentPage
        flag 17 (0x20000L): viewModel.currentLevel
        flag 18 (0x40000L): viewModel.progressColor
        flag 19 (0x80000L): viewModel.relationshipTagUrl
        flag 20 (0x100000L): mainAvatar
        flag 21 (0x200000L): viewModel
        flag 22 (0x400000L): null
        flag 23 (0x800000L): viewModel.avatar2.get().isEmpty() == false (avatar image)
        flag 24 (0x1000000L): viewModel.avatar2.get().isEmpty() == true (avatar image)
        flag 25 (0x2000000L): viewModel.avatar2.get().isEmpty() == false (nickname2 text)
        flag 26 (0x4000000L): viewModel.avatar2.get().isEmpty() == true (invite_friends text)
    flag mapping end*/
}
