/*
 * Keeps the views of a family screen layout in step with a FamilyViewmodel held in mViewModel. All
 * pending work lives in the 64-bit mDirtyFlags mask: bits 0 to 17 stand for the eighteen
 * observable fields read from the view model, bit 18 (0x40000) for replacing the view model
 * itself, and bit 19 (0x80000) for a full invalidation. setViewModel, invalidateAll and
 * onFieldChange set bits and ask for a rebind. executeBindings later takes and clears the mask,
 * re-reads only the affected observables, re-registers listeners on them and pushes the values
 * into the views. Taps reach the view model through nine click listeners whose source ids
 * _internalCallbackOnClick maps to view model methods.
 */
package com.quaberex.module.family.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaberex.effects.SVGAExtKt;
import com.quaberex.module.family.BR;
import com.quaberex.module.family.R;
import com.quaberex.module.family.generated.callback.OnClickListener;
import com.quaberex.support.sources.utils.exts._dataBindingMethodsKt;

/**
 * Implements OnClickListener.Listener so a single _internalCallbackOnClick method serves every
 * clickable view. View fields used here but not declared here, such as idTool2, settingOrExit or
 * userNick, are inherited from ActivityFamilyBinding.
 */
public class ActivityFamilyBindingImpl extends ActivityFamilyBinding implements OnClickListener.Listener {

    /**
     * No included layouts are used, so mapBindings receives null for this table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots after the bound ones.
        // The four ids below take slots 22 to 25, which is why the bindings array needs 26
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_tool_3, 22);
        sViewsWithIds.put(R.id.id_tool_1, 23);
        sViewsWithIds.put(R.id.recycler_view, 24);
        sViewsWithIds.put(R.id.tb_ranking, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN field holds the view from slot N of the bindings array. Slots handed to the
     * superclass (1, 3, 4, 12, 19 and 22 to 25) have no field here.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView11;
    @NonNull
    private final com.opensource.svgaplayer.SVGAImageView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView15;
    @NonNull
    private final android.widget.FrameLayout mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView17;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView18;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final com.quaberex.support.sources.weight.SolidColorProgressBar mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView9;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each mCallbackN wraps this binding together with a source id that _internalCallbackOnClick
     * switches on. The name suffix is not the id: mCallback11 carries id 3, and mCallback9 carries
     * id 1.
     */
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings walks the inflated tree under root and fills a 26-slot array, one slot per bound
     * or id-carrying view. The private constructor then casts that array slot by slot.
     */
    public ActivityFamilyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 passed up is the number of local observable slots, matching the ids 0 to 17 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 18
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (com.hjq.bar.TitleBar) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.quaberex.support.sources.weight.LoadImageView) bindings[3]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[4]
            );
        // Clearing the tags removes the marker tags data binding places on bound views for
        // mapBindings, once the views have been mapped.
        this.idTool2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (com.opensource.svgaplayer.SVGAImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.quaberex.support.sources.weight.SolidColorProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.settingOrExit.setTag(null);
        this.userNick.setTag(null);
        this.viewFamilyMainAvatar.setTag(null);
        this.viewFamilyMainAvatarFrame.setTag(null);
        // setRootTag links the root view to this binding so the binding can be found from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback15 = new com.quaberex.module.family.generated.callback.OnClickListener(this, 7);
        mCallback11 = new com.quaberex.module.family.generated.callback.OnClickListener(this, 3);
        mCallback16 = new com.quaberex.module.family.generated.callback.OnClickListener(this, 8);
        mCallback12 = new com.quaberex.module.family.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.quaberex.module.family.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.quaberex.module.family.generated.callback.OnClickListener(this, 9);
        mCallback13 = new com.quaberex.module.family.generated.callback.OnClickListener(this, 5);
        mCallback14 = new com.quaberex.module.family.generated.callback.OnClickListener(this, 6);
        mCallback10 = new com.quaberex.module.family.generated.callback.OnClickListener(this, 2);
        // invalidateAll runs last, after every view field and listener exists. This lets the first
        // executeBindings pass wire the click listeners and fill every view.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with bit 19 alone. Because every group mask in executeBindings
     * includes 0x80000, the next pass re-reads all observables and re-attaches the click
     * listeners, which only this bit triggers. For example, a pending 0x4 from a progress change
     * is overwritten here, but nothing is lost because 0x80000 re-runs that group anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // requestRebind schedules executeBindings instead of running it here. Several dirty marks
        // made before the pass therefore collapse into one read of the accumulated mask.
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the -1 starting value that exists before the
     * constructor's invalidateAll.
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
     * Only BR.viewModel is accepted. Any other id leaves all state untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // for BR.viewModel.
            setViewModel((com.quaberex.module.family.viewmodel.FamilyViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and raises bit 18 (0x40000). Every group mask in executeBindings
     * includes that bit, so each observable is fetched again from the new model and re-registered.
     * The click listeners are not re-attached, because they read mViewModel only at the moment of
     * a tap.
     */
    @Override
    public void setViewModel(@Nullable com.quaberex.module.family.viewmodel.FamilyViewmodel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // notifyPropertyChanged informs listeners on this binding that viewModel changed.
        // requestRebind then schedules the pass that applies the change to the views.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot the
     * observable was registered under in executeBindings, and each case casts to the type stored
     * in that slot. An id outside 0 to 17 falls through and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowSettingButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsManager((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelProgressRatio((androidx.databinding.ObservableFloat) object, fieldId);
            case 3 :
                return onChangeViewModelFamilyNextLevelIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentFamilyExp((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelFamilyMedal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelExistsApplyMessage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelUnlockChatLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIsLockedChat((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelMaxFamilyExp((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelFamilyAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelFamilyMemberMaxCount((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelFamilyLevelIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelFamilyMemberCount((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelFamilyAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelFamilyAvatarFrame((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelFamilyAnnouncement((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelFamilyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange method below follows this shape. Only a whole-object change (fieldId BR._all)
     * sets the method's bit and returns true to request a rebind; any other fieldId is ignored and
     * returns false. Slot n maps to bit 1 << n in every method: slot 0 maps to 0x1, slot 9 to
     * 0x200, and slot 17 to 0x20000.
     */
    private boolean onChangeViewModelShowSettingButton(androidx.databinding.ObservableBoolean ViewModelShowSettingButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // OR-ing keeps bits already set by other observables until executeBindings
                    // consumes them all at once.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 (isManager) feeds both the manager-only views and the two combined setting-button
     * flags, so its bit 0x2 also appears in the 0xc0003 mask.
     */
    private boolean onChangeViewModelIsManager(androidx.databinding.ObservableBoolean ViewModelIsManager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressRatio(androidx.databinding.ObservableFloat ViewModelProgressRatio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFamilyNextLevelIcon(androidx.databinding.ObservableInt ViewModelFamilyNextLevelIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentFamilyExp(androidx.databinding.ObservableInt ViewModelCurrentFamilyExp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFamilyMedal(androidx.databinding.ObservableField<java.lang.String> ViewModelFamilyMedal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExistsApplyMessage(androidx.databinding.ObservableBoolean ViewModelExistsApplyMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnlockChatLoading(androidx.databinding.ObservableBoolean ViewModelUnlockChatLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLockedChat(androidx.databinding.ObservableBoolean ViewModelIsLockedChat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 shares the 0xc0210 group with slot 4. A change to either the maximum or the current
     * experience rebuilds the ratio text from both values.
     */
    private boolean onChangeViewModelMaxFamilyExp(androidx.databinding.ObservableInt ViewModelMaxFamilyExp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFamilyAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelFamilyAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 11 and 13 both feed the member-count text, which is why executeBindings uses the
     * combined mask 0xc2800.
     */
    private boolean onChangeViewModelFamilyMemberMaxCount(androidx.databinding.ObservableInt ViewModelFamilyMemberMaxCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFamilyLevelIcon(androidx.databinding.ObservableInt ViewModelFamilyLevelIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFamilyMemberCount(androidx.databinding.ObservableInt ViewModelFamilyMemberCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFamilyAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelFamilyAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFamilyAvatarFrame(androidx.databinding.ObservableField<java.lang.String> ViewModelFamilyAvatarFrame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFamilyAnnouncement(androidx.databinding.ObservableField<java.lang.String> ViewModelFamilyAnnouncement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFamilyName(androidx.databinding.ObservableField<java.lang.String> ViewModelFamilyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the rebind that requestRebind scheduled. It snapshots the mask, recomputes values for
     * each dirty group, and then writes only the views whose group bits were set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask in one locked step means a change reported while the views
        // are being updated sets a fresh bit for the next pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or one of its observables
        // is null: false, 0, 0.0f or null.
        boolean viewModelShowSettingButtonGet = false;
        boolean viewModelIsManagerGet = false;
        boolean viewModelShowSettingButtonAndIsManager = false;
        boolean viewModelShowSettingButtonAndNotIsManager = false;
        float viewModelProgressRatioGet = 0.0f;
        int viewModelFamilyNextLevelIconGet = 0;
        int viewModelCurrentFamilyExpGet = 0;
        int viewModelMaxFamilyExpGet = 0;
        java.lang.String textRatio = null;
        java.lang.String viewModelFamilyMedalGet = null;
        boolean viewModelExistsApplyMessageGet = false;
        boolean viewModelUnlockChatLoadingGet = false;
        boolean viewModelIsLockedChatGet = false;
        java.lang.String viewModelFamilyAvatarGet = null;
        androidx.databinding.ObservableInt viewModelFamilyMemberMaxCount = null;
        androidx.databinding.ObservableInt viewModelFamilyMemberCount = null;
        int viewModelFamilyMemberMaxCountGet = 0;
        int viewModelFamilyMemberCountGet = 0;
        java.lang.String familyMemberNumber = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFamilyAccount = null;
        int viewModelFamilyLevelIconGet = 0;
        java.lang.String viewModelFamilyAccountGet = null;
        java.lang.String idFormat = null;
        java.lang.String viewModelFamilyAvatarFrameGet = null;
        java.lang.String viewModelFamilyAnnouncementGet = null;
        java.lang.String viewModelFamilyNameGet = null;

        // 0xfffff covers bits 0 to 19, so the whole read phase is skipped only when no bit is set.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // Each group mask is its own slot bits plus 0xc0000 (bits 18 and 19), so replacing the
            // view model or a full invalidation re-runs every group. Here 0xc0003 = 0x80000 |
            // 0x40000 | 0x2 | 0x1 reads showSettingButton and isManager together, because the two
            // combined flags need both values.
            if ((dirtyFlags & 0xc0003L) != 0) {

                    // read viewModel != null
                    boolean viewModelIsNotNull = mViewModel != null;
                // read viewModel != null ? viewModel.showSettingButton : null
                androidx.databinding.ObservableBoolean viewModel = null;
                if (viewModelIsNotNull) {
                    // read viewModel.showSettingButton
                    viewModel = mViewModel.getShowSettingButton();
                }
                // read viewModel != null ? viewModel.isManager : null
                androidx.databinding.ObservableBoolean viewModelIsNotNullViewModelIsManager = null;

                if (viewModelIsNotNull) {
                    // read viewModel.isManager
                    viewModelIsNotNullViewModelIsManager = mViewModel.isManager();
                }

                // updateRegistration attaches this binding's listener to the observable under the
                // given slot. Passing null, as happens when mViewModel is null, drops the listener
                // an earlier model left in that slot. Despite its name, the local called viewModel
                // holds the observable, not the view model.
                updateRegistration(0, viewModel);
                updateRegistration(1, viewModelIsNotNullViewModelIsManager);


                // read viewModel != null ? viewModel.showSettingButton.get() : false
                viewModelShowSettingButtonGet = viewModel != null ? viewModel.get() : false;
                // read viewModel != null ? viewModel.isManager.get() : false
                viewModelIsManagerGet = viewModelIsNotNullViewModelIsManager != null ? viewModelIsNotNullViewModelIsManager.get() : false;
                // read viewModel.showSettingButton.get() & viewModel.isManager.get()
                viewModelShowSettingButtonAndIsManager = (viewModelShowSettingButtonGet) & (viewModelIsManagerGet);
                // read viewModel.showSettingButton.get() & !viewModel.isManager.get()
                viewModelShowSettingButtonAndNotIsManager = (viewModelShowSettingButtonGet) & (!viewModelIsManagerGet);
            }

            // 0xc0004 adds only bit 2, so a progress change re-reads just the ratio and leaves the
            // other groups alone.
            if ((dirtyFlags & 0xc0004L) != 0) {

                    // read viewModel != null
                    boolean viewModelIsNotNull = mViewModel != null;
                // read viewModel != null ? viewModel.progressRatio : null
                androidx.databinding.ObservableFloat viewModel = null;
                if (viewModelIsNotNull) {
                    // read viewModel.progressRatio
                    viewModel = mViewModel.getProgressRatio();
                }

                updateRegistration(2, viewModel);


                // read viewModel != null ? viewModel.progressRatio.get() : 0.0f
                viewModelProgressRatioGet = viewModel != null ? viewModel.get() : 0.0f;
            }

            // Bit 3 alone. The next-level icon is an int passed straight to setImageResource
            // below, and it is 0 when the model is absent.
            if ((dirtyFlags & 0xc0008L) != 0) {

                    // read viewModel != null
                    boolean viewModelIsNotNull = mViewModel != null;
                // read viewModel != null ? viewModel.familyNextLevelIcon : null
                androidx.databinding.ObservableInt viewModel = null;
                if (viewModelIsNotNull) {
                    // read viewModel.familyNextLevelIcon
                    viewModel = mViewModel.getFamilyNextLevelIcon();
                }

                updateRegistration(3, viewModel);


                // read viewModel != null ? viewModel.familyNextLevelIcon.get() : 0
                viewModelFamilyNextLevelIconGet = viewModel != null ? viewModel.get() : 0;
            }

            // 0xc0210 joins bit 4 (currentFamilyExp) and bit 9 (maxFamilyExp), because the ratio
            // text needs both. For example, 120 and 500 become "120" and "500" and are passed in
            // that order as format arguments to R.string.text_ratio. With no model, both become
            // "0".
            if ((dirtyFlags & 0xc0210L) != 0) {

                    // read viewModel != null
                    boolean viewModelIsNotNull = mViewModel != null;
                // read viewModel != null ? viewModel.currentFamilyExp : null
                androidx.databinding.ObservableInt viewModel = null;
                // read viewModel != null ? viewModel.maxFamilyExp : null
                androidx.databinding.ObservableInt viewModelMaxFamilyExp = null;
                if (viewModelIsNotNull) {
                    // read viewModel.currentFamilyExp
                    viewModel = mViewModel.getCurrentFamilyExp();
                    // read viewModel.maxFamilyExp
                    viewModelMaxFamilyExp = mViewModel.getMaxFamilyExp();
                }

                // Both slots are re-registered in the same pass, so the pair follows the same view
                // model.
                updateRegistration(4, viewModel);
                updateRegistration(9, viewModelMaxFamilyExp);


                // read viewModel != null ? viewModel.currentFamilyExp.get() : 0
                viewModelCurrentFamilyExpGet = viewModel != null ? viewModel.get() : 0;
                // read viewModel != null ? viewModel.maxFamilyExp.get() : 0
                viewModelMaxFamilyExpGet = viewModelMaxFamilyExp != null ? viewModelMaxFamilyExp.get() : 0;
                // read String.valueOf(viewModelCurrentFamilyExp.get())
                java.lang.String viewModelCurrentFamilyExpString = java.lang.String.valueOf(viewModelCurrentFamilyExpGet);
                // read String.valueOf(viewModelMaxFamilyExp.get())
                java.lang.String viewModelMaxFamilyExpString = java.lang.String.valueOf(viewModelMaxFamilyExpGet);
                // read @string/text_ratio
                textRatio = (mboundView8.getResources().getString(R.string.text_ratio, viewModelCurrentFamilyExpString, viewModelMaxFamilyExpString));
            }

            // Bit 5. The medal string is handed to SVGAExtKt.loadFile for mboundView13 and is null
            // when unavailable.
            if ((dirtyFlags & 0xc0020L) != 0) {

                    // read viewModel != null
                    boolean viewModelIsNotNull = mViewModel != null;
                // read viewModel != null ? viewModel.familyMedal : null
                androidx.databinding.ObservableField<java.lang.String> viewModel = null;
                if (viewModelIsNotNull) {
                    // read viewModel.familyMedal
                    viewModel = mViewModel.getFamilyMedal();
                }

                updateRegistration(5, viewModel);


                // read viewModel != null ? viewModel.familyMedal.get() : null
                viewModelFamilyMedalGet = viewModel != null ? viewModel.get() : null;
            }

            // Bit 6 controls only the visibility of mboundView17.
            if ((dirtyFlags & 0xc0040L) != 0) {

                    // read viewModel != null
                    boolean viewModelIsNotNull = mViewModel != null;
                // read viewModel != null ? viewModel.existsApplyMessage : null
                androidx.databinding.ObservableBoolean viewModel = null;
                if (viewModelIsNotNull) {
                    // read viewModel.existsApplyMessage
                    viewModel = mViewModel.getExistsApplyMessage();
                }

                updateRegistration(6, viewModel);


                // read viewModel != null ? viewModel.existsApplyMessage.get() : false
                viewModelExistsApplyMessageGet = viewModel != null ? viewModel.get() : false;
            }

            // Bit 7. The stored value is the negation, so viewModelUnlockChatLoadingGet is true
            // when loading is off. It becomes the enabled state of mboundView11, which disables
            // that view while loading is true. With no view model, loading reads false and the
            // view stays enabled.
            if ((dirtyFlags & 0xc0080L) != 0) {

                    // read viewModel != null
                    boolean viewModelIsNotNull = mViewModel != null;
                // read viewModel != null ? viewModel.unlockChatLoading : null
                androidx.databinding.ObservableBoolean viewModel = null;
                if (viewModelIsNotNull) {
                    // read viewModel.unlockChatLoading
                    viewModel = mViewModel.getUnlockChatLoading();
                }

                updateRegistration(7, viewModel);


                // read viewModel != null ? viewModel.unlockChatLoading.get() : false
                boolean viewModelUnlockChatLoadingGet1 = viewModel != null ? viewModel.get() : false;
                // read !viewModelUnlockChatLoading
                viewModelUnlockChatLoadingGet = !viewModelUnlockChatLoadingGet1;
            }

            // Bit 8, also negated. mboundView11 is selected while isLockedChat is false, and it is
            // also selected when there is no view model, because the false default gets flipped.
            if ((dirtyFlags & 0xc0100L) != 0) {

                    // read viewModel != null
                    boolean viewModelIsNotNull = mViewModel != null;
                // read viewModel != null ? viewModel.isLockedChat : null
                androidx.databinding.ObservableBoolean viewModel = null;
                if (viewModelIsNotNull) {
                    // read viewModel.isLockedChat
                    viewModel = mViewModel.isLockedChat();
                }

                updateRegistration(8, viewModel);


                // read viewModel != null ? viewModel.isLockedChat.get() : false
                boolean viewModelIsLockedChatGet1 = viewModel != null ? viewModel.get() : false;
                // read !viewModelIsLockedChat
                viewModelIsLockedChatGet = !viewModelIsLockedChatGet1;
            }

            // Bit 10. The avatar string goes to viewFamilyMainAvatar.setImageUrl, and it is null
            // without a model.
            if ((dirtyFlags & 0xc0400L) != 0) {

                    // read viewModel != null
                    boolean viewModelIsNotNull = mViewModel != null;
                // read viewModel != null ? viewModel.familyAvatar : null
                androidx.databinding.ObservableField<java.lang.String> viewModel = null;
                if (viewModelIsNotNull) {
                    // read viewModel.familyAvatar
                    viewModel = mViewModel.getFamilyAvatar();
                }

                updateRegistration(10, viewModel);


                // read viewModel != null ? viewModel.familyAvatar.get() : null
                viewModelFamilyAvatarGet = viewModel != null ? viewModel.get() : null;
            }

            // 0xc2800 joins bit 11 (maximum) and bit 13 (current count). For example, a count of
            // 12 and a maximum of 50 become "12" and "50"; with no model, both become "0".
            if ((dirtyFlags & 0xc2800L) != 0) {

                    // read viewModel != null
                    boolean viewModelIsNotNull = mViewModel != null;
                if (viewModelIsNotNull) {
                    // read viewModel.familyMemberMaxCount
                    viewModelFamilyMemberMaxCount = mViewModel.getFamilyMemberMaxCount();
                    // read viewModel.familyMemberCount
                    viewModelFamilyMemberCount = mViewModel.getFamilyMemberCount();
                }

                // Slot 12 is absent from this pair because it belongs to the level-icon group that
                // follows.
                updateRegistration(11, viewModelFamilyMemberMaxCount);
                updateRegistration(13, viewModelFamilyMemberCount);


                // read viewModel != null ? viewModel.familyMemberMaxCount.get() : 0
                viewModelFamilyMemberMaxCountGet = viewModelFamilyMemberMaxCount != null ? viewModelFamilyMemberMaxCount.get() : 0;
                // read viewModel != null ? viewModel.familyMemberCount.get() : 0
                viewModelFamilyMemberCountGet = viewModelFamilyMemberCount != null ? viewModelFamilyMemberCount.get() : 0;
                // read String.valueOf(viewModelFamilyMemberMaxCount.get())
                java.lang.String viewModelFamilyMemberMaxCountString = java.lang.String.valueOf(viewModelFamilyMemberMaxCountGet);
                // read String.valueOf(viewModelFamilyMemberCount.get())
                java.lang.String viewModelFamilyMemberCountString = java.lang.String.valueOf(viewModelFamilyMemberCountGet);
                // read @string/family_member_number with the member count first, then the maximum
                familyMemberNumber = (mboundView15.getResources().getString(R.string.family_member_number, viewModelFamilyMemberCountString, viewModelFamilyMemberMaxCountString));
            }

            // Bit 12 carries the current level icon for mboundView5. mboundView7 shows the next
            // level icon from bit 3.
            if ((dirtyFlags & 0xc1000L) != 0) {

                    // read viewModel != null
                    boolean viewModelIsNotNull = mViewModel != null;
                // read viewModel != null ? viewModel.familyLevelIcon : null
                androidx.databinding.ObservableInt viewModel = null;
                if (viewModelIsNotNull) {
                    // read viewModel.familyLevelIcon
                    viewModel = mViewModel.getFamilyLevelIcon();
                }

                updateRegistration(12, viewModel);


                // read viewModel != null ? viewModel.familyLevelIcon.get() : 0
                viewModelFamilyLevelIconGet = viewModel != null ? viewModel.get() : 0;
            }

            // Bit 14. The account string is formatted through R.string.id_format before reaching
            // mboundView2, and a missing account is passed to the format as null.
            if ((dirtyFlags & 0xc4000L) != 0) {

                    // read viewModel != null
                    boolean viewModelIsNotNull = mViewModel != null;
                if (viewModelIsNotNull) {
                    // read viewModel.familyAccount
                    viewModelFamilyAccount = mViewModel.getFamilyAccount();
                }

                updateRegistration(14, viewModelFamilyAccount);


                // read viewModelFamilyAccount.get()
                viewModelFamilyAccountGet = viewModelFamilyAccount != null ? viewModelFamilyAccount.get() : null;
                // read @string/id_format
                idFormat = (mboundView2.getResources().getString(R.string.id_format, viewModelFamilyAccountGet));
            }

            // Bit 15. The frame string is loaded into viewFamilyMainAvatarFrame through
            // SVGAExtKt.loadFile.
            if ((dirtyFlags & 0xc8000L) != 0) {

                    // read viewModel != null
                    boolean viewModelIsNotNull = mViewModel != null;
                // read viewModel != null ? viewModel.familyAvatarFrame : null
                androidx.databinding.ObservableField<java.lang.String> viewModel = null;
                if (viewModelIsNotNull) {
                    // read viewModel.familyAvatarFrame
                    viewModel = mViewModel.getFamilyAvatarFrame();
                }

                updateRegistration(15, viewModel);


                // read viewModel != null ? viewModel.familyAvatarFrame.get() : null
                viewModelFamilyAvatarFrameGet = viewModel != null ? viewModel.get() : null;
            }

            // 0xd0000 = 0x80000 | 0x40000 | 0x10000, where bit 16 is the announcement shown in
            // mboundView14.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    // read viewModel != null
                    boolean viewModelIsNotNull = mViewModel != null;
                // read viewModel != null ? viewModel.familyAnnouncement : null
                androidx.databinding.ObservableField<java.lang.String> viewModel = null;
                if (viewModelIsNotNull) {
                    // read viewModel.familyAnnouncement
                    viewModel = mViewModel.getFamilyAnnouncement();
                }

                updateRegistration(16, viewModel);


                // read viewModel != null ? viewModel.familyAnnouncement.get() : null
                viewModelFamilyAnnouncementGet = viewModel != null ? viewModel.get() : null;
            }

            // 0xe0000 = 0x80000 | 0x40000 | 0x20000, where bit 17 is the family name shown in
            // userNick.
            if ((dirtyFlags & 0xe0000L) != 0) {

                    // read viewModel != null
                    boolean viewModelIsNotNull = mViewModel != null;
                // read viewModel != null ? viewModel.familyName : null
                androidx.databinding.ObservableField<java.lang.String> viewModel = null;
                if (viewModelIsNotNull) {
                    // read viewModel.familyName
                    viewModel = mViewModel.getFamilyName();
                }

                updateRegistration(17, viewModel);


                // read viewModel != null ? viewModel.familyName.get() : null
                viewModelFamilyNameGet = viewModel != null ? viewModel.get() : null;
            }
        }
        // batch finished

        if ((dirtyFlags & 0x80000L) != 0) {

            // Reached only when bit 19 is set, and only invalidateAll sets that bit. The nine
            // listeners are therefore attached on a full invalidation and not on ordinary data
            // changes. Each line pairs a view with the callback whose source id selects the
            // action.
            _dataBindingMethodsKt.setOnclickEvent(this.idTool2, mCallback11, 0);
            _dataBindingMethodsKt.setOnclickEvent(this.mboundView11, mCallback10, 0);
            _dataBindingMethodsKt.setOnclickEvent(this.mboundView15, mCallback12, 0);
            _dataBindingMethodsKt.setOnclickEvent(this.mboundView16, mCallback13, 0);
            _dataBindingMethodsKt.setOnclickEvent(this.mboundView18, mCallback14, 0);
            _dataBindingMethodsKt.setOnclickEvent(this.mboundView20, mCallback16, 0);
            _dataBindingMethodsKt.setOnclickEvent(this.mboundView21, mCallback17, 0);
            _dataBindingMethodsKt.setOnclickEvent(this.mboundView9, mCallback9, 0);
            _dataBindingMethodsKt.setOnclickEvent(this.settingOrExit, mCallback15, 0);
        }
        // The write phase repeats each group mask, so a view is touched only when its inputs were
        // recomputed in this pass. Without this check, the defaults above would overwrite views
        // whose data did not change.
        if ((dirtyFlags & 0xc0040L) != 0) {

            _dataBindingMethodsKt.setViewVisibleState(this.mboundView17, viewModelExistsApplyMessageGet);
        }
        // An icon id of 0 arrives here when the model or its observable is missing.
        if ((dirtyFlags & 0xc0008L) != 0) {

            this.mboundView7.setImageResource(viewModelFamilyNextLevelIconGet);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            this.mboundView5.setImageResource(viewModelFamilyLevelIconGet);
        }
        // TextViewBindingAdapter.setText skips the write when the new text equals the current one.
        if ((dirtyFlags & 0xc2800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, familyMemberNumber);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            // Enabled receives the negated loading flag computed in the bit 7 group.
            this.mboundView11.setEnabled(viewModelUnlockChatLoadingGet);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            // Selected comes from bit 8 and enabled from bit 7, so the two states of the same view
            // update independently.
            this.mboundView11.setSelected(viewModelIsLockedChatGet);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            SVGAExtKt.loadFile(this.mboundView13, viewModelFamilyMedalGet, 0);
        }
        // mboundView10 follows showSettingButton alone, while mboundView20 and settingOrExit below
        // also depend on isManager.
        if ((dirtyFlags & 0xc0001L) != 0) {

            _dataBindingMethodsKt.setViewVisibleState(this.mboundView10, viewModelShowSettingButtonGet);
        }
        // mboundView16 and mboundView18 are shown together for managers; taps on them lead to
        // callOnMessage and callOnQuestion.
        if ((dirtyFlags & 0xc0002L) != 0) {

            _dataBindingMethodsKt.setViewVisibleState(this.mboundView16, viewModelIsManagerGet);
            _dataBindingMethodsKt.setViewVisibleState(this.mboundView18, viewModelIsManagerGet);
        }
        if ((dirtyFlags & 0xc0003L) != 0) {

            // When showSettingButton is true, exactly one of these two views is shown:
            // settingOrExit for a manager, mboundView20 otherwise. Both dispatch to callOnSetting
            // (source ids 7 and 8). When showSettingButton is false, both are hidden.
            _dataBindingMethodsKt.setViewVisibleState(this.mboundView20, viewModelShowSettingButtonAndNotIsManager);
            _dataBindingMethodsKt.setViewVisibleState(this.settingOrExit, viewModelShowSettingButtonAndIsManager);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelFamilyAnnouncementGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            // setImageUrl receives null when the model provides no avatar.
            this.viewFamilyMainAvatar.setImageUrl(viewModelFamilyAvatarGet);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            SVGAExtKt.loadFile(this.viewFamilyMainAvatarFrame, viewModelFamilyAvatarFrameGet, 0);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, idFormat);
        }
        if ((dirtyFlags & 0xc0210L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, textRatio);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            // The float from progressRatio is passed unchanged, with no clamping here, and is 0.0f
            // without a model.
            this.mboundView6.setProgress(viewModelProgressRatioGet);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNick, viewModelFamilyNameGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each generated OnClickListener was built with in the constructor. Ids
        // 7 and 8 both call callOnSetting, and an id not listed here does nothing.
        switch(sourceId) {
            // Id 7 comes from mCallback15 on settingOrExit, which is visible only to managers when
            // the setting button is enabled.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.module.family.viewmodel.FamilyViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel was copied into a local first, so the null check and the call use the
                // same reference even if setViewModel runs in between. A tap that arrives with no
                // view model is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.callOnSetting();
                }
                break;
            }
            // Id 3 comes from mCallback11 on idTool2.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.module.family.viewmodel.FamilyViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.callOnToLevelDetailsPage();
                }
                break;
            }
            // Id 8 comes from mCallback16 on mboundView20, the non-manager variant of the setting
            // button.
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.module.family.viewmodel.FamilyViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.callOnSetting();
                }
                break;
            }
            // Id 4 comes from mCallback12 on mboundView15, the view that shows the member-count
            // text.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.module.family.viewmodel.FamilyViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.callOnToMemberPage();
                }
                break;
            }
            // Id 1 comes from mCallback9 on mboundView9.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.module.family.viewmodel.FamilyViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toRankPage();
                }
                break;
            }
            // Id 9 comes from mCallback17 on mboundView21.
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.module.family.viewmodel.FamilyViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.joinFamily();
                }
                break;
            }
            // Id 5 comes from mCallback13 on mboundView16, which is visible only to managers.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.module.family.viewmodel.FamilyViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.callOnMessage();
                }
                break;
            }
            // Id 2 comes from mCallback10 on mboundView11, whose enabled and selected states
            // follow the loading and locked-chat observables.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.module.family.viewmodel.FamilyViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goToChat();
                }
                break;
            }
            // Id 6 comes from mCallback14 on mboundView18, which is visible only to managers.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.module.family.viewmodel.FamilyViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.callOnQuestion();
                }
                break;
            }
        }
    }
}
