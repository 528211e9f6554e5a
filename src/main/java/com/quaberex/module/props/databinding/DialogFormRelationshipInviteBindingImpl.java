/*
 * Keeps the relationship-invite dialog's views in step with an InviteFormRelationshipViewmodel by
 * tracking changes in a bit set. Each of the view model's thirteen observables has a local field
 * id from 0 to 12 and one bit, from 0x1 to 0x1000. Bit 0x2000 marks a new view model and 0x4000
 * marks a full invalidation. A change callback reaches onFieldChange, which sets that observable's
 * bit and schedules a rebind. executeBindings then takes and clears the bits, rereads only the
 * flagged observables, re-registers listeners on them and writes the values into the views. Clicks
 * on two views come back through _internalCallbackOnClick and call the view model's sendInvitation
 * or showQuestion.
 */
package com.quaberex.module.props.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaberex.module.props.BR;
import com.quaberex.module.props.R;

/**
 * Also serves as the listener for both click callbacks, so one switch on the source id decides
 * which view model action runs.
 */
public class DialogFormRelationshipInviteBindingImpl extends DialogFormRelationshipInviteBinding implements com.quaberex.module.props.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout merges in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views that are found by id instead of by binding tag: the two guidelines.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guidelines take slots 17 and 18, after slots 0–16, which hold the tagged views.
        sViewsWithIds.put(R.id.guide_line_1, 17);
        sViewsWithIds.put(R.id.guide_line_2, 18);
    }
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it. Every
     * read and write of this field holds the lock on this object.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final com.quaberex.support.sources.weight.LoadImageView mboundView14;
    @NonNull
    private final com.quaberex.support.sources.weight.LoadImageView mboundView15;
    @NonNull
    private final com.quaberex.support.sources.weight.LoadImageView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    /**
     * Source id 2. It is attached to mboundView7 and calls showQuestion.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Source id 1. It is attached to idSubmit and calls sendInvitation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public DialogFormRelationshipInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 19 slots: the tagged views at
        // their tag indices, plus the two guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogFormRelationshipInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed here is the local field count, one slot for each observable that
        // executeBindings registers through updateRegistration ids 0 to 12.
        super(bindingComponent, root, 13
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.quaberex.support.sources.weight.LoadImageView) bindings[12]
            , (com.quaberex.support.sources.weight.LoadImageView) bindings[13]
            );
        // Each view's lookup tag is cleared once the view has been found and stored.
        this.idSubmit.setTag(null);
        this.idTool1.setTag(null);
        this.idTool2.setTag(null);
        this.idTool3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (com.quaberex.support.sources.weight.LoadImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.quaberex.support.sources.weight.LoadImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.quaberex.support.sources.weight.LoadImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding so the binding can be found again from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback13 = new com.quaberex.module.props.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.quaberex.module.props.generated.callback.OnClickListener(this, 1);
        // Queues the first full pass. Until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them in. Every block in executeBindings
                // tests its own bit together with 0x6000, so this single bit makes every
                // observable be reread. It is also the only bit that attaches the click handlers.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x4000 left by construction before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted, and any other id returns false. An object of
        // the wrong type fails with a ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.quaberex.module.props.viewmodel.InviteFormRelationshipViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaberex.module.props.viewmodel.InviteFormRelationshipViewmodel ViewModel) {
        // Bit 0x2000 makes every observable block rerun against the new model. This moves each
        // listener registration off the old model's observables, or clears it when the model is
        // null. The click handlers are not attached again, because 0x4000 stays clear.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration for that
        // observable, so each case maps to exactly one bit. Unknown ids return false and mark
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconSources((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLabel2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBackgroundResource((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelInvitePrice((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelSendButtonBackgroundResource((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelAnimationUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAvatar2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelAvatar1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelRelationshipLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelTargetUserNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelAvatarFrame((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId equals BR._all. Returning true reports that a rebind is
     * needed. Any other fieldId returns false and leaves the flags alone. The twelve handlers
     * below follow the same pattern, each with the next bit up to 0x1000.
     */
    private boolean onChangeViewModelIconSources(androidx.databinding.ObservableInt ViewModelIconSources, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabel2(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundResource(androidx.databinding.ObservableInt ViewModelBackgroundResource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvitePrice(androidx.databinding.ObservableInt ViewModelInvitePrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendButtonBackgroundResource(androidx.databinding.ObservableInt ViewModelSendButtonBackgroundResource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnimationUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelAnimationUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar2(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar1(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRelationshipLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelRelationshipLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTargetUserNickname(androidx.databinding.ObservableField<java.lang.String> ViewModelTargetUserNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarFrame(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarFrame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives only whether the submit view can be clicked.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults take effect when the view model or one of its observables is null: 0 for
        // resource ids and the price, null for strings, false for flags. For example, a null view
        // model gives idTool1 image resource 0 and null text in mboundView10.
        int viewModelSendButtonBackgroundResourceGet = 0;
        boolean viewModelIsLoadingBoolean = false;
        boolean notViewModelIsLoading = false;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelLabel2Get = null;
        java.lang.String mboundView11AndroidStringRelationshipLabel20ViewModelRelationshipLabelGet = null;
        java.lang.String mboundView9AndroidStringDearNameFormatViewModelTargetUserNicknameGet = null;
        int viewModelBackgroundResourceGet = 0;
        java.lang.String viewModelAvatarFrameGet = null;
        java.lang.String viewModelAnimationUrlGet = null;
        int viewModelIconSourcesGet = 0;
        int viewModelInvitePriceGet = 0;
        // The field is read once, so the whole pass works against a single model even if
        // setViewModel runs meanwhile.
        com.quaberex.module.props.viewmodel.InviteFormRelationshipViewmodel viewModel = mViewModel;
        java.lang.String viewModelAvatar2Get = null;
        boolean viewModelInvitePriceGetInt0 = false;
        java.lang.String viewModelAvatar1Get = null;
        java.lang.String viewModelRelationshipLabelGet = null;
        java.lang.String viewModelTargetUserNicknameGet = null;
        androidx.databinding.ObservableInt viewModelSendButtonBackgroundResource = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatar2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        androidx.databinding.ObservableInt viewModelIconSources = null;
        androidx.databinding.ObservableInt viewModelInvitePrice = null;
        androidx.databinding.ObservableInt viewModelBackgroundResource = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRelationshipLabel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTargetUserNickname = null;
        java.lang.String viewModelInvitePriceGetJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLabel2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAnimationUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarFrame = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatar1 = null;

        // 0x7fff covers all fifteen bits. When it is zero, no value is read and none of the view
        // writes below runs either, because each of them tests bits inside this mask.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // Each block's mask is its own bit plus 0x2000 and 0x4000. 0x6001, for example, runs
            // on an icon change, a new view model or a full invalidation.
            if ((dirtyFlags & 0x6001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.iconSources
                    viewModelIconSources = viewModel.getIconSources();
                }
                // This is called even when the observable is null, so a listener on an old
                // observable is dropped. Registering before get() means a later set() on this
                // observable raises bit 0x1.
                updateRegistration(0, viewModelIconSources);

                if (viewModelIconSources != null) {
                    // read viewModel.iconSources.get()
                    viewModelIconSourcesGet = viewModelIconSources.get();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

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
            if ((dirtyFlags & 0x6004L) != 0) {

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
            // Worked example: invitePrice 5 yields the bracket_start string followed by "5", with
            // visible state true. A price of 0 or below yields false, and the text is still
            // written.
            if ((dirtyFlags & 0x6008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.invitePrice
                    viewModelInvitePrice = viewModel.getInvitePrice();
                }
                updateRegistration(3, viewModelInvitePrice);

                if (viewModelInvitePrice != null) {
                    // read viewModel.invitePrice.get()
                    viewModelInvitePriceGet = viewModelInvitePrice.get();
                }

                    // read @string/bracket_start + viewModel.invitePrice.get()
                    viewModelInvitePriceGetJavaLangString = mboundView5.getResources().getString(R.string.bracket_start) + viewModelInvitePriceGet;
                    // read viewModel.invitePrice.get() > 0
                    viewModelInvitePriceGetInt0 = (viewModelInvitePriceGet) > (0);
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sendButtonBackgroundResource
                    viewModelSendButtonBackgroundResource = viewModel.getSendButtonBackgroundResource();
                }
                updateRegistration(4, viewModelSendButtonBackgroundResource);

                if (viewModelSendButtonBackgroundResource != null) {
                    // read viewModel.sendButtonBackgroundResource.get()
                    viewModelSendButtonBackgroundResourceGet = viewModelSendButtonBackgroundResource.get();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.animationUrl
                    viewModelAnimationUrl = viewModel.getAnimationUrl();
                }
                updateRegistration(5, viewModelAnimationUrl);

                if (viewModelAnimationUrl != null) {
                    // read viewModel.animationUrl.get()
                    viewModelAnimationUrlGet = viewModelAnimationUrl.get();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.avatar2
                    viewModelAvatar2 = viewModel.getAvatar2();
                }
                updateRegistration(6, viewModelAvatar2);

                if (viewModelAvatar2 != null) {
                    // read viewModel.avatar2.get()
                    viewModelAvatar2Get = viewModelAvatar2.get();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(7, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.avatar1
                    viewModelAvatar1 = viewModel.getAvatar1();
                }
                updateRegistration(8, viewModelAvatar1);

                if (viewModelAvatar1 != null) {
                    // read viewModel.avatar1.get()
                    viewModelAvatar1Get = viewModelAvatar1.get();
                }
            }
            // The label is passed as the format argument of relationship_label20 even when it is
            // null, so mboundView11 is always rewritten when this block runs.
            if ((dirtyFlags & 0x6200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.relationshipLabel
                    viewModelRelationshipLabel = viewModel.getRelationshipLabel();
                }
                updateRegistration(9, viewModelRelationshipLabel);

                if (viewModelRelationshipLabel != null) {
                    // read viewModel.relationshipLabel.get()
                    viewModelRelationshipLabelGet = viewModelRelationshipLabel.get();
                }

                    // read @string/relationship_label20
                    mboundView11AndroidStringRelationshipLabel20ViewModelRelationshipLabelGet = mboundView11.getResources().getString(R.string.relationship_label20, viewModelRelationshipLabelGet);
            }
            // Like the label above, the nickname is passed into dear_name_format as it stands,
            // null included.
            if ((dirtyFlags & 0x6400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.targetUserNickname
                    viewModelTargetUserNickname = viewModel.getTargetUserNickname();
                }
                updateRegistration(10, viewModelTargetUserNickname);

                if (viewModelTargetUserNickname != null) {
                    // read viewModel.targetUserNickname.get()
                    viewModelTargetUserNicknameGet = viewModelTargetUserNickname.get();
                }

                    // read @string/dear_name_format
                    mboundView9AndroidStringDearNameFormatViewModelTargetUserNicknameGet = mboundView9.getResources().getString(R.string.dear_name_format, viewModelTargetUserNicknameGet);
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.avatarFrame
                    viewModelAvatarFrame = viewModel.getAvatarFrame();
                }
                updateRegistration(11, viewModelAvatarFrame);

                if (viewModelAvatarFrame != null) {
                    // read viewModel.avatarFrame.get()
                    viewModelAvatarFrameGet = viewModelAvatarFrame.get();
                }
            }
            // 0x7000 is the isLoading bit plus 0x2000 and 0x4000. With no isLoading observable the
            // flag stays false, so its negation is true.
            if ((dirtyFlags & 0x7000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(12, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingBoolean = viewModelIsLoading.get();
                }

                    // read !viewModel.isLoading.get()
                    notViewModelIsLoading = !viewModelIsLoadingBoolean;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7000L) != 0) {

                // While isLoading is true the submit view is not clickable. A missing view model
                // leaves it clickable.
                this.idSubmit.setClickable(notViewModelIsLoading);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            this.idSubmit.setBackgroundResource(viewModelSendButtonBackgroundResourceGet);
        }
        // Only the full-invalidation bit attaches the handlers, so they are set once and kept
        // across later setViewModel calls. The callbacks read mViewModel at click time, so they
        // still reach the current model.
        if ((dirtyFlags & 0x4000L) != 0) {

            // Both views receive the same third argument, 1000, as it stands.
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.idSubmit, mCallback12, 1000);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView7, mCallback13, 1000);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // idTool1 takes a resource id, while idTool2 and idTool3 below take URL strings from
            // the two avatar fields.
            this.idTool1.setImageResource(viewModelIconSourcesGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            this.idTool2.setImageUrl(viewModelAvatar1Get);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            this.idTool3.setImageUrl(viewModelAvatar2Get);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            this.mboundView1.setBackgroundResource(viewModelBackgroundResourceGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelLabel2Get);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, mboundView11AndroidStringRelationshipLabel20ViewModelRelationshipLabelGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            this.mboundView14.setImageUrl(viewModelAnimationUrlGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            // The same avatarFrame URL goes to both image views.
            this.mboundView15.setImageUrl(viewModelAvatarFrameGet);
            this.mboundView16.setImageUrl(viewModelAvatarFrameGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // mboundView3, mboundView4 and mboundView5 share one visible state: true only when the
            // price is above 0.
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewVisibleState(this.mboundView3, viewModelInvitePriceGetInt0);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewVisibleState(this.mboundView4, viewModelInvitePriceGetInt0);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewVisibleState(this.mboundView5, viewModelInvitePriceGetInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelInvitePriceGetJavaLangString);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mboundView9AndroidStringDearNameFormatViewModelTargetUserNicknameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is the id given to each OnClickListener in the constructor: 1 for idSubmit and
        // 2 for mboundView7. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.module.props.viewmodel.InviteFormRelationshipViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that arrives with no view model set is ignored.
                if (viewModelJavaLangObjectNull) {



                    viewModel.sendInvitation();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.module.props.viewmodel.InviteFormRelationshipViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // As in case 1, showQuestion runs only when a view model is present at click time.
                if (viewModelJavaLangObjectNull) {



                    viewModel.showQuestion();
                }
                break;
            }
        }
    }
}
