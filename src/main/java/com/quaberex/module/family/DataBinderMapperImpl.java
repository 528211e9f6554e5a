/*
 * Maps layout resource ids and root view tags to the binding class for each of eleven layouts.
 * getDataBinder first turns the resource id into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected tag string
 * before building the matching binding. getLayoutId does the reverse lookup from tag to resource
 * id, convertBrIdToString turns a property id into its name, and collectDependencies returns five
 * mappers from other packages.
 */
package com.quaberex.module.family;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaberex.module.family.databinding.ActivityCreateFamilyBindingImpl;
import com.quaberex.module.family.databinding.ActivityFamilyBindingImpl;
import com.quaberex.module.family.databinding.ActivityFamilyChatSettingBindingImpl;
import com.quaberex.module.family.databinding.ActivityFamilyLevelInfoBindingImpl;
import com.quaberex.module.family.databinding.ActivityFamilyMemberBindingImpl;
import com.quaberex.module.family.databinding.ActivityFamilyMsgBindingImpl;
import com.quaberex.module.family.databinding.ActivityFamilyRankBindingImpl;
import com.quaberex.module.family.databinding.DialogCommonUnlockBindingImpl;
import com.quaberex.module.family.databinding.DialogFamilyRedenvelopePanelBindingImpl;
import com.quaberex.module.family.databinding.FamilyMemberDialogDynamicMoreBindingImpl;
import com.quaberex.module.family.databinding.FragmentFamilyRankBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * that this mapper does not handle the layout.
   */
  private static final int LAYOUT_ACTIVITYCREATEFAMILY = 1;

  private static final int LAYOUT_ACTIVITYFAMILY = 2;

  private static final int LAYOUT_ACTIVITYFAMILYCHATSETTING = 3;

  private static final int LAYOUT_ACTIVITYFAMILYLEVELINFO = 4;

  private static final int LAYOUT_ACTIVITYFAMILYMEMBER = 5;

  private static final int LAYOUT_ACTIVITYFAMILYMSG = 6;

  private static final int LAYOUT_ACTIVITYFAMILYRANK = 7;

  private static final int LAYOUT_DIALOGCOMMONUNLOCK = 8;

  private static final int LAYOUT_DIALOGFAMILYREDENVELOPEPANEL = 9;

  private static final int LAYOUT_FAMILYMEMBERDIALOGDYNAMICMORE = 10;

  private static final int LAYOUT_FRAGMENTFAMILYRANK = 11;

  /**
   * Keyed by R.layout id; the capacity of 11 matches the eleven entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Adding a layout needs an entry here, a new case in getDataBinder and a matching tag in
    // InnerLayoutIdLookup, or the three lookups disagree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_family, LAYOUT_ACTIVITYCREATEFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family, LAYOUT_ACTIVITYFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_chat_setting, LAYOUT_ACTIVITYFAMILYCHATSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_level_info, LAYOUT_ACTIVITYFAMILYLEVELINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_member, LAYOUT_ACTIVITYFAMILYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_msg, LAYOUT_ACTIVITYFAMILYMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_rank, LAYOUT_ACTIVITYFAMILYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_unlock, LAYOUT_DIALOGCOMMONUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_family_redenvelope_panel, LAYOUT_DIALOGFAMILYREDENVELOPEPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.family_member_dialog_dynamic_more, LAYOUT_FAMILYMEMBERDIALOGDYNAMICMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_family_rank, LAYOUT_FRAGMENTFAMILYRANK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_family yields 2 and reaches the second case, while an
    // unregistered layout id yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a registered layout, a root view without a tag is an error rather than a miss, so this
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCREATEFAMILY: {
          // The tag must equal this exact string with its _0 suffix, and any other non-null tag
          // throws IllegalArgumentException naming the tag received. Every case below follows the
          // same pattern.
          if ("layout/activity_create_family_0".equals(tag)) {
            return new ActivityCreateFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_family is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILY: {
          if ("layout/activity_family_0".equals(tag)) {
            return new ActivityFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYCHATSETTING: {
          if ("layout/activity_family_chat_setting_0".equals(tag)) {
            return new ActivityFamilyChatSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_chat_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYLEVELINFO: {
          if ("layout/activity_family_level_info_0".equals(tag)) {
            return new ActivityFamilyLevelInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_level_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYMEMBER: {
          if ("layout/activity_family_member_0".equals(tag)) {
            return new ActivityFamilyMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYMSG: {
          if ("layout/activity_family_msg_0".equals(tag)) {
            return new ActivityFamilyMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYRANK: {
          if ("layout/activity_family_rank_0".equals(tag)) {
            return new ActivityFamilyRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONUNLOCK: {
          if ("layout/dialog_common_unlock_0".equals(tag)) {
            return new DialogCommonUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFAMILYREDENVELOPEPANEL: {
          if ("layout/dialog_family_redenvelope_panel_0".equals(tag)) {
            return new DialogFamilyRedenvelopePanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_family_redenvelope_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYMEMBERDIALOGDYNAMICMORE: {
          if ("layout/family_member_dialog_dynamic_more_0".equals(tag)) {
            return new FamilyMemberDialogDynamicMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for family_member_dialog_dynamic_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAMILYRANK: {
          if ("layout/fragment_family_rank_0".equals(tag)) {
            return new FragmentFamilyRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_family_rank is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not registered here, since every registered id either returns a
    // binding or throws.
    return null;
  }

  /**
   * Multi-root variant: after the empty-input guard it checks only the first view's tag, and it
   * returns null in every case that does not throw, so no binding is built from several roots
   * here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag, and the check turns that into 0 instead of a
    // NullPointerException on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside the table, for example 6 or any negative id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 fits the five mappers added below, and each call creates new instances of them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.quaberex.effects.DataBinderMapperImpl());
    result.add(new com.quaberex.support.base.DataBinderMapperImpl());
    result.add(new com.quaberex.support.sources.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds property names by id; the nested class's static block runs only when sKeys is first
   * accessed, so the table is built lazily.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Ids 0 to 5 are contiguous, and any id outside that range has no name here.
      sKeys.put(0, "_all");
      sKeys.put(1, "firstData");
      sKeys.put(2, "secondData");
      sKeys.put(3, "thirdData");
      sKeys.put(4, "unlockAmount");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string; each tag here matches one
   * tested in getDataBinder, so getLayoutId and getDataBinder accept the same views.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_create_family_0", R.layout.activity_create_family);
      sKeys.put("layout/activity_family_0", R.layout.activity_family);
      sKeys.put("layout/activity_family_chat_setting_0", R.layout.activity_family_chat_setting);
      sKeys.put("layout/activity_family_level_info_0", R.layout.activity_family_level_info);
      sKeys.put("layout/activity_family_member_0", R.layout.activity_family_member);
      sKeys.put("layout/activity_family_msg_0", R.layout.activity_family_msg);
      sKeys.put("layout/activity_family_rank_0", R.layout.activity_family_rank);
      sKeys.put("layout/dialog_common_unlock_0", R.layout.dialog_common_unlock);
      sKeys.put("layout/dialog_family_redenvelope_panel_0", R.layout.dialog_family_redenvelope_panel);
      sKeys.put("layout/family_member_dialog_dynamic_more_0", R.layout.family_member_dialog_dynamic_more);
      sKeys.put("layout/fragment_family_rank_0", R.layout.fragment_family_rank);
    }
  }
}
