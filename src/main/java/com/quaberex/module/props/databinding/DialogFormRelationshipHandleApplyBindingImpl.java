/*
 * Binds one dialog layout to an InviteFormRelationshipViewmodel. The constructor takes the
 * nineteen inflated views from mapBindings, keeps the ones it updates, and builds three click
 * callbacks. Each of eleven observables on the view model owns one bit of mDirtyFlags: a change
 * sets its bit through onFieldChange, setViewModel sets bit 11, and invalidateAll sets bit 12.
 * executeBindings then takes and clears those bits, re-reads only the matching observables,
 * re-registers them for change notices, and writes the values into the views. Clicks come back
 * through _internalCallbackOnClick, which forwards them to whichever view model is set at click
 * time.
 */
package com.quaberex.module.props.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaberex.module.props.BR;
import com.quaberex.module.props.R;

/**
 * Implements the callback Listener so each of the three OnClickListener instances built in the
 * constructor can route its click back here, tagged with its own source id.
 */
public class DialogFormRelationshipHandleApplyBindingImpl extends DialogFormRelationshipHandleApplyBinding implements com.quaberex.module.props.generated.callback.OnClickListener.Listener {

    /**
     * With no included sub-layouts, mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three view ids that no expression touches to their slots in the bindings array.
     * Slots 16, 17 and 18 are the ones the constructor hands to the superclass as the two
     * guidelines and the submit container.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guide_line_1, 16);
        sViewsWithIds.put(R.id.guide_line_2, 17);
        sViewsWithIds.put(R.id.id_submit, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Only its background is set, from viewModel.backgroundResource, through
     * setBackgroundResource.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Shows relationshipLabel after it is passed through the relationship_label21 string resource,
     * not the raw label.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    /**
     * Loads the URL held in viewModel.animationUrl.
     */
    @NonNull
    private final com.quaberex.support.sources.weight.LoadImageView mboundView13;
    /**
     * mboundView14 and mboundView15 both load the same avatarFrame URL, written in the same block.
     */
    @NonNull
    private final com.quaberex.support.sources.weight.LoadImageView mboundView14;
    @NonNull
    private final com.quaberex.support.sources.weight.LoadImageView mboundView15;
    /**
     * Hidden state and clickability follow isLoading. Clicks go to callback id 1, which calls
     * reject.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * Follows the same loading rules as mboundView2. Clicks go to callback id 2, which calls
     * agree.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * Receives the loading flag through setViewVisibleState, while mboundView2 and mboundView3
     * receive the same flag through setViewInvisibleState.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    /**
     * Shows viewModel.title as is.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    /**
     * No value is bound here; it only gets the click handler for callback id 3, which calls
     * showQuestion.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    /**
     * Shows targetUserNickname after it is formatted through the dear_name_format string resource.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    /**
     * Shows viewModel.label2 without any formatting.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Each callback carries the source id it was built with (mCallback18 is 1, mCallback19 is 2,
     * mCallback20 is 3), and _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // holder for flipping boolean flags
    private long mDirtyFlags = -1;

    /**
     * mapBindings fills a 19-slot array with the inflated views, indexes 0 to 18. The private
     * constructor then casts each slot and stores it.
     */
    public DialogFormRelationshipHandleApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private DialogFormRelationshipHandleApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable slots, ids 0 to 10. updateRegistration and
        // onFieldChange use the same ids. Slots 7, 11 and 12 become idTool1 to idTool3 in the
        // superclass.
        super(bindingComponent, root, 11
                , (androidx.constraintlayout.widget.Guideline) bindings[16]
                , (androidx.constraintlayout.widget.Guideline) bindings[17]
                , (android.widget.LinearLayout) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (com.quaberex.support.sources.weight.LoadImageView) bindings[11]
                , (com.quaberex.support.sources.weight.LoadImageView) bindings[12]
        );
        // The tags on bound views only serve to locate them during mapBindings, so each one is
        // cleared once the view is stored.
        this.idTool1.setTag(null);
        this.idTool2.setTag(null);
        this.idTool3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (com.quaberex.support.sources.weight.LoadImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.quaberex.support.sources.weight.LoadImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.quaberex.support.sources.weight.LoadImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.quaberex.module.props.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.quaberex.module.props.generated.callback.OnClickListener(this, 3);
        mCallback18 = new com.quaberex.module.props.generated.callback.OnClickListener(this, 1);
        // This call must come after the callbacks exist. It sets bit 12, and executeBindings
        // attaches the click handlers only when that bit is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 12 alone already matches every mask in
            // executeBindings, so any other pending bits would be redundant.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Because mDirtyFlags starts at -1, this returns true before the first pass even if
            // invalidateAll has not run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than BR.viewModel, telling the caller this layout does
        // not declare that variable. An object of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.quaberex.module.props.viewmodel.InviteFormRelationshipViewmodel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaberex.module.props.viewmodel.InviteFormRelationshipViewmodel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 11 is part of every per-observable mask. A new view model therefore makes
            // executeBindings re-read all eleven observables and move its listeners to the new
            // instances, but it does not reach the click-listener block, which needs bit 12.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and slot n
        // sets bit 1 << n; for example, slot 8 (targetUserNickname) sets 0x100. Returning true
        // lets the base class schedule a rebind. Slots outside 0 to 10 return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIconSources((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelLabel2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelBackgroundResource((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelAnimationUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelAvatar2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelAvatar1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelRelationshipLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeViewModelTargetUserNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeViewModelAvatarFrame((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIconSources(androidx.databinding.ObservableInt ViewModelIconSources, int fieldId) {
        // Only a whole-object notice (BR._all), which is what ObservableInt.set and
        // ObservableField.set send, marks the field dirty. Any other field id is reported as
        // unhandled and nothing is rebound.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLabel2(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBackgroundResource(androidx.databinding.ObservableInt ViewModelBackgroundResource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAnimationUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelAnimationUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAvatar2(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAvatar1(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRelationshipLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelRelationshipLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTargetUserNickname(androidx.databinding.ObservableField<java.lang.String> ViewModelTargetUserNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAvatarFrame(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarFrame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 drives the two buttons and the progress bar, so one loading change updates all
     * three views in the same pass.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock. A change that arrives during this
            // pass then sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If the view model or an observable is null, these defaults stay in place: strings stay
        // null, ints stay 0 and booleans stay false. The defaults are still written to the views
        // below.
        java.lang.String viewModelTargetUserNicknameGet = null;
        androidx.databinding.ObservableInt viewModelIconSources = null;
        java.lang.String viewModelLabel2Get = null;
        int viewModelIconSourcesGet = 0;
        int viewModelBackgroundResourceGet = 0;
        java.lang.String viewModelAnimationUrlGet = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        java.lang.String viewModelAvatar2Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatar1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRelationshipLabel = null;
        java.lang.String viewModelBackgroundResourceMboundView1AndroidStringRelationshipLabel21 = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTargetUserNickname = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarFrame = null;
        java.lang.String viewModelAvatarFrameGet = null;
        boolean notViewModelIsLoadingGet = false;
        boolean viewModelIsLoadingGet = false;
        java.lang.String viewModelAvatar1Get = null;
        java.lang.String viewModelRelationshipLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLabel2 = null;
        com.quaberex.module.props.viewmodel.InviteFormRelationshipViewmodel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelBackgroundResource = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAnimationUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatar2 = null;

        // 0x1fff covers all thirteen bits (eleven observables, the view model, and full
        // invalidation), so this one test guards every read below.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each mask is the observable's own bit plus 0x1800 (bits 11 and 12), so a new view
            // model or a full invalidation re-reads everything. Here 0x1801 = 0x1000 | 0x800 |
            // 0x1.
            if ((dirtyFlags & 0x1801L) != 0) {

                if (viewModel != null) {
                    // read viewModel.iconSources
                    viewModelIconSources = viewModel.getIconSources();
                }
                // Registration happens even when the observable is null. In that case any listener
                // on the instance previously held in slot 0 is dropped.
                updateRegistration(0, viewModelIconSources);


                if (viewModelIconSources != null) {
                    // read viewModel.iconSources.get()
                    viewModelIconSourcesGet = viewModelIconSources.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                if (viewModel != null) {
                    // read viewModel.label2
                    viewModelLabel2 = viewModel.getLabel2();
                }
                updateRegistration(1, viewModelLabel2);


                if (viewModelLabel2 != null) {
                    // read viewModel.label2.get()
                    viewModelLabel2Get = viewModelLabel2.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backgroundResource
                    viewModelBackgroundResource = viewModel.getBackgroundResource();
                }
                updateRegistration(2, viewModelBackgroundResource);


                if (viewModelBackgroundResource != null) {
                    // read viewModel.backgroundResource.get()
                    viewModelBackgroundResourceGet = viewModelBackgroundResource.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                if (viewModel != null) {
                    // read viewModel.animationUrl
                    viewModelAnimationUrl = viewModel.getAnimationUrl();
                }
                updateRegistration(3, viewModelAnimationUrl);


                if (viewModelAnimationUrl != null) {
                    // read viewModel.animationUrl.get()
                    viewModelAnimationUrlGet = viewModelAnimationUrl.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                if (viewModel != null) {
                    // read viewModel.avatar2
                    viewModelAvatar2 = viewModel.getAvatar2();
                }
                updateRegistration(4, viewModelAvatar2);


                if (viewModelAvatar2 != null) {
                    // read viewModel.avatar2.get()
                    viewModelAvatar2Get = viewModelAvatar2.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(5, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                if (viewModel != null) {
                    // read viewModel.avatar1
                    viewModelAvatar1 = viewModel.getAvatar1();
                }
                updateRegistration(6, viewModelAvatar1);


                if (viewModelAvatar1 != null) {
                    // read viewModel.avatar1.get()
                    viewModelAvatar1Get = viewModelAvatar1.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                if (viewModel != null) {
                    // read viewModel.relationshipLabel
                    viewModelRelationshipLabel = viewModel.getRelationshipLabel();
                }
                updateRegistration(7, viewModelRelationshipLabel);


                // The string resource is formatted on every pass through this block, even when the
                // label is null. The result is held until mboundView10 is written below.
                if (viewModelRelationshipLabel != null) {
                    // read viewModel.relationshipLabel.get()
                    viewModelRelationshipLabelGet = viewModelRelationshipLabel.get();
                }


                // read @string/relationship_label21(android.content.res.Resources, java.lang.String)
                viewModelBackgroundResourceMboundView1AndroidStringRelationshipLabel21 = mboundView10.getResources().getString(R.string.relationship_label21, viewModelRelationshipLabelGet);
            }
            // The nickname variable is reused. After the read it is overwritten with the
            // dear_name_format result, and that formatted text is what mboundView8 receives.
            if ((dirtyFlags & 0x1900L) != 0) {

                if (viewModel != null) {
                    // read viewModel.targetUserNickname
                    viewModelTargetUserNickname = viewModel.getTargetUserNickname();
                }
                updateRegistration(8, viewModelTargetUserNickname);


                if (viewModelTargetUserNickname != null) {
                    // read viewModel.targetUserNickname.get()
                    viewModelTargetUserNicknameGet = viewModelTargetUserNickname.get();
                }


                // read @string/dear_name_format(android.content.res.Resources, java.lang.String)
                viewModelTargetUserNicknameGet = mboundView8.getResources().getString(R.string.dear_name_format, viewModelTargetUserNicknameGet);
            }
            // avatarFrame is read once here but feeds two image views in the write section.
            if ((dirtyFlags & 0x1a00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.avatarFrame
                    viewModelAvatarFrame = viewModel.getAvatarFrame();
                }
                updateRegistration(9, viewModelAvatarFrame);


                if (viewModelAvatarFrame != null) {
                    // read viewModel.avatarFrame.get()
                    viewModelAvatarFrameGet = viewModelAvatarFrame.get();
                }
            }
            // When the view model or the observable is null, loading defaults to false, so the
            // negated flag comes out true.
            if ((dirtyFlags & 0x1c00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(10, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
                // buttons are clickable only while not loading
                notViewModelIsLoadingGet = !viewModelIsLoadingGet;
            }
        }
        // Writes use the same masks as the reads, so a view is touched only when its source was
        // re-read in this pass.
        if ((dirtyFlags & 0x1801L) != 0) {

            // With no view model or no iconSources observable, the resource id passed here is 0.
            this.idTool1.setImageResource(viewModelIconSourcesGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            this.idTool2.setImageUrl(viewModelAvatar1Get);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            this.idTool3.setImageUrl(viewModelAvatar2Get);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            this.mboundView1.setBackgroundResource(viewModelBackgroundResourceGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelBackgroundResourceMboundView1AndroidStringRelationshipLabel21);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            this.mboundView13.setImageUrl(viewModelAnimationUrlGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // Both views get the identical URL, so a change to avatarFrame always updates them
            // together.
            this.mboundView14.setImageUrl(viewModelAvatarFrameGet);
            this.mboundView15.setImageUrl(viewModelAvatarFrameGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewInvisibleState(this.mboundView2, viewModelIsLoadingGet);
            this.mboundView2.setClickable(notViewModelIsLoadingGet);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewInvisibleState(this.mboundView3, viewModelIsLoadingGet);
            this.mboundView3.setClickable(notViewModelIsLoadingGet);
            // The progress bar uses the non-negated loading flag and has no clickability change.
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewVisibleState(this.mboundView4, viewModelIsLoadingGet);
        }
        // Click handlers are attached only on a full invalidation (bit 12), which the constructor
        // triggers. Changing the view model does not need to re-attach them, because each click
        // reads mViewModel when it happens.
        if ((dirtyFlags & 0x1000L) != 0) {

            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView2, mCallback18, 1000);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView3, mCallback19, 1000);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView6, mCallback20, 1000);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelTargetUserNicknameGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // label2 goes to the view unchanged, unlike relationshipLabel and targetUserNickname,
            // which pass through string resources first.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelLabel2Get);
        }
    }
    // Listener Stub Implementations
    // callback impl #0
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with in the constructor: 1 calls
        // reject, 2 calls agree, 3 calls showQuestion. Any other id falls through and does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.reject()
                com.quaberex.module.props.viewmodel.InviteFormRelationshipViewmodel viewModel = mViewModel;



                // mViewModel is copied to a local before the null check so the check and the call
                // use the same reference. A click while no view model is set is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.reject();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.agree()
                com.quaberex.module.props.viewmodel.InviteFormRelationshipViewmodel viewModel = mViewModel;



                // Works the same way as case 1, but agree is called on the local copy only when it
                // is non-null.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.agree();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.showQuestion()
                com.quaberex.module.props.viewmodel.InviteFormRelationshipViewmodel viewModel = mViewModel;



                // Works the same way as the other cases, with showQuestion as the call that is
                // skipped when no view model is set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showQuestion();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.iconSources
        flag 1 (0x2L): viewModel.label2
        flag 2 (0x4L): viewModel.backgroundResource
        flag 3 (0x8L): viewModel.animationUrl
        flag 4 (0x10L): viewModel.avatar2
        flag 5 (0x20L): viewModel.title
        flag 6 (0x40L): viewModel.avatar1
        flag 7 (0x80L): viewModel.relationshipLabel
        flag 8 (0x100L): viewModel.targetUserNickname
        flag 9 (0x200L): viewModel.avatarFrame
        flag 10 (0x400L): viewModel.isLoading
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
