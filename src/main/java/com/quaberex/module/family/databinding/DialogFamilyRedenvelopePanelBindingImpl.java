/*
 * Keeps the red envelope panel's close, rules and Send views in step with a
 * FamilyRedEnvelopeViewmodel. Setting the view model, or a change in its isLoading
 * ObservableBoolean, sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits under the lock, re-registers the isLoading observable and updates whether
 * Send is enabled. All three click listeners feed one dispatcher, _internalCallbackOnClick. It
 * reads mViewModel at tap time, so a view model set later still receives taps without the
 * listeners being attached again.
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

/**
 * Binds FamilyRedEnvelopeViewmodel to dialog_family_redenvelope_panel: close (mboundView1) calls
 * callOnClose, the rules icon (mboundView2) callOnQuestion, and Send (mboundView3)
 * sendRedEnvelope, disabled while isLoading. The dialog fills the two lists itself.
 */
public class DialogFamilyRedenvelopePanelBindingImpl extends DialogFamilyRedenvelopePanelBinding implements com.quaberex.module.family.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are pulled in with an include tag, so mapBindings has no nested bindings to
     * build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The lists have no expression; slots 1-3 hold the views that have.
        sViewsWithIds.put(R.id.list_family_red_envelope_golds, 4);
        sViewsWithIds.put(R.id.list_family_red_envelope_number, 5);
    }
    /**
     * Root of the layout, held in slot 0 of the mapped views.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each listener carries its own source id, 1 to 3, so the shared dispatcher can tell which
     * view was tapped.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Six slots: 0 is the root, 1 to 3 are the views with expressions, and 4 and 5 are the two
     * lists named in sViewsWithIds.
     */
    public DialogFamilyRedenvelopePanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogFamilyRedenvelopePanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: isLoading.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view, so the tag
        // is free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links this binding to the root view, so DataBindingUtil.getBinding on that view returns
        // it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.quaberex.module.family.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.quaberex.module.family.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.quaberex.module.family.generated.callback.OnClickListener(this, 3);
        // Starts the first pass; until a view model is set, Send is enabled and taps do nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 2 alone still falls inside the 0x7 mask in
                // executeBindings, so a full pass re-reads isLoading and also attaches the click
                // listeners again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet applied counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.quaberex.module.family.viewmodel.FamilyRedEnvelopeViewmodel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaberex.module.family.viewmodel.FamilyRedEnvelopeViewmodel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets flag 1 only, so the next pass re-reads isLoading from the new model but leaves
            // the click listeners alone, since they look up mViewModel at each tap.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isLoading observable registered in executeBindings; it is
                // the only id registered here.
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // An ObservableBoolean change arrives with fieldId BR._all. Returning true makes the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step matters: a change that lands
            // mid-pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model even if setViewModel runs in
        // the meantime.
        com.quaberex.module.family.viewmodel.FamilyRedEnvelopeViewmodel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        boolean viewModelIsLoadingGetNot = false;

        // 0x7 covers all three flags, so a new model, an isLoading change or a full invalidate
        // each re-evaluates isLoading.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Moves the listener to the current observable, or drops it when the model or its
                // isLoading is null. After that, changes on an old model no longer trigger rebinds
                // here.
                updateRegistration(0, viewModelIsLoading);


                // With no observable the value stays false. For example, a null model gives
                // viewModelIsLoadingGet false, so viewModelIsLoadingGetNot is true and Send is
                // enabled.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }


                // read !viewModel.isLoading.get()
                viewModelIsLoadingGetNot = !viewModelIsLoadingGet;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full invalidate (flag 2), not on every isLoading or
            // model change.
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView1, mCallback1, 0);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView2, mCallback2, 0);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView3, mCallback3, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // While the config loads or a send is on its way, Send cannot be tapped.
            this.mboundView3.setEnabled(viewModelIsLoadingGetNot);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.quaberex.module.family.viewmodel.FamilyRedEnvelopeViewmodel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id each listener was built with: 1 for close, 2 for rules and 3 for
        // Send.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model yet, the tap is dropped without any effect.
                if (viewModelJavaLangObjectNull) {




                    viewModel.callOnClose();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.callOnQuestion();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.sendRedEnvelope();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
