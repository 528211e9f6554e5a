/*
 * Keeps the family level screen in step with a FamilyLevelViewmodel: two medal images, the
 * collapsing toolbar's content scrim, a progress bar and an experience text follow five
 * ObservableInt fields of the model. Changes come in through setViewModel, invalidateAll or
 * onFieldChange, each of which sets bits in mDirtyFlags under the instance lock, and the first two
 * then ask for a rebind. executeBindings takes and clears those flags, re-reads only the groups
 * whose mask bits are set, re-registers listeners on the observables it read, and then writes
 * those groups to the views. Slot indices in the bindings array tie the id table, the constructor
 * casts and the superclass fields together.
 */
package com.quaberex.module.family.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaberex.module.family.BR;
import com.quaberex.module.family.R;

/**
 * Binds the family level screen: medal icons, the collapsing toolbar scrim, a progress bar and an
 * experience label (the family's experience against the level's). Dirty bits are 0x1
 * nextLevelIcon, 0x2 currentLevelIcon, 0x4 pageBackground, 0x8 levelExp, 0x10 viewModel, 0x20
 * full refresh and 0x40 familyExp.
 */
public class ActivityFamilyLevelInfoBindingImpl extends ActivityFamilyLevelInfoBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the bindings array; slots 6 to 14 are views found by id
     * alone, while slots 0 to 5 are the views that take bound values.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is an index into the 15-slot array, and the private constructor reads the
        // same index back when casting, so an index changed here must change there too.
        sViewsWithIds.put(R.id.id_appbar_layout, 6);
        sViewsWithIds.put(R.id.id_tab_layout, 7);
        sViewsWithIds.put(R.id.id_frame_layout, 8);
        sViewsWithIds.put(R.id.id_view_pager, 9);
        sViewsWithIds.put(R.id.iv_family_left, 10);
        sViewsWithIds.put(R.id.iv_family_right, 11);
        sViewsWithIds.put(R.id.tb_ranking, 12);
        sViewsWithIds.put(R.id.id_tool_2, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;
    @NonNull
    private final com.quaberex.support.sources.weight.SolidColorProgressBar mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * The 15 passed to mapBindings is the array length, one more than the highest slot (14) used
     * here or in the id table.
     */
    public ActivityFamilyLevelInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyLevelInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields watched, local ids 0 to 4. It must match the ids
        // used in onFieldChange and updateRegistration.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.quaberex.support.sources.weight.NestedScrollableHost) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.hjq.bar.TitleBar) bindings[12]
            );
        // Clears the tag that mapBindings used to find this bound view once the view has been
        // stored in its field.
        this.ivFamilyLevelMadelEnd.setTag(null);
        this.ivFamilyLevelMadelStart.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.quaberex.support.sources.weight.SolidColorProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view, so the root can later be mapped back to this
        // binding.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 is part of every mask in executeBindings
                // (0x31, 0x32, 0x34, 0x78), so this alone refreshes all views.
                mDirtyFlags = 0x20L;
        }
        // Only schedules executeBindings instead of running it here, so several changes made
        // before it runs are merged into one pass.
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings, which zeroes the flags.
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
     * Only BR.viewModel is accepted; any other id returns false and changes nothing, and an object
     * of the wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((com.quaberex.module.family.viewmodel.FamilyLevelViewmodel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x10 is part of all four masks in executeBindings, so a new model, or null, re-reads
     * every group; with null each observable stays null, its listener is dropped and the views
     * receive 0.
     */
    public void setViewModel(@Nullable com.quaberex.module.family.viewmodel.FamilyLevelViewmodel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local ids 0 to 4 are the ones passed to updateRegistration in executeBindings; an unknown id
     * returns false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNextLevelIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentLevelIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelPageBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelLevelExp((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelFamilyExp((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id an ObservableInt sends when its value changes, and returns
     * true so that a rebind follows.
     */
    private boolean onChangeViewModelNextLevelIcon(androidx.databinding.ObservableInt ViewModelNextLevelIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentLevelIcon(androidx.databinding.ObservableInt ViewModelCurrentLevelIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageBackground(androidx.databinding.ObservableInt ViewModelPageBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevelExp(androidx.databinding.ObservableInt ViewModelLevelExp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses 0x40 because 0x10 already stands for the view model itself; 0x40 lies inside mask 0x78,
     * so a familyExp change recomputes both the text and the ratio.
     */
    private boolean onChangeViewModelFamilyExp(androidx.databinding.ObservableInt ViewModelFamilyExp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked block means a change that arrives while
        // views are being written sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of 0 are what the views receive when the model or an observable is null.
        int ViewModelNextLevelIconGet = 0;
        androidx.databinding.ObservableInt ViewModelNextLevelIcon = null;
        int ViewModelCurrentLevelIconGet = 0;
        androidx.databinding.ObservableInt ViewModelCurrentLevelIcon = null;
        int viewModelPageBackgroundGet = 0;
        androidx.databinding.ObservableInt ViewModelPageBackground = null;
        int ViewModelLevelExpGet = 0;
        androidx.databinding.ObservableInt ViewModelLevelExp = null;
        int ViewModelFamilyExpGet = 0;
        androidx.databinding.ObservableInt ViewModelFamilyExp = null;
        float viewModelFamilyExpRatio = 0.0f;
        java.lang.String viewModelLevelExpMboundView5AndroidStringTextRatioGetViewModelLevelExpViewModelLevelExp = null;
        com.quaberex.module.family.viewmodel.FamilyLevelViewmodel viewModel = mViewModel;

        // 0x7f covers all seven bits, so the reads below run whenever anything at all is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {

                // 0x31 is nextLevelIcon (0x1) plus viewModel (0x10) plus full refresh (0x20); the
                // other masks follow the same pattern with their own field bits.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nextLevelIcon
                        ViewModelNextLevelIcon = viewModel.getNextLevelIcon();
                    }
                    // Called even when the observable is null, so that switching models drops the
                    // listener on the old observable rather than keeping it.
                    updateRegistration(0, ViewModelNextLevelIcon);
                    if (ViewModelNextLevelIcon != null) {
                        // read viewModel.nextLevelIcon.get()
                        ViewModelNextLevelIconGet = ViewModelNextLevelIcon.get();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentLevelIcon
                        ViewModelCurrentLevelIcon = viewModel.getCurrentLevelIcon();
                    }
                    updateRegistration(1, ViewModelCurrentLevelIcon);
                    if (ViewModelCurrentLevelIcon != null) {
                        // read viewModel.currentLevelIcon.get()
                        ViewModelCurrentLevelIconGet = ViewModelCurrentLevelIcon.get();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pageBackground
                        ViewModelPageBackground = viewModel.getPageBackground();
                    }
                    updateRegistration(2, ViewModelPageBackground);
                    if (ViewModelPageBackground != null) {
                        // read viewModel.pageBackground.get()
                        viewModelPageBackgroundGet = ViewModelPageBackground.get();
                    }
                }
                // levelExp and familyExp share one group because both the text and the ratio need
                // both values; for example familyExp 300 with levelExp 1200 gives a ratio of 0.25,
                // familyExp 1500 with levelExp 1200 gives 1.0, and 0 with 0 gives 1.0 through the
                // >= test, which also keeps a zero levelExp out of the division in that case.
                if ((dirtyFlags & 0x78L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.levelExp
                        ViewModelLevelExp = viewModel.getLevelExp();
                        // read viewModel.familyExp
                        ViewModelFamilyExp = viewModel.getFamilyExp();
                    }
                    updateRegistration(3, ViewModelLevelExp);
                    updateRegistration(4, ViewModelFamilyExp);
                    if (ViewModelLevelExp != null) {
                        // read viewModel.levelExp.get()
                        ViewModelLevelExpGet = ViewModelLevelExp.get();
                    }
                    if (ViewModelFamilyExp != null) {
                        // read viewModel.familyExp.get()
                        ViewModelFamilyExpGet = ViewModelFamilyExp.get();
                    }
                    // read String.valueOf(viewModel.familyExp.get()), String.valueOf(viewModel.levelExp.get())
                    viewModelLevelExpMboundView5AndroidStringTextRatioGetViewModelLevelExpViewModelLevelExp = mboundView5.getResources().getString(R.string.text_ratio, java.lang.String.valueOf(ViewModelFamilyExpGet), java.lang.String.valueOf(ViewModelLevelExpGet));
                    // A level the family has passed shows a full bar.
                    viewModelFamilyExpRatio = ViewModelFamilyExpGet >= ViewModelLevelExpGet ? 1.0f : (float) ViewModelFamilyExpGet / ViewModelLevelExpGet;
                }
        }
        // Views are written only after every read is done, each under the same mask as the read
        // that produced its value.
        if ((dirtyFlags & 0x31L) != 0) {

            this.ivFamilyLevelMadelEnd.setImageResource(ViewModelNextLevelIconGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.ivFamilyLevelMadelStart.setImageResource(ViewModelCurrentLevelIconGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The pageBackground value is passed as a resource id for the scrim.
            this.mboundView1.setContentScrimResource(viewModelPageBackgroundGet);
        }
        if ((dirtyFlags & 0x78L) != 0) {

            // Receives the ratio computed above, which is capped at 1.0 for a level already
            // reached.
            this.mboundView4.setProgress(viewModelFamilyExpRatio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelLevelExpMboundView5AndroidStringTextRatioGetViewModelLevelExpViewModelLevelExp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nextLevelIcon
        flag 1 (0x2L): viewModel.currentLevelIcon
        flag 2 (0x4L): viewModel.pageBackground
        flag 3 (0x8L): viewModel.levelExp
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.familyExp
    flag mapping end*/
}
