/*
 * Maps layout resource ids and layout tags to this module's binding classes. getDataBinder first
 * turns a global R.layout id into a local id from 1 to 10 through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks the root view's tag against the expected "layout/<name>_0" string and builds the
 * matching BindingImpl. getLayoutId maps the other way, from tag to R.layout id, and
 * convertBrIdToString turns a property id into its name. collectDependencies returns the mappers
 * of the libraries this module builds on, so their layouts resolve too.
 */
package com.quaberex.modules.moment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaberex.modules.moment.databinding.ActivityDynamicDetailBindingImpl;
import com.quaberex.modules.moment.databinding.ActivityNotificationBindingImpl;
import com.quaberex.modules.moment.databinding.ActivityPublishMomentBindingImpl;
import com.quaberex.modules.moment.databinding.AdapterDynamicCommentBindingImpl;
import com.quaberex.modules.moment.databinding.DialogCommonMoementBindingImpl;
import com.quaberex.modules.moment.databinding.DialogDynamicMoreBindingImpl;
import com.quaberex.modules.moment.databinding.DialogInputCommentBindingImpl;
import com.quaberex.modules.moment.databinding.DialogListItemBindingImpl;
import com.quaberex.modules.moment.databinding.FragmentMainMomentBindingImpl;
import com.quaberex.modules.moment.databinding.LayoutMomentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYDYNAMICDETAIL = 1;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 2;

  private static final int LAYOUT_ACTIVITYPUBLISHMOMENT = 3;

  private static final int LAYOUT_ADAPTERDYNAMICCOMMENT = 4;

  private static final int LAYOUT_DIALOGCOMMONMOEMENT = 5;

  private static final int LAYOUT_DIALOGDYNAMICMORE = 6;

  private static final int LAYOUT_DIALOGINPUTCOMMENT = 7;

  private static final int LAYOUT_DIALOGLISTITEM = 8;

  private static final int LAYOUT_FRAGMENTMAINMOMENT = 9;

  private static final int LAYOUT_LAYOUTMOMENT = 10;

  /**
   * The capacity of 10 matches the ten layouts put below. Local ids start at 1 because
   * SparseIntArray.get returns 0 for an absent key.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_detail, LAYOUT_ACTIVITYDYNAMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_moment, LAYOUT_ACTIVITYPUBLISHMOMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_dynamic_comment, LAYOUT_ADAPTERDYNAMICCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_moement, LAYOUT_DIALOGCOMMONMOEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dynamic_more, LAYOUT_DIALOGDYNAMICMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_comment, LAYOUT_DIALOGINPUTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_item, LAYOUT_DIALOGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_moment, LAYOUT_FRAGMENTMAINMOMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_moment, LAYOUT_LAYOUTMOMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout that does not belong to this module yields 0 here, so the method falls through and
    // returns null, leaving other mappers to handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout known to this mapper whose root has no tag cannot be matched to a binding, so
      // that case is a hard error rather than a null return.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag for its layout. For example, layoutId
      // R.layout.activity_notification gives local id 2, and a root tagged
      // "layout/activity_notification_0" yields a new ActivityNotificationBindingImpl; any other
      // tag throws IllegalArgumentException naming the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDYNAMICDETAIL: {
          if ("layout/activity_dynamic_detail_0".equals(tag)) {
            return new ActivityDynamicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHMOMENT: {
          if ("layout/activity_publish_moment_0".equals(tag)) {
            return new ActivityPublishMomentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_moment is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDYNAMICCOMMENT: {
          if ("layout/adapter_dynamic_comment_0".equals(tag)) {
            return new AdapterDynamicCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_dynamic_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONMOEMENT: {
          if ("layout/dialog_common_moement_0".equals(tag)) {
            return new DialogCommonMoementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_moement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDYNAMICMORE: {
          if ("layout/dialog_dynamic_more_0".equals(tag)) {
            return new DialogDynamicMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dynamic_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTCOMMENT: {
          if ("layout/dialog_input_comment_0".equals(tag)) {
            return new DialogInputCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTITEM: {
          if ("layout/dialog_list_item_0".equals(tag)) {
            return new DialogListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINMOMENT: {
          if ("layout/fragment_main_moment_0".equals(tag)) {
            return new FragmentMainMomentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_moment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMOMENT: {
          if ("layout/layout_moment_0".equals(tag)) {
            return new LayoutMomentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_moment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only validates that the first view carries a tag; no merged layouts are bound here
    if (views == null || views.length == 0) {
      // A null or empty array gives null without consulting the lookup.
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only views[0] is checked; the other views are never read.
      final Object tag = views[0].getTag();
      if (tag == null) throw new RuntimeException("view must have a tag");
    }
    // Returned both when the layout is unknown and when it is known and properly tagged.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 stands for "no layout", the same value returned for an unknown tag below.
    if (tag == null) {
      return 0;
    }
    // Keys are the exact tag strings in InnerLayoutIdLookup, so a tag with any other suffix or
    // folder returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id that was not put into InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added, and list order is the order they are
    // offered to the data binding library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.quaberex.support.base.DataBinderMapperImpl());
    result.add(new com.quaberex.support.sources.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Because the table sits in a nested class, it is built only when convertBrIdToString first
     * touches it. It holds nine names keyed by property id.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "commentStrQuantity");
      sKeys.put(2, "detailVM");
      sKeys.put(3, "entity");
      sKeys.put(4, "like");
      sKeys.put(5, "likeStrQuantity");
      sKeys.put(6, "momentData");
      sKeys.put(7, "userNickname");
      sKeys.put(8, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Built lazily in the same way as InnerBrLookup. It is the inverse of the tag checks in
     * getDataBinder, mapping each of the ten tags to its R.layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_dynamic_detail_0", com.quaberex.modules.moment.R.layout.activity_dynamic_detail);
      sKeys.put("layout/activity_notification_0", com.quaberex.modules.moment.R.layout.activity_notification);
      sKeys.put("layout/activity_publish_moment_0", com.quaberex.modules.moment.R.layout.activity_publish_moment);
      sKeys.put("layout/adapter_dynamic_comment_0", com.quaberex.modules.moment.R.layout.adapter_dynamic_comment);
      sKeys.put("layout/dialog_common_moement_0", com.quaberex.modules.moment.R.layout.dialog_common_moement);
      sKeys.put("layout/dialog_dynamic_more_0", com.quaberex.modules.moment.R.layout.dialog_dynamic_more);
      sKeys.put("layout/dialog_input_comment_0", com.quaberex.modules.moment.R.layout.dialog_input_comment);
      sKeys.put("layout/dialog_list_item_0", com.quaberex.modules.moment.R.layout.dialog_list_item);
      sKeys.put("layout/fragment_main_moment_0", com.quaberex.modules.moment.R.layout.fragment_main_moment);
      sKeys.put("layout/layout_moment_0", com.quaberex.modules.moment.R.layout.layout_moment);
    }
  }
}
