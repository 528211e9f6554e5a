/*
 * Keeps a layout with a room avatar, a title, a tip text, two create-room views and a pager in
 * step with a HomeViewmodel. It watches five observables on the view model: room cover, name,
 * description, a created flag and a page position. A change sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits under the object's lock and updates
 * only the views whose inputs changed, choosing texts, image source and visibility from the
 * created flag. The two click listeners call _internalCallbackOnClick with ids 1 and 2, which
 * forward to the current view model's goToMyRoom or createRoom.
 */
package com.quaberex.module.voice.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaberex.module.voice.room.BR;
import com.quaberex.module.voice.room.R;

public class FragmentHomeMineRoomsBindingImpl extends FragmentHomeMineRoomsBinding implements com.quaberex.module.voice.room.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // A view with an id but no binding expression still needs a slot, so tab_layout is put at
    // index 8, where the constructor reads bindings[8].
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.quaberex.module.voice.room.R.id.tab_layout, 8);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  /**
   * These views have no public id field, so they stay private; the constructor takes them from
   * fixed slots 0, 1 and 3.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView3;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  /**
   * Built in the constructor with source ids 2 and 1; those ids pick the branch in
   * _internalCallbackOnClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  /**
   * mapBindings walks root and fills a 9-slot array, indexes 0 to 8, before the private
   * constructor casts each slot to its view type.
   */
  public FragmentHomeMineRoomsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentHomeMineRoomsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 is the number of observables this binding may watch, matching local field ids 0 to 4
    // in updateRegistration and onFieldChange; the slot order must follow the superclass
    // constructor's parameters.
    super(bindingComponent, root, 5
      , (androidx.viewpager2.widget.ViewPager2) bindings[7]
      , (android.widget.TextView) bindings[5]
      , (com.quaberex.support.sources.weight.LoadImageView) bindings[2]
      , (android.widget.TextView) bindings[6]
      , (com.flyco.tablayout.SegmentTabLayout) bindings[8]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      );
    // Clears the layout tags that mapBindings read to locate each bound view; setRootTag then ties
    // root to this binding.
    this.idViewPager.setTag(null);
    this.ivCreateRoom.setTag(null);
    this.ivMineRoomAvatar.setTag(null);
    this.ivToCreateRoom.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvRoomTips.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new com.quaberex.module.voice.room.generated.callback.OnClickListener(this, 2);
    mCallback1 = new com.quaberex.module.voice.room.generated.callback.OnClickListener(this, 1);
    // Schedules the first executeBindings, so every view gets its starting value and the click
    // listeners get attached.
    invalidateAll();
  }

  /**
   * Sets only flag 6 (0x40), yet every mask tested in executeBindings contains 0x40, so this one
   * bit refreshes every view and listener; it replaces the all-ones start value of mDirtyFlags.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40L;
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

  /**
   * Only BR.viewModel is accepted; any other id returns false so the caller knows it was not
   * handled, and a value that is not a HomeViewmodel fails the cast.
   */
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
   * Flag 5 (0x20) is in every value mask, so all model-derived values are read again. The
   * listeners are not reattached, because they read mViewModel at tap time.
   */
  public void setViewModel(@Nullable com.quaberex.module.voice.room.viewmodel.HomeViewmodel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * localFieldId is the index given to updateRegistration: 0 roomCover, 1 isCreatedRoom, 2
   * roomName, 3 mineRoomPagePosition, 4 roomDesc; any other id returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelRoomCover((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelIsCreatedRoom((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelRoomName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelMineRoomPagePosition((androidx.databinding.ObservableInt) object, fieldId);
      case 4 :
        return onChangeViewModelRoomDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Each helper reacts only to BR._all, the id an observable sends when its value is set, and
   * marks its own bit: 0x1 here, then 0x2, 0x4, 0x8 and 0x10 below.
   */
  private boolean onChangeViewModelRoomCover(androidx.databinding.ObservableField<java.lang.String> ViewModelRoomCover, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsCreatedRoom(androidx.databinding.ObservableBoolean ViewModelIsCreatedRoom, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRoomName(androidx.databinding.ObservableField<java.lang.String> ViewModelRoomName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMineRoomPagePosition(androidx.databinding.ObservableInt ViewModelMineRoomPagePosition, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRoomDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelRoomDesc, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Take and clear the bits under the lock, so a change arriving while views are written sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelRoomCoverGet = null;
    boolean viewModelIsCreatedRoom = false;
    java.lang.String viewModelRoomDescGet = null;
    java.lang.String viewModelRoomCover = null;
    java.lang.String viewModelRoomNameGet = null;
    com.quaberex.module.voice.room.viewmodel.HomeViewmodel viewModel = mViewModel;
    androidx.databinding.ObservableBoolean viewModelIsCreatedRoom1 = null;
    int viewModelMineRoomPagePositionGet = 0;
    boolean viewModelIsCreatedRoomBoolean0 = false;
    androidx.databinding.ObservableField<java.lang.String> viewModelRoomName1 = null;
    androidx.databinding.ObservableInt viewModelMineRoomPagePosition = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelRoomCover1 = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelRoomDesc1 = null;
    java.lang.String viewModelIsCreatedRoomViewModelRoomNameTextHomeMineCreateRoom = null;
    java.lang.String viewModelIsCreatedRoomViewModelRoomDescTextViewModelRoomTipsTextHomeCreateRoomHint = null;

    // 0x7f covers flags 0 to 6, the direct inputs; flags 7 to 12 never come from outside and are
    // added below to record ternary branches.
    if ((dirtyFlags & 0x7fL) != 0) {

        // 0x77 is every input except the page position, because each of the three ternaries
        // depends on isCreatedRoom.
        if ((dirtyFlags & 0x77L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCreatedRoom
                    viewModelIsCreatedRoom1 = viewModel.isCreatedRoom();
                }
                // Registers local field 1 so later changes reach onFieldChange; with no view model
                // or observable, the value stays false.
                updateRegistration(1, viewModelIsCreatedRoom1);


                if (viewModelIsCreatedRoom1 != null) {
                    // read viewModel.isCreatedRoom.get()
                    viewModelIsCreatedRoomBoolean0 = viewModelIsCreatedRoom1.get();
                }
            // True sets 0x100, 0x400 and 0x1000; false sets 0x80, 0x200 and 0x800. Example:
            // created true leaves 0x80 and 0x200 clear, so roomName and roomCover are not read
            // below.
            if((dirtyFlags & 0x66L) != 0) {
                if(viewModelIsCreatedRoomBoolean0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x63L) != 0) {
                if(viewModelIsCreatedRoomBoolean0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x72L) != 0) {
                if(viewModelIsCreatedRoomBoolean0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // The negation drives ivToCreateRoom and tvRoomTips, which show the opposite state of
            // ivCreateRoom.
            if ((dirtyFlags & 0x62L) != 0) {

                // read !viewModel.isCreatedRoom.get()
                viewModelIsCreatedRoom = !viewModelIsCreatedRoomBoolean0;
            }
        }
        // The page position does not depend on isCreatedRoom, so it is read on its own mask and
        // stays 0 when the view model or observable is missing.
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mineRoomPagePosition
                    viewModelMineRoomPagePosition = viewModel.getMineRoomPagePosition();
                }
                updateRegistration(3, viewModelMineRoomPagePosition);


                if (viewModelMineRoomPagePosition != null) {
                    // read viewModel.mineRoomPagePosition.get()
                    viewModelMineRoomPagePositionGet = viewModelMineRoomPagePosition.get();
                }
        }
    }
    // batch finished

    if ((dirtyFlags & 0x200L) != 0) {

            // roomCover is read and registered only when the not-created branch (0x200) was
            // chosen, so it is fetched only when it will be shown.
            if (viewModel != null) {
                // read viewModel.roomCover
                viewModelRoomCover1 = viewModel.getRoomCover();
            }
            updateRegistration(0, viewModelRoomCover1);


            if (viewModelRoomCover1 != null) {
                // read viewModel.roomCover.get()
                viewModelRoomCoverGet = viewModelRoomCover1.get();
            }
    }
    if ((dirtyFlags & 0x80L) != 0) {

            // Likewise, roomName is needed only for the not-created title (0x80).
            if (viewModel != null) {
                // read viewModel.roomName
                viewModelRoomName1 = viewModel.getRoomName();
            }
            updateRegistration(2, viewModelRoomName1);


            if (viewModelRoomName1 != null) {
                // read viewModel.roomName.get()
                viewModelRoomNameGet = viewModelRoomName1.get();
            }
    }
    if ((dirtyFlags & 0x1000L) != 0) {

            // roomDesc is needed only once a room exists (0x1000), as the tip text.
            if (viewModel != null) {
                // read viewModel.roomDesc
                viewModelRoomDesc1 = viewModel.getRoomDesc();
            }
            updateRegistration(4, viewModelRoomDesc1);


            if (viewModelRoomDesc1 != null) {
                // read viewModel.roomDesc.get()
                viewModelRoomDescGet = viewModelRoomDesc1.get();
            }
    }

    // False or unknown gives roomName, which may be null; true gives the home_mine_create_room
    // string.
    if ((dirtyFlags & 0x66L) != 0) {

            // read viewModel.isCreatedRoom.get() ? @string/home_mine_create_room : viewModel.roomName.get()
            viewModelIsCreatedRoomViewModelRoomNameTextHomeMineCreateRoom = ((viewModelIsCreatedRoomBoolean0) ? (mboundView3.getResources().getString(R.string.home_mine_create_room)) : (viewModelRoomNameGet));
    }
    // Example: created true passes the literal "NO_LOAD" as the avatar source; false passes
    // roomCover, or null if unset.
    if ((dirtyFlags & 0x63L) != 0) {

            // read viewModel.isCreatedRoom.get() ? "NO_LOAD" : viewModel.roomCover.get()
            viewModelRoomCover = ((viewModelIsCreatedRoomBoolean0) ? ("NO_LOAD") : (viewModelRoomCoverGet));
    }
    // A created room shows roomDesc; otherwise the home_create_room_hint string is shown.
    if ((dirtyFlags & 0x72L) != 0) {

            // read viewModel.isCreatedRoom.get() ? viewModel.roomDesc.get() : @string/home_create_room_hint
            viewModelIsCreatedRoomViewModelRoomDescTextViewModelRoomTipsTextHomeCreateRoomHint = ((viewModelIsCreatedRoomBoolean0) ? (viewModelRoomDescGet) : (tvRoomTips.getResources().getString(R.string.home_create_room_hint)));
    }
    if ((dirtyFlags & 0x62L) != 0) {

        com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewVisibleState(this.ivCreateRoom, viewModelIsCreatedRoomBoolean0);
        com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewVisibleState(this.ivToCreateRoom, viewModelIsCreatedRoom);
        com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setViewVisibleState(this.tvRoomTips, viewModelIsCreatedRoom);
    }
    // With no view model this moves the pager to item 0.
    if ((dirtyFlags & 0x68L) != 0) {

        this.idViewPager.setCurrentItem(viewModelMineRoomPagePositionGet);
    }
    // Attached only on a full refresh (flag 6), since a new view model changes nothing the
    // listeners hold.
    if ((dirtyFlags & 0x40L) != 0) {

        com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.ivCreateRoom, mCallback2, 0);
        com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.setOnclickEvent(this.mboundView1, mCallback1, 0);
    }
    // Each view is written under the same mask that produced its value above, so an unchanged
    // input leaves its view untouched.
    if ((dirtyFlags & 0x63L) != 0) {

        this.ivMineRoomAvatar.setImageUrl(viewModelRoomCover);
    }
    if ((dirtyFlags & 0x66L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelIsCreatedRoomViewModelRoomNameTextHomeMineCreateRoom);
    }
    if ((dirtyFlags & 0x72L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomTips, viewModelIsCreatedRoomViewModelRoomDescTextViewModelRoomTipsTextHomeCreateRoomHint);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.quaberex.module.voice.room.viewmodel.HomeViewmodel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // The view model is read once into a local, so the check and the call see the same object;
    // with no view model a tap does nothing. Id 2 calls createRoom and id 1 calls goToMyRoom.
    switch(sourceId) {
      case 2: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.createRoom();
        }
        break;
      }
      case 1: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.goToMyRoom();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.roomCover
      flag 1 (0x2L): viewModel.isCreatedRoom
      flag 2 (0x4L): viewModel.roomName
      flag 3 (0x8L): viewModel.mineRoomPagePosition
      flag 4 (0x10L): viewModel.roomDesc
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
      flag 7 (0x80L): viewModel.isCreatedRoom.get() ? @string/home_mine_create_room : viewModel.roomName.get()
      flag 8 (0x100L): viewModel.isCreatedRoom.get() ? @string/home_mine_create_room : viewModel.roomName.get()
      flag 9 (0x200L): viewModel.isCreatedRoom.get() ? "NO_LOAD" : viewModel.roomCover.get()
      flag 10 (0x400L): viewModel.isCreatedRoom.get() ? "NO_LOAD" : viewModel.roomCover.get()
      flag 11 (0x800L): viewModel.isCreatedRoom.get() ? viewModel.roomDesc.get() : @string/home_create_room_hint
      flag 12 (0x1000L): viewModel.isCreatedRoom.get() ? viewModel.roomDesc.get() : @string/home_create_room_hint
    flag mapping end*/
  //end
}
