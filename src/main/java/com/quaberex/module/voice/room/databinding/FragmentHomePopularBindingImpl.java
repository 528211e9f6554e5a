/*
 * Drives a two-tab header and pager from a HomeViewmodel. It watches one observable,
 * popularPagePosition, moves the pager to that position and marks one of two text views as
 * selected. Changes set bits in mDirtyFlags: 0x1 for the position, 0x2 for a new view model and
 * 0x4 for a full refresh. executeBindings later reads and clears those bits. Taps on the two texts
 * reach _internalCallbackOnClick, which asks the current view model to change to page 0 or 1.
 */
package com.quaberex.module.voice.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaberex.module.voice.room.BR;

public class FragmentHomePopularBindingImpl extends FragmentHomePopularBinding implements com.quaberex.module.voice.room.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with an id but no expression get slots 4 to 12; slots 0 to 3 hold the bound views the
    // constructor reads directly.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.quaberex.module.voice.room.R.id.appBarLayout, 4);
    sViewsWithIds.put(com.quaberex.module.voice.room.R.id.id_card_view, 5);
    sViewsWithIds.put(com.quaberex.module.voice.room.R.id.top_layout1, 6);
    sViewsWithIds.put(com.quaberex.module.voice.room.R.id.home_page_recharge, 7);
    sViewsWithIds.put(com.quaberex.module.voice.room.R.id.home_page_vip, 8);
    sViewsWithIds.put(com.quaberex.module.voice.room.R.id.top_layout2, 9);
    sViewsWithIds.put(com.quaberex.module.voice.room.R.id.home_page_svip, 10);
    sViewsWithIds.put(com.quaberex.module.voice.room.R.id.home_page_store, 11);
    sViewsWithIds.put(com.quaberex.module.voice.room.R.id.banner, 12);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;

  public FragmentHomePopularBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots cover indexes 0 to 12, the largest being the banner's index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentHomePopularBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: popularPagePosition, registered as id 0 in executeBindings.
    super(bindingComponent, root, 1
      , (com.google.android.material.appbar.AppBarLayout) bindings[4]
      , (com.youth.banner.Banner) bindings[12]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[11]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.ImageView) bindings[8]
      , (androidx.cardview.widget.CardView) bindings[5]
      , (androidx.viewpager2.widget.ViewPager2) bindings[3]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.LinearLayout) bindings[9]
      );
    this.idViewPager.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new com.quaberex.module.voice.room.generated.callback.OnClickListener(this, 2);
    mCallback4 = new com.quaberex.module.voice.room.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  /**
   * Flag 2 (0x4) lies inside the 0x7 mask, so this one bit refreshes the pager, the selection and
   * the listeners.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
      setViewModel((com.quaberex.module.voice.room.viewmodel.HomeViewmodel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Flag 1 (0x2) re-reads the position from the new model but leaves the listeners alone, since
   * they read mViewModel when tapped.
   */
  public void setViewModel(@Nullable com.quaberex.module.voice.room.viewmodel.HomeViewmodel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 exists; other ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPopularPagePosition((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPopularPagePosition(androidx.databinding.ObservableInt ViewModelPopularPagePosition, int fieldId) {
    // Marks 0x1 only for a whole-value change, the id an ObservableInt sends on set.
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
    // Snapshot and clear under the lock, so bits set during binding survive for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelPopularPagePositionGet = 0;
    androidx.databinding.ObservableInt viewModelPopularPagePosition = null;
    boolean viewModelPopularPagePositionInt1 = false;
    boolean viewModelPopularPagePositionInt0 = false;
    com.quaberex.module.voice.room.viewmodel.HomeViewmodel viewModel = mViewModel;

    // Every input bit needs the same work here. With no view model the position stays 0, which
    // selects mboundView1.
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.popularPagePosition
                    viewModelPopularPagePosition = viewModel.getPopularPagePosition();
                }
                updateRegistration(0, viewModelPopularPagePosition);


                if (viewModelPopularPagePosition != null) {
                    // read viewModel.popularPagePosition.get()
                    viewModelPopularPagePositionGet = viewModelPopularPagePosition.get();
                }


                // read viewModel.popularPagePosition.get() == 1
                viewModelPopularPagePositionInt1 = (viewModelPopularPagePositionGet) == (1);
                // read viewModel.popularPagePosition.get() == 0
                viewModelPopularPagePositionInt0 = (viewModelPopularPagePositionGet) == (0);
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

        // Example: position 1 shows pager item 1, deselects mboundView1 and selects mboundView2; a
        // position of 2 moves the pager but selects neither text.
        this.idViewPager.setCurrentItem(viewModelPopularPagePositionGet);
        this.mboundView1.setSelected(viewModelPopularPagePositionInt0);
        this.mboundView2.setSelected(viewModelPopularPagePositionInt1);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Listeners are attached only on a full refresh (0x4).
        com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView1, mCallback4, 0);
        com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView2, mCallback5, 0);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.quaberex.module.voice.room.viewmodel.HomeViewmodel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // A tap only asks the view model to change page. The selection follows when
    // popularPagePosition notifies and executeBindings runs again. With no view model the tap is
    // ignored.
    switch(sourceId) {
      case 2: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.changePopularPage(1);
        }
        break;
      }
      case 1: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.changePopularPage(0);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.popularPagePosition
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
  //end
}
