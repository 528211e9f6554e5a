/*
 * Resolves a layout resource id and its root view to the binding object for one of two dialog
 * layouts, dialog_manager_operation and dialog_manager_user_ban_unban. getDataBinder first turns
 * the resource id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * root view's tag against the expected string before building the binding. getLayoutId runs the
 * other way, from tag to resource id. All lookup tables are static and filled once in static
 * initialisers, and the BR table knows only id 0.
 */
package com.quaberex.support.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaberex.support.base.databinding.DialogManagerOperationBindingImpl;
import com.quaberex.support.base.databinding.DialogManagerUserBanUnbanBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this package's data-binding layouts and their root tags to the binding classes; other
 * packages are reached through collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can stand
   * for a layout this mapper does not know.
   */
  private static final int LAYOUT_DIALOGMANAGEROPERATION = 1;

  private static final int LAYOUT_DIALOGMANAGERUSERBANUNBAN = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_manager_operation, LAYOUT_DIALOGMANAGEROPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_manager_user_ban_unban, LAYOUT_DIALOGMANAGERUSERBANUNBAN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_manager_operation yields 1, while any other id yields 0 and falls
    // through to the null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root view without a tag is rejected outright, since the tag is what shows the view came
      // from the expected layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGMANAGEROPERATION: {
          // The tag must match exactly; a view from another layout passed with this layout's id
          // gets the IllegalArgumentException below instead of a wrongly cast binding.
          if ("layout/dialog_manager_operation_0".equals(tag)) {
            return new DialogManagerOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_manager_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMANAGERUSERBANUNBAN: {
          if ("layout/dialog_manager_user_ban_unban_0".equals(tag)) {
            return new DialogManagerUserBanUnbanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_manager_user_ban_unban is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Neither layout here has several root views, so a view array never yields a binding.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // This is the reverse of the tag check: the tag string maps back to the resource id, and a
    // null or unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, named "_all", is known; SparseArray.get returns null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Layouts from the data-binding base adapters library are resolved by that library's own
    // mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/dialog_manager_operation_0", R.layout.dialog_manager_operation);
      sKeys.put("layout/dialog_manager_user_ban_unban_0", R.layout.dialog_manager_user_ban_unban);
    }
  }
}
