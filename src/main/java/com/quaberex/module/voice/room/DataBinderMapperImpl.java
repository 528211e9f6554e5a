/*
 * Maps layout resource ids and layout root tags to binding objects for this module's eight
 * data-bound layouts. A layout id is first turned into a local index from 1 to 8 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the one string
 * accepted for that layout and builds the matching binding class. getLayoutId does the reverse
 * lookup from tag to layout id, convertBrIdToString turns a property id into its name, and
 * collectDependencies lists the mappers of the libraries and modules this one builds on.
 */
package com.quaberex.module.voice.room;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaberex.module.voice.room.databinding.DialogOnlineRoomListBindingImpl;
import com.quaberex.module.voice.room.databinding.DialogRoomShareOptionsBindingImpl;
import com.quaberex.module.voice.room.databinding.FragmentHomeBroadcastBindingImpl;
import com.quaberex.module.voice.room.databinding.FragmentHomeMineRoomsBindingImpl;
import com.quaberex.module.voice.room.databinding.FragmentHomePopularBindingImpl;
import com.quaberex.module.voice.room.databinding.FragmentHomeRoomBindingImpl;
import com.quaberex.module.voice.room.databinding.FragmentOnlineRoomListBindingImpl;
import com.quaberex.module.voice.room.databinding.FragmentShareRoomOtherBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
   * stand for a layout that does not belong to this module.
   */
  private static final int LAYOUT_DIALOGONLINEROOMLIST = 1;

  private static final int LAYOUT_DIALOGROOMSHAREOPTIONS = 2;

  private static final int LAYOUT_FRAGMENTHOMEBROADCAST = 3;

  private static final int LAYOUT_FRAGMENTHOMEMINEROOMS = 4;

  private static final int LAYOUT_FRAGMENTHOMEPOPULAR = 5;

  private static final int LAYOUT_FRAGMENTHOMEROOM = 6;

  private static final int LAYOUT_FRAGMENTONLINEROOMLIST = 7;

  private static final int LAYOUT_FRAGMENTSHAREROOMOTHER = 8;

  /**
   * Keys are R.layout ids and values are the local indexes above; the static block below fills it
   * once, when the class is loaded.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_online_room_list, LAYOUT_DIALOGONLINEROOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_share_options, LAYOUT_DIALOGROOMSHAREOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_broadcast, LAYOUT_FRAGMENTHOMEBROADCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_mine_rooms, LAYOUT_FRAGMENTHOMEMINEROOMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_popular, LAYOUT_FRAGMENTHOMEPOPULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_room, LAYOUT_FRAGMENTHOMEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_room_list, LAYOUT_FRAGMENTONLINEROOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_room_other, LAYOUT_FRAGMENTSHAREROOMOTHER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_home_room gives 6, while a layout from another module gives 0 and
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each case below compares this tag with exactly one accepted string, which is the layout
      // name prefixed with layout/ and suffixed with _0.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // A non-null tag that does not match raises IllegalArgumentException naming the layout and
        // the tag received, instead of returning null.
        case  LAYOUT_DIALOGONLINEROOMLIST: {
          if ("layout/dialog_online_room_list_0".equals(tag)) {
            return new DialogOnlineRoomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_online_room_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGROOMSHAREOPTIONS: {
          if ("layout/dialog_room_share_options_0".equals(tag)) {
            return new DialogRoomShareOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_share_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEBROADCAST: {
          if ("layout/fragment_home_broadcast_0".equals(tag)) {
            return new FragmentHomeBroadcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_broadcast is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMINEROOMS: {
          if ("layout/fragment_home_mine_rooms_0".equals(tag)) {
            return new FragmentHomeMineRoomsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_mine_rooms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPOPULAR: {
          if ("layout/fragment_home_popular_0".equals(tag)) {
            return new FragmentHomePopularBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_popular is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEROOM: {
          if ("layout/fragment_home_room_0".equals(tag)) {
            return new FragmentHomeRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_room is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONLINEROOMLIST: {
          if ("layout/fragment_online_room_list_0".equals(tag)) {
            return new FragmentOnlineRoomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_online_room_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREROOMOTHER: {
          if ("layout/fragment_share_room_other_0".equals(tag)) {
            return new FragmentShareRoomOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_room_other is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because every case for indexes 1 to 8 either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked. Whether or not the layout is known,
    // a call that does not throw ends in null.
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
    // Null and unknown tags both give 0.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/dialog_online_room_list_0" gives R.layout.dialog_online_room_list. The
    // Integer is unboxed only after the null check, which avoids a NullPointerException for
    // unknown tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 7 have names in InnerBrLookup; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and new mapper instances are built on every call; the capacity of 7 matches the
    // seven entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.quaberex.module.family.DataBinderMapperImpl());
    result.add(new com.quaberex.module.props.DataBinderMapperImpl());
    result.add(new com.quaberex.modules.roompk.DataBinderMapperImpl());
    result.add(new com.quaberex.support.base.DataBinderMapperImpl());
    result.add(new com.quaberex.support.sources.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, it is initialised on first use, so the name table is only built once
   * convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "firstData");
      sKeys.put(2, "mainAvatar");
      sKeys.put(3, "mainNickname");
      sKeys.put(4, "secondData");
      sKeys.put(5, "thirdData");
      sKeys.put(6, "unlockAmount");
      sKeys.put(7, "viewModel");
    }
  }

  /**
   * Uses the same lazy holder approach for tag lookups. Its keys are exactly the tag strings that
   * getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/dialog_online_room_list_0", com.quaberex.module.voice.room.R.layout.dialog_online_room_list);
      sKeys.put("layout/dialog_room_share_options_0", com.quaberex.module.voice.room.R.layout.dialog_room_share_options);
      sKeys.put("layout/fragment_home_broadcast_0", com.quaberex.module.voice.room.R.layout.fragment_home_broadcast);
      sKeys.put("layout/fragment_home_mine_rooms_0", com.quaberex.module.voice.room.R.layout.fragment_home_mine_rooms);
      sKeys.put("layout/fragment_home_popular_0", com.quaberex.module.voice.room.R.layout.fragment_home_popular);
      sKeys.put("layout/fragment_home_room_0", com.quaberex.module.voice.room.R.layout.fragment_home_room);
      sKeys.put("layout/fragment_online_room_list_0", com.quaberex.module.voice.room.R.layout.fragment_online_room_list);
      sKeys.put("layout/fragment_share_room_other_0", com.quaberex.module.voice.room.R.layout.fragment_share_room_other);
    }
  }
}
