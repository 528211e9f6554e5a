/*
 * Binds a FamilyCreateViewmodel to the create-family screen by tracking which observables changed
 * and rebinding only the affected views. Eight view-model observables are registered under local
 * ids 0 to 7; each change sets a bit in mDirtyFlags, and executeBindings snapshots those bits to
 * decide what to read and set. Two inverse listeners copy the name and notice edit text back into
 * the model, giving two-way binding. A click on the frame view goes through mCallback4 into
 * _internalCallbackOnClick, which calls create() or updateFamilyInfo() depending on isCreateMode.
 * All dirty-flag reads and writes happen under the instance lock.
 */
package com.quaberex.module.family.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaberex.module.family.BR;
import com.quaberex.module.family.R;
import com.quaberex.module.family.viewmodel.FamilyCreateViewmodel;
import com.quaberex.support.sources.utils.exts._dataBindingMethodsKt;

/**
 * Implementing the callback Listener lets the click wrapper built with source id 1 route back into
 * _internalCallbackOnClick.
 */
public class ActivityCreateFamilyBindingImpl extends ActivityCreateFamilyBinding implements com.quaberex.module.family.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no binding expressions to binding-array slots 8 to 14;
        // slots 0 to 7 hold the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_tool_bar, 8);
        sViewsWithIds.put(R.id.tv_titles, 9);
        sViewsWithIds.put(R.id.tv_create_family_name_length, 10);
        sViewsWithIds.put(R.id.tv_create_family_notice_length, 11);
        sViewsWithIds.put(R.id.id_text_view, 12);
        sViewsWithIds.put(R.id.tv_title_familyname, 13);
        sViewsWithIds.put(R.id.tv_title_announ, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Acts as the submit control: clicking it triggers create or save, and inputCompleted makes it
     * clickable and selected.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    /**
     * Shows the action label built in executeBindings from the mode, free-create flag and price.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView6;
    /**
     * Receives isLoading through setViewVisibleState.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // listeners
    private InverseBindingListener edCreateFamilyNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the name field's text changes and writes that text into viewModel.familyName;
        // it does nothing if the model or the field is null. The write marks flag 0x20, and the
        // rebind that follows sets the same text back, which TextViewBindingAdapter.setText skips
        // when the text already matches.
        @Override
        public void onChange() {
            // Inverse of viewModel.familyName.get()
            //         is viewModel.familyName.set((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(edCreateFamilyName);
            // localize variables for thread safety
            // viewModel.familyName
            androidx.databinding.ObservableField<java.lang.String> viewModelFamilyName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.familyName != null
            boolean viewModelFamilyNameJavaLangObjectNull = false;
            // viewModel
            com.quaberex.module.family.viewmodel.FamilyCreateViewmodel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFamilyName = viewModel.getFamilyName();

                viewModelFamilyNameJavaLangObjectNull = (viewModelFamilyName) != (null);
                if (viewModelFamilyNameJavaLangObjectNull) {




                    viewModelFamilyName.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Same round trip as the name listener, for the notice field and viewModel.familyNotice.
     */
    private InverseBindingListener edCreateFamilyNoticeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.familyNotice.get()
            //         is viewModel.familyNotice.set((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(edCreateFamilyNotice);
            // localize variables for thread safety
            // viewModel.familyNotice != null
            boolean viewModelFamilyNoticeJavaLangObjectNull = false;
            // viewModel.familyNotice
            androidx.databinding.ObservableField<java.lang.String> viewModelFamilyNotice = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quaberex.module.family.viewmodel.FamilyCreateViewmodel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelFamilyNotice = viewModel.getFamilyNotice();

                viewModelFamilyNoticeJavaLangObjectNull = (viewModelFamilyNotice) != (null);
                if (viewModelFamilyNoticeJavaLangObjectNull) {




                    viewModelFamilyNotice.set(callbackArg0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFreeCreate
        flag 1 (0x2L): viewModel.familyNotice
        flag 2 (0x4L): viewModel.isCreateMode
        flag 3 (0x8L): viewModel.familyCover
        flag 4 (0x10L): viewModel.inputCompleted
        flag 5 (0x20L): viewModel.familyName
        flag 6 (0x40L): viewModel.isLoading
        flag 7 (0x80L): viewModel.createPrice
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): !viewModel.isCreateMode.get() (title)
        flag 11 (0x800L): viewModel.isCreateMode.get() (title)
        flag 12 (0x1000L): !viewModel.isCreateMode.get() (button)
        flag 13 (0x2000L): viewModel.isCreateMode.get() (button)
        flag 14 (0x4000L): viewModel.familyCover.get() != null
        flag 15 (0x8000L): viewModel.familyCover.get() == null
        flag 16 (0x10000L): !viewModel.isFreeCreate.get()
        flag 17 (0x20000L): viewModel.isFreeCreate.get()
    flag mapping end*/
    //end
    public ActivityCreateFamilyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout and fills a 15-slot array, indices 0 to 14, with tagged
        // views and the ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCreateFamilyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 8 as the local field count, one for each observable registered under ids 0 to 7.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (com.quaberex.support.sources.weight.LoadImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags used during mapping so they are not left on the views.
        this.edCreateFamilyName.setTag(null);
        this.edCreateFamilyNotice.setTag(null);
        this.idAvatar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.quaberex.module.family.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to bind every view and install the text watchers and click
        // handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 512 is 0x200, the flag every mask in executeBindings includes, so a full pass
                // recomputes each value; the watcher and click setup runs only when this flag is
                // present.
                mDirtyFlags = 512L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.quaberex.module.family.viewmodel.FamilyCreateViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaberex.module.family.viewmodel.FamilyCreateViewmodel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFreeCreate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelFamilyNotice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCreateMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelFamilyCover((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelInputCompleted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelFamilyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelCreatePrice((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the observable's bit only for a whole-object change (BR._all); returning true asks
     * ViewDataBinding to rebind. The handlers below follow the same pattern with bits 0x2 through
     * 0x80.
     */
    private boolean onChangeViewModelIsFreeCreate(androidx.databinding.ObservableBoolean ViewModelIsFreeCreate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFamilyNotice(androidx.databinding.ObservableField<java.lang.String> ViewModelFamilyNotice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCreateMode(androidx.databinding.ObservableBoolean ViewModelIsCreateMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFamilyCover(androidx.databinding.ObservableField<java.lang.String> ViewModelFamilyCover, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputCompleted(androidx.databinding.ObservableBoolean ViewModelInputCompleted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFamilyName(androidx.databinding.ObservableField<java.lang.String> ViewModelFamilyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreatePrice(androidx.databinding.ObservableInt ViewModelCreatePrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means any change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaberex.module.family.viewmodel.FamilyCreateViewmodel viewModel = mViewModel;
        java.lang.String viewModelFamilyNoticeGet = null;
        boolean viewModelIsCreateModeGet = false;
        java.lang.String viewModelIsCreateModeTitle = null;
        java.lang.String viewModelFamilyCoverGet = null;
        boolean viewModelFamilyCoverGetJavaLangObjectNull = false;
        boolean viewModelInputCompletedGet = false;
        java.lang.String viewModelFamilyNameGet = null;
        boolean viewModelIsLoadingGet = false;
        boolean viewModelIsLoadingGetNot = false;
        boolean viewModelIsFreeCreateGet = false;
        java.lang.String mboundView6Text = null;

        // 0x3ff covers flags 0 to 9, every source flag; the derived flags 0x400 and above are
        // added inside this block.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x302 is familyNotice, viewModel or full invalidation; with a null model the notice
            // text stays null.
            if ((dirtyFlags & 0x302L) != 0) {
                    ObservableField<java.lang.String> viewModelFamilyNotice = null;
                if (viewModel != null) {
                        // read viewModel.familyNotice
                        viewModelFamilyNotice = viewModel.getFamilyNotice();
                }
                updateRegistration(1, viewModelFamilyNotice);
                if (viewModelFamilyNotice != null) {
                        // read viewModel.familyNotice.get()
                        viewModelFamilyNoticeGet = viewModelFamilyNotice.get();
                }
            }
            // 0x385 gathers everything the button label depends on: isFreeCreate, isCreateMode,
            // createPrice, viewModel and full invalidation.
            if ((dirtyFlags & 0x385L) != 0) {
                    ObservableBoolean viewModelIsCreateMode = null;
                if (viewModel != null) {
                        // read viewModel.isCreateMode
                        viewModelIsCreateMode = viewModel.isCreateMode();
                }
                // Registering id 2 makes later isCreateMode changes reach
                // onChangeViewModelIsCreateMode; a null model leaves the mode false.
                updateRegistration(2, viewModelIsCreateMode);
                if (viewModelIsCreateMode != null) {
                        // read viewModel.isCreateMode.get()
                        viewModelIsCreateModeGet = viewModelIsCreateMode.get();
                }
                // Records which title branch applies: 0x800 for create mode, 0x400 otherwise.
                if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModelIsCreateModeGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Records which button branch applies; 0x2000 later triggers the free-create read,
                // while 0x1000 leads to the save label.
                if ((dirtyFlags & 0x385L) != 0) {
                    if (viewModelIsCreateModeGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // The title uses create_family in create mode and setting otherwise, so a null
                // model shows setting.
                if ((dirtyFlags & 0x304L) != 0) {
                        Resources resources = mboundView1.getResources();
                        // read viewModel.isCreateMode.get() ? @string/create_family : @string/setting
                        viewModelIsCreateModeTitle = viewModelIsCreateModeGet
                            ? resources.getString(R.string.create_family)
                            : resources.getString(R.string.setting);
                }
            }
            // The null check decides between 0x8000 and 0x4000 before the cover value is replaced
            // below.
            if ((dirtyFlags & 0x308L) != 0) {
                    ObservableField<java.lang.String> viewModelFamilyCover = null;
                if (viewModel != null) {
                        // read viewModel.familyCover
                        viewModelFamilyCover = viewModel.getFamilyCover();
                }
                updateRegistration(3, viewModelFamilyCover);
                if (viewModelFamilyCover != null) {
                        // read viewModel.familyCover.get()
                        viewModelFamilyCoverGet = viewModelFamilyCover.get();
                }
                    // read viewModel.familyCover.get() == null
                    viewModelFamilyCoverGetJavaLangObjectNull = (viewModelFamilyCoverGet) == (null);
                if (viewModelFamilyCoverGetJavaLangObjectNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // inputCompleted defaults to false when the model or field is null, which leaves the
            // submit frame unclickable.
            if ((dirtyFlags & 0x310L) != 0) {
                    ObservableBoolean viewModelInputCompleted = null;
                if (viewModel != null) {
                        // read viewModel.inputCompleted
                        viewModelInputCompleted = viewModel.getInputCompleted();
                }
                updateRegistration(4, viewModelInputCompleted);
                if (viewModelInputCompleted != null) {
                        // read viewModel.inputCompleted.get()
                        viewModelInputCompletedGet = viewModelInputCompleted.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    ObservableField<java.lang.String> viewModelFamilyName = null;
                if (viewModel != null) {
                        // read viewModel.familyName
                        viewModelFamilyName = viewModel.getFamilyName();
                }
                updateRegistration(5, viewModelFamilyName);
                if (viewModelFamilyName != null) {
                        // read viewModel.familyName.get()
                        viewModelFamilyNameGet = viewModelFamilyName.get();
                }
            }
            // The negated value drives the enabled state of the inputs, so loading true disables
            // them and loading false or absent enables them.
            if ((dirtyFlags & 0x340L) != 0) {
                    ObservableBoolean viewModelIsLoading = null;
                if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(6, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                }
                    // read !viewModel.isLoading.get()
                    viewModelIsLoadingGetNot = !viewModelIsLoadingGet;
            }
        }
        // A null cover is swapped for the literal "NO_LOAD" before reaching setImageUrl, so the
        // avatar never receives null.
        if ((dirtyFlags & 0x308L) != 0) {
                // read viewModel.familyCover.get() == null ? "NO_LOAD" : viewModel.familyCover.get()
            if (viewModelFamilyCoverGetJavaLangObjectNull) {
                    viewModelFamilyCoverGet = "NO_LOAD";
            }
        }
        // isFreeCreate is read and registered only in create mode, because only that branch's
        // label depends on it.
        if ((dirtyFlags & 0x2000L) != 0) {
                ObservableBoolean viewModelIsFreeCreate = null;
            if (viewModel != null) {
                    // read viewModel.isFreeCreate
                    viewModelIsFreeCreate = viewModel.isFreeCreate();
            }
            updateRegistration(0, viewModelIsFreeCreate);
            if (viewModelIsFreeCreate != null) {
                    // read viewModel.isFreeCreate.get()
                    viewModelIsFreeCreateGet = viewModelIsFreeCreate.get();
            }
            if (viewModelIsFreeCreateGet) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        // Reached only when in create mode and not free; for example a price of 100 is formatted
        // into create_family_price, and a null price field gives 0.
        if ((dirtyFlags & 0x10000L) != 0) {
                ObservableInt viewModelCreatePrice = null;
            if (viewModel != null) {
                    // read viewModel.createPrice
                    viewModelCreatePrice = viewModel.getCreatePrice();
            }
            updateRegistration(7, viewModelCreatePrice);
                // read viewModel.createPrice.get()
                int viewModelCreatePriceGet = viewModelCreatePrice != null ? viewModelCreatePrice.get() : 0;
                // read @string/create_family_price
                mboundView6Text = mboundView6.getResources().getString(R.string.create_family_price, java.lang.Integer.valueOf(viewModelCreatePriceGet));
        }
        // In create mode with free creation, the plain create label replaces any price text.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModelIsFreeCreateGet) {
                    // read @string/create
                    mboundView6Text = mboundView6.getResources().getString(R.string.create);
            }
        }
        // Outside create mode the label is save; this runs last, so it decides the text whenever
        // the mode is false, including when the model is null.
        if ((dirtyFlags & 0x385L) != 0) {
            if (!viewModelIsCreateModeGet) {
                    // read @string/save
                    mboundView6Text = mboundView6.getResources().getString(R.string.save);
            }
        }

        // batch finished
        if ((dirtyFlags & 0x320L) != 0) {
                // Runs when familyName changes or on a full pass; the inverse listener writes
                // edits back, and this pushes model values into the field.
                TextViewBindingAdapter.setText(this.edCreateFamilyName, viewModelFamilyNameGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
                // Uses the negated loading value so input is blocked while a request is running.
                this.edCreateFamilyName.setEnabled(viewModelIsLoadingGetNot);
                this.edCreateFamilyNotice.setEnabled(viewModelIsLoadingGetNot);
                this.idAvatar.setEnabled(viewModelIsLoadingGetNot);
                this.mboundView5.setEnabled(viewModelIsLoadingGetNot);
                // The progress view gets the loading value itself, not its negation.
                _dataBindingMethodsKt.setViewVisibleState(this.mboundView7, viewModelIsLoadingGet);
        }
        // Only a full invalidation (0x200) installs the text watchers and click handler; a model
        // change alone does not reinstall them.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.edCreateFamilyName,
                (TextViewBindingAdapter.BeforeTextChanged)null,
                (TextViewBindingAdapter.OnTextChanged)null,
                (TextViewBindingAdapter.AfterTextChanged)null,
                edCreateFamilyNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edCreateFamilyNotice,
                (TextViewBindingAdapter.BeforeTextChanged)null,
                (TextViewBindingAdapter.OnTextChanged)null,
                (TextViewBindingAdapter.AfterTextChanged)null,
                edCreateFamilyNoticeandroidTextAttrChanged);
            // Wires the submit frame to mCallback4, whose click reaches _internalCallbackOnClick
            // with source id 1.
            _dataBindingMethodsKt.setOnclickEvent(this.mboundView5, mCallback4, 0);
        }
        if ((dirtyFlags & 0x302L) != 0) {
                TextViewBindingAdapter.setText(this.edCreateFamilyNotice, viewModelFamilyNoticeGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
                // Receives either the cover string or the "NO_LOAD" literal set above.
                this.idAvatar.setImageUrl(viewModelFamilyCoverGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView1, viewModelIsCreateModeTitle);
        }
        if ((dirtyFlags & 0x310L) != 0) {
                // The same flag controls both clickability and the selected state, so the frame
                // looks active only when it can be clicked.
                this.mboundView5.setClickable(viewModelInputCompletedGet);
                this.mboundView5.setSelected(viewModelInputCompletedGet);
        }
        if ((dirtyFlags & 0x385L) != 0) {
                // Uses the mask that covers every input of the label, so any change to mode, free
                // flag or price refreshes the text.
                TextViewBindingAdapter.setText(this.mboundView6, mboundView6Text);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.isCreateMode
        androidx.databinding.ObservableBoolean viewModelIsCreateMode = null;
        // viewModel
        com.quaberex.module.family.viewmodel.FamilyCreateViewmodel viewModel = mViewModel;
        // viewModel.isCreateMode != null
        boolean viewModelIsCreateModeJavaLangObjectNull = false;
        // viewModel.isCreateMode.get()
        boolean viewModelIsCreateModeBoolean = false;



        // Re-reads the mode at click time instead of using a value cached by a binding pass, so
        // the action matches the model's current state.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelIsCreateMode = viewModel.isCreateMode();

            viewModelIsCreateModeJavaLangObjectNull = (viewModelIsCreateMode) != (null);
            if (viewModelIsCreateModeJavaLangObjectNull) {




                viewModelIsCreateModeBoolean = viewModelIsCreateMode.get();
                // Create mode calls create() and any other mode calls updateFamilyInfo(); a null
                // model or null mode field means the click does nothing.
                if (viewModelIsCreateModeBoolean) {




                    viewModel.create();
                }
                else {



                    viewModel.updateFamilyInfo();
                }
            }
        }
    }
}
