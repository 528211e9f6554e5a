/*
 * Keeps the views of the broadcast-send dialog in step with a RoomBroadcastVM. The edit text is
 * bound both ways to broadcastContent, a counter text shows the content length against maxLength,
 * and a send button is labeled from sendPrice, next to a progress bar and a second button. Each
 * observable change, setViewModel call or invalidateAll sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object lock and rewrites
 * only the views whose inputs changed. Typed text flows back through
 * mboundView1androidTextAttrChanged, clicks reach the view model through _internalCallbackOnClick,
 * and a null view model or observable reads as 0, false or null.
 */
package com.quaberex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaberex.android.R;

/**
 * Implements the click Listener so that both OnClickListener instances built in the constructor
 * call back into this object with their source id, 1 or 2.
 */
public class DialogRoomBroadcastSendBindingImpl extends DialogRoomBroadcastSendBinding implements com.quaberex.android.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null because the layout has no includes and no views mapped by id; mapBindings
     * accepts null for both.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Two-way edit text: executeBindings writes broadcastContent into it, and the inverse listener
     * copies user edits back into the same field.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    /**
     * Counter text of the form length/maxLength, colored by whether the length goes over
     * maxLength.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * Send button: its label comes from sendPrice, it is enabled only while the content fits
     * maxLength, its visible state is given !sending, and it carries click id 1.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    /**
     * Progress bar that is given sending itself, the opposite of the value mboundView3 gets.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    /**
     * Second button, carrying click id 2, which calls cancelSend on the view model.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Built in the constructor with id 1 for mboundView3; mCallback2 carries id 2 for mboundView5.
     * Both are attached only on a full rebind with flag 0x20.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the edit text changes: reads its current text and stores it in
        // viewModel.broadcastContent. Setting that field fires onChangeViewModelBroadcastContent,
        // which marks flag 0x8 and asks for a rebind, so the stored text returns to mboundView1 on
        // the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.broadcastContent.get()
            //         is viewModel.broadcastContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.broadcastContent
            androidx.databinding.ObservableField<java.lang.String> viewModelBroadcastContent = null;
            // viewModel.broadcastContent != null
            boolean viewModelBroadcastContentJavaLangObjectNull = false;
            // viewModel
            com.quaberex.android.ui.viewmodel.RoomBroadcastVM viewModel = mViewModel;



            // Without a view model or a broadcastContent field, the typed text is not stored
            // anywhere and no rebind is requested.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBroadcastContent = viewModel.getBroadcastContent();

                viewModelBroadcastContentJavaLangObjectNull = (viewModelBroadcastContent) != (null);
                if (viewModelBroadcastContentJavaLangObjectNull) {




                    viewModelBroadcastContent.set(callbackArg_0);
                }
            }
        }
    };

    public DialogRoomBroadcastSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the six bound views into indices 0 to 5 of the array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogRoomBroadcastSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, ids 0 to 3, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's binding tag is cleared once the view is captured; the root gets its own tag
        // from setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.quaberex.android.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.quaberex.android.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets flag 0x20, so the first executeBindings pass binds every view and
        // installs the text watcher and both click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags: 0x20 alone is enough because every update
                // mask in executeBindings (0x31, 0x32, 0x3c, 0x38) includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change is waiting for executeBindings, the only place the flags are
            // cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is handled. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable was not taken.
        if (14 == variableId) {
            setViewModel((com.quaberex.android.ui.viewmodel.RoomBroadcastVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaberex.android.ui.viewmodel.RoomBroadcastVM ViewModel) {
        // The field is written before the flag is set, so the pass the flag triggers reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x10 is in every mask, so the next pass re-reads all four observables from the
            // new view model and moves their registrations to them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 sendPrice, 1
        // sending, 2 maxLength, 3 broadcastContent. An unknown slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSendPrice((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelSending((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMaxLength((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelBroadcastContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSendPrice(androidx.databinding.ObservableInt ViewModelSendPrice, int fieldId) {
        // fieldId 0 is the whole-object change an observable reports from set; any other id is
        // ignored. Returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSending(androidx.databinding.ObservableBoolean ViewModelSending, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x2 reaches only the 0x32 block, which sets the visible state of
                    // mboundView3 and mboundView4.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxLength(androidx.databinding.ObservableInt ViewModelMaxLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x4 reaches the 0x3c block (counter text, its color, button enabled)
                    // but not the 0x38 block that rewrites the edit text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBroadcastContent(androidx.databinding.ObservableField<java.lang.String> ViewModelBroadcastContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x8 reaches both the 0x3c block and the 0x38 block that rewrites the
                    // edit text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock. A change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.sendPrice
        androidx.databinding.ObservableInt viewModelSendPrice = null;
        // viewModel
        com.quaberex.android.ui.viewmodel.RoomBroadcastVM viewModel = mViewModel;
        // viewModel.sendPrice != null
        boolean viewModelSendPriceJavaLangObjectNull = false;
        // viewModel.sendPrice.get()
        int viewModelSendPriceGetSafeUnbox = 0;
        // String.valueOf(viewModel.sendPrice.get())
        java.lang.String stringValueOfViewModelSendPriceGet = null;
        // mboundView3.getResources().getString(R.string.format_send_price, String.valueOf(viewModel.sendPrice.get()))
        java.lang.String formatSendPriceMboundView3GetResourcesGetStringR_StringFormatSendPric = null;
        // viewModel.maxLength
        androidx.databinding.ObservableInt viewModelMaxLength = null;
        // viewModel.maxLength != null
        boolean viewModelMaxLengthJavaLangObjectNull = false;
        // viewModel.maxLength.get()
        int viewModelMaxLengthGetSafeUnbox = 0;
        // viewModel.sending
        androidx.databinding.ObservableBoolean viewModelSending = null;
        // viewModel.sending != null
        boolean viewModelSendingJavaLangObjectNull = false;
        // viewModel.sending.get()
        boolean viewModelSendingGet = false;
        // !viewModel.sending.get()
        boolean viewModelSendingGetNot = false;
        // viewModel.broadcastContent
        androidx.databinding.ObservableField<java.lang.String> viewModelBroadcastContent = null;
        // viewModel.broadcastContent != null
        boolean viewModelBroadcastContentJavaLangObjectNull = false;
        // viewModel.broadcastContent.get()
        java.lang.String viewModelBroadcastContentGet = null;
        // viewModel.broadcastContent.get() != null
        boolean viewModelBroadcastContentGetJavaLangObjectNull = false;
        // viewModel.broadcastContent.get().length()
        int viewModelBroadcastContentGetLength = 0;
        // viewModel.broadcastContent.get().length() + "/" + viewModel.maxLength.get()
        java.lang.String viewModelBroadcastContentGetLengthStringViewModelMaxLength = null;
        // viewModel.maxLength.get() >= viewModel.broadcastContent.get().length()
        boolean viewModelMaxLengthGetSafeUnboxViewModelBroadcastContentGetLength = false;
        // viewModel.broadcastContent.get().length() > viewModel.maxLength.get()
        boolean viewModelMaxLengthGetSafeUnboxViewModelBroadcastContentGetLength1 = false;
        // @color/color_ea364b : @color/color_a4a4b4
        int colorColorEa364bColorColorA4a4b4 = 0;

        // 0x3f covers flags 0 to 5. With none of them set, nothing is read here and every write
        // below is skipped as well.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 means sendPrice changed, the view model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendPrice
                        viewModelSendPrice = viewModel.getSendPrice();
                    }
                    // Registers slot 0 on the current sendPrice. Passing null drops the earlier
                    // registration, so a replaced view model's field no longer marks this binding.
                    updateRegistration(0, viewModelSendPrice);


                    // read viewModel.sendPrice != null
                    viewModelSendPriceJavaLangObjectNull = (viewModelSendPrice) != (null);
                    // read viewModel.sendPrice.get()
                    if (viewModelSendPriceJavaLangObjectNull) {
                        // A missing view model or field leaves the price at 0.
                        viewModelSendPriceGetSafeUnbox = viewModelSendPrice.get();
                    }


                    // read String.valueOf(viewModel.sendPrice.get())
                    stringValueOfViewModelSendPriceGet = java.lang.String.valueOf(viewModelSendPriceGetSafeUnbox);


                    // read mboundView3.getResources().getString(R.string.format_send_price, String.valueOf(viewModel.sendPrice.get()))
                    formatSendPriceMboundView3GetResourcesGetStringR_StringFormatSendPric = mboundView3.getResources().getString(R.string.format_send_price, stringValueOfViewModelSendPriceGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sending
                        viewModelSending = viewModel.getSending();
                    }
                    // Slot 1 follows the same registration rule as slot 0, for the sending field.
                    updateRegistration(1, viewModelSending);


                    // read viewModel.sending != null
                    viewModelSendingJavaLangObjectNull = (viewModelSending) != (null);
                    // read viewModel.sending.get()
                    if (viewModelSendingJavaLangObjectNull) {


                        // A null sending field counts as false, which gives mboundView3 true and
                        // mboundView4 false.
                        viewModelSendingGet = viewModelSending.get();
                    }


                    // read !viewModel.sending.get()
                    viewModelSendingGetNot = !viewModelSendingGet;
            }
            // Mask 0x3c covers maxLength, broadcastContent, the view model and a full invalidate.
            // Both fields are read together because the counter, its color and the enabled state
            // each need both.
            if ((dirtyFlags & 0x3cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxLength
                        viewModelMaxLength = viewModel.getMaxLength();
                        // read viewModel.broadcastContent
                        viewModelBroadcastContent = viewModel.getBroadcastContent();
                    }
                    updateRegistration(2, viewModelMaxLength);
                    updateRegistration(3, viewModelBroadcastContent);


                    // read viewModel.maxLength != null
                    viewModelMaxLengthJavaLangObjectNull = (viewModelMaxLength) != (null);
                    // read viewModel.maxLength.get()
                    if (viewModelMaxLengthJavaLangObjectNull) {
                        viewModelMaxLengthGetSafeUnbox = viewModelMaxLength.get();
                    }
                    // read viewModel.broadcastContent != null
                    viewModelBroadcastContentJavaLangObjectNull = (viewModelBroadcastContent) != (null);
                    // read viewModel.broadcastContent.get()
                    if (viewModelBroadcastContentJavaLangObjectNull) {
                        viewModelBroadcastContentGet = viewModelBroadcastContent.get();
                    }


                    // read viewModel.broadcastContent.get() != null
                    viewModelBroadcastContentGetJavaLangObjectNull = (viewModelBroadcastContentGet) != (null);
                    // Null content counts as length 0.
                    if (viewModelBroadcastContentGetJavaLangObjectNull) {

                        // read viewModel.broadcastContent.get().length()
                        viewModelBroadcastContentGetLength = viewModelBroadcastContentGet.length();
                    }


                    // read viewModel.broadcastContent.get().length() + "/" + viewModel.maxLength.get()
                    viewModelBroadcastContentGetLengthStringViewModelMaxLength = java.lang.String.format("%s/%s", java.lang.String.valueOf(viewModelBroadcastContentGetLength), java.lang.String.valueOf(viewModelMaxLengthGetSafeUnbox));


                    // read viewModel.maxLength.get() >= viewModel.broadcastContent.get().length()
                    viewModelMaxLengthGetSafeUnboxViewModelBroadcastContentGetLength = ((viewModelMaxLengthGetSafeUnbox) >= (viewModelBroadcastContentGetLength));
                    // read viewModel.broadcastContent.get().length() > viewModel.maxLength.get()
                    viewModelMaxLengthGetSafeUnboxViewModelBroadcastContentGetLength1 = ((viewModelBroadcastContentGetLength) > (viewModelMaxLengthGetSafeUnbox));
                if((dirtyFlags & 0x3cL) != 0) {
                    if(viewModelMaxLengthGetSafeUnboxViewModelBroadcastContentGetLength1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.broadcastContent.get().length() > viewModel.maxLength.get() ? @color/color_ea364b : @color/color_a4a4b4
                    colorColorEa364bColorColorA4a4b4 = ((viewModelMaxLengthGetSafeUnboxViewModelBroadcastContentGetLength1) ? (getColorFromResource(mboundView2, R.color.color_ea364b)) : (getColorFromResource(mboundView2, R.color.color_a4a4b4)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // Mask 0x38 leaves out 0x4, so a maxLength change alone does not rewrite the edit
            // text. Text longer than maxLength is written as is; the overflow shows only in the
            // counter and the disabled button.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelBroadcastContentGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full invalidate (0x20), so the inverse listener and both click
            // handlers are attached once rather than on every change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView3, this.mCallback1, 0);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView5, this.mCallback2, 0);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // Example: content "hello" with maxLength 4 gives "5/4", R.color.color_ea364b and a
            // disabled send button. With maxLength 10 it gives "5/10", R.color.color_a4a4b4 and an
            // enabled button. With no view model both values are 0, giving "0/0", the second color
            // and an enabled button.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBroadcastContentGetLengthStringViewModelMaxLength);
            this.mboundView2.setTextColor(colorColorEa364bColorColorA4a4b4);
            this.mboundView3.setEnabled(viewModelMaxLengthGetSafeUnboxViewModelBroadcastContentGetLength);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Written only under 0x31, so a change to sending or to the content does not rebuild
            // the price label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, formatSendPriceMboundView3GetResourcesGetStringR_StringFormatSendPric);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // mboundView3 gets !sending and mboundView4 gets sending, so exactly one of the pair
            // is passed true on each pass.
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewVisibleState(this.mboundView3, viewModelSendingGetNot);
            com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewVisibleState(this.mboundView4, viewModelSendingGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 comes from
        // mboundView3 and 2 from mboundView5.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaberex.android.ui.viewmodel.RoomBroadcastVM viewModel = mViewModel;



                // A click that arrives before a view model is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.sendBroadcast();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaberex.android.ui.viewmodel.RoomBroadcastVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // As with id 1, cancelSend is skipped while no view model is set.
                if (viewModelJavaLangObjectNull) {




                    viewModel.cancelSend();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sendPrice
        flag 1 (0x2L): viewModel.sending
        flag 2 (0x4L): viewModel.maxLength
        flag 3 (0x8L): viewModel.broadcastContent
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.broadcastContent.get().length() > viewModel.maxLength.get() ? @color/color_ea364b : @color/color_a4a4b4
        flag 7 (0x80L): viewModel.broadcastContent.get().length() > viewModel.maxLength.get() ? @color/color_ea364b : @color/color_a4a4b4
    flag mapping end*/
}
