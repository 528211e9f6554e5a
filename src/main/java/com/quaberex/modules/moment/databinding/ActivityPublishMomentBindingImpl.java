/*
 * Keeps the publish screen and a PublishViewmodel in sync through a set of dirty bits.
 * setViewModel and the three observable callbacks each set one bit. executeBindings copies and
 * clears the set under the lock, rereads only the view-model values whose masks intersect it,
 * re-registers the observables it read, and then pushes the values to the views. User edits flow
 * the other way through the text watcher into publishContent, and a tap on Post goes through
 * mCallback1 to _internalCallbackOnClick. The flag mapping at the end of the class says what each
 * bit means.
 */
package com.quaberex.modules.moment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaberex.modules.moment.BR;
import com.quaberex.modules.moment.R;
import com.quaberex.support.sources.utils.exts._dataBindingMethodsKt;

/**
 * Binds PublishViewmodel to activity_publish_moment: the Post button (mboundView1) calls
 * publishMoment and is disabled while isLoading, the text field (mboundView2) is two-way bound to
 * publishContent and limited to maxContentLength, and the photo grid (mboundView3) shows
 * photoAdapter.
 */
public class ActivityPublishMomentBindingImpl extends ActivityPublishMomentBinding implements com.quaberex.modules.moment.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * This listener is installed as the text watcher's change callback in executeBindings, so it
     * does nothing before the first pass has run.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.publishContent.get()
            //         is viewModel.publishContent.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.quaberex.module.moment.viewmodel.PublishViewmodel viewModel = mViewModel;
            // viewModel.publishContent
            androidx.databinding.ObservableField<java.lang.String> viewModelPublishContent = null;

            // With no view model or publishContent field, the edit is not pushed back.
            if ((viewModel) != (null)) {
                viewModelPublishContent = viewModel.getPublishContent();
                if ((viewModelPublishContent) != (null)) {
                    // Setting publishContent notifies the field, which sets bit 0x2, so the next
                    // pass pushes the same string back. TextViewBindingAdapter.setText skips text
                    // equal to what the view already shows, which keeps the edit from looping.
                    viewModelPublishContent.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityPublishMomentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots hold the root and the three bound views; sViewsWithIds is null because no
        // id-only views need fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPublishMomentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: 0 maxContentLength, 1 publishContent, 2 isLoading.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quaberex.modules.moment.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask below, so all values are reread and the text watcher and
                // click listener are installed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the model unchanged and makes the method return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.quaberex.module.moment.viewmodel.PublishViewmodel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaberex.module.moment.viewmodel.PublishViewmodel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every value mask in executeBindings (0x19, 0x1a, 0x1c, 0x18), so
            // a new model rereads all four values and re-registers its observables. The listener
            // block, masked only by 0x10, is not rerun.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Bits accumulate with OR, so several setter or field changes before the scheduled pass
        // are all handled by one executeBindings run.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the first argument of the updateRegistration calls in
        // executeBindings, and each id owns one dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMaxContentLength((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelPublishContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMaxContentLength(androidx.databinding.ObservableInt ViewModelMaxContentLength, int fieldId) {
        // Observable primitives such as ObservableInt report a set under BR._all, so any other
        // fieldId is ignored and false tells the caller no rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPublishContent(androidx.databinding.ObservableField<java.lang.String> ViewModelPublishContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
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
        synchronized(this) {
            // Copying and then zeroing under the lock means a change arriving during the pass sets
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaberex.module.moment.viewmodel.PublishViewmodel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelMaxContentLength = null;
        // These defaults are used when the model or one of its fields is null: length 0, null
        // text, and isLoading false. With isLoading false, viewModelIsLoadingGetNot becomes true
        // and Post stays enabled.
        int viewModelMaxContentLengthGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPublishContent = null;
        java.lang.String viewModelPublishContentGet = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        boolean viewModelIsLoadingGetNot = false;
        com.quaberex.module.moment.adapter.PublishDynamicImgAdapter viewModelPhotoAdapter = null;

        // 0x1f is all five bits, so any pending bit may require reading the view model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the maxContentLength bit 0x1 plus the model bit 0x8 and the full-refresh bit
            // 0x10. For example, after invalidateAll dirtyFlags is 0x10; 0x10 & 0x19 is 0x10, not
            // zero, so the length is read.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxContentLength
                        viewModelMaxContentLength = viewModel.getMaxContentLength();
                    }
                    // Registering under local id 0 replaces whatever observable was watched there
                    // before, so the old model's field stops triggering this binding. Passing null
                    // just drops the old registration.
                    updateRegistration(0, viewModelMaxContentLength);


                    if (viewModelMaxContentLength != null) {
                        // read viewModel.maxContentLength.get()
                        viewModelMaxContentLengthGet = viewModelMaxContentLength.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.publishContent
                        viewModelPublishContent = viewModel.getPublishContent();
                    }
                    // Local id 1 follows the same pattern: changes to publishContent, whether from
                    // the text watcher or the model, land on bit 0x2.
                    updateRegistration(1, viewModelPublishContent);


                    if (viewModelPublishContent != null) {
                        // read viewModel.publishContent.get()
                        viewModelPublishContentGet = viewModelPublishContent.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Local id 2 is re-registered the same way, so isLoading changes land on bit
                    // 0x4.
                    updateRegistration(2, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }


                    // read !viewModel.isLoading.get()
                    viewModelIsLoadingGetNot = !viewModelIsLoadingGet;
            }
            // The adapter is a plain field: it is read again only when the view model changes.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photoAdapter
                        viewModelPhotoAdapter = viewModel.getPhotoAdapter();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // While a post is on its way, Post cannot be tapped again.
            this.mboundView1.setEnabled(viewModelIsLoadingGetNot);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listeners are set only under bit 0x10, so they are installed on the first pass
            // and again on invalidateAll, but not when the model changes; mCallback1 routes taps
            // to _internalCallbackOnClick.
            _dataBindingMethodsKt.setOnclickEvent(this.mboundView1, mCallback1, 0);
            // Only the inverse listener is passed; the three null hooks mean no other text
            // callbacks are added.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // The limit is set before the text, so a text set from the view model is cut to it too.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setMaxLength(this.mboundView2, viewModelMaxContentLengthGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelPublishContentGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null model passes a null adapter, so the photo list shows nothing.
            this.mboundView3.setAdapter(viewModelPhotoAdapter);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.quaberex.module.moment.viewmodel.PublishViewmodel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The tap is dropped when no model is set, so pressing Post before setViewModel has no
        // effect.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.publishMoment();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.maxContentLength
        flag 1 (0x2L): viewModel.publishContent
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
