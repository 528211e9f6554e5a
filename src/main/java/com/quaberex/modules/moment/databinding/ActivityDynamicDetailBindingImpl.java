/*
 * Concrete binding for activity_dynamic_detail. It takes its views from the inflated tree and
 * watches the chain detailVM → momentEntity ObservableField → DynamicEntity → userInfo. It pushes
 * the nickname and the entity into the views. Setters and observer callbacks only set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later takes and clears
 * those bits, re-reads the chain and updates only the views whose bits are set.
 */
package com.quaberex.modules.moment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaberex.modules.moment.BR;
import com.quaberex.modules.moment.R;

public class ActivityDynamicDetailBindingImpl extends ActivityDynamicDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Values are slots in the bindings array built by mapBindings. Views that have an id but no
    // binding expression take slots 4–9, while slots 0–3 hold the tagged, bound views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.id_nested_scroll_view, 4);
    sViewsWithIds.put(R.id.id_tool_bar, 5);
    sViewsWithIds.put(R.id.layout_dynamic_detail_input2, 6);
    sViewsWithIds.put(R.id.layout_dynamic_detail_input, 7);
    sViewsWithIds.put(R.id.tv_dynamic_detail_input, 8);
    sViewsWithIds.put(R.id.id_submit, 9);
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;

  public ActivityDynamicDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the number of slots, 0 through 9, that the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityDynamicDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observable local fields, ids 0–2, used by onFieldChange and
    // updateRegistration.
    super(bindingComponent, root, 3
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (com.quaberex.module.moment.weight.MomentView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // The binding tags are cleared on the bound views once mapping is done; the root gets its own
    // tag from setRootTag.
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.momentDetailView.setTag(null);
    this.recyclerViewDetailsComment.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings, carrying the initial-binding flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, leaving only the 0x20 bit set. Every mask in executeBindings
        // includes that bit, so all views are rebound.
        mDirtyFlags = 0x20L;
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
    // Any other variable id leaves state untouched and returns false.
    if (BR.detailVM == variableId) {
      setDetailVM((com.quaberex.module.moment.MomentDetailVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDetailVM(@Nullable com.quaberex.module.moment.MomentDetailVM DetailVM) {
    this.mDetailVM = DetailVM;
    synchronized(this) {
      // 0x8 is the detailVM bit. It falls in both the 0x3f and 0x2d masks, so the nickname text
      // and the moment entity both refresh.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.detailVM);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id that executeBindings passed to updateRegistration: 0 for the entity,
    // 1 for its userInfo, 2 for the ObservableField.
    switch (localFieldId) {
      case 0 :
        return onChangeDetailVMMomentEntityGet((com.quaberex.module.moment.entity.DynamicEntity) object, fieldId);
      case 1 :
        return onChangeDetailVMMomentEntityUserInfo((com.quaberex.module.moment.entity.SimpleDynamicUserInfo) object, fieldId);
      case 2 :
        return onChangeDetailVMMomentEntity((androidx.databinding.ObservableField<com.quaberex.module.moment.entity.DynamicEntity>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDetailVMMomentEntityGet(com.quaberex.module.moment.entity.DynamicEntity DetailVMMomentEntityGet, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDetailVMMomentEntityUserInfo(com.quaberex.module.moment.entity.SimpleDynamicUserInfo DetailVMMomentEntityUserInfo, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.userNickname) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDetailVMMomentEntity(androidx.databinding.ObservableField<com.quaberex.module.moment.entity.DynamicEntity> DetailVMMomentEntity, int fieldId) {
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
    // Taking the snapshot and clearing it under the lock means that changes arriving during the
    // rebind set fresh bits for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.quaberex.module.moment.entity.DynamicEntity detailVMMomentEntityGet = null;
    com.quaberex.module.moment.MomentDetailVM detailVM = mDetailVM;
    com.quaberex.module.moment.entity.SimpleDynamicUserInfo detailVMMomentEntityUserInfo = null;
    java.lang.String detailVMMomentEntityUserInfoUserNickname = null;
    androidx.databinding.ObservableField<com.quaberex.module.moment.entity.DynamicEntity> detailVMMomentEntity = null;

    // Each step guards against null, so a missing detailVM, entity or userInfo leaves the nickname
    // null. Each updateRegistration points a watch slot at the current object, so later changes
    // come back through onFieldChange.
    if ((dirtyFlags & 0x3fL) != 0) {



            if (detailVM != null) {
                // read detailVM.momentEntity
                detailVMMomentEntity = detailVM.getMomentEntity();
            }
            updateRegistration(2, detailVMMomentEntity);


            if (detailVMMomentEntity != null) {
                // read detailVM.momentEntity.get()
                detailVMMomentEntityGet = detailVMMomentEntity.get();
            }
            updateRegistration(0, detailVMMomentEntityGet);


            if (detailVMMomentEntityGet != null) {
                // read detailVM.momentEntity.get().userInfo
                detailVMMomentEntityUserInfo = detailVMMomentEntityGet.getUserInfo();
            }
            updateRegistration(1, detailVMMomentEntityUserInfo);


            if (detailVMMomentEntityUserInfo != null) {
                // read detailVM.momentEntity.get().userInfo.userNickname
                detailVMMomentEntityUserInfoUserNickname = detailVMMomentEntityUserInfo.getUserNickname();
            }
    }
    if ((dirtyFlags & 0x3fL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailVMMomentEntityUserInfoUserNickname);
    }
    // These settings depend on no variable, so they are applied only on the initial binding or
    // after invalidateAll.
    if ((dirtyFlags & 0x20L) != 0) {

      this.momentDetailView.inList(false);
      com.quaberex.support.sources.utils.exts._dataBindingMethodsKt.showItemRefreshAnim(this.recyclerViewDetailsComment, false);
    }
    // 0x2d = 0x20 | 0x8 | 0x4 | 0x1, covering the initial binding and changes to detailVM, the
    // momentEntity field and the entity. A userInfo (0x2) or nickname (0x10) change alone does not
    // reach here.
    if ((dirtyFlags & 0x2dL) != 0) {

        this.momentDetailView.setMomentEntity(detailVMMomentEntityGet);
    }
  }
  /**
   * Starts with every bit set; invalidateAll in the constructor then replaces the value with 0x20.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): detailVM.momentEntity.get()
      flag 1 (0x2L): detailVM.momentEntity.get().userInfo
      flag 2 (0x4L): detailVM.momentEntity
      flag 3 (0x8L): detailVM
      flag 4 (0x10L): detailVM.momentEntity.get().userInfo.userNickname
      flag 5 (0x20L): initial binding
    flag mapping end*/
}
