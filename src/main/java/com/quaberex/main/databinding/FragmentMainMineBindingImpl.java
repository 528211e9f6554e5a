/*
 * Binds a user profile page to a MainViewmodel: when bindings run, it reads that view model's
 * observable fields and pushes the avatar URL, nickname, VIP levels, counts, role badges, section
 * visibility and refresh state onto the views. It also sends taps and pull-to-refresh back to
 * view-model methods. Pending work is tracked in the long bit mask mDirtyFlags. The per-field
 * change handlers, setViewModel and invalidateAll set bits in it under a lock, and executeBindings
 * takes a snapshot of it, clears it and updates only the views whose bits are set. The constructor
 * maps the views, creates every listener object and then calls invalidateAll, so the first pass
 * attaches all listeners and reads every field.
 */
package com.quaberex.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaberex.main.BR;
import com.quaberex.main.R;

/**
 * Implements both callback Listener interfaces so that each listener object made in the
 * constructor can call back into this binding with its own integer source id.
 * _internalCallbackOnClick and _internalCallbackOnRefresh then turn that id into a view-model
 * call.
 */
public class FragmentMainMineBindingImpl extends FragmentMainMineBinding implements com.quaberex.main.generated.callback.OnClickListener.Listener, com.quaberex.main.generated.callback.OnRefreshListener.Listener {

    /**
     * Stays null because this layout maps no included layouts; it is passed as is to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views that mapBindings must find by resource id rather than by binding tag, with
     * the array slot each one goes into.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once in the static block and shared by every instance, because the id-to-slot
        // table is the same for every inflation of this layout.
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id id_user_account goes into slot 35, the highest slot of the 36 that
        // mapBindings fills. The constructor passes bindings[35] to the base class and, unlike the
        // tag-mapped views, does not clear its tag.
        sViewsWithIds.put(R.id.id_user_account, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * The number in each mboundView name is its slot in the bindings array; mboundView10 is
     * bindings[10]. These views have no public field in the base class, so they are held privately
     * here for executeBindings to update.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView15;
    /**
     * The only view whose tag the constructor sets to a string resource instead of null, so any
     * code that reads this view's tag later gets that string. Tapping it sends SVIP to the view
     * model.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView17;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView18;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView19;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView20;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView21;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView22;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView23;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView24;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView25;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView26;
    /**
     * A plain View that is only shown or hidden, with no listener attached; it follows isBD
     * together with mboundView28.
     */
    @NonNull
    private final android.view.View mboundView27;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView28;
    /**
     * Shown or hidden with mboundView30 by isCoinAgency; it has no click listener.
     */
    @NonNull
    private final android.view.View mboundView29;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView30;
    /**
     * Shown or hidden with mboundView32 by isSuperAdmin; it has no click listener.
     */
    @NonNull
    private final android.view.View mboundView31;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView32;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView33;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView34;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each mCallbackN click listener is built with source id N minus 11, for example mCallback39
     * with id 28, and is attached to exactly one view. The fields are final and created once, so
     * every invalidate-all pass attaches the same objects again.
     */
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback36;
    /**
     * The only refresh listener, built with source id 1. No case in the click switch handles id 1,
     * so the two callback paths never overlap.
     */
    private final SwipeRefreshLayout.OnRefreshListener mCallback12;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Public entry point. mapBindings walks the inflated root and fills a 36-slot array, indices 0
     * to 35, with the tagged views and the id-mapped view from sViewsWithIds. The private
     * constructor then takes its fields from that array.
     */
    public FragmentMainMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * The 15 passed to super matches the local field ids 0 to 14 that updateRegistration and
     * onFieldChange use for the view model's observables. The four casts fill the base-class view
     * fields from slots 2, 0, 35 and 3.
     */
    private FragmentMainMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (com.quaberex.support.sources.weight.LoadImageView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[35]
            , (com.quaberex.support.sources.weight.NicknameView) bindings[3]
            );
        // Clearing the tags that were used to locate views during mapping leaves each view's tag
        // free once the view is held in a field. A missed setTag call would leave the lookup tag
        // on that view.
        this.idAvatar.setTag(null);
        this.idSwipeRefreshLayout.setTag(null);
        this.idUserName.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatImageView) bindings[16];
        // Sets the tag to a string resource rather than clearing it.
        this.mboundView16.setTag(this.mboundView16.getResources().getString(R.string.svip));
        this.mboundView17 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.AppCompatTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (androidx.appcompat.widget.AppCompatTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (androidx.appcompat.widget.AppCompatTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (androidx.appcompat.widget.AppCompatTextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.view.View) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (androidx.appcompat.widget.AppCompatTextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.view.View) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (androidx.appcompat.widget.AppCompatTextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.view.View) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (androidx.appcompat.widget.AppCompatTextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (androidx.appcompat.widget.AppCompatTextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (androidx.appcompat.widget.AppCompatTextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding so that the binding can be found again from its root
        // view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.quaberex.main.generated.callback.OnClickListener(this, 16);
        // The order in which listeners are created does not matter; only the source id given to
        // each one decides which case of _internalCallbackOnClick runs.
        mCallback39 = new com.quaberex.main.generated.callback.OnClickListener(this, 28);
        mCallback15 = new com.quaberex.main.generated.callback.OnClickListener(this, 4);
        mCallback30 = new com.quaberex.main.generated.callback.OnClickListener(this, 19);
        mCallback16 = new com.quaberex.main.generated.callback.OnClickListener(this, 5);
        mCallback28 = new com.quaberex.main.generated.callback.OnClickListener(this, 17);
        mCallback32 = new com.quaberex.main.generated.callback.OnClickListener(this, 21);
        mCallback31 = new com.quaberex.main.generated.callback.OnClickListener(this, 20);
        mCallback25 = new com.quaberex.main.generated.callback.OnClickListener(this, 14);
        mCallback37 = new com.quaberex.main.generated.callback.OnClickListener(this, 26);
        mCallback13 = new com.quaberex.main.generated.callback.OnClickListener(this, 2);
        mCallback40 = new com.quaberex.main.generated.callback.OnClickListener(this, 29);
        mCallback38 = new com.quaberex.main.generated.callback.OnClickListener(this, 27);
        mCallback14 = new com.quaberex.main.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.quaberex.main.generated.callback.OnClickListener(this, 15);
        mCallback23 = new com.quaberex.main.generated.callback.OnClickListener(this, 12);
        mCallback35 = new com.quaberex.main.generated.callback.OnClickListener(this, 24);
        mCallback19 = new com.quaberex.main.generated.callback.OnClickListener(this, 8);
        mCallback36 = new com.quaberex.main.generated.callback.OnClickListener(this, 25);
        // Uses the OnRefreshListener wrapper rather than OnClickListener, so a pull on
        // idSwipeRefreshLayout reaches _internalCallbackOnRefresh with id 1.
        mCallback12 = new com.quaberex.main.generated.callback.OnRefreshListener(this, 1);
        mCallback24 = new com.quaberex.main.generated.callback.OnClickListener(this, 13);
        mCallback17 = new com.quaberex.main.generated.callback.OnClickListener(this, 6);
        mCallback21 = new com.quaberex.main.generated.callback.OnClickListener(this, 10);
        mCallback33 = new com.quaberex.main.generated.callback.OnClickListener(this, 22);
        mCallback29 = new com.quaberex.main.generated.callback.OnClickListener(this, 18);
        mCallback20 = new com.quaberex.main.generated.callback.OnClickListener(this, 9);
        mCallback34 = new com.quaberex.main.generated.callback.OnClickListener(this, 23);
        mCallback22 = new com.quaberex.main.generated.callback.OnClickListener(this, 11);
        mCallback18 = new com.quaberex.main.generated.callback.OnClickListener(this, 7);
        // Called last, after every view field and listener has been assigned, so the first bind
        // pass finds each listener it attaches already built.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding and schedules a pass. The bit mask on its own triggers every
     * update block in executeBindings and also reattaches all listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any bits already pending. Nothing is lost,
                // because bit 0x10000 appears in every mask that executeBindings tests, so all
                // blocks run anyway. This also replaces the -1 the field starts with.
                mDirtyFlags = 0x10000L;
        }
        // Only schedules the pass; the views change when executeBindings runs, not on return from
        // this call.
        requestRebind();
    }

    /**
     * Reports whether a bind pass is still owed. It reads mDirtyFlags under the same lock the
     * setters use, so a bit set on another thread is seen here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the invalidate-all bit alone. Because executeBindings
            // resets the field to 0 at its start, this returns false once that pass has begun.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used when the variable is set by id. Only BR.viewModel is accepted; any other
     * id leaves the binding unchanged and returns false, so the caller can tell the variable does
     * not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the object passed for BR.viewModel is not a
            // MainViewmodel; null passes the cast and is accepted.
            setViewModel((com.quaberex.main.viewmodel.MainViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound view model and schedules a rebind. Bit 0x8000 is part of every per-field
     * mask, so a new view model causes all 15 observables to be read and registered again. The
     * listeners are not reattached, because they read mViewModel only when a tap happens. With
     * null, every read yields null or false: texts get null, the toggled views get false and the
     * refresh spinner gets false.
     */
    @Override
    public void setViewModel(@Nullable com.quaberex.main.viewmodel.MainViewmodel ViewModel) {
        // Written before the lock is taken; executeBindings and the click handlers each copy
        // mViewModel into a local once and work on that copy.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Notifies observers of this binding object itself that its viewModel property changed;
        // the views are still updated only by the scheduled pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration reports a change.
     * localFieldId is the first argument given to updateRegistration, so id 9 is the fansCount
     * field, and each case forwards to the handler that sets the matching bit. An id with no case
     * returns false and changes no flags.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts match what executeBindings registers under each id: ObservableBoolean
                // for the flag fields and ObservableField for the string and level fields.
                // Registering a different type under one of these ids would fail here with
                // ClassCastException.
                return onChangeViewModelIsLoadingUserInfo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelFollowsCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSuperAdmin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelVisitorCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsCoinAgency((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSuperVipLevel((androidx.databinding.ObservableField<com.quaberex.support.sources.types.SuperVipLevel>) object, fieldId);
            case 7 :
                return onChangeViewModelVipLevel((androidx.databinding.ObservableField<com.quaberex.support.sources.types.VipLevel>) object, fieldId);
            case 8 :
                return onChangeViewModelIsAgency((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelFansCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsSpecialAccount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelIsHost((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelIsBD((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler follows the same rule: only a whole-object notification with fieldId BR._all
     * sets its bit, here 0x1, and returns true so that a rebind follows. Any other fieldId returns
     * false and leaves mDirtyFlags unchanged.
     */
    private boolean onChangeViewModelIsLoadingUserInfo(androidx.databinding.ObservableBoolean ViewModelIsLoadingUserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to followsCount sets 0x2, which reruns only the block with mask 0x18002 and then
     * only the text of mboundView9.
     */
    private boolean onChangeViewModelFollowsCount(androidx.databinding.ObservableField<java.lang.String> ViewModelFollowsCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4; in executeBindings this affects only the visibility of mboundView31 and
     * mboundView32.
     */
    private boolean onChangeViewModelIsSuperAdmin(androidx.databinding.ObservableBoolean ViewModelIsSuperAdmin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisitorCount(androidx.databinding.ObservableField<java.lang.String> ViewModelVisitorCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10; this drives the visibility of mboundView29 and mboundView30 only.
     */
    private boolean onChangeViewModelIsCoinAgency(androidx.databinding.ObservableBoolean ViewModelIsCoinAgency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20; only the nickname text of idUserName is pushed again, not the VIP levels, which
     * have bits of their own.
     */
    private boolean onChangeViewModelNickname(androidx.databinding.ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuperVipLevel(androidx.databinding.ObservableField<com.quaberex.support.sources.types.SuperVipLevel> ViewModelSuperVipLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipLevel(androidx.databinding.ObservableField<com.quaberex.support.sources.types.VipLevel> ViewModelVipLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x100. This bit and the host bit 0x800 share the mask 0x18900, so either change
     * recomputes both the badge image and the visibility of mboundView6.
     */
    private boolean onChangeViewModelIsAgency(androidx.databinding.ObservableBoolean ViewModelIsAgency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFansCount(androidx.databinding.ObservableField<java.lang.String> ViewModelFansCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x400. Account and isSpecialAccount share the block with mask 0x19400, so a change to
     * either one makes executeBindings read both before calling setSpecialAccount.
     */
    private boolean onChangeViewModelIsSpecialAccount(androidx.databinding.ObservableBoolean ViewModelIsSpecialAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x800, which has no block of its own: it is part of the isAgency mask 0x18900. A host
     * change therefore reruns the agency block, and that block's derived bits cause isHost to be
     * read again.
     */
    private boolean onChangeViewModelIsHost(androidx.databinding.ObservableBoolean ViewModelIsHost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x1000, which belongs to the combined account and isSpecialAccount mask 0x19400.
     */
    private boolean onChangeViewModelAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2000; only idAvatar gets its image URL again, through the mask 0x1a000.
     */
    private boolean onChangeViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4000, which drives the visibility of mboundView27 and mboundView28 through the mask
     * 0x1c000.
     */
    private boolean onChangeViewModelIsBD(androidx.databinding.ObservableBoolean ViewModelIsBD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass. It takes a snapshot of the dirty bits, reads only the
     * observables whose bits are set, registers for their changes, and then writes to only the
     * views those bits cover. It also adds derived bits 0x20000 to 0x400000 to its local copy, to
     * pick between the agency and host badge paths; these bits never reach mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing the field together under the lock means that a change
        // arriving while views are being updated sets a new bit for the next pass instead of being
        // wiped out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null or false, and any guarded read that does not run leaves it
        // so. Those defaults are what a view receives when the view model or one of its
        // observables is null.
        java.lang.String viewModelFollowsCountGet = null;
        androidx.databinding.ObservableBoolean viewModelIsCoinAgency = null;
        java.lang.String viewModelVisitorCountGet = null;
        android.graphics.drawable.Drawable viewModelIsAgencyMboundView6AndroidDrawableIcAgencyTagMboundView6AndroidDrawableIcHostTag = null;
        com.quaberex.support.sources.types.VipLevel viewModelVipLevelGet = null;
        com.quaberex.support.sources.types.SuperVipLevel viewModelSuperVipLevelGet = null;
        java.lang.String viewModelFansCountGet = null;
        java.lang.String viewModelNicknameGet = null;
        boolean viewModelIsLoadingUserInfoGet = false;
        androidx.databinding.ObservableBoolean viewModelIsSuperAdmin = null;
        boolean viewModelIsCoinAgencyGet = false;
        androidx.databinding.ObservableField<com.quaberex.support.sources.types.SuperVipLevel> viewModelSuperVipLevel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickname = null;
        androidx.databinding.ObservableField<com.quaberex.support.sources.types.VipLevel> viewModelVipLevel = null;
        // mViewModel is read once, so every block in this pass uses the same view model even if
        // setViewModel runs on another thread during the pass.
        com.quaberex.main.viewmodel.MainViewmodel viewModel = mViewModel;
        java.lang.String viewModelAccountGet = null;
        boolean viewModelIsSuperAdminGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLoadingUserInfo = null;
        java.lang.String viewModelAvatarGet = null;
        boolean viewModelIsSpecialAccountGet = false;
        androidx.databinding.ObservableBoolean viewModelIsHost = null;
        boolean viewModelIsBDGet = false;
        androidx.databinding.ObservableBoolean viewModelIsBD = null;
        android.graphics.drawable.Drawable viewModelIsHostMboundView6AndroidDrawableIcHostTag = null;
        androidx.databinding.ObservableBoolean viewModelIsSpecialAccount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFollowsCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVisitorCount = null;
        androidx.databinding.ObservableBoolean viewModelIsAgency = null;
        boolean viewModelIsAgencyGet = false;
        boolean viewModelIsAgencyGetViewModelIsHostGetBooleanFalse = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFansCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        boolean viewModelIsHostGet = false;

        // 0x1ffff covers bits 0 to 16, the 15 field bits plus viewModel and invalidate-all. If
        // none of them is set, no observable is read and the read blocks below are skipped.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Each read block's mask is its own field bit plus 0x8000 and 0x10000. For example
            // 0x18001 is isLoadingUserInfo, viewModel and invalidate-all, so a new view model or a
            // full invalidate also reaches this field.
            if ((dirtyFlags & 0x18001L) != 0) {
                    // read viewModel.isLoadingUserInfo()
                    viewModelIsLoadingUserInfo = null;
                if (viewModel != null) {
                    // read viewModel.isLoadingUserInfo()
                    viewModelIsLoadingUserInfo = viewModel.isLoadingUserInfo();
                }

                // Registering points the observer for id 0 at the observable the current view
                // model returns, or at nothing when it is null. A later change to that object then
                // comes back through onFieldChange as id 0.
                updateRegistration(0, viewModelIsLoadingUserInfo);

                // A null observable leaves the value false, so the spinner is turned off rather
                // than left in its last state.
                if (viewModelIsLoadingUserInfo != null) {
                    // read viewModel.isLoadingUserInfo().get()
                    viewModelIsLoadingUserInfoGet = viewModelIsLoadingUserInfo.get();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                    // read viewModel.followsCount
                    viewModelFollowsCount = null;
                if (viewModel != null) {
                    // read viewModel.getFollowsCount()
                    viewModelFollowsCount = viewModel.getFollowsCount();
                }

                // The observer for id 1 now follows this view model's followsCount object; without
                // this call a replaced view model's counts would not update the text.
                updateRegistration(1, viewModelFollowsCount);

                if (viewModelFollowsCount != null) {
                    // read viewModel.getFollowsCount().get()
                    viewModelFollowsCountGet = viewModelFollowsCount.get();
                }
            }
            if ((dirtyFlags & 0x18004L) != 0) {


                    // read viewModel.isSuperAdmin()
                    viewModelIsSuperAdmin = null;
                if (viewModel != null) {
                    // read viewModel.isSuperAdmin()
                    viewModelIsSuperAdmin = viewModel.isSuperAdmin();
                }

                updateRegistration(2, viewModelIsSuperAdmin);

                if (viewModelIsSuperAdmin != null) {
                    // read viewModel.isSuperAdmin().get()
                    viewModelIsSuperAdminGet = viewModelIsSuperAdmin.get();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                    // read viewModel.visitorCount
                    viewModelVisitorCount = null;
                if (viewModel != null) {
                    // read viewModel.getVisitorCount()
                    viewModelVisitorCount = viewModel.getVisitorCount();
                }

                updateRegistration(3, viewModelVisitorCount);

                if (viewModelVisitorCount != null) {
                    // read viewModel.getVisitorCount().get()
                    viewModelVisitorCountGet = viewModelVisitorCount.get();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {



                    // read viewModel.isCoinAgency()
                    viewModelIsCoinAgency = null;
                if (viewModel != null) {
                    // read viewModel.isCoinAgency()
                    viewModelIsCoinAgency = viewModel.isCoinAgency();
                }

                updateRegistration(4, viewModelIsCoinAgency);

                if (viewModelIsCoinAgency != null) {
                    // read viewModel.isCoinAgency().get()
                    viewModelIsCoinAgencyGet = viewModelIsCoinAgency.get();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                    // read viewModel.nickname
                    viewModelNickname = null;
                if (viewModel != null) {
                    // read viewModel.getNickname()
                    viewModelNickname = viewModel.getNickname();
                }

                updateRegistration(5, viewModelNickname);

                if (viewModelNickname != null) {
                    // read viewModel.getNickname().get()
                    viewModelNicknameGet = viewModelNickname.get();
                }
            }
            // Super VIP and VIP levels are separate blocks and separate setter calls on
            // idUserName, so one level change does not push the other again.
            if ((dirtyFlags & 0x18040L) != 0) {


                    // read viewModel.superVipLevel
                    viewModelSuperVipLevel = null;
                if (viewModel != null) {
                    // read viewModel.getSuperVipLevel()
                    viewModelSuperVipLevel = viewModel.getSuperVipLevel();
                }

                updateRegistration(6, viewModelSuperVipLevel);

                if (viewModelSuperVipLevel != null) {
                    // read viewModel.getSuperVipLevel().get()
                    viewModelSuperVipLevelGet = viewModelSuperVipLevel.get();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                    // read viewModel.vipLevel
                    viewModelVipLevel = null;
                if (viewModel != null) {
                    // read viewModel.getVipLevel()
                    viewModelVipLevel = viewModel.getVipLevel();
                }

                updateRegistration(7, viewModelVipLevel);

                if (viewModelVipLevel != null) {
                    // read viewModel.getVipLevel().get()
                    viewModelVipLevelGet = viewModelVipLevel.get();
                }
            }
            // The mask 0x18900 includes the host bit 0x800 as well as the agency bit 0x100, so
            // either change leads here.
            if ((dirtyFlags & 0x18900L) != 0) {


                    // read viewModel.isAgency()
                    viewModelIsAgency = null;
                if (viewModel != null) {
                    // read viewModel.isAgency()
                    viewModelIsAgency = viewModel.isAgency();
                }

                updateRegistration(8, viewModelIsAgency);

                if (viewModelIsAgency != null) {
                    // read viewModel.isAgency().get()
                    viewModelIsAgencyGet = viewModelIsAgency.get();
                }
                if((dirtyFlags & 0x18900L) != 0) {
                    // Only one pair of derived bits is added to the local copy: isAgency true adds
                    // 0x40000 and 0x400000, false adds 0x20000 and 0x200000. Each pair includes a
                    // bit from the host mask 0x240000, so the host block below runs on every pass
                    // through here.
                    if(viewModelIsAgencyGet) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            // Fans count uses the mask 0x18200 and, further down, only the text of mboundView12.
            if ((dirtyFlags & 0x18200L) != 0) {

                    // read viewModel.fansCount
                    viewModelFansCount = null;
                if (viewModel != null) {
                    // read viewModel.getFansCount()
                    viewModelFansCount = viewModel.getFansCount();
                }

                updateRegistration(9, viewModelFansCount);

                if (viewModelFansCount != null) {
                    // read viewModel.getFansCount().get()
                    viewModelFansCountGet = viewModelFansCount.get();
                }
            }
            // Account and isSpecialAccount are read together because setSpecialAccount needs both.
            // If only the account changes (0x1000), the special-account flag is still read again.
            if ((dirtyFlags & 0x19400L) != 0) {

                    // read viewModel.account
                    viewModelAccount = null;
                    // read viewModel.isSpecialAccount()
                    viewModelIsSpecialAccount = null;
                if (viewModel != null) {
                    // read viewModel.isSpecialAccount()
                    viewModelIsSpecialAccount = viewModel.isSpecialAccount();
                    // read viewModel.getAccount()
                    viewModelAccount = viewModel.getAccount();
                }

                // Both registrations run even when the view model is null, which detaches ids 10
                // and 12 from any earlier view model's observables.
                updateRegistration(10, viewModelIsSpecialAccount);
                updateRegistration(12, viewModelAccount);

                if (viewModelIsSpecialAccount != null) {
                    // read viewModel.isSpecialAccount().get()
                    viewModelIsSpecialAccountGet = viewModelIsSpecialAccount.get();
                }

                if (viewModelAccount != null) {
                    // read viewModel.getAccount().get()
                    viewModelAccountGet = viewModelAccount.get();
                }
            }
            // The avatar mask 0x1a000 is the avatar bit 0x2000 with 0x8000 and 0x10000.
            if ((dirtyFlags & 0x1a000L) != 0) {


                    // read viewModel.avatar
                    viewModelAvatar = null;
                if (viewModel != null) {
                    // read viewModel.getAvatar()
                    viewModelAvatar = viewModel.getAvatar();
                }

                updateRegistration(13, viewModelAvatar);

                if (viewModelAvatar != null) {
                    // read viewModel.getAvatar().get()
                    viewModelAvatarGet = viewModelAvatar.get();
                }
            }
            // The isBD mask 0x1c000 is the bit 0x4000 with 0x8000 and 0x10000.
            if ((dirtyFlags & 0x1c000L) != 0) {



                    // read viewModel.isBD()
                    viewModelIsBD = null;
                if (viewModel != null) {
                    // read viewModel.isBD()
                    viewModelIsBD = viewModel.isBD();
                }

                updateRegistration(14, viewModelIsBD);

                if (viewModelIsBD != null) {
                    // read viewModel.isBD().get()
                    viewModelIsBDGet = viewModelIsBD.get();
                }
            }
        }

        // isHost is read only when the agency flags require it
        if ((dirtyFlags & 0x240000L) != 0) {


                // read viewModel.isHost()
                viewModelIsHost = null;
            // Reached only through the derived bits added in the agency block, because the host
            // bit 0x800 has no outer block of its own.
            if (viewModel != null) {
                // read viewModel.isHost()
                viewModelIsHost = viewModel.isHost();
            }

            // This is the only place isHost is registered under id 11, so host changes are
            // observed only while the agency block keeps being reached. It is reached on every
            // full invalidate, on every setViewModel and on every agency or host change.
            updateRegistration(11, viewModelIsHost);

            if (viewModelIsHost != null) {
                // read viewModel.isHost().get()
                viewModelIsHostGet = viewModelIsHost.get();
            }

            // Only when isAgency is false (0x200000) is the host result used, and only then is it
            // turned into a drawable.
            if((dirtyFlags & 0x200000L) != 0) {
                if(viewModelIsHostGet) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


            if((dirtyFlags & 0x200000L) != 0) {
                // For example, with isAgency false and isHost true, ic_host_tag is loaded here
                // using mboundView6's context; with isHost false the drawable stays null.
                if(viewModelIsHostGet) {
                    // read viewModel.isHost().get() ? @drawable/ic_host_tag : @null
                    viewModelIsHostMboundView6AndroidDrawableIcHostTag = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ic_host_tag);
                }
                else {
                    // read viewModel.isHost().get() ? @drawable/ic_host_tag : @null
                    viewModelIsHostMboundView6AndroidDrawableIcHostTag = null;
                }
            }
        }
        // The rule for mboundView6: isAgency true gives ic_agency_tag, isAgency false the host tag
        // or null; the image is shown when either isAgency or isHost is true.
        if ((dirtyFlags & 0x18900L) != 0) {
            // read viewModel.isAgency().get() || viewModel.isHost().get()
            viewModelIsAgencyGetViewModelIsHostGetBooleanFalse = viewModelIsAgencyGet || viewModelIsHostGet;
            // isAgency true picks ic_agency_tag whatever isHost is. Otherwise the drawable from
            // the host block is used, and that is null when isHost is false or the view model is
            // null.
            if(viewModelIsAgencyGet) {
                // read viewModel.isAgency().get() ? @drawable/ic_agency_tag : (viewModel.isHost().get() ? @drawable/ic_host_tag : @null)
                viewModelIsAgencyMboundView6AndroidDrawableIcAgencyTagMboundView6AndroidDrawableIcHostTag = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ic_agency_tag);
            }
            else {
                // read viewModel.isAgency().get() ? @drawable/ic_agency_tag : (viewModel.isHost().get() ? @drawable/ic_host_tag : @null)
                viewModelIsAgencyMboundView6AndroidDrawableIcAgencyTagMboundView6AndroidDrawableIcHostTag = viewModelIsHostMboundView6AndroidDrawableIcHostTag;
            }
        }
        // Runs on avatar changes, on a new view model and on full invalidates; null is passed when
        // there is no view model or the field holds null.
        if ((dirtyFlags & 0x1a000L) != 0) {

            this.idAvatar.setImageUrl(viewModelAvatarGet);
        }
        // Listeners are attached only on a pass that carries the invalidate-all bit. This is
        // enough because every listener reads mViewModel when it is tapped, so swapping the view
        // model needs no reattachment.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.idSwipeRefreshLayout.setOnRefreshListener(mCallback12);
            // setOnclickEvent gets 1000 as its third argument for most views, and 0 for
            // mboundView4, mboundView5, mboundView7, mboundView10 and mboundView13; the value is
            // passed through as is.
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView1, mCallback13, 1000);
            // mboundView10, mboundView11 and mboundView12 all lead to gotoFans; the container gets
            // 0 as the third argument and its two children get 1000.
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView10, mCallback19, 0);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView11, mCallback20, 1000);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView12, mCallback21, 1000);
            // mboundView13 and the texts mboundView14 and mboundView15 all lead to gotoVisitors,
            // again with 0 on the container and 1000 on the children.
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView13, mCallback22, 0);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView14, mCallback23, 1000);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView15, mCallback24, 1000);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView16, mCallback25, 1000);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView17, mCallback26, 1000);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView18, mCallback27, 1000);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView19, mCallback28, 1000);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView20, mCallback29, 1000);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView21, mCallback30, 1000);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView22, mCallback31, 1000);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView23, mCallback32, 1000);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView24, mCallback33, 1000);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView25, mCallback34, 1000);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView26, mCallback35, 1000);
            // mboundView28, mboundView30 and mboundView32 get listeners but are shown or hidden by
            // isBD, isCoinAgency and isSuperAdmin further down; the plain views 27, 29 and 31 next
            // to them get no listener.
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView28, mCallback36, 1000);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView30, mCallback37, 1000);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView32, mCallback38, 1000);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView33, mCallback39, 1000);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView34, mCallback40, 1000);
            // mboundView4 and mboundView5 both send COPY. mboundView4 also shows the account text
            // set by setSpecialAccount.
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView4, mCallback14, 0);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView5, mCallback15, 0);
            // mboundView7 together with mboundView8 and mboundView9 leads to gotoFollows; the
            // follows count text is shown in mboundView9.
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView7, mCallback16, 0);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView8, mCallback17, 1000);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView9, mCallback18, 1000);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            // The spinner state comes only from isLoadingUserInfo, so after a pull the refresh
            // indicator stops only when the view model sets that observable to false.
            this.idSwipeRefreshLayout.setRefreshing(viewModelIsLoadingUserInfoGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            // The nickname text goes through TextViewBindingAdapter.setText rather than setText on
            // the view directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idUserName, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            // The level is passed as is; a null view model or field gives null here.
            this.idUserName.setSuperVipLevel(viewModelSuperVipLevelGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            this.idUserName.setVipLevel(viewModelVipLevelGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            // The fans count is shown in mboundView12, which is also one of the three views that
            // open gotoFans.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelFansCountGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            // The visitor count is shown in mboundView15, one of the three views that open
            // gotoVisitors.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelVisitorCountGet);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            // The same isBD value drives the plain view 27 and the clickable view 28 together, so
            // they appear and disappear as a pair.
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewVisibleState(this.mboundView27, viewModelIsBDGet);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewVisibleState(this.mboundView28, viewModelIsBDGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            // isCoinAgency drives view 29 and the clickable view 30, which sends COIN_AGENCY.
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewVisibleState(this.mboundView29, viewModelIsCoinAgencyGet);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewVisibleState(this.mboundView30, viewModelIsCoinAgencyGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            // isSuperAdmin drives view 31 and the clickable view 32, which sends SUPER_ADMIN.
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewVisibleState(this.mboundView31, viewModelIsSuperAdminGet);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewVisibleState(this.mboundView32, viewModelIsSuperAdminGet);
        }
        if ((dirtyFlags & 0x19400L) != 0) {

            // The account text and the special-account flag are handed over together; with no view
            // model, both arrive as null and false.
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setSpecialAccount(this.mboundView4, viewModelAccountGet, viewModelIsSpecialAccountGet);
        }
        if ((dirtyFlags & 0x18900L) != 0) {

            // The drawable is set before visibility is applied. With isAgency and isHost both
            // false, the drawable is null and the visibility value is false.
            this.mboundView6.setImageDrawable(viewModelIsAgencyMboundView6AndroidDrawableIcAgencyTagMboundView6AndroidDrawableIcHostTag);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewVisibleState(this.mboundView6, viewModelIsAgencyGetViewModelIsHostGetBooleanFalse);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            // The follows count is shown in mboundView9 and is the only write this field's bit
            // causes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelFollowsCountGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 2 to 29 each map to one view. Id 1, which belongs to the refresh listener,
        // and any other id match no case and do nothing. Every case drops the tap when the view
        // model is null.
        switch(sourceId) {
            // Id 2 comes from mboundView1, the outer container that opens the user center.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.main.viewmodel.MainViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.gotoUserCenter();
                }
                break;
            }
            // Ids 3 and 4 come from mboundView4 and mboundView5 and both send the same COPY
            // action.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.main.viewmodel.MainViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onViewClick("COPY");
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.main.viewmodel.MainViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onViewClick("COPY");
                }
                break;
            }
            // Ids 5, 6 and 7 come from mboundView7, mboundView8 and mboundView9, so the follows
            // area leads to gotoFollows wherever it is tapped.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.main.viewmodel.MainViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.gotoFollows();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.main.viewmodel.MainViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.gotoFollows();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.main.viewmodel.MainViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.gotoFollows();
                }
                break;
            }
            // Ids 8, 9 and 10 come from mboundView10, mboundView11 and mboundView12 and all lead
            // to gotoFans.
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.main.viewmodel.MainViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.gotoFans();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.main.viewmodel.MainViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.gotoFans();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.main.viewmodel.MainViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.gotoFans();
                }
                break;
            }
            // Ids 11, 12 and 13 come from mboundView13, mboundView14 and mboundView15 and all lead
            // to gotoVisitors.
            case 11: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.main.viewmodel.MainViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.gotoVisitors();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.main.viewmodel.MainViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.gotoVisitors();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.main.viewmodel.MainViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.gotoVisitors();
                }
                break;
            }
            // Id 14 comes from mboundView16, the image whose tag the constructor set to a string
            // resource.
            case 14: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.main.viewmodel.MainViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onViewClick("SVIP");
                }
                break;
            }
            // Ids 15 to 21, from mboundView17 to mboundView23, each send their own keyword through
            // onViewClick; the string is the only thing that tells the view model which entry was
            // tapped.
            case 15: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.main.viewmodel.MainViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onViewClick("WALLET");
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.main.viewmodel.MainViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onViewClick("STORE");
                }
                break;
            }
            case 17: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.main.viewmodel.MainViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onViewClick("VIP");
                }
                break;
            }
            case 18: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.main.viewmodel.MainViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onViewClick("BACKPACK");
                }
                break;
            }
            case 19: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.main.viewmodel.MainViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onViewClick("LEVEL");
                }
                break;
            }
            case 20: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.main.viewmodel.MainViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onViewClick("MEDAL");
                }
                break;
            }
            case 21: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.main.viewmodel.MainViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onViewClick("CP");
                }
                break;
            }
            // Id 22, from mboundView24, calls getFamilyInfo directly instead of going through
            // onViewClick.
            case 22: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.main.viewmodel.MainViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.getFamilyInfo();
                }
                break;
            }
            case 23: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.main.viewmodel.MainViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onViewClick("MOMENT");
                }
                break;
            }
            // Id 24 comes from mboundView26, which is always visible, unlike the role-gated
            // entries that follow.
            case 24: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.main.viewmodel.MainViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onViewClick("HOST_CENTER");
                }
                break;
            }
            // Id 25 comes from mboundView28, which is shown only when isBD is true.
            case 25: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.main.viewmodel.MainViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onViewClick("BD_CENTER");
                }
                break;
            }
            // Id 26 comes from mboundView30, which is shown only when isCoinAgency is true.
            case 26: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.main.viewmodel.MainViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onViewClick("COIN_AGENCY");
                }
                break;
            }
            // Id 27 comes from mboundView32, which is shown only when isSuperAdmin is true.
            case 27: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.main.viewmodel.MainViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onViewClick("SUPER_ADMIN");
                }
                break;
            }
            // Id 28, from mboundView33, calls getCustomerId on the view model; nothing here uses a
            // returned value.
            case 28: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.main.viewmodel.MainViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.getCustomerId();
                }
                break;
            }
            // Id 29 comes from mboundView34, the last listener attached in executeBindings.
            case 29: {
                // localize variables for thread safety
                // viewModel
                com.quaberex.main.viewmodel.MainViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onViewClick("SETTING");
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked here because mCallback12 is the only refresh listener. As with the
     * click handlers, mViewModel is copied once before the null check.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel
        com.quaberex.main.viewmodel.MainViewmodel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the pull does nothing here.
        if (viewModelJavaLangObjectNull) {


            // This only asks for new data; the refresh spinner is later set from isLoadingUserInfo
            // during executeBindings, not by this call.
            viewModel.refreshUserInfo();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoadingUserInfo
        flag 1 (0x2L): viewModel.followsCount
        flag 2 (0x4L): viewModel.isSuperAdmin
        flag 3 (0x8L): viewModel.visitorCount
        flag 4 (0x10L): viewModel.isCoinAgency
        flag 5 (0x20L): viewModel.nickname
        flag 6 (0x40L): viewModel.superVipLevel
        flag 7 (0x80L): viewModel.vipLevel
        flag 8 (0x100L): viewModel.isAgency
        flag 9 (0x200L): viewModel.fansCount
        flag 10 (0x400L): viewModel.isSpecialAccount
        flag 11 (0x800L): viewModel.isHost
        flag 12 (0x1000L): viewModel.account
        flag 13 (0x2000L): viewModel.avatar
        flag 14 (0x4000L): viewModel.isBD
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): invalidate all
        flag 17 (0x20000L): viewModel.isAgency.get() ? viewModel.isHost.get() : false, isAgency false
        flag 18 (0x40000L): viewModel.isAgency.get() ? viewModel.isHost.get() : false, isAgency true
        flag 19 (0x80000L): viewModel.isHost.get() ? @drawable/ic_host_tag : @null, isHost false
        flag 20 (0x100000L): viewModel.isHost.get() ? @drawable/ic_host_tag : @null, isHost true
        flag 21 (0x200000L): viewModel.isAgency.get() ? @drawable/ic_agency_tag : host tag, isAgency false
        flag 22 (0x400000L): viewModel.isAgency.get() ? @drawable/ic_agency_tag : host tag, isAgency true
    flag mapping end*/
}
