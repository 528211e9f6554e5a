/*
 * Keeps the views of a scrolling layout in step with a view model's observable fields: a day-count
 * text, two frame images, two avatar images, a card background image and the visibility of one
 * frame. Calling setViewModel, or a change on any registered observable, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits, rereads only the
 * affected values and pushes them to the views. Clicks on four image views return through
 * _internalCallbackOnClick and are forwarded to the view model. The right avatar's source is read
 * only while hasCp is true; otherwise that view receives the literal "NO_LOAD".
 */
package com.quaberex.module.props.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaberex.module.props.BR;
import com.quaberex.module.props.R;

public class FragmentUserCenterRelationshipBindingImpl extends FragmentUserCenterRelationshipBinding implements com.quaberex.module.props.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 9 of the bindings array are filled by looking up these ids; the other slots
        // come from views the layout marks for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_center_relationship_brother_list, 7);
        sViewsWithIds.put(R.id.user_center_relationship_sister_list, 8);
        sViewsWithIds.put(R.id.user_center_relationship_confidant, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Day-count text view in slot 2; it has no id of its own and is reached only through the
     * bindings array.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * First frame image in slot 5; it shows cpAvatarFrameCover, and its click goes to
     * callOnLeftCpAvatar.
     */
    @NonNull
    private final com.quaberex.support.sources.weight.LoadImageView mboundView5;
    /**
     * Second frame image in slot 6; it shows the same cover as slot 5, is visible only while hasCp
     * is true, and its click goes to callOnRightCpAvatar.
     */
    @NonNull
    private final com.quaberex.support.sources.weight.LoadImageView mboundView6;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    /**
     * Collects the layout's views into a 10-slot array, 0 to 6 from binding markers and 7 to 9
     * from sViewsWithIds, then hands it to the private constructor.
     */
    public FragmentUserCenterRelationshipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentUserCenterRelationshipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding can register, matching the local
        // ids 0 to 5 used by updateRegistration and onFieldChange; each cast fixes which slot
        // feeds which base-class view.
        super(bindingComponent, root, 6
            , (com.quaberex.support.sources.weight.LoadImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.quaberex.support.sources.weight.LoadImageView) bindings[3]
            , (com.quaberex.support.sources.weight.LoadImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Clears the tags mapBindings read to locate these views; setRootTag then stores this
        // binding on the root so it can be found from the root view.
        this.idImageView.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.quaberex.support.sources.weight.LoadImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.quaberex.support.sources.weight.LoadImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.userCenterRelationshipCpLeftAvatar.setTag(null);
        this.userCenterRelationshipCpRightAvatar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.quaberex.module.props.generated.callback.OnClickListener(this, 4);
        // Each source id selects one case of _internalCallbackOnClick: 4 is the second frame
        // image, 2 the right avatar, 3 the first frame image and 1 the card background.
        mCallback15 = new com.quaberex.module.props.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.quaberex.module.props.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.quaberex.module.props.generated.callback.OnClickListener(this, 1);
        // Must come after the listeners are created, because the pass it schedules attaches them
        // to the views.
        invalidateAll();
    }

    /**
     * Sets only bit 0x80, which every mask in executeBindings contains, so the next pass rereads
     * every value and also attaches the click listeners, which no other bit triggers; it
     * overwrites rather than ORs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * A nonzero value means some view still shows stale data.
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
     * Only BR.viewModel is accepted and returns true; any other id returns false and changes
     * nothing, and a value of the wrong type fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.quaberex.module.props.viewmodel.UserCenterRelationshipViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is in every value mask but not in the listener mask 0x80, so swapping the model
     * rereads and re-registers all observables without rebinding click listeners; those read
     * mViewModel at click time anyway.
     */
    @Override
    public void setViewModel(@Nullable com.quaberex.module.props.viewmodel.UserCenterRelationshipViewmodel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from the observable registered under a local id (0 to 5, set by
     * updateRegistration) to its handler; true tells the base class to schedule a rebind, and
     * unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCpDays((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelCpAvatarFrameCover((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLeftAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCpCardBackgroundUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHasCp((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelRightAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its own bit only for BR._all, the id sent when the whole value changes;
     * other ids return false. For example, a new cpDays value sets 0x1, which the 0xc1 block then
     * picks up.
     */
    private boolean onChangeViewModelCpDays(androidx.databinding.ObservableInt ViewModelCpDays, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCpAvatarFrameCover(androidx.databinding.ObservableField<java.lang.String> ViewModelCpAvatarFrameCover, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelLeftAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCpCardBackgroundUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelCpCardBackgroundUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 lies in both 0xf0 and 0xd0, so a hasCp change re-evaluates the right avatar and the
     * second frame's visibility.
     */
    private boolean onChangeViewModelHasCp(androidx.databinding.ObservableBoolean ViewModelHasCp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 lies inside 0xf0, so a rightAvatar change also rereads hasCp before deciding
     * whether to read the avatar.
     */
    private boolean onChangeViewModelRightAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelRightAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each mask combines a value's own bit with 0x40 (model replaced) and 0x80 (full
     * invalidation), so a block runs when its observable changed, the model was swapped or
     * everything was invalidated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaberex.module.props.viewmodel.UserCenterRelationshipViewmodel viewModel = mViewModel;
        // These defaults (0, null, false) are what reach the views when the model or an observable
        // is null.
        int viewModelCpDays = 0;
        java.lang.String viewModelCpDaysIntToStringPlusViewModelCpDaysWensDays = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCpAvatarFrameCover = null;
        java.lang.String viewModelCpAvatarFrameCoverGet = null;
        java.lang.String viewModelLeftAvatarGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLeftAvatar = null;
        java.lang.String viewModelCpCardBackgroundUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCpCardBackgroundUrl = null;
        java.lang.String viewModelRightAvatarGet = null;
        androidx.databinding.ObservableBoolean viewModelHasCp = null;
        androidx.databinding.ObservableInt viewModelCpDaysWens = null;
        boolean viewModelHasCpGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightAvatar = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // With a null model, cpDays stays null, its listener is dropped and the text becomes
            // "0 days"; with cpDays at 12, the text becomes "12 days".
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.cpDays
                    viewModelCpDaysWens = viewModel.getCpDays();
                }

                // Replaces the listener under local id 0 with one on the current observable, or
                // removes it when null, so onFieldChange case 0 tracks the right object after a
                // model swap.
                updateRegistration(0, viewModelCpDaysWens);


                if (viewModelCpDaysWens != null) {
                    // read viewModel.cpDays.get()
                    viewModelCpDays = viewModelCpDaysWens.get();
                }



                    // read (viewModel.cpDays.get()) + (" days")
                    viewModelCpDaysIntToStringPlusViewModelCpDaysWensDays = (viewModelCpDays) + (" days");
            }
            // The cover is read once here and used for both frame images.
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.cpAvatarFrameCover
                    viewModelCpAvatarFrameCover = viewModel.getCpAvatarFrameCover();
                }

                updateRegistration(1, viewModelCpAvatarFrameCover);


                if (viewModelCpAvatarFrameCover != null) {
                    // read viewModel.cpAvatarFrameCover.get()
                    viewModelCpAvatarFrameCoverGet = viewModelCpAvatarFrameCover.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.leftAvatar
                    viewModelLeftAvatar = viewModel.getLeftAvatar();
                }

                updateRegistration(2, viewModelLeftAvatar);


                if (viewModelLeftAvatar != null) {
                    // read viewModel.leftAvatar.get()
                    viewModelLeftAvatarGet = viewModelLeftAvatar.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.cpCardBackgroundUrl
                    viewModelCpCardBackgroundUrl = viewModel.getCpCardBackgroundUrl();
                }

                updateRegistration(3, viewModelCpCardBackgroundUrl);


                if (viewModelCpCardBackgroundUrl != null) {
                    // read viewModel.cpCardBackgroundUrl.get()
                    viewModelCpCardBackgroundUrlGet = viewModelCpCardBackgroundUrl.get();
                }
            }
            // 0xf0 covers hasCp, rightAvatar, the model and a full pass, so any of them rereads
            // hasCp, since the right avatar's source depends on it.
            if ((dirtyFlags & 0xf0L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.hasCp
                    viewModelHasCp = viewModel.getHasCp();
                }

                updateRegistration(4, viewModelHasCp);


                if (viewModelHasCp != null) {
                    // read viewModel.hasCp.get()
                    viewModelHasCpGet = viewModelHasCp.get();
                }
                // These bits are set only on the local copy: 0x200 when hasCp is true so
                // rightAvatar is read below, 0x100 otherwise.
                if((dirtyFlags & 0xf0L) != 0) {
                    if(viewModelHasCpGet) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        // When hasCp is false this block is skipped, so the registration under id 5 is left as it
        // was and rightAvatar is not read.
        if ((dirtyFlags & 0x200L) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // read viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.rightAvatar
                viewModelRightAvatar = viewModel.getRightAvatar();
            }

            updateRegistration(5, viewModelRightAvatar);


            if (viewModelRightAvatar != null) {
                // read viewModel.rightAvatar.get()
                viewModelRightAvatarGet = viewModelRightAvatar.get();
            }
        }


        // With hasCp false, or a null model, the right avatar receives "NO_LOAD" instead of a
        // value from rightAvatar.
        if ((dirtyFlags & 0xf0L) != 0) {
            if(!viewModelHasCpGet) {
                viewModelRightAvatarGet = "NO_LOAD";
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.idImageView.setImageUrl(viewModelCpCardBackgroundUrlGet);
        }
        // Listeners are attached only on a full invalidation; they need no rebinding when the
        // model changes.
        if ((dirtyFlags & 0x80L) != 0) {

            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.idImageView, this.mCallback14, 0);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView5, this.mCallback16, 1000);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView6, this.mCallback17, 1000);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.userCenterRelationshipCpRightAvatar, this.mCallback15, 1000);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCpDaysIntToStringPlusViewModelCpDaysWensDays);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView5.setImageUrl(viewModelCpAvatarFrameCoverGet);
            this.mboundView6.setImageUrl(viewModelCpAvatarFrameCoverGet);
        }
        // 0xd0 covers hasCp, the model and a full pass; visibility follows hasCp and is false when
        // the model or hasCp is null.
        if ((dirtyFlags & 0xd0L) != 0) {

            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewVisibleState(this.mboundView6, viewModelHasCpGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.userCenterRelationshipCpLeftAvatar.setImageUrl(viewModelLeftAvatarGet);
        }
        // Uses 0xf0 rather than 0x20 alone, since a hasCp change by itself switches this view
        // between the avatar and "NO_LOAD".
        if ((dirtyFlags & 0xf0L) != 0) {

            this.userCenterRelationshipCpRightAvatar.setImageUrl(viewModelRightAvatarGet);
        }
    }
    /**
     * Dispatches a click by the source id given to its listener; each case reads mViewModel once
     * into a local, so the null check and the call see the same object, and a click with no model
     * does nothing. Ids 2 and 4 both call callOnRightCpAvatar.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.module.props.viewmodel.UserCenterRelationshipViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.callOnCpBackground();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaberex.module.props.viewmodel.UserCenterRelationshipViewmodel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.callOnRightCpAvatar();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaberex.module.props.viewmodel.UserCenterRelationshipViewmodel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.callOnLeftCpAvatar();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaberex.module.props.viewmodel.UserCenterRelationshipViewmodel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.callOnRightCpAvatar();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cpDays
        flag 1 (0x2L): viewModel.cpAvatarFrameCover
        flag 2 (0x4L): viewModel.leftAvatar
        flag 3 (0x8L): viewModel.cpCardBackgroundUrl
        flag 4 (0x10L): viewModel.hasCp
        flag 5 (0x20L): viewModel.rightAvatar
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.hasCp ? viewModel.rightAvatar : 'NO_LOAD'
        flag 9 (0x200L): viewModel.hasCp ? viewModel.rightAvatar : 'NO_LOAD'
    flag mapping end*/
}
