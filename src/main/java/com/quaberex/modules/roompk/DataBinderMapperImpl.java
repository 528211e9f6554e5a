/*
 * Resolves the room PK package's data-binding layouts to their binding classes. getDataBinder
 * turns an app-wide layout resource id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected string for that
 * layout and constructs the matching binding. getLayoutId performs the reverse mapping from a tag
 * to a resource id. Layouts that are not listed here yield null or 0, and the four mappers from
 * collectDependencies cover other packages.
 */
package com.quaberex.modules.roompk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaberex.modules.roompk.databinding.DialogRoomPkHallBindingImpl;
import com.quaberex.modules.roompk.databinding.DialogRoomPkInviteListBindingImpl;
import com.quaberex.modules.roompk.databinding.DialogRoomPkReceiveInvitationBindingImpl;
import com.quaberex.modules.roompk.databinding.DialogRoomPkRecordListBindingImpl;
import com.quaberex.modules.roompk.databinding.DialogRoomPkSentInviteBindingImpl;
import com.quaberex.modules.roompk.databinding.DialogRoomPkSettlementBindingImpl;
import com.quaberex.modules.roompk.databinding.FragmentRoomPkInprogressListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this package's data-binding layouts and their root tags to the binding classes; other
 * packages are reached through collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * the layout is not in this table.
   */
  private static final int LAYOUT_DIALOGROOMPKHALL = 1;

  private static final int LAYOUT_DIALOGROOMPKINVITELIST = 2;

  private static final int LAYOUT_DIALOGROOMPKRECEIVEINVITATION = 3;

  private static final int LAYOUT_DIALOGROOMPKRECORDLIST = 4;

  private static final int LAYOUT_DIALOGROOMPKSENTINVITE = 5;

  private static final int LAYOUT_DIALOGROOMPKSETTLEMENT = 6;

  private static final int LAYOUT_FRAGMENTROOMPKINPROGRESSLIST = 7;

  /**
   * The capacity of 7 matches the seven layouts listed below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_pk_hall, LAYOUT_DIALOGROOMPKHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_pk_invite_list, LAYOUT_DIALOGROOMPKINVITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_pk_receive_invitation, LAYOUT_DIALOGROOMPKRECEIVEINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_pk_record_list, LAYOUT_DIALOGROOMPKRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_pk_sent_invite, LAYOUT_DIALOGROOMPKSENTINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_pk_settlement, LAYOUT_DIALOGROOMPKSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_pk_inprogress_list, LAYOUT_FRAGMENTROOMPKINPROGRESSLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another package is not a key, so get returns 0 and the method
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag identifies which layout the view came from, so without it no binding can be built.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGROOMPKHALL: {
          // Each case accepts only the one tag string for its layout. A view whose tag belongs to
          // any other layout reaches the IllegalArgumentException below.
          if ("layout/dialog_room_pk_hall_0".equals(tag)) {
            return new DialogRoomPkHallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_pk_hall is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGROOMPKINVITELIST: {
          if ("layout/dialog_room_pk_invite_list_0".equals(tag)) {
            return new DialogRoomPkInviteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_pk_invite_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGROOMPKRECEIVEINVITATION: {
          if ("layout/dialog_room_pk_receive_invitation_0".equals(tag)) {
            return new DialogRoomPkReceiveInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_pk_receive_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGROOMPKRECORDLIST: {
          if ("layout/dialog_room_pk_record_list_0".equals(tag)) {
            return new DialogRoomPkRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_pk_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGROOMPKSENTINVITE: {
          if ("layout/dialog_room_pk_sent_invite_0".equals(tag)) {
            return new DialogRoomPkSentInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_pk_sent_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGROOMPKSETTLEMENT: {
          if ("layout/dialog_room_pk_settlement_0".equals(tag)) {
            return new DialogRoomPkSettlementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_pk_settlement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMPKINPROGRESSLIST: {
          if ("layout/fragment_room_pk_inprogress_list_0".equals(tag)) {
            return new FragmentRoomPkInprogressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_pk_inprogress_list is invalid. Received: " + tag);
        }
      }
    }
    // null signals that this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No multi-root binding is built here; every views-array request gets null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and any unknown tag both map to 0, the value for no layout.
    if (tag == null) {
      return 0;
    }
    // Looks up the exact tag string, so "layout/dialog_room_pk_hall_0" gives
    // R.layout.dialog_room_pk_hall.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known, giving "_all"; any other id returns null from the SparseArray.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Always returns four mappers in a fixed order: the base adapters mapper first, then three
    // from other packages.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.quaberex.support.base.DataBinderMapperImpl());
    result.add(new com.quaberex.support.sources.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds the one BR name this package knows.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of the tag checks in getDataBinder. The keys must stay identical to those strings,
     * or lookups return 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/dialog_room_pk_hall_0", R.layout.dialog_room_pk_hall);
      sKeys.put("layout/dialog_room_pk_invite_list_0", R.layout.dialog_room_pk_invite_list);
      sKeys.put("layout/dialog_room_pk_receive_invitation_0", R.layout.dialog_room_pk_receive_invitation);
      sKeys.put("layout/dialog_room_pk_record_list_0", R.layout.dialog_room_pk_record_list);
      sKeys.put("layout/dialog_room_pk_sent_invite_0", R.layout.dialog_room_pk_sent_invite);
      sKeys.put("layout/dialog_room_pk_settlement_0", R.layout.dialog_room_pk_settlement);
      sKeys.put("layout/fragment_room_pk_inprogress_list_0", R.layout.fragment_room_pk_inprogress_list);
    }
  }
}
