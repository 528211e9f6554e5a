/*
 * Binds a relationship-center screen layout to a RelationshipDetailViewmodel and to two standalone
 * observable strings for the main nickname and main avatar. Each observable is registered under a
 * local slot from 0 to 21, and a change sets the matching bit in a shared dirty mask.
 * executeBindings takes that mask and clears it, re-reads only the values whose bits are set, and
 * pushes them into the views; bit 22 (a new view model) and bit 23 (a full refresh) pull in many
 * of those reads at once. Clicks from five views reach _internalCallbackOnClick through numbered
 * listener stubs and are forwarded to the view model when one is set. The constructor ends with
 * invalidateAll, because click handlers are attached only on a pass that carries the full-refresh
 * bit.
 */
package com.quaberex.module.props.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quaberex.module.props.BR;
import com.quaberex.module.props.R;
import com.quaberex.module.props.generated.callback.OnClickListener;
import com.quaberex.support.sources.utils.exts._dataBindingMethodsKt;

/**
 * Implementing OnClickListener.Listener lets the five listener stubs built in the constructor call
 * back into _internalCallbackOnClick with their own source id, so click handling reads the current
 * mViewModel at click time rather than the one present when the listener was attached.
 */
public class FragmentRelationshipCenterBindingImpl extends FragmentRelationshipCenterBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no include
     * information to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression; the value is the slot in the
        // bindings array where mapBindings stores each one.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 26 is passed to the base constructor as its second view and slot 27 as its fourth
        // (the RecyclerView), so these numbers must match the casts in the private constructor.
        sViewsWithIds.put(R.id.id_tool_1, 26);
        sViewsWithIds.put(R.id.recycler_view, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the avatarFrame1 URL on every pass where bit 6 or a refresh bit is set; unlike
     * mboundView13 it has no visibility binding.
     */
    @NonNull
    private final com.quaberex.support.sources.weight.LoadImageView mboundView12;
    /**
     * Shares the avatarFrame1 URL with mboundView12, is shown only while avatar2 is non-empty, and
     * routes clicks through listener id 4 to clickFriendUser.
     */
    @NonNull
    private final com.quaberex.support.sources.weight.LoadImageView mboundView13;
    /**
     * Text comes from the standalone mainNickname observable, not from the view model, so swapping
     * the view model leaves it untouched.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    /**
     * Shows the invite_friends string when avatar2 is an empty string and the nickname2 value
     * otherwise.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView15;
    @NonNull
    private final com.quaberex.support.sources.weight.LoadImageView mboundView16;
    /**
     * Takes its text from expRatio and its text colour from progressColor, the same colour the
     * progress bar uses, and is set selected once per full refresh.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView17;
    /**
     * Visible while agreeUpgrade is true; clicks go through listener id 5 to upgrade.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView19;
    /**
     * Visible when currentPage is greater than 1; clicks go through listener id 1 to gotoLastPage.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView2;
    @NonNull
    private final com.quaberex.support.sources.weight.LoadImageView mboundView20;
    /**
     * Visible only when currentPage is greater than currentLevel and agreeUpgrade is false, as
     * computed in executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView25;
    /**
     * Visible when currentPage is below 5; clicks go through listener id 2 to gotoNextPage.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView3;
    /**
     * mboundView4 to mboundView8 form a row whose selected state marks pages 1 to 5; for example
     * page 3 selects only mboundView6, and a page outside 1..5 selects none.
     */
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    /**
     * Shows the days_format string filled with the days value, and its visibility follows whether
     * that value is non-empty.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Field names and source ids differ: mCallback6 carries id 1, mCallback7 id 2, mCallback8 id
     * 3, mCallback9 id 4 and mCallback10 id 5, and the switch in _internalCallbackOnClick keys on
     * the id, not the field name.
     */
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the inflated tree into a 28-slot array: slots 0 to 25 come from views the
     * layout tagged for binding, and slots 26 and 27 come from sViewsWithIds.
     */
    public FragmentRelationshipCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Expects the array filled by mapBindings; every cast below assumes the slot holds that view
     * type, so a layout change that moves a view to another slot breaks these casts with a
     * ClassCastException.
     */
    private FragmentRelationshipCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 22 is the number of observable slots the base class tracks, matching the local field ids
        // 0 to 21 handled in onFieldChange; the views passed here are the ones exposed as named
        // fields.
        super(bindingComponent, root, 22
            , (com.quaberex.support.sources.weight.SolidColorProgressBar) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.quaberex.support.sources.weight.LoadImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.quaberex.support.sources.weight.LoadImageView) bindings[11]
            , (com.quaberex.support.sources.weight.LoadImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            );
        // Tags were used by mapBindings to find the views, so each bound view has its tag cleared
        // once it has been located.
        this.idProgressBar.setTag(null);
        this.idTool3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (com.quaberex.support.sources.weight.LoadImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.quaberex.support.sources.weight.LoadImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.quaberex.support.sources.weight.LoadImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.quaberex.support.sources.weight.LoadImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView25 = (androidx.appcompat.widget.AppCompatImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.relationshipCenterAvatar2nd.setTag(null);
        this.relationshipCenterAvatarMain.setTag(null);
        this.toolIdRelationshipCenterAvatar1.setTag(null);
        this.toolIdRelationshipCenterAvatar2.setTag(null);
        this.toolIdRelationshipCenterAvatar3.setTag(null);
        this.toolIdRelationshipCenterAvatar4.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        mCallback9 = new OnClickListener(this, 4);
        mCallback8 = new OnClickListener(this, 3);
        mCallback10 = new OnClickListener(this, 5);
        mCallback7 = new OnClickListener(this, 2);
        // Schedules the first full bind; that pass reads every value and is the one that attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value; bit 23 alone is
                // enough because every mask that executeBindings tests against its copy includes
                // 0x800000, apart from the derived bits 24 to 29 that the pass sets itself.
                mDirtyFlags = 0x800000L;
        }
        // Asks the base class to schedule a bind pass instead of running executeBindings inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a pending change to a single observable is reported the same
            // as a full refresh.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only mainNickname, viewModel and mainAvatar are accepted; any other id returns false so
        // the caller knows this binding does not own that variable, and a value of the wrong type
        // fails at the unchecked cast.
        boolean variableSet = true;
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
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainNickname(@Nullable androidx.databinding.ObservableField<java.lang.String> MainNickname) {
        // Registers the new observable in slot 1, so later set() calls on it reach
        // onChangeMainNickname; the field is assigned after registration but before the rebind is
        // requested.
        updateRegistration(1, MainNickname);
        this.mMainNickname = MainNickname;
        synchronized(this) {
            // Bit 1 on its own matches only the 0x800002 masks, so the next pass rereads the
            // nickname and updates mboundView14 text and nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mainNickname);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quaberex.module.props.viewmodel.RelationshipDetailViewmodel ViewModel) {
        // Unlike the two string setters, no registration happens here; the view model's
        // observables are registered in slots while executeBindings reads them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 22 is part of every 0xc0.... and 0xd00000 mask, so a new view model makes the
            // next pass reread and re-register each of its observables and refresh every view that
            // depends on them.
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setMainAvatar(@Nullable androidx.databinding.ObservableField<java.lang.String> MainAvatar) {
        // Slot 21 belongs to the main avatar; on its own, bit 21 matches only the 0xa00000 masks,
        // so just relationshipCenterAvatarMain is refreshed.
        updateRegistration(21, MainAvatar);
        this.mMainAvatar = MainAvatar;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.mainAvatar);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must agree with the updateRegistration calls in executeBindings and
        // the setters, since each case casts the object to the type registered in that slot; an
        // unknown slot returns false and triggers no rebind.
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
                return onChangeViewModelPlaceholderAvatar((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelReward2((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelCardBackground((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelReward4((androidx.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onChangeViewModelCurrentPage((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeViewModelCurrentLevel((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onChangeViewModelProgressColor((androidx.databinding.ObservableInt) object, fieldId);
            case 20 :
                return onChangeViewModelRelationshipTagUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeMainAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRewardBackground(androidx.databinding.ObservableInt ViewModelRewardBackground, int fieldId) {
        // ObservableField and the observable primitives report set() through notifyChange, which
        // arrives as BR._all; only that id sets the bit and returns true so the base class
        // schedules a rebind, while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the other handlers, for slot 1; bit 2 is used by the nickname2 handler below,
     * so slot and bit numbers coincide only because each slot n maps to bit 1 << n.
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
    /**
     * Bit 2 sits inside the avatar2 mask 0xc00104, so a nickname change reruns the avatar2
     * emptiness check, which decides whether nickname2 is shown at all.
     */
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
     * Bit 10 is part of two masks: 0xc00400 for mboundView19 visibility and 0xc60400 for the
     * upgrade tag, so one change updates both views.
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
    private boolean onChangeViewModelPlaceholderAvatar(androidx.databinding.ObservableInt ViewModelPlaceholderAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReward2(androidx.databinding.ObservableInt ViewModelReward2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardBackground(androidx.databinding.ObservableField<java.lang.String> ViewModelCardBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReward4(androidx.databinding.ObservableInt ViewModelReward4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 feeds both the page masks 0xc20000 (buttons and page row) and the tag mask 0xc60400,
     * whereas a currentLevel change (bit 18) reaches only the tag.
     */
    private boolean onChangeViewModelCurrentPage(androidx.databinding.ObservableInt ViewModelCurrentPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 appears only in the 0xc60400 mask, so a level change recomputes the upgrade tag
     * without touching the page row or navigation buttons.
     */
    private boolean onChangeViewModelCurrentLevel(androidx.databinding.ObservableInt ViewModelCurrentLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressColor(androidx.databinding.ObservableInt ViewModelProgressColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRelationshipTagUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelRelationshipTagUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainAvatar(androidx.databinding.ObservableField<java.lang.String> MainAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The whole pass works on a local copy of the mask; derived bits 24 to 29 are ORed into
        // this copy only, so they last for the current pass and are never stored back.
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change that lands while the views
        // are being updated sets a fresh bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once so that every read in this pass sees the same view model and
        // string observables even if a setter runs meanwhile.
        androidx.databinding.ObservableField<java.lang.String> mainNickname = mMainNickname;
        java.lang.String mainNicknameGet = null;
        com.quaberex.module.props.viewmodel.RelationshipDetailViewmodel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> mainAvatar = mMainAvatar;
        java.lang.String mainAvatarGet = null;
        androidx.databinding.ObservableInt viewModelRewardBackground = null;
        int viewModelRewardBackgroundGet = 0;
        androidx.databinding.ObservableInt viewModelReward1 = null;
        int viewModelReward1Get = 0;
        androidx.databinding.ObservableInt viewModelReward2 = null;
        int viewModelReward2Get = 0;
        androidx.databinding.ObservableInt viewModelReward3 = null;
        int viewModelReward3Get = 0;
        androidx.databinding.ObservableInt viewModelReward4 = null;
        int viewModelReward4Get = 0;
        androidx.databinding.ObservableFloat viewModelExpProgress = null;
        float viewModelExpProgressGet = 0f;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarFrame1 = null;
        java.lang.String viewModelAvatarFrame1Get = null;
        androidx.databinding.ObservableInt viewModelProgressBackgroundColor = null;
        int viewModelProgressBackgroundColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatar2 = null;
        java.lang.String viewModelAvatar2Get = null;
        boolean viewModelAvatar2GetEmpty = false;
        boolean viewModelAvatar2GetNotEmpty = false;
        java.lang.String avatar2Url = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickname2 = null;
        java.lang.String viewModelNickname2Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLevelTagIcon = null;
        java.lang.String viewModelLevelTagIconGet = null;
        androidx.databinding.ObservableBoolean viewModelAgreeUpgrade = null;
        boolean viewModelAgreeUpgradeGet = false;
        androidx.databinding.ObservableBoolean agreeUpgrade = null;
        boolean agreeUpgradeNot = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelDays = null;
        java.lang.String viewModelDaysGet = null;
        boolean viewModelDaysGetEmpty = false;
        boolean viewModelDaysGetNotEmpty = false;
        java.lang.String daysText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExpRatio = null;
        java.lang.String viewModelExpRatioGet = null;
        androidx.databinding.ObservableInt viewModelPlaceholderAvatar = null;
        int viewModelPlaceholderAvatarGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCardBackground = null;
        java.lang.String viewModelCardBackgroundGet = null;
        androidx.databinding.ObservableInt viewModelCurrentPage = null;
        androidx.databinding.ObservableInt viewModelCurrentLevel = null;
        int currentPage = 0;
        int currentLevel = 0;
        boolean currentPageEquals1 = false;
        boolean currentPageEquals2 = false;
        boolean currentPageEquals3 = false;
        boolean currentPageEquals4 = false;
        boolean currentPageEquals5 = false;
        boolean currentPageGt1 = false;
        boolean currentPageLt5 = false;
        boolean currentPageGtCurrentLevel = false;
        boolean upgradeTagVisible = false;
        androidx.databinding.ObservableInt viewModelProgressColor = null;
        int viewModelProgressColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelRelationshipTagUrl = null;
        java.lang.String viewModelRelationshipTagUrlGet = null;

        // 0xdffffd covers bits 0 to 23 except 1 and 21, the two standalone strings, so a change to
        // just the nickname or main avatar skips every view-model read below.
        if ((dirtyFlags & 0xdffffdL) != 0) {


                // Each view-model block tests its own bit plus 0xc00000 (bits 22 and 23); for
                // example a rewardBackground change sets 0x1, 0x1 & 0xc00001 is non-zero, and only
                // this block and the matching view update run.
                if ((dirtyFlags & 0xc00001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.rewardBackground
                            viewModelRewardBackground = viewModel.getRewardBackground();
                        }
                    // Runs even when viewModel is null, in which case slot 0 is given null and the
                    // value stays 0, so the reward views receive background resource 0, which
                    // clears their background.
                    updateRegistration(0, viewModelRewardBackground);


                    if (viewModelRewardBackground != null) {
                        // read viewModel.rewardBackground.get()
                        viewModelRewardBackgroundGet = viewModelRewardBackground.get();
                    }
                }
                if ((dirtyFlags & 0xc00008L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.reward3
                            viewModelReward3 = viewModel.getReward3();
                        }
                    updateRegistration(3, viewModelReward3);


                    if (viewModelReward3 != null) {
                        // read viewModel.reward3.get()
                        viewModelReward3Get = viewModelReward3.get();
                    }
                }
                if ((dirtyFlags & 0xc00010L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.reward1
                            viewModelReward1 = viewModel.getReward1();
                        }
                    updateRegistration(4, viewModelReward1);


                    if (viewModelReward1 != null) {
                        // read viewModel.reward1.get()
                        viewModelReward1Get = viewModelReward1.get();
                    }
                }
                if ((dirtyFlags & 0xc00020L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.expProgress
                            viewModelExpProgress = viewModel.getExpProgress();
                        }
                    updateRegistration(5, viewModelExpProgress);


                    if (viewModelExpProgress != null) {
                        // read viewModel.expProgress.get()
                        viewModelExpProgressGet = viewModelExpProgress.get();
                    }
                }
                if ((dirtyFlags & 0xc00040L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.avatarFrame1
                            viewModelAvatarFrame1 = viewModel.getAvatarFrame1();
                        }
                    updateRegistration(6, viewModelAvatarFrame1);


                    if (viewModelAvatarFrame1 != null) {
                        // read viewModel.avatarFrame1.get()
                        viewModelAvatarFrame1Get = viewModelAvatarFrame1.get();
                    }
                }
                if ((dirtyFlags & 0xc00080L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.progressBackgroundColor
                            viewModelProgressBackgroundColor = viewModel.getProgressBackgroundColor();
                        }
                    updateRegistration(7, viewModelProgressBackgroundColor);


                    if (viewModelProgressBackgroundColor != null) {
                        // read viewModel.progressBackgroundColor.get()
                        viewModelProgressBackgroundColorGet = viewModelProgressBackgroundColor.get();
                    }
                }
                // The mask includes bit 2 (nickname2) as well as bit 8 because the nickname2 text
                // choice depends on whether avatar2 is empty.
                if ((dirtyFlags & 0xc00104L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.avatar2
                            viewModelAvatar2 = viewModel.getAvatar2();
                        }
                    updateRegistration(8, viewModelAvatar2);


                    if (viewModelAvatar2 != null) {
                        // read viewModel.avatar2.get()
                        viewModelAvatar2Get = viewModelAvatar2.get();
                    }

                    // read viewModel.avatar2.get()?.isEmpty()
                    viewModelAvatar2GetEmpty = ((viewModelAvatar2Get) != null ? viewModelAvatar2Get.isEmpty() : false);
                    // A null avatar2 counts as not empty here, so bit 24 is set, nickname2 is read
                    // and shown, and avatar2Url stays null rather than becoming the EMPTY literal.
                    if((dirtyFlags & 0xc00104L) != 0) {
                        if(viewModelAvatar2GetEmpty) {
                                // Bit 25 means avatar2 is an empty string; bit 24 (non-empty or
                                // null) is the one that makes the later block read nickname2, so
                                // nickname2 is not read or registered while avatar2 is empty.
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    if((dirtyFlags & 0xc00100L) != 0) {
                        if(viewModelAvatar2GetEmpty) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }

                    // Computed under the narrower 0xc00100 mask, so a nickname2-only change leaves
                    // mboundView13 visibility alone.
                    if ((dirtyFlags & 0xc00100L) != 0) {
                        // read !viewModel.avatar2.get()?.isEmpty()
                        viewModelAvatar2GetNotEmpty = !viewModelAvatar2GetEmpty;
                    }
                }

                if ((dirtyFlags & 0xc00200L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.levelTagIcon
                            viewModelLevelTagIcon = viewModel.getLevelTagIcon();
                        }
                    updateRegistration(9, viewModelLevelTagIcon);


                    if (viewModelLevelTagIcon != null) {
                        // read viewModel.levelTagIcon.get()
                        viewModelLevelTagIconGet = viewModelLevelTagIcon.get();
                    }
                }
                if ((dirtyFlags & 0xc00400L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.agreeUpgrade
                            viewModelAgreeUpgrade = viewModel.getAgreeUpgrade();
                        }
                    updateRegistration(10, viewModelAgreeUpgrade);


                    if (viewModelAgreeUpgrade != null) {
                        // read viewModel.agreeUpgrade.get()
                        viewModelAgreeUpgradeGet = viewModelAgreeUpgrade.get();
                    }
                }
                // daysText is formatted whenever this block runs, including when the value is null
                // or empty; only the visibility flag varies, for example days "" gives empty true,
                // so mboundView9 is hidden while its text is still set.
                if ((dirtyFlags & 0xc00800L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.days
                            viewModelDays = viewModel.getDays();
                        }
                    updateRegistration(11, viewModelDays);


                    if (viewModelDays != null) {
                        // read viewModel.days.get()
                        viewModelDaysGet = viewModelDays.get();
                    }

                    // read viewModel.days.get()?.isEmpty()
                    viewModelDaysGetEmpty = ((viewModelDaysGet) != null ? viewModelDaysGet.isEmpty() : false);

                    // read @string/days_format with viewModel.days.get()
                    daysText = mboundView9.getResources().getString(R.string.days_format, viewModelDaysGet);

                    // read !viewModel.days.get()?.isEmpty()
                    viewModelDaysGetNotEmpty = !viewModelDaysGetEmpty;
                }
                if ((dirtyFlags & 0xc01000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.expRatio
                            viewModelExpRatio = viewModel.getExpRatio();
                        }
                    updateRegistration(12, viewModelExpRatio);


                    if (viewModelExpRatio != null) {
                        // read viewModel.expRatio.get()
                        viewModelExpRatioGet = viewModelExpRatio.get();
                    }
                }
                if ((dirtyFlags & 0xc02000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.placeholderAvatar
                            viewModelPlaceholderAvatar = viewModel.getPlaceholderAvatar();
                        }
                    updateRegistration(13, viewModelPlaceholderAvatar);


                    if (viewModelPlaceholderAvatar != null) {
                        // read viewModel.placeholderAvatar.get()
                        viewModelPlaceholderAvatarGet = viewModelPlaceholderAvatar.get();
                    }
                }
                if ((dirtyFlags & 0xc04000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.reward2
                            viewModelReward2 = viewModel.getReward2();
                        }
                    updateRegistration(14, viewModelReward2);


                    if (viewModelReward2 != null) {
                        // read viewModel.reward2.get()
                        viewModelReward2Get = viewModelReward2.get();
                    }
                }
                if ((dirtyFlags & 0xc08000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.cardBackground
                            viewModelCardBackground = viewModel.getCardBackground();
                        }
                    updateRegistration(15, viewModelCardBackground);


                    if (viewModelCardBackground != null) {
                        // read viewModel.cardBackground.get()
                        viewModelCardBackgroundGet = viewModelCardBackground.get();
                    }
                }
                if ((dirtyFlags & 0xc10000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.reward4
                            viewModelReward4 = viewModel.getReward4();
                        }
                    updateRegistration(16, viewModelReward4);


                    if (viewModelReward4 != null) {
                        // read viewModel.reward4.get()
                        viewModelReward4Get = viewModelReward4.get();
                    }
                }
                // Page and level are read together because the upgrade tag compares them; the mask
                // also includes bit 10 since the tag's result depends on agreeUpgrade.
                if ((dirtyFlags & 0xc60400L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.currentPage
                            viewModelCurrentPage = viewModel.getCurrentPage();
                            // read viewModel.currentLevel
                            viewModelCurrentLevel = viewModel.getCurrentLevel();
                        }
                    // Slots 17 and 18 are re-registered whenever either page or level changes,
                    // keeping both observables tracked even if the view model returns new
                    // instances.
                    updateRegistration(17, viewModelCurrentPage);
                    updateRegistration(18, viewModelCurrentLevel);


                    if (viewModelCurrentPage != null) {
                        // read viewModel.currentPage.get()
                        currentPage = viewModelCurrentPage.get();
                    }
                    if (viewModelCurrentLevel != null) {
                        // read viewModel.currentLevel.get()
                        currentLevel = viewModelCurrentLevel.get();
                    }
                        // Page comparisons are recomputed only when currentPage (bit 17) or a
                        // refresh bit changed; for page 1 this gives equals1 true, Gt1 false and
                        // Lt5 true, so the back button is hidden and the forward button shown.
                        if ((dirtyFlags & 0xc20000L) != 0) {
                                // read viewModel.currentPage.get() == 4
                                currentPageEquals4 = (currentPage) == (4);
                                // read viewModel.currentPage.get() > 1
                                currentPageGt1 = (currentPage) > (1);
                                // read viewModel.currentPage.get() == 1
                                currentPageEquals1 = (currentPage) == (1);
                                // read viewModel.currentPage.get() == 5
                                currentPageEquals5 = (currentPage) == (5);
                                // read viewModel.currentPage.get() == 2
                                currentPageEquals2 = (currentPage) == (2);
                                // read viewModel.currentPage.get() < 5
                                currentPageLt5 = (currentPage) < (5);
                                // read viewModel.currentPage.get() == 3
                                currentPageEquals3 = (currentPage) == (3);
                        }


                        // read viewModel.currentPage.get() > viewModel.currentLevel.get()
                        currentPageGtCurrentLevel = (currentPage) > (currentLevel);
                    // Bit 29 marks page above level and is what makes the later block read
                    // agreeUpgrade again; bit 28 leaves agreeUpgradeNot at false.
                    if((dirtyFlags & 0xc60400L) != 0) {
                        if(currentPageGtCurrentLevel) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0xc80000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.progressColor
                            viewModelProgressColor = viewModel.getProgressColor();
                        }
                    updateRegistration(19, viewModelProgressColor);


                    if (viewModelProgressColor != null) {
                        // read viewModel.progressColor.get()
                        viewModelProgressColorGet = viewModelProgressColor.get();
                    }
                }
                // Mask 0xd00000 is bit 20 plus the two refresh bits, so this URL is reread only
                // for its own change or a refresh.
                if ((dirtyFlags & 0xd00000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.relationshipTagUrl
                            viewModelRelationshipTagUrl = viewModel.getRelationshipTagUrl();
                        }
                    updateRegistration(20, viewModelRelationshipTagUrl);


                    if (viewModelRelationshipTagUrl != null) {
                        // read viewModel.relationshipTagUrl.get()
                        viewModelRelationshipTagUrlGet = viewModelRelationshipTagUrl.get();
                    }
                }
        }

            // Read only for bit 1 or a full refresh, not for bit 22, so setting a new view model
            // leaves the nickname text as it was.
            if (((dirtyFlags & 0x800002L) != 0) && (mainNickname != null)) {
                // read mainNickname.get()
                mainNicknameGet = mainNickname.get();
            }
            // Same pattern as the nickname with bit 21; a null mainAvatar leaves mainAvatarGet
            // null, which is then passed to the image view.
            if (((dirtyFlags & 0xa00000L) != 0) && (mainAvatar != null)) {
                // read mainAvatar.get()
                mainAvatarGet = mainAvatar.get();
            }
            // Bit 24 exists only if the avatar2 block ran in this pass and found avatar2 not
            // empty, so nickname2 is read and registered in slot 2 under that condition alone.
            if((dirtyFlags & 0x1000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nickname2
                    viewModelNickname2 = viewModel.getNickname2();
                }
                updateRegistration(2, viewModelNickname2);


                if (viewModelNickname2 != null) {
                    // read viewModel.nickname2.get()
                    viewModelNickname2Get = viewModelNickname2.get();
                }
            }
            // Only reached when currentPage is above currentLevel; agreeUpgrade is fetched again
            // and slot 10 re-registered so that agreeUpgradeNot reflects the current value.
            if((dirtyFlags & 0x20000000L) != 0) {
                // read viewModel.agreeUpgrade
                agreeUpgrade = (viewModel != null) ? viewModel.getAgreeUpgrade() : viewModelAgreeUpgrade;
                updateRegistration(10, agreeUpgrade);


                if (agreeUpgrade != null) {
                    // read viewModel.agreeUpgrade.get()
                    viewModelAgreeUpgradeGet = agreeUpgrade.get();
                }


                // read !viewModel.agreeUpgrade.get()
                agreeUpgradeNot = !viewModelAgreeUpgradeGet;
            }

        // An empty avatar2 is replaced by the literal EMPTY before it reaches
        // relationshipCenterAvatar2nd; a non-empty or null value is passed through unchanged.
        if((dirtyFlags & 0xc00100L) != 0) {
            // read viewModel.avatar2.get()?.isEmpty() ? "EMPTY" : viewModel.avatar2.get()
            avatar2Url = (viewModelAvatar2GetEmpty) ? ("EMPTY") : (viewModelAvatar2Get);
        }
        java.lang.String nickname2Text = null;
        // Uses mboundView15's resources for the invite_friends text; when avatar2 is not empty the
        // text is whatever nickname2 holds, which may be null.
        if((dirtyFlags & 0xc00104L) != 0) {
            // read viewModel.avatar2.get()?.isEmpty() ? @string/invite_friends : viewModel.nickname2.get()
            nickname2Text = (viewModelAvatar2GetEmpty) ? (mboundView15.getResources().getString(R.string.invite_friends)) : (viewModelNickname2Get);
        }
        // Worked example: page 3, level 2, agreeUpgrade false gives 3 > 2, so the tag is visible;
        // page 2, level 2 gives false regardless of agreeUpgrade.
        if((dirtyFlags & 0xc60400L) != 0) {

                // read viewModel.currentPage.get() > viewModel.currentLevel.get() ? !viewModel.agreeUpgrade.get() : false
                upgradeTagVisible = (currentPageGtCurrentLevel) ? (agreeUpgradeNot) : (false);
        }
        // From here on, values computed above are pushed into views, each gated by the same mask
        // that produced it, so unchanged values are not reapplied.
        if ((dirtyFlags & 0xc00080L) != 0) {

            this.idProgressBar.setBackgroundColor(viewModelProgressBackgroundColorGet);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {

            this.idProgressBar.setProgress(viewModelExpProgressGet);
        }
        // One colour drives both the progress bar fill and mboundView17 text, so the ratio label
        // matches the bar.
        if ((dirtyFlags & 0xc80000L) != 0) {

            this.idProgressBar.setProgressBarColor(viewModelProgressColorGet);
            this.mboundView17.setTextColor(viewModelProgressColorGet);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {

            this.idTool3.setImageUrl(viewModelCardBackgroundGet);
        }
        // Both frame views get the same URL; mboundView13 is additionally hidden or shown by the
        // avatar2 block below.
        if ((dirtyFlags & 0xc00040L) != 0) {

            this.mboundView12.setImageUrl(viewModelAvatarFrame1Get);
            this.mboundView13.setImageUrl(viewModelAvatarFrame1Get);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {

            _dataBindingMethodsKt.setViewVisibleState(this.mboundView13, viewModelAvatar2GetNotEmpty);
            this.relationshipCenterAvatar2nd.setImageUrl(avatar2Url);
        }
        // Bit 23 only, so listeners are attached and mboundView17 selected once per full refresh;
        // the numbers 500 and 1000 are passed to setOnclickEvent as given.
        if ((dirtyFlags & 0x800000L) != 0) {

            _dataBindingMethodsKt.setOnclickEvent(this.mboundView13, mCallback9, 1000);
            this.mboundView17.setSelected(true);
            _dataBindingMethodsKt.setOnclickEvent(this.mboundView19, mCallback10, 1000);
            _dataBindingMethodsKt.setOnclickEvent(this.mboundView2, mCallback6, 500);
            _dataBindingMethodsKt.setOnclickEvent(this.mboundView3, mCallback7, 500);
            _dataBindingMethodsKt.setOnclickEvent(this.relationshipCenterAvatar2nd, mCallback8, 1000);
        }
        if ((dirtyFlags & 0x800002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, mainNicknameGet);
        }
        if ((dirtyFlags & 0xc00104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, nickname2Text);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {

            this.mboundView16.setImageUrl(viewModelLevelTagIconGet);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelExpRatioGet);
        }
        if ((dirtyFlags & 0xc00400L) != 0) {

            _dataBindingMethodsKt.setViewVisibleState(this.mboundView19, viewModelAgreeUpgradeGet);
        }
        // Forward and back buttons and the five-view page row change together; for page 5,
        // mboundView2 is visible, mboundView3 hidden and only mboundView8 selected.
        if ((dirtyFlags & 0xc20000L) != 0) {

            _dataBindingMethodsKt.setViewVisibleState(this.mboundView2, currentPageGt1);
            _dataBindingMethodsKt.setViewVisibleState(this.mboundView3, currentPageLt5);
            this.mboundView4.setSelected(currentPageEquals1);
            this.mboundView5.setSelected(currentPageEquals2);
            this.mboundView6.setSelected(currentPageEquals3);
            this.mboundView7.setSelected(currentPageEquals4);
            this.mboundView8.setSelected(currentPageEquals5);
        }
        if ((dirtyFlags & 0xd00000L) != 0) {

            this.mboundView20.setImageUrl(viewModelRelationshipTagUrlGet);
        }
        if ((dirtyFlags & 0xc60400L) != 0) {

            _dataBindingMethodsKt.setViewVisibleState(this.mboundView25, upgradeTagVisible);
        }
        // Visibility is set before the text; both use the values computed in the days block.
        if ((dirtyFlags & 0xc00800L) != 0) {

            _dataBindingMethodsKt.setViewVisibleState(this.mboundView9, viewModelDaysGetNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, daysText);
        }
        // The placeholder resource is set as the background while the avatar2 URL is loaded as the
        // image, so the two draw on different layers of the same view.
        if ((dirtyFlags & 0xc02000L) != 0) {

            this.relationshipCenterAvatar2nd.setBackgroundResource(viewModelPlaceholderAvatarGet);
        }
        if ((dirtyFlags & 0xa00000L) != 0) {

            this.relationshipCenterAvatarMain.setImageUrl(mainAvatarGet);
        }
        // One background resource is shared by all four reward views, while each gets its own
        // image resource below.
        if ((dirtyFlags & 0xc00001L) != 0) {

            this.toolIdRelationshipCenterAvatar1.setBackgroundResource(viewModelRewardBackgroundGet);
            this.toolIdRelationshipCenterAvatar2.setBackgroundResource(viewModelRewardBackgroundGet);
            this.toolIdRelationshipCenterAvatar3.setBackgroundResource(viewModelRewardBackgroundGet);
            this.toolIdRelationshipCenterAvatar4.setBackgroundResource(viewModelRewardBackgroundGet);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {

            this.toolIdRelationshipCenterAvatar1.setImageResource(viewModelReward1Get);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {

            this.toolIdRelationshipCenterAvatar2.setImageResource(viewModelReward2Get);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {

            this.toolIdRelationshipCenterAvatar3.setImageResource(viewModelReward3Get);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {

            this.toolIdRelationshipCenterAvatar4.setImageResource(viewModelReward4Get);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quaberex.module.props.viewmodel.RelationshipDetailViewmodel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // Each case checks for a view model first, so a click arriving before setViewModel, or
        // after it was set to null, does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.gotoLastPage();
                }
                break;
            }
            // Ids 3 and 4 (relationshipCenterAvatar2nd and mboundView13) both lead to
            // clickFriendUser.
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickFriendUser();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickFriendUser();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.gotoNextPage();
                }
                break;
            }
            // Id 5 comes from mboundView19, which is visible only while agreeUpgrade is true.
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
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
        flag 13 (0x2000L): viewModel.placeholderAvatar
        flag 14 (0x4000L): viewModel.reward2
        flag 15 (0x8000L): viewModel.cardBackground
        flag 16 (0x10000L): viewModel.reward4
        flag 17 (0x20000L): viewModel.currentPage
        flag 18 (0x40000L): viewModel.currentLevel
        flag 19 (0x80000L): viewModel.progressColor
        flag 20 (0x100000L): viewModel.relationshipTagUrl
        flag 21 (0x200000L): mainAvatar
        flag 22 (0x400000L): viewModel
        flag 23 (0x800000L): null
        flag 24 (0x1000000L): viewModel.avatar2.get()?.isEmpty() is false
        flag 25 (0x2000000L): viewModel.avatar2.get()?.isEmpty() is true
        flag 26 (0x4000000L): viewModel.avatar2.get()?.isEmpty() is false
        flag 27 (0x8000000L): viewModel.avatar2.get()?.isEmpty() is true
        flag 28 (0x10000000L): viewModel.currentPage.get() > viewModel.currentLevel.get() is false
        flag 29 (0x20000000L): viewModel.currentPage.get() > viewModel.currentLevel.get() is true
    flag mapping end*/
}
