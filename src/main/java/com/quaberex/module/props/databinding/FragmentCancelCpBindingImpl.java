/*
 * Keeps the views of a cancel screen in step with a CancelRelationshipViewmodel. Each watched
 * source has one bit in mDirtyFlags: the cancelCpPrice, cpCanceling and hasCp fields (local field
 * ids 0 to 2), the viewModel reference, and a bit that only invalidateAll sets. setViewModel and
 * the onChange handlers set bits and ask for a rebind, and executeBindings later takes and clears
 * the bits, then recomputes and applies only the view groups whose bits are set. A click on
 * mboundView4 goes through mCallback11 into _internalCallbackOnClick, which calls cancelCp() on
 * the current view model if one is set.
 */
package com.quaberex.module.props.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaberex.module.props.BR;

public class FragmentCancelCpBindingImpl extends FragmentCancelCpBinding implements com.quaberex.module.props.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings has no include layouts and no id-only views to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    /**
     * Collects the seven tagged views of the layout, indices 0 to 6, into an array for the private
     * constructor.
     */
    public FragmentCancelCpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCancelCpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable fields this binding watches, matching the local ids 0, 1
        // and 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to locate that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.quaberex.module.props.generated.callback.OnClickListener(this, 1);
        // Runs last so every view and the callback exist before the first pass; it replaces the
        // all-ones start value of mDirtyFlags with 0x10 alone, which, with no view model yet,
        // binds price text "0", cpCanceling false and the negated hasCp as true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone selects every group in executeBindings,
                // because each mask 0x19, 0x1a and 0x1c contains it, and it is the only bit that
                // also attaches the click handler.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x10 full-refresh bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this layout; any other id leaves the binding untouched and
        // returns false, and a variable of another type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.quaberex.module.props.viewmodel.CancelRelationshipViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaberex.module.props.viewmodel.CancelRelationshipViewmodel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new view model re-reads and re-registers all
            // three fields; 0x10 is not set because the click callback does not depend on the view
            // model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration; unknown ids return false so no
        // rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCancelCpPrice((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelCpCanceling((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelHasCp((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCancelCpPrice(androidx.databinding.ObservableInt ViewModelCancelCpPrice, int fieldId) {
        // Only BR._all, the id an ObservableInt reports when set, marks the price dirty; returning
        // true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCpCanceling(androidx.databinding.ObservableBoolean ViewModelCpCanceling, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasCp(androidx.databinding.ObservableBoolean ViewModelHasCp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change arriving while views are updated sets
        // bits again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCancelCpPriceInt0 = 0;
        boolean viewModelHasCp = false;
        androidx.databinding.ObservableInt viewModelCancelCpPrice = null;
        java.lang.String viewModelCancelCpPriceJavaLangStringValueOfViewModelCancelCpPrice = null;
        boolean viewModelCancelCpPriceBoolean0GtViewModelCancelCpPriceInt0 = false;
        boolean viewModelCpCanceling = false;
        androidx.databinding.ObservableBoolean viewModelCpCanceling1 = null;
        // Read once so the whole pass works from one view model reference.
        com.quaberex.module.props.viewmodel.CancelRelationshipViewmodel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelHasCp1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the price bit 0x1 plus 0x8 and 0x10; if only cancelCpPrice changed (flags
            // 0x1) just this block runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cancelCpPrice
                        viewModelCancelCpPrice = viewModel.getCancelCpPrice();
                    }
                    // Runs even when the field is null, so later changes of the current price
                    // field arrive in onFieldChange as case 0.
                    updateRegistration(0, viewModelCancelCpPrice);


                    // With no view model or no field the price stays 0, giving text "0" and a
                    // false flag; a price of 25 gives "25" and true.
                    if (viewModelCancelCpPrice != null) {
                        // read viewModel.cancelCpPrice.get()
                        viewModelCancelCpPriceInt0 = viewModelCancelCpPrice.get();
                    }


                    // read String.valueOf(viewModel.cancelCpPrice.get())
                    viewModelCancelCpPriceJavaLangStringValueOfViewModelCancelCpPrice = java.lang.String.valueOf(viewModelCancelCpPriceInt0);


                    // read viewModel.cancelCpPrice.get() > 0
                    viewModelCancelCpPriceBoolean0GtViewModelCancelCpPriceInt0 = (viewModelCancelCpPriceInt0) > (0);
            }
            // 0x1a is the cpCanceling bit 0x2 plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cpCanceling
                        viewModelCpCanceling1 = viewModel.getCpCanceling();
                    }
                    updateRegistration(1, viewModelCpCanceling1);


                    if (viewModelCpCanceling1 != null) {
                        // read viewModel.cpCanceling.get()
                        viewModelCpCanceling = viewModelCpCanceling1.get();
                    }

            }
            // 0x1c is the hasCp bit 0x4 plus 0x8 and 0x10; the value kept in viewModelHasCp ends
            // up negated, so hasCp false or missing yields true.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasCp
                        viewModelHasCp1 = viewModel.getHasCp();
                    }
                    updateRegistration(2, viewModelHasCp1);


                    if (viewModelHasCp1 != null) {
                        // read viewModel.hasCp.get()
                        viewModelHasCp = viewModelHasCp1.get();
                    }


                    // read !viewModel.hasCp.get()
                    viewModelHasCp = !viewModelHasCp;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Both views get the negated hasCp, mboundView1 through setViewInvisibleState and
            // mboundView5 through setViewVisibleState; hasCp true passes false to both.
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewInvisibleState(this.mboundView1, viewModelHasCp);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewVisibleState(this.mboundView5, viewModelHasCp);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The flag is price > 0, so 0 or a negative price passes false, while mboundView3
            // shows the price as decimal text.
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewVisibleState(this.mboundView2, viewModelCancelCpPriceBoolean0GtViewModelCancelCpPriceInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCancelCpPriceJavaLangStringValueOfViewModelCancelCpPrice);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // mboundView4 and the progress bar mboundView6 both get cpCanceling, through the
            // invisible and the visible helper in turn.
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewInvisibleState(this.mboundView4, viewModelCpCanceling);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewVisibleState(this.mboundView6, viewModelCpCanceling);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the full-refresh bit attaches the handler, since mCallback11 is built once in
            // the constructor; 1000 is passed to setOnclickEvent as is.
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView4, mCallback11, 1000);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quaberex.module.props.viewmodel.CancelRelationshipViewmodel viewModel = mViewModel;



        // sourceId is not checked, as the only callback, id 1, belongs to mboundView4; with no
        // view model a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.cancelCp();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cancelCpPrice
        flag 1 (0x2L): viewModel.cpCanceling
        flag 2 (0x4L): viewModel.hasCp
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
