/*
 * Turns a layout resource id, plus the tag on the inflated root view, into the matching binding
 * class for four layouts. getDataBinder first maps the resource id to a small local constant, then
 * checks the root's tag against the one name expected for it. getLayoutId runs the reverse lookup
 * from tag to resource id, and convertBrIdToString names the BR property ids. The tables must
 * agree: each layout needs its R id, local constant, tag string and switch case.
 */
package com.quaberex.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaberex.main.databinding.ActivityMainBindingImpl;
import com.quaberex.main.databinding.ActivitySettingBindingImpl;
import com.quaberex.main.databinding.FragmentMainMessageBindingImpl;
import com.quaberex.main.databinding.FragmentMainMineBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this package's data-binding layouts and their root tags to the binding classes; other
 * packages are reached through collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder reads as a layout that is not handled here.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSETTING = 2;

  private static final int LAYOUT_FRAGMENTMAINMESSAGE = 3;

  private static final int LAYOUT_FRAGMENTMAINMINE = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_message, LAYOUT_FRAGMENTMAINMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_mine, LAYOUT_FRAGMENTMAINMINE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_setting yields 2, while an id from another package yields 0
    // and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to a layout, so this throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // This tag is the same key that InnerLayoutIdLookup maps back to R.layout.activity_main;
          // any other tag on this layout throws rather than building the wrong class.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINMESSAGE: {
          if ("layout/fragment_main_message_0".equals(tag)) {
            return new FragmentMainMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINMINE: {
          if ("layout/fragment_main_mine_0".equals(tag)) {
            return new FragmentMainMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_mine is invalid. Received: " + tag);
        }
      }
    }
    // Null reports that this mapper has no binding for the id, leaving it to other mappers.
    return null;
  }

  /**
   * No layout here binds several root views, so the array form always returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one missing from the table, gives 0, the value read as no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id outside 0 to 14.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below; each one covers layouts and property
    // ids from another library or module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.quaberex.support.base.DataBinderMapperImpl());
    result.add(new com.quaberex.support.sources.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys are this package's BR ids, each mapped to its property name: 15 entries for ids 0
     * through 14.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.commentStrQuantity, "commentStrQuantity");
      sKeys.put(BR.detailVM, "detailVM");
      sKeys.put(BR.entity, "entity");
      sKeys.put(BR.firstData, "firstData");
      sKeys.put(BR.like, "like");
      sKeys.put(BR.likeStrQuantity, "likeStrQuantity");
      sKeys.put(BR.mainAvatar, "mainAvatar");
      sKeys.put(BR.mainNickname, "mainNickname");
      sKeys.put(BR.momentData, "momentData");
      sKeys.put(BR.secondData, "secondData");
      sKeys.put(BR.thirdData, "thirdData");
      sKeys.put(BR.unlockAmount, "unlockAmount");
      sKeys.put(BR.userNickname, "userNickname");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of the switch in getDataBinder: each expected root tag leads to its layout resource
     * id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/fragment_main_message_0", R.layout.fragment_main_message);
      sKeys.put("layout/fragment_main_mine_0", R.layout.fragment_main_mine);
    }
  }
}
