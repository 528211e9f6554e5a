/*
 * Binds the views of a user-detail screen to one view model and forwards taps on that screen back
 * to it. The constructor gathers the layout's views into a 59-slot array once, keeps the ones it
 * needs, and calls invalidateAll for a full first bind. Later, each watched value that changes
 * reports through onFieldChange, which sets its own bit in the shared mDirtyFlags under a lock and
 * asks for a rebind. executeBindings then copies and clears those bits, re-reads only the values
 * whose bits are set, and writes them into the matching views. Tapping one of eight views goes
 * through _internalCallbackOnClick, which calls a click method on the current view model if one is
 * set.
 */
package com.quaberex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaberex.android.R;
import com.quaberex.support.sources.types.SuperVipLevel;
import com.quaberex.support.sources.types.VipLevel;

/**
 * Implements the click Listener interface so that each wrapper built in the constructor can call
 * back into this object with its own source id. _internalCallbackOnClick then uses that id to pick
 * the view model method to run.
 */
public class ActivityUserDetailNewBindingImpl extends ActivityUserDetailNewBinding implements com.quaberex.android.generated.callback.OnClickListener.Listener {

    /**
     * Is null because this binding maps no included layouts; it is passed to mapBindings as it
     * stands.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to a fixed slot in the bindings array, for views that are reached by id
     * rather than by a binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once when the class loads and only read after that, by mapBindings inside the
        // public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry pairs a view id with a slot from 31 to 58. Slots 0 to 30 are filled by
        // mapBindings from the layout's binding tags, so together they use all 59 slots that the
        // constructor asks for. The private constructor casts each slot back to a view type by
        // index, so the two sets of numbers must stay in step.
        sViewsWithIds.put(R.id.id_appbar_layout, 31);
        sViewsWithIds.put(R.id.id_collapsing_toolbar_layout, 32);
        sViewsWithIds.put(R.id.img_blur_bg, 33);
        sViewsWithIds.put(R.id.guide_line_2, 34);
        sViewsWithIds.put(R.id.iv_header_bg, 35);
        sViewsWithIds.put(R.id.id_video_view, 36);
        sViewsWithIds.put(R.id.iv_myroom_cover, 37);
        sViewsWithIds.put(R.id.ll_nickname, 38);
        sViewsWithIds.put(R.id.iv_region_flag, 39);
        sViewsWithIds.put(R.id.layout_user_center_honor, 40);
        sViewsWithIds.put(R.id.iv_pretty_id, 41);
        sViewsWithIds.put(R.id.iv_wealth_level, 42);
        sViewsWithIds.put(R.id.iv_charm_level, 43);
        sViewsWithIds.put(R.id.guide_line_data_1, 44);
        sViewsWithIds.put(R.id.guide_line_data_2, 45);
        sViewsWithIds.put(R.id.guide_line_data_3, 46);
        sViewsWithIds.put(R.id.tv_follows_action, 47);
        sViewsWithIds.put(R.id.tv_fans_action, 48);
        sViewsWithIds.put(R.id.tv_received_action, 49);
        sViewsWithIds.put(R.id.tv_sent_action, 50);
        sViewsWithIds.put(R.id.layout_user_center_follows, 51);
        sViewsWithIds.put(R.id.fl_car_svg_container, 52);
        sViewsWithIds.put(R.id.id_tool_bar, 53);
        sViewsWithIds.put(R.id.top_layout1, 54);
        sViewsWithIds.put(R.id.id_nested_layout, 55);
        sViewsWithIds.put(R.id.tab_layout, 56);
        sViewsWithIds.put(R.id.vp_pager, 57);
        sViewsWithIds.put(R.id.guide_line_1, 58);
    }
    /**
     * Holds one dirty bit per watched input. Bits 0 to 31 are the observable slots, bit 32
     * (0x100000000) means the view model was replaced, and bit 33 (0x200000000) means a full
     * rebind. The -1 start value lasts only until the constructor's invalidateAll sets bit 33
     * alone. Every read and write takes the lock on this object.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.quaberex.support.sources.weight.LoadImageView mboundView11;
    /**
     * Receives the top card background url from svipCardTopBackground. The view at slot 11 is held
     * the same way; it shows the svip tag icon, and its visibility depends on whether that icon
     * string is empty.
     */
    @NonNull
    private final com.quaberex.support.sources.weight.LoadImageView mboundView2;
    /**
     * Shows the follow count; it is given the same string as tvFollows in the same step.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView21;
    /**
     * Shows the fans count; it is given the same string as tvFans in the same step.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView22;
    /**
     * Shows the visitors count. It is the only view bound to fieldVisitorsCount.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView23;
    /**
     * Visible only while fieldIsFollow is false. Its click wrapper has source id 5, which calls
     * clickToFollow.
     */
    @NonNull
    private final com.quaberex.support.sources.weight.LoadImageView mboundView25;
    /**
     * Visible only while fieldIsFollow is true, so it and mboundView25 take turns on screen. Its
     * wrapper has source id 6, which also calls clickToFollow.
     */
    @NonNull
    private final com.quaberex.support.sources.weight.LoadImageView mboundView26;
    /**
     * Receives three separate inputs: nickname text, vip level and super vip level. Each has its
     * own dirty bit, so one of them can change without the other two being set again.
     */
    @NonNull
    private final com.quaberex.support.sources.weight.NicknameView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Source id 7; attached to layoutAddFriend and runs clickToAddFriend. The wrapper stored in
     * mCallback9 just above has source id 3; it goes on ivUserDetailCpAvatar and runs
     * clickToCpAvatar.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Source id 2; attached to clFollowMe and runs clickToFollowMe.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Source id 8; attached to layoutChat and runs clickToChat.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Source id 1; attached to ivAvatar and runs clickToAvatar.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Source id 5; attached to mboundView25, the view shown while not following.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Source id 6; attached to mboundView26, the view shown while following.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Source id 4; attached to ivUserMineRoom and runs clickToMyRoom.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Walks the inflated root with mapBindings and collects the views into a 59-slot array. Slots
     * come either from the layout's binding tags or from the id table above, and the private
     * constructor then takes views from that array by index.
     */
    public ActivityUserDetailNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled bindings array, passes the views that have fields in the superclass up to
     * it, keeps the rest in local fields, and wires the click wrappers.
     */
    private ActivityUserDetailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 32 is the number of observable slots the superclass keeps listeners for. It matches
        // the 0 to 31 cases in onFieldChange and the indexes used with updateRegistration; adding
        // a watched value means raising this count and adding a matching case. The casts must
        // follow the superclass's parameter order, and a wrong index gives a ClassCastException at
        // runtime.
        super(bindingComponent, root, 32
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[52]
            , (androidx.constraintlayout.widget.Guideline) bindings[58]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[45]
            , (androidx.constraintlayout.widget.Guideline) bindings[46]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[31]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[55]
            , (androidx.appcompat.widget.Toolbar) bindings[53]
            , (androidx.media3.ui.PlayerView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.quaberex.android.widget.AvatarView) bindings[3]
            , (com.quaberex.support.sources.weight.LevelView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (com.quaberex.support.sources.weight.LoadImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (com.quaberex.android.widget.AvatarView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.quaberex.support.sources.weight.LoadImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.quaberex.support.sources.weight.LevelView) bindings[42]
            , (com.quaberex.support.sources.weight.LoadImageView) bindings[27]
            , (com.quaberex.support.sources.weight.LoadImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.HorizontalScrollView) bindings[40]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[57]
            );
        // Clears the tag on each bound view. mapBindings found these views by their binding tags,
        // and those tags have no further use once the views are held in fields.
        this.clBottomView.setTag(null);
        this.clFollowMe.setTag(null);
        this.idActivityUserDetail.setTag(null);
        this.ivAgencyTag.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivCpDetailDays.setTag(null);
        this.ivProfileBackground.setTag(null);
        this.ivRechargeTag.setTag(null);
        this.ivUserDetailCpAvatar.setTag(null);
        this.ivUserGender.setTag(null);
        this.ivUserMineRoom.setTag(null);
        this.ivVipMedal.setTag(null);
        this.layoutAddFriend.setTag(null);
        this.layoutChat.setTag(null);
        this.layoutEdit.setTag(null);
        // These views have no id in the layout, so they are taken straight from their fixed slots,
        // and their tags are cleared in the same way.
        this.mboundView11 = (com.quaberex.support.sources.weight.LoadImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.quaberex.support.sources.weight.LoadImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.AppCompatTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (com.quaberex.support.sources.weight.LoadImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (com.quaberex.support.sources.weight.LoadImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView5 = (com.quaberex.support.sources.weight.NicknameView) bindings[5];
        this.mboundView5.setTag(null);
        this.rvMedals.setTag(null);
        this.tvCpDetailDays.setTag(null);
        this.tvFans.setTag(null);
        this.tvFollows.setTag(null);
        this.tvReceived.setTag(null);
        this.tvSent.setTag(null);
        this.tvSignature.setTag(null);
        this.tvUserId.setTag(null);
        // Marks the root view with this binding, so the binding can be found again from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback9 = new com.quaberex.android.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.quaberex.android.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.quaberex.android.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.quaberex.android.generated.callback.OnClickListener(this, 8);
        mCallback7 = new com.quaberex.android.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.quaberex.android.generated.callback.OnClickListener(this, 5);
        mCallback12 = new com.quaberex.android.generated.callback.OnClickListener(this, 6);
        mCallback10 = new com.quaberex.android.generated.callback.OnClickListener(this, 4);
        // Runs last, after every view field and wrapper is assigned, because the rebind it
        // schedules reads all of them.
        invalidateAll();
    }

    /**
     * Requests a rebind of everything. It replaces the flags with bit 33 alone; every read and
     * write mask in executeBindings includes that bit, so all values are read again, all views are
     * written, and the click wrappers are attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000000L;
        }
        // Schedules executeBindings rather than running it at once, so several changes made close
        // together end up in a single pass.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, meaning at least one view has not yet caught up
     * with its data. It checks under the same lock that the writers use.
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
     * Accepts only the variable id 14. Any other id leaves the binding unchanged and returns
     * false, so the caller can tell the variable does not belong to this layout. A value of the
     * wrong type passed with id 14 fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setViewModel((com.quaberex.android.ui.viewmodel.UserDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model and marks bit 32. Every read mask in executeBindings includes that
     * bit, so the next pass reads each value again from the new model and moves each listener
     * registration over to that model's observables. With null, every registration is dropped and
     * the views receive the default values: null, false or 0.
     */
    public void setViewModel(@Nullable com.quaberex.android.ui.viewmodel.UserDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        // Uses the same id 14 that setVariable accepts, so anything observing this binding hears
        // that the view model has changed.
        notifyPropertyChanged(14);
        // Without this call the new model would be shown only when some other change next
        // triggered a rebind.
        super.requestRebind();
    }

    /**
     * Called when a watched observable reports a change. localFieldId is the slot number the
     * observable was registered under in executeBindings, so slot n sets bit 1 << n. Returning
     * true tells the superclass that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFieldAgencyTagDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelSvipCardBackground((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFieldBottomVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelFieldRechargeTagVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelFieldUserCodeTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelUserInfo((androidx.lifecycle.LiveData<com.quaberex.android.http.api.UserInfoApi.ResultBean>) object, fieldId);
            case 6 :
                return onChangeViewModelFieldMyRoomEntranceVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelFieldSignature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelFieldRvMedalsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelFieldCpHeaderVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelFieldFansCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelFieldIsFollow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelUserNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelFieldUserGenderBackDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 14 :
                return onChangeViewModelFieldFollowMeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelFieldVipMedalIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelFieldUserCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelSvipCardTopBackground((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelFieldAgencyTagVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelFieldFollowCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelVipLevel((androidx.databinding.ObservableField<VipLevel>) object, fieldId);
            case 21 :
                return onChangeViewModelFieldUserCodeDrawableStart((androidx.databinding.ObservableInt) object, fieldId);
            case 22 :
                return onChangeViewModelFieldChatVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeViewModelFieldCpHeaderDays((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelSvipLevel((androidx.databinding.ObservableField<SuperVipLevel>) object, fieldId);
            case 25 :
                return onChangeViewModelFieldVipMedalVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 26 :
                return onChangeViewModelFieldGiftReceive((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeViewModelFieldGiftSent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeViewModelSvipTagIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeViewModelFieldVisitorsCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeViewModelFieldUserGenderDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 31 :
                return onChangeViewModelFieldAddFriendVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // A slot outside 0 to 31 has no handler, so nothing is marked and no rebind follows.
        return false;
    }
    /**
     * Slot 0, bit 0x1, repaints the ivAgencyTag drawable. Like every handler below, it only reacts
     * to fieldId 0, the id data binding uses for a change to the whole value; any other fieldId
     * returns false. For example, set() on this field arrives as (0, field, 0), sets bit 0x1 and
     * returns true.
     */
    private boolean onChangeViewModelFieldAgencyTagDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelFieldAgencyTagDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2, drives the url given to ivProfileBackground.
     */
    private boolean onChangeViewModelSvipCardBackground(androidx.databinding.ObservableField<java.lang.String> ViewModelSvipCardBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, drives the visibility of clBottomView.
     */
    private boolean onChangeViewModelFieldBottomVisible(androidx.databinding.ObservableBoolean ViewModelFieldBottomVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, drives the visibility of ivRechargeTag.
     */
    private boolean onChangeViewModelFieldRechargeTagVisible(androidx.databinding.ObservableBoolean ViewModelFieldRechargeTagVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, drives the text colour of tvUserId.
     */
    private boolean onChangeViewModelFieldUserCodeTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFieldUserCodeTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, is the only LiveData slot and drives the visibility of ivUserGender.
     * LiveData updates reach this handler only after a lifecycle owner has been set on the
     * binding; until then the value is read only during rebinds.
     */
    private boolean onChangeViewModelUserInfo(androidx.lifecycle.LiveData<com.quaberex.android.http.api.UserInfoApi.ResultBean> ViewModelUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, drives whether ivUserMineRoom is hidden.
     */
    private boolean onChangeViewModelFieldMyRoomEntranceVisible(androidx.databinding.ObservableBoolean ViewModelFieldMyRoomEntranceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80, drives the text of tvSignature.
     */
    private boolean onChangeViewModelFieldSignature(androidx.databinding.ObservableField<java.lang.String> ViewModelFieldSignature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100, drives the visibility of rvMedals.
     */
    private boolean onChangeViewModelFieldRvMedalsVisible(androidx.databinding.ObservableBoolean ViewModelFieldRvMedalsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200, drives three views together: ivCpDetailDays, ivUserDetailCpAvatar and
     * tvCpDetailDays.
     */
    private boolean onChangeViewModelFieldCpHeaderVisible(androidx.databinding.ObservableBoolean ViewModelFieldCpHeaderVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400, drives the fans count in both tvFans and mboundView22.
     */
    private boolean onChangeViewModelFieldFansCount(androidx.databinding.ObservableField<java.lang.String> ViewModelFieldFansCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800, switches which of mboundView25 and mboundView26 is visible.
     */
    private boolean onChangeViewModelFieldIsFollow(androidx.databinding.ObservableBoolean ViewModelFieldIsFollow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000, drives only the nickname text of mboundView5.
     */
    private boolean onChangeViewModelUserNickname(androidx.databinding.ObservableField<java.lang.String> ViewModelUserNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000, drives the background of ivUserGender.
     */
    private boolean onChangeViewModelFieldUserGenderBackDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelFieldUserGenderBackDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000, drives the visibility of clFollowMe.
     */
    private boolean onChangeViewModelFieldFollowMeVisible(androidx.databinding.ObservableBoolean ViewModelFieldFollowMeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000, is an ObservableInt that drives the image resource of ivVipMedal.
     */
    private boolean onChangeViewModelFieldVipMedalIcon(androidx.databinding.ObservableInt ViewModelFieldVipMedalIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000, drives the text of tvUserId.
     */
    private boolean onChangeViewModelFieldUserCode(androidx.databinding.ObservableField<java.lang.String> ViewModelFieldUserCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000, drives the url given to mboundView2.
     */
    private boolean onChangeViewModelSvipCardTopBackground(androidx.databinding.ObservableField<java.lang.String> ViewModelSvipCardTopBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000, drives the visibility of ivAgencyTag; the drawable is driven
     * separately by slot 0.
     */
    private boolean onChangeViewModelFieldAgencyTagVisible(androidx.databinding.ObservableBoolean ViewModelFieldAgencyTagVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000, drives the follow count in both tvFollows and mboundView21.
     */
    private boolean onChangeViewModelFieldFollowCount(androidx.databinding.ObservableField<java.lang.String> ViewModelFieldFollowCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, bit 0x100000, drives the vip level of mboundView5.
     */
    private boolean onChangeViewModelVipLevel(androidx.databinding.ObservableField<VipLevel> ViewModelVipLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, bit 0x200000, drives the start drawable of tvUserId.
     */
    private boolean onChangeViewModelFieldUserCodeDrawableStart(androidx.databinding.ObservableInt ViewModelFieldUserCodeDrawableStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, bit 0x400000, drives the visibility of layoutChat.
     */
    private boolean onChangeViewModelFieldChatVisible(androidx.databinding.ObservableBoolean ViewModelFieldChatVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, bit 0x800000, drives the text of tvCpDetailDays.
     */
    private boolean onChangeViewModelFieldCpHeaderDays(androidx.databinding.ObservableField<java.lang.String> ViewModelFieldCpHeaderDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24, bit 0x1000000, drives the super vip level of mboundView5.
     */
    private boolean onChangeViewModelSvipLevel(androidx.databinding.ObservableField<SuperVipLevel> ViewModelSvipLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25, bit 0x2000000, drives the visibility of ivVipMedal; the icon comes from slot 15.
     */
    private boolean onChangeViewModelFieldVipMedalVisible(androidx.databinding.ObservableBoolean ViewModelFieldVipMedalVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26, bit 0x4000000, drives the text of tvReceived.
     */
    private boolean onChangeViewModelFieldGiftReceive(androidx.databinding.ObservableField<java.lang.String> ViewModelFieldGiftReceive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27, bit 0x8000000, drives the text of tvSent.
     */
    private boolean onChangeViewModelFieldGiftSent(androidx.databinding.ObservableField<java.lang.String> ViewModelFieldGiftSent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28, bit 0x10000000, drives both the visibility and the url of mboundView11.
     */
    private boolean onChangeViewModelSvipTagIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelSvipTagIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29, bit 0x20000000, drives the text of mboundView23.
     */
    private boolean onChangeViewModelFieldVisitorsCount(androidx.databinding.ObservableField<java.lang.String> ViewModelFieldVisitorsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30, bit 0x40000000, drives the image drawable of ivUserGender.
     */
    private boolean onChangeViewModelFieldUserGenderDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelFieldUserGenderDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 31, bit 0x80000000, is the highest observable slot and drives the visibility of
     * layoutAddFriend. The bit is written as a long literal, so it does not overflow into the sign
     * bit of an int.
     */
    private boolean onChangeViewModelFieldAddFriendVisible(androidx.databinding.ObservableBoolean ViewModelFieldAddFriendVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads each dirty input from the view model and re-registers a
     * listener on it. Then it writes the results into the views. A change that arrives during the
     * pass sets a fresh bit in mDirtyFlags, which asks for another pass, so no update is lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and resets them in one locked step. Bits set after this point belong to
        // the next pass and are not cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model field once into a local, so every read in this pass sees the same
        // model even if setViewModel runs at the same moment.
        com.quaberex.android.ui.viewmodel.UserDetailVM viewModel = mViewModel;
        // Every local starts at null, false or 0. A block that does not run, or a view model that
        // is null, leaves these defaults in place, and the write phase only uses a value when the
        // same mask that would have set it matches.
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelFieldAgencyTagDrawable = null;
        android.graphics.drawable.Drawable viewModelFieldAgencyTagDrawableGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSvipCardBackground = null;
        java.lang.String viewModelSvipCardBackgroundGet = null;
        boolean viewModelSvipCardBackgroundGetIsNull = false;
        androidx.databinding.ObservableBoolean viewModelFieldBottomVisible = null;
        boolean viewModelFieldBottomVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelFieldRechargeTagVisible = null;
        boolean viewModelFieldRechargeTagVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelFieldUserCodeTextColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelFieldUserCodeTextColor = 0;
        androidx.lifecycle.LiveData<com.quaberex.android.http.api.UserInfoApi.ResultBean> viewModelUserInfo = null;
        com.quaberex.android.http.api.UserInfoApi.ResultBean viewModelUserInfoValue = null;
        com.quaberex.android.http.api.UserInfoApi.Bean viewModelUserInfoValueBase = null;
        java.lang.String viewModelUserInfoValueBaseGender = null;
        boolean viewModelUserInfoValueBaseGenderBlank = false;
        boolean viewModelUserInfoValueBaseGenderNotBlank = false;
        androidx.databinding.ObservableBoolean viewModelFieldMyRoomEntranceVisible = null;
        boolean myRoomEntranceHidden = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelFieldSignature = null;
        java.lang.String viewModelFieldSignatureGet = null;
        androidx.databinding.ObservableBoolean viewModelFieldRvMedalsVisible = null;
        boolean viewModelFieldRvMedalsVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelFieldCpHeaderVisible = null;
        boolean viewModelFieldCpHeaderVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelFieldFansCount = null;
        java.lang.String viewModelFieldFansCountGet = null;
        androidx.databinding.ObservableBoolean viewModelFieldIsFollow = null;
        boolean viewModelFieldIsFollowGet = false;
        boolean viewModelFieldIsFollowGetNot = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserNickname = null;
        java.lang.String viewModelUserNicknameGet = null;
        boolean viewModelIsMySelf = false;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelFieldUserGenderBackDrawable = null;
        android.graphics.drawable.Drawable viewModelFieldUserGenderBackDrawableGet = null;
        androidx.databinding.ObservableBoolean viewModelFieldFollowMeVisible = null;
        boolean viewModelFieldFollowMeVisibleGet = false;
        androidx.databinding.ObservableInt viewModelFieldVipMedalIcon = null;
        int viewModelFieldVipMedalIconGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelFieldUserCode = null;
        java.lang.String viewModelFieldUserCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSvipCardTopBackground = null;
        java.lang.String viewModelSvipCardTopBackgroundGet = null;
        boolean viewModelSvipCardTopBackgroundGetIsNull = false;
        androidx.databinding.ObservableBoolean viewModelFieldAgencyTagVisible = null;
        boolean viewModelFieldAgencyTagVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelFieldFollowCount = null;
        java.lang.String viewModelFieldFollowCountGet = null;
        androidx.databinding.ObservableField<VipLevel> vipLevel = null;
        VipLevel vipLevelGet = null;
        androidx.databinding.ObservableInt viewModelFieldUserCodeDrawableStart = null;
        int viewModelFieldUserCodeDrawableStartGet = 0;
        androidx.databinding.ObservableBoolean viewModelFieldChatVisible = null;
        boolean viewModelFieldChatVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelFieldCpHeaderDays = null;
        java.lang.String viewModelFieldCpHeaderDaysGet = null;
        androidx.databinding.ObservableField<SuperVipLevel> svipLevel = null;
        SuperVipLevel svipLevelGet = null;
        androidx.databinding.ObservableBoolean viewModelFieldVipMedalVisible = null;
        boolean viewModelFieldVipMedalVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelFieldGiftReceive = null;
        java.lang.String viewModelFieldGiftReceiveGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFieldGiftSent = null;
        java.lang.String viewModelFieldGiftSentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSvipTagIcon = null;
        java.lang.String viewModelSvipTagIconGet = null;
        boolean svipTagVisible = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelFieldVisitorsCount = null;
        java.lang.String viewModelFieldVisitorsCountGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelFieldUserGenderDrawable = null;
        android.graphics.drawable.Drawable viewModelFieldUserGenderDrawableGet = null;
        androidx.databinding.ObservableBoolean viewModelFieldAddFriendVisible = null;
        boolean viewModelFieldAddFriendVisibleGet = false;

        // 0x3ffffffff covers bits 0 to 33, so the read phase is skipped when no input is dirty.
        if ((dirtyFlags & 0x3ffffffffL) != 0) {


            // Each read block tests its own slot bit together with bits 32 and 33. For example,
            // after a fans-count change the flags equal 0x400: the block at 826 matches and the
            // one here does not, because 0x400 & 0x300000001 is 0.
            if ((dirtyFlags & 0x300000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fieldAgencyTagDrawable
                        viewModelFieldAgencyTagDrawable = viewModel.getFieldAgencyTagDrawable();
                    }
                    // Re-registers slot 0 on the object just read, or clears it when that object
                    // is null. This keeps the listener attached to the current view model's field
                    // after a model swap. It runs even when the model is null, so that the old
                    // listener is removed.
                    updateRegistration(0, viewModelFieldAgencyTagDrawable);


                    // A null observable leaves the drawable null, and the write phase then passes
                    // null to ivAgencyTag.
                    if (viewModelFieldAgencyTagDrawable != null) {
                        // read viewModel.fieldAgencyTagDrawable.get()
                        viewModelFieldAgencyTagDrawableGet = viewModelFieldAgencyTagDrawable.get();
                    }
            }
            // The null check that follows feeds the "NO_LOAD" choice made for ivProfileBackground
            // in the write phase.
            if ((dirtyFlags & 0x300000002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.svipCardBackground
                        viewModelSvipCardBackground = viewModel.getSvipCardBackground();
                    }
                    updateRegistration(1, viewModelSvipCardBackground);


                    if (viewModelSvipCardBackground != null) {
                        // read viewModel.svipCardBackground.get()
                        viewModelSvipCardBackgroundGet = viewModelSvipCardBackground.get();
                    }


                    // read viewModel.svipCardBackground.get() == null
                    viewModelSvipCardBackgroundGetIsNull = viewModelSvipCardBackgroundGet == null;
                    dirtyFlags |= viewModelSvipCardBackgroundGetIsNull ? 0x8000000000L : 0x4000000000L;
            }
            if ((dirtyFlags & 0x300000004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fieldBottomVisible
                        viewModelFieldBottomVisible = viewModel.getFieldBottomVisible();
                    }
                    updateRegistration(2, viewModelFieldBottomVisible);


                    if (viewModelFieldBottomVisible != null) {
                        // read viewModel.fieldBottomVisible.get()
                        viewModelFieldBottomVisibleGet = viewModelFieldBottomVisible.get();
                    }
            }
            if ((dirtyFlags & 0x300000008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fieldRechargeTagVisible
                        viewModelFieldRechargeTagVisible = viewModel.getFieldRechargeTagVisible();
                    }
                    updateRegistration(3, viewModelFieldRechargeTagVisible);


                    if (viewModelFieldRechargeTagVisible != null) {
                        // read viewModel.fieldRechargeTagVisible.get()
                        viewModelFieldRechargeTagVisibleGet = viewModelFieldRechargeTagVisible.get();
                    }
            }
            if ((dirtyFlags & 0x300000010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fieldUserCodeTextColor
                        viewModelFieldUserCodeTextColor = viewModel.getFieldUserCodeTextColor();
                    }
                    updateRegistration(4, viewModelFieldUserCodeTextColor);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fieldUserCodeTextColor.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFieldUserCodeTextColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFieldUserCodeTextColor != null ? viewModelFieldUserCodeTextColor.get() : null);
            }
            // Walks the chain userInfo → value → base → gender. Each step runs only if the one
            // before it gave a non-null result.
            if ((dirtyFlags & 0x300000020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userInfo
                        viewModelUserInfo = viewModel.getUserInfo();
                    }
                    // Uses the LiveData form of registration; the LiveData is observed through the
                    // binding's lifecycle owner instead of an Observable callback.
                    updateLiveDataRegistration(5, viewModelUserInfo);


                    if (viewModelUserInfo != null) {
                        // read viewModel.userInfo.getValue()
                        viewModelUserInfoValue = viewModelUserInfo.getValue();
                    }
                    if (viewModelUserInfoValue != null) {
                        // read viewModel.userInfo.getValue().base
                        viewModelUserInfoValueBase = viewModelUserInfoValue.base;
                    }
                    if (viewModelUserInfoValueBase != null) {
                        // read viewModel.userInfo.getValue().base.getGender()
                        viewModelUserInfoValueBaseGender = viewModelUserInfoValueBase.getGender();
                    }
                    // A gender made only of whitespace counts as blank. For example, "  " gives
                    // isBlank() true, so the not-blank value becomes false and ivUserGender is
                    // hidden.
                    if (viewModelUserInfoValueBaseGender != null) {
                        // read viewModel.userInfo.getValue().base.getGender().isBlank()
                        viewModelUserInfoValueBaseGenderBlank = viewModelUserInfoValueBaseGender.isBlank();
                    }
                    dirtyFlags |= viewModelUserInfoValueBaseGenderBlank ? 0x2000000000L : 0x1000000000L;


                    // read !viewModel.userInfo.getValue().base.getGender().isBlank()
                    viewModelUserInfoValueBaseGenderNotBlank = !viewModelUserInfoValueBaseGenderBlank;
            }
            // The value stored is the negation of the observable, so a visible flag of true gives
            // false. If the observable is missing, the value read counts as false, and
            // ivUserMineRoom is hidden.
            if ((dirtyFlags & 0x300000040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fieldMyRoomEntranceVisible
                        viewModelFieldMyRoomEntranceVisible = viewModel.getFieldMyRoomEntranceVisible();
                    }
                    // As with every slot, registering null removes any listener left over from an
                    // earlier view model.
                    updateRegistration(6, viewModelFieldMyRoomEntranceVisible);


                    // read !viewModel.fieldMyRoomEntranceVisible.get()
                    myRoomEntranceHidden = !(viewModelFieldMyRoomEntranceVisible != null ? viewModelFieldMyRoomEntranceVisible.get() : false);
            }
            if ((dirtyFlags & 0x300000080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fieldSignature
                        viewModelFieldSignature = viewModel.getFieldSignature();
                    }
                    updateRegistration(7, viewModelFieldSignature);


                    if (viewModelFieldSignature != null) {
                        // read viewModel.fieldSignature.get()
                        viewModelFieldSignatureGet = viewModelFieldSignature.get();
                    }
            }
            if ((dirtyFlags & 0x300000100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fieldRvMedalsVisible
                        viewModelFieldRvMedalsVisible = viewModel.getFieldRvMedalsVisible();
                    }
                    updateRegistration(8, viewModelFieldRvMedalsVisible);


                    if (viewModelFieldRvMedalsVisible != null) {
                        // read viewModel.fieldRvMedalsVisible.get()
                        viewModelFieldRvMedalsVisibleGet = viewModelFieldRvMedalsVisible.get();
                    }
            }
            if ((dirtyFlags & 0x300000200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fieldCpHeaderVisible
                        viewModelFieldCpHeaderVisible = viewModel.getFieldCpHeaderVisible();
                    }
                    updateRegistration(9, viewModelFieldCpHeaderVisible);


                    if (viewModelFieldCpHeaderVisible != null) {
                        // read viewModel.fieldCpHeaderVisible.get()
                        viewModelFieldCpHeaderVisibleGet = viewModelFieldCpHeaderVisible.get();
                    }
            }
            if ((dirtyFlags & 0x300000400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fieldFansCount
                        viewModelFieldFansCount = viewModel.getFieldFansCount();
                    }
                    updateRegistration(10, viewModelFieldFansCount);


                    if (viewModelFieldFansCount != null) {
                        // read viewModel.fieldFansCount.get()
                        viewModelFieldFansCountGet = viewModelFieldFansCount.get();
                    }
            }
            // Both isFollow and its negation are kept: the first drives mboundView26 and the
            // second drives mboundView25, so exactly one of the two is visible after each pass.
            if ((dirtyFlags & 0x300000800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fieldIsFollow
                        viewModelFieldIsFollow = viewModel.getFieldIsFollow();
                    }
                    updateRegistration(11, viewModelFieldIsFollow);


                    if (viewModelFieldIsFollow != null) {
                        // read viewModel.fieldIsFollow.get()
                        viewModelFieldIsFollowGet = viewModelFieldIsFollow.get();
                    }


                    // read !viewModel.fieldIsFollow.get()
                    viewModelFieldIsFollowGetNot = !viewModelFieldIsFollowGet;
            }
            if ((dirtyFlags & 0x300001000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userNickname
                        viewModelUserNickname = viewModel.getUserNickname();
                    }
                    updateRegistration(12, viewModelUserNickname);


                    if (viewModelUserNickname != null) {
                        // read viewModel.userNickname.get()
                        viewModelUserNicknameGet = viewModelUserNickname.get();
                    }
            }
            // isMySelf is a plain getter and not an observable, so nothing registers for it. It is
            // read again only when the view model is set or on a full rebind.
            if ((dirtyFlags & 0x300000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isMySelf
                        viewModelIsMySelf = viewModel.isMySelf();
                    }
            }
            if ((dirtyFlags & 0x300002000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fieldUserGenderBackDrawable
                        viewModelFieldUserGenderBackDrawable = viewModel.getFieldUserGenderBackDrawable();
                    }
                    updateRegistration(13, viewModelFieldUserGenderBackDrawable);


                    if (viewModelFieldUserGenderBackDrawable != null) {
                        // read viewModel.fieldUserGenderBackDrawable.get()
                        viewModelFieldUserGenderBackDrawableGet = viewModelFieldUserGenderBackDrawable.get();
                    }
            }
            if ((dirtyFlags & 0x300004000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fieldFollowMeVisible
                        viewModelFieldFollowMeVisible = viewModel.getFieldFollowMeVisible();
                    }
                    updateRegistration(14, viewModelFieldFollowMeVisible);


                    if (viewModelFieldFollowMeVisible != null) {
                        // read viewModel.fieldFollowMeVisible.get()
                        viewModelFieldFollowMeVisibleGet = viewModelFieldFollowMeVisible.get();
                    }
            }
            if ((dirtyFlags & 0x300008000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fieldVipMedalIcon
                        viewModelFieldVipMedalIcon = viewModel.getFieldVipMedalIcon();
                    }
                    updateRegistration(15, viewModelFieldVipMedalIcon);


                    if (viewModelFieldVipMedalIcon != null) {
                        // read viewModel.fieldVipMedalIcon.get()
                        viewModelFieldVipMedalIconGet = viewModelFieldVipMedalIcon.get();
                    }
            }
            if ((dirtyFlags & 0x300010000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fieldUserCode
                        viewModelFieldUserCode = viewModel.getFieldUserCode();
                    }
                    updateRegistration(16, viewModelFieldUserCode);


                    if (viewModelFieldUserCode != null) {
                        // read viewModel.fieldUserCode.get()
                        viewModelFieldUserCodeGet = viewModelFieldUserCode.get();
                    }
            }
            if ((dirtyFlags & 0x300020000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.svipCardTopBackground
                        viewModelSvipCardTopBackground = viewModel.getSvipCardTopBackground();
                    }
                    updateRegistration(17, viewModelSvipCardTopBackground);


                    if (viewModelSvipCardTopBackground != null) {
                        // read viewModel.svipCardTopBackground.get()
                        viewModelSvipCardTopBackgroundGet = viewModelSvipCardTopBackground.get();
                    }


                    // read viewModel.svipCardTopBackground.get() == null
                    viewModelSvipCardTopBackgroundGetIsNull = viewModelSvipCardTopBackgroundGet == null;
                    dirtyFlags |= viewModelSvipCardTopBackgroundGetIsNull ? 0x800000000L : 0x400000000L;
            }
            if ((dirtyFlags & 0x300040000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fieldAgencyTagVisible
                        viewModelFieldAgencyTagVisible = viewModel.getFieldAgencyTagVisible();
                    }
                    updateRegistration(18, viewModelFieldAgencyTagVisible);


                    if (viewModelFieldAgencyTagVisible != null) {
                        // read viewModel.fieldAgencyTagVisible.get()
                        viewModelFieldAgencyTagVisibleGet = viewModelFieldAgencyTagVisible.get();
                    }
            }
            if ((dirtyFlags & 0x300080000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fieldFollowCount
                        viewModelFieldFollowCount = viewModel.getFieldFollowCount();
                    }
                    updateRegistration(19, viewModelFieldFollowCount);


                    if (viewModelFieldFollowCount != null) {
                        // read viewModel.fieldFollowCount.get()
                        viewModelFieldFollowCountGet = viewModelFieldFollowCount.get();
                    }
            }
            if ((dirtyFlags & 0x300100000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.vipLevel
                        vipLevel = viewModel.getVipLevel();
                    }
                    updateRegistration(20, vipLevel);


                    if (vipLevel != null) {
                        // read viewModel.vipLevel.get()
                        vipLevelGet = vipLevel.get();
                    }
            }
            if ((dirtyFlags & 0x300200000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fieldUserCodeDrawableStart
                        viewModelFieldUserCodeDrawableStart = viewModel.getFieldUserCodeDrawableStart();
                    }
                    updateRegistration(21, viewModelFieldUserCodeDrawableStart);


                    if (viewModelFieldUserCodeDrawableStart != null) {
                        // read viewModel.fieldUserCodeDrawableStart.get()
                        viewModelFieldUserCodeDrawableStartGet = viewModelFieldUserCodeDrawableStart.get();
                    }
            }
            if ((dirtyFlags & 0x300400000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fieldChatVisible
                        viewModelFieldChatVisible = viewModel.getFieldChatVisible();
                    }
                    updateRegistration(22, viewModelFieldChatVisible);


                    if (viewModelFieldChatVisible != null) {
                        // read viewModel.fieldChatVisible.get()
                        viewModelFieldChatVisibleGet = viewModelFieldChatVisible.get();
                    }
            }
            if ((dirtyFlags & 0x300800000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fieldCpHeaderDays
                        viewModelFieldCpHeaderDays = viewModel.getFieldCpHeaderDays();
                    }
                    updateRegistration(23, viewModelFieldCpHeaderDays);


                    if (viewModelFieldCpHeaderDays != null) {
                        // read viewModel.fieldCpHeaderDays.get()
                        viewModelFieldCpHeaderDaysGet = viewModelFieldCpHeaderDays.get();
                    }
            }
            if ((dirtyFlags & 0x301000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.svipLevel
                        svipLevel = viewModel.getSvipLevel();
                    }
                    updateRegistration(24, svipLevel);


                    if (svipLevel != null) {
                        // read viewModel.svipLevel.get()
                        svipLevelGet = svipLevel.get();
                    }
            }
            if ((dirtyFlags & 0x302000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fieldVipMedalVisible
                        viewModelFieldVipMedalVisible = viewModel.getFieldVipMedalVisible();
                    }
                    updateRegistration(25, viewModelFieldVipMedalVisible);


                    if (viewModelFieldVipMedalVisible != null) {
                        // read viewModel.fieldVipMedalVisible.get()
                        viewModelFieldVipMedalVisibleGet = viewModelFieldVipMedalVisible.get();
                    }
            }
            if ((dirtyFlags & 0x304000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fieldGiftReceive
                        viewModelFieldGiftReceive = viewModel.getFieldGiftReceive();
                    }
                    updateRegistration(26, viewModelFieldGiftReceive);


                    if (viewModelFieldGiftReceive != null) {
                        // read viewModel.fieldGiftReceive.get()
                        viewModelFieldGiftReceiveGet = viewModelFieldGiftReceive.get();
                    }
            }
            if ((dirtyFlags & 0x308000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fieldGiftSent
                        viewModelFieldGiftSent = viewModel.getFieldGiftSent();
                    }
                    updateRegistration(27, viewModelFieldGiftSent);


                    if (viewModelFieldGiftSent != null) {
                        // read viewModel.fieldGiftSent.get()
                        viewModelFieldGiftSentGet = viewModelFieldGiftSent.get();
                    }
            }
            // Gives the svip tag icon string to mboundView11 and also decides whether that view is
            // shown.
            if ((dirtyFlags & 0x310000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.svipTagIcon
                        viewModelSvipTagIcon = viewModel.getSvipTagIcon();
                    }
                    updateRegistration(28, viewModelSvipTagIcon);


                    // After the icon string is read, the next step turns it into visibility: an
                    // empty string gives false, which hides mboundView11.
                    if (viewModelSvipTagIcon != null) {
                        // read viewModel.svipTagIcon.get()
                        viewModelSvipTagIconGet = viewModelSvipTagIcon.get();
                    }


                    // read !viewModel.svipTagIcon.get().isEmpty()
                    svipTagVisible = !(viewModelSvipTagIconGet != null ? viewModelSvipTagIconGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0x320000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fieldVisitorsCount
                        viewModelFieldVisitorsCount = viewModel.getFieldVisitorsCount();
                    }
                    updateRegistration(29, viewModelFieldVisitorsCount);


                    if (viewModelFieldVisitorsCount != null) {
                        // read viewModel.fieldVisitorsCount.get()
                        viewModelFieldVisitorsCountGet = viewModelFieldVisitorsCount.get();
                    }
            }
            if ((dirtyFlags & 0x340000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fieldUserGenderDrawable
                        viewModelFieldUserGenderDrawable = viewModel.getFieldUserGenderDrawable();
                    }
                    updateRegistration(30, viewModelFieldUserGenderDrawable);


                    if (viewModelFieldUserGenderDrawable != null) {
                        // read viewModel.fieldUserGenderDrawable.get()
                        viewModelFieldUserGenderDrawableGet = viewModelFieldUserGenderDrawable.get();
                    }
            }
            if ((dirtyFlags & 0x380000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fieldAddFriendVisible
                        viewModelFieldAddFriendVisible = viewModel.getFieldAddFriendVisible();
                    }
                    updateRegistration(31, viewModelFieldAddFriendVisible);


                    if (viewModelFieldAddFriendVisible != null) {
                        // read viewModel.fieldAddFriendVisible.get()
                        viewModelFieldAddFriendVisibleGet = viewModelFieldAddFriendVisible.get();
                    }
            }
        }
        // a missing background url is handed to the image views as "NO_LOAD"
        java.lang.String svipCardTopBackgroundUrl = null;
        // The url is chosen only when its own bit, bit 32 or bit 33 is set, which is the same mask
        // the write step uses before passing it on.
        if ((dirtyFlags & 0x300020000L) != 0) {
            svipCardTopBackgroundUrl = viewModelSvipCardTopBackgroundGetIsNull ? "NO_LOAD" : viewModelSvipCardTopBackgroundGet;
        }
        java.lang.String svipCardBackgroundUrl = null;
        if ((dirtyFlags & 0x300000002L) != 0) {
            svipCardBackgroundUrl = viewModelSvipCardBackgroundGetIsNull ? "NO_LOAD" : viewModelSvipCardBackgroundGet;
        }
        // The write phase starts here. Each view is set only when the mask of the input it uses
        // matches, so views whose data did not change are left as they are.
        if ((dirtyFlags & 0x300000004L) != 0) {
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewVisibleState(this.clBottomView, viewModelFieldBottomVisibleGet);
        }
        if ((dirtyFlags & 0x300004000L) != 0) {
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewVisibleState(this.clFollowMe, viewModelFieldFollowMeVisibleGet);
        }
        // Tests bit 33 alone, so the eight click wrappers are attached only on a full rebind. The
        // constructor does one of these, and the same wrappers stay attached for the life of the
        // binding.
        if ((dirtyFlags & 0x200000000L) != 0) {
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.clFollowMe, mCallback8, 0);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.ivAvatar, mCallback7, 0);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.ivUserDetailCpAvatar, mCallback9, 0);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.ivUserMineRoom, mCallback10, 0);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.layoutAddFriend, mCallback13, 0);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.layoutChat, mCallback14, 0);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView25, mCallback11, 0);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView26, mCallback12, 0);
        }
        if ((dirtyFlags & 0x300040000L) != 0) {
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewVisibleState(this.ivAgencyTag, viewModelFieldAgencyTagVisibleGet);
        }
        // The visibility of ivAgencyTag and its drawable are set separately, from slots 18 and 0.
        if ((dirtyFlags & 0x300000001L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAgencyTag, viewModelFieldAgencyTagDrawableGet);
        }
        // The single cpHeaderVisible flag shows or hides the CP days icon, the CP avatar and the
        // days text together.
        if ((dirtyFlags & 0x300000200L) != 0) {
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewVisibleState(this.ivCpDetailDays, viewModelFieldCpHeaderVisibleGet);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewVisibleState(this.ivUserDetailCpAvatar, viewModelFieldCpHeaderVisibleGet);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewVisibleState(this.tvCpDetailDays, viewModelFieldCpHeaderVisibleGet);
        }
        // Receives either the stored url or "NO_LOAD", as chosen at 1139.
        if ((dirtyFlags & 0x300000002L) != 0) {
            this.ivProfileBackground.setImageUrl(svipCardBackgroundUrl);
        }
        if ((dirtyFlags & 0x300000008L) != 0) {
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewVisibleState(this.ivRechargeTag, viewModelFieldRechargeTagVisibleGet);
        }
        // ivUserGender is driven by three separate inputs: visibility from userInfo here, the
        // drawable from slot 30 and the background from slot 13. A change to any one of them
        // leaves the other two as they are.
        if ((dirtyFlags & 0x300000020L) != 0) {
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewVisibleState(this.ivUserGender, viewModelUserInfoValueBaseGenderNotBlank);
        }
        if ((dirtyFlags & 0x340000000L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivUserGender, viewModelFieldUserGenderDrawableGet);
        }
        if ((dirtyFlags & 0x300002000L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivUserGender, viewModelFieldUserGenderBackDrawableGet);
        }
        // Passes the negated flag computed at 776, so ivUserMineRoom is hidden while
        // fieldMyRoomEntranceVisible is false.
        if ((dirtyFlags & 0x300000040L) != 0) {
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewInvisibleState(this.ivUserMineRoom, myRoomEntranceHidden);
        }
        if ((dirtyFlags & 0x302000000L) != 0) {
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewVisibleState(this.ivVipMedal, viewModelFieldVipMedalVisibleGet);
        }
        // The icon comes from an ObservableInt and goes to setImageResource as a resource id. With
        // no view model, the value is the default 0.
        if ((dirtyFlags & 0x300008000L) != 0) {
            this.ivVipMedal.setImageResource(viewModelFieldVipMedalIconGet);
        }
        if ((dirtyFlags & 0x380000000L) != 0) {
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewVisibleState(this.layoutAddFriend, viewModelFieldAddFriendVisibleGet);
        }
        if ((dirtyFlags & 0x300400000L) != 0) {
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewVisibleState(this.layoutChat, viewModelFieldChatVisibleGet);
        }
        // layoutEdit is visible only when isMySelf is true. That value is not observed, so it is
        // applied again only on a model swap or a full rebind.
        if ((dirtyFlags & 0x300000000L) != 0) {
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewVisibleState(this.layoutEdit, viewModelIsMySelf);
        }
        // Visibility and url both come from svipTagIcon, so they change together whenever slot 28
        // is dirty.
        if ((dirtyFlags & 0x310000000L) != 0) {
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewVisibleState(this.mboundView11, svipTagVisible);
            this.mboundView11.setImageUrl(viewModelSvipTagIconGet);
        }
        if ((dirtyFlags & 0x300020000L) != 0) {
            this.mboundView2.setImageUrl(svipCardTopBackgroundUrl);
        }
        // The follow and fans counts each go to two text views with the same string, which keeps
        // each pair the same after every pass.
        if ((dirtyFlags & 0x300080000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelFieldFollowCountGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollows, viewModelFieldFollowCountGet);
        }
        if ((dirtyFlags & 0x300000400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelFieldFansCountGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFans, viewModelFieldFansCountGet);
        }
        if ((dirtyFlags & 0x320000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelFieldVisitorsCountGet);
        }
        // mboundView25 receives the negated follow flag and mboundView26 the plain flag, so a
        // change to isFollow switches the two.
        if ((dirtyFlags & 0x300000800L) != 0) {
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewVisibleState(this.mboundView25, viewModelFieldIsFollowGetNot);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewVisibleState(this.mboundView26, viewModelFieldIsFollowGet);
        }
        // The three nickname-view inputs are written under separate masks. A nickname change does
        // not set the vip or super vip levels again.
        if ((dirtyFlags & 0x300001000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelUserNicknameGet);
        }
        if ((dirtyFlags & 0x301000000L) != 0) {
            this.mboundView5.setSuperVipLevel(svipLevelGet);
        }
        if ((dirtyFlags & 0x300100000L) != 0) {
            this.mboundView5.setVipLevel(vipLevelGet);
        }
        if ((dirtyFlags & 0x300000100L) != 0) {
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewVisibleState(this.rvMedals, viewModelFieldRvMedalsVisibleGet);
        }
        if ((dirtyFlags & 0x300800000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCpDetailDays, viewModelFieldCpHeaderDaysGet);
        }
        if ((dirtyFlags & 0x304000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceived, viewModelFieldGiftReceiveGet);
        }
        if ((dirtyFlags & 0x308000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSent, viewModelFieldGiftSentGet);
        }
        if ((dirtyFlags & 0x300000080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignature, viewModelFieldSignatureGet);
        }
        // A null colour value unboxes to 0, and 0 is passed to setTextColor as it stands.
        if ((dirtyFlags & 0x300000010L) != 0) {
            this.tvUserId.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelFieldUserCodeTextColor);
        }
        if ((dirtyFlags & 0x300010000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserId, viewModelFieldUserCodeGet);
        }
        // Sets the start drawable of tvUserId from an int held in an ObservableInt, which is 0
        // when the model is null.
        if ((dirtyFlags & 0x300200000L) != 0) {
            com.quaberex.support.sources.utils.exts._textViewExtKt.drawableStart(this.tvUserId, viewModelFieldUserCodeDrawableStartGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Receives clicks from the eight wrappers by source id. Each case reads mViewModel once
        // and does nothing when it is null, so a click that arrives before a model is set, or
        // after it has been cleared, is dropped.
        switch(sourceId) {
            // Source id 1 comes from ivAvatar.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.android.ui.viewmodel.UserDetailVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Reads the model only once, so the null check and the call below both act on the
                // same object.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickToAvatar();
                }
                break;
            }
            // Source id 2 comes from clFollowMe.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.android.ui.viewmodel.UserDetailVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickToFollowMe();
                }
                break;
            }
            // Source id 3 comes from ivUserDetailCpAvatar, which is only visible while
            // cpHeaderVisible is true.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.android.ui.viewmodel.UserDetailVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickToCpAvatar();
                }
                break;
            }
            // Source id 4 comes from ivUserMineRoom.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.android.ui.viewmodel.UserDetailVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickToMyRoom();
                }
                break;
            }
            // Source id 5 comes from mboundView25, the view shown while not following.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.android.ui.viewmodel.UserDetailVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickToFollow();
                }
                break;
            }
            // Source id 6 comes from mboundView26, the view shown while following. It calls the
            // same clickToFollow as id 5, so the view model decides what happens based on its own
            // state.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.android.ui.viewmodel.UserDetailVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickToFollow();
                }
                break;
            }
            // Source id 7 comes from layoutAddFriend.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.android.ui.viewmodel.UserDetailVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickToAddFriend();
                }
                break;
            }
            // Source id 8 comes from layoutChat. No case handles any other id, so such a click
            // does nothing.
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.android.ui.viewmodel.UserDetailVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickToChat();
                }
                break;
            }
        }
    }
}
