/*
 * Resolves layout resource ids and tags to this module's generated binding classes for the data
 * binding runtime. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small
 * local number, the switch picks the binding class from that number, and the root view's tag must
 * match the expected tag string before the binding is built. getLayoutId runs the reverse route
 * from tag to layout id, and collectDependencies hands over the mappers of other modules so their
 * layouts resolve as well. All lookup tables are static and filled once when their class loads.
 */
package com.quaberex.module.props;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaberex.module.props.databinding.ActivityCancelRelationshipBindingImpl;
import com.quaberex.module.props.databinding.ActivityRelationshipCenterBindingImpl;
import com.quaberex.module.props.databinding.DialogFormRelationshipHandleApplyBindingImpl;
import com.quaberex.module.props.databinding.DialogFormRelationshipInviteBindingImpl;
import com.quaberex.module.props.databinding.FragmentCancelCpBindingImpl;
import com.quaberex.module.props.databinding.FragmentRelationshipCenterBindingImpl;
import com.quaberex.module.props.databinding.FragmentRelationshipCenterCpBindingImpl;
import com.quaberex.module.props.databinding.FragmentUserCenterRelationshipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * only mean a layout not listed here.
     */
    private static final int LAYOUT_ACTIVITYCANCELRELATIONSHIP = 1;
    private static final int LAYOUT_ACTIVITYRELATIONSHIPCENTER = 2;
    private static final int LAYOUT_DIALOGFORMRELATIONSHIPHANDLEAPPLY = 3;
    private static final int LAYOUT_DIALOGFORMRELATIONSHIPINVITE = 4;
    private static final int LAYOUT_FRAGMENTCANCELCP = 5;
    private static final int LAYOUT_FRAGMENTRELATIONSHIPCENTER = 6;
    private static final int LAYOUT_FRAGMENTRELATIONSHIPCENTERCP = 7;
    private static final int LAYOUT_FRAGMENTUSERCENTERRELATIONSHIP = 8;

    /**
     * Maps R.layout ids to the local numbers above; sized for its eight entries.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

    static {
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaberex.module.props.R.layout.activity_cancel_relationship, LAYOUT_ACTIVITYCANCELRELATIONSHIP);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaberex.module.props.R.layout.activity_relationship_center, LAYOUT_ACTIVITYRELATIONSHIPCENTER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaberex.module.props.R.layout.dialog_form_relationship_handle_apply, LAYOUT_DIALOGFORMRELATIONSHIPHANDLEAPPLY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaberex.module.props.R.layout.dialog_form_relationship_invite, LAYOUT_DIALOGFORMRELATIONSHIPINVITE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaberex.module.props.R.layout.fragment_cancel_cp, LAYOUT_FRAGMENTCANCELCP);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaberex.module.props.R.layout.fragment_relationship_center, LAYOUT_FRAGMENTRELATIONSHIPCENTER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaberex.module.props.R.layout.fragment_relationship_center_cp, LAYOUT_FRAGMENTRELATIONSHIPCENTERCP);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaberex.module.props.R.layout.fragment_user_center_relationship, LAYOUT_FRAGMENTUSERCENTERRELATIONSHIP);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // Example: R.layout.fragment_cancel_cp gives 5, while a layout id not in the table gives the
      // default 0.
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      // Zero means the layout is not one of this module's eight, so the method falls through to
      // the null return.
      if(localizedLayoutId > 0) {
        final Object tag = view.getTag();
        // Every layout here is matched by its tag, so an untagged root view cannot be bound and
        // fails at once.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Each case accepts only the exact tag string for its layout, ending in _0; any other tag
        // throws IllegalArgumentException naming the tag received.
        switch(localizedLayoutId) {
          case  LAYOUT_ACTIVITYCANCELRELATIONSHIP: {
            if ("layout/activity_cancel_relationship_0".equals(tag)) {
              return new ActivityCancelRelationshipBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_cancel_relationship is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYRELATIONSHIPCENTER: {
            if ("layout/activity_relationship_center_0".equals(tag)) {
              return new ActivityRelationshipCenterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_relationship_center is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGFORMRELATIONSHIPHANDLEAPPLY: {
            if ("layout/dialog_form_relationship_handle_apply_0".equals(tag)) {
              return new DialogFormRelationshipHandleApplyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_form_relationship_handle_apply is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGFORMRELATIONSHIPINVITE: {
            if ("layout/dialog_form_relationship_invite_0".equals(tag)) {
              return new DialogFormRelationshipInviteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_form_relationship_invite is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCANCELCP: {
            if ("layout/fragment_cancel_cp_0".equals(tag)) {
              return new FragmentCancelCpBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_cancel_cp is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTRELATIONSHIPCENTER: {
            if ("layout/fragment_relationship_center_0".equals(tag)) {
              return new FragmentRelationshipCenterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_relationship_center is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTRELATIONSHIPCENTERCP: {
            if ("layout/fragment_relationship_center_cp_0".equals(tag)) {
              return new FragmentRelationshipCenterCpBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_relationship_center_cp is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTUSERCENTERRELATIONSHIP: {
            if ("layout/fragment_user_center_relationship_0".equals(tag)) {
              return new FragmentUserCenterRelationshipBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_user_center_relationship is invalid. Received: " + tag);
          }
        }
      }
      // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP.
      return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // A null or empty array yields null before any lookup.
      if(views == null || views.length == 0) {
        return null;
      }
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      // For a known layout this only checks the first view's tag; no case builds a binding, so
      // every path returns null.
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
      // Example: "layout/fragment_cancel_cp_0" yields R.layout.fragment_cancel_cp; the null test
      // guards unboxing because HashMap.get returns null for a missing tag.
      Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
      return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
      // SparseArray.get returns null for any id outside the four entries of InnerBrLookup.
      String tmpVal = InnerBrLookup.sKeys.get(localId);
      return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
      // Builds a fresh list on each call holding four dependency mappers, the base adapters
      // library first, in the order added.
      ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.chad.library.DataBinderMapperImpl());
      result.add(new com.quaberex.support.base.DataBinderMapperImpl());
      result.add(new com.quaberex.support.sources.DataBinderMapperImpl());
      return result;
    }

    /**
     * Keeping the id-to-name table in a nested class means its static block runs only when
     * convertBrIdToString first touches it.
     */
    private static class InnerBrLookup {
      static final SparseArray<String> sKeys = new SparseArray<String>(4);

      static {
        sKeys.put(0, "_all");
        sKeys.put(1, "mainAvatar");
        sKeys.put(2, "mainNickname");
        sKeys.put(3, "viewModel");
      }
    }

    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP keyed by tag string; it loads on the first getLayoutId
     * call, and its eight tags are the same strings getDataBinder checks.
     */
    private static class InnerLayoutIdLookup {
      static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

      static {
        sKeys.put("layout/activity_cancel_relationship_0", com.quaberex.module.props.R.layout.activity_cancel_relationship);
        sKeys.put("layout/activity_relationship_center_0", com.quaberex.module.props.R.layout.activity_relationship_center);
        sKeys.put("layout/dialog_form_relationship_handle_apply_0", com.quaberex.module.props.R.layout.dialog_form_relationship_handle_apply);
        sKeys.put("layout/dialog_form_relationship_invite_0", com.quaberex.module.props.R.layout.dialog_form_relationship_invite);
        sKeys.put("layout/fragment_cancel_cp_0", com.quaberex.module.props.R.layout.fragment_cancel_cp);
        sKeys.put("layout/fragment_relationship_center_0", com.quaberex.module.props.R.layout.fragment_relationship_center);
        sKeys.put("layout/fragment_relationship_center_cp_0", com.quaberex.module.props.R.layout.fragment_relationship_center_cp);
        sKeys.put("layout/fragment_user_center_relationship_0", com.quaberex.module.props.R.layout.fragment_user_center_relationship);
      }
    }
}
