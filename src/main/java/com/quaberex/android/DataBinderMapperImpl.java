/*
 * Resolves this package's data-binding layouts. A layout resource id is first turned into a local
 * index 1 to 8 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag
 * against the expected tag string before building the matching binding class. getLayoutId runs the
 * reverse path, from tag to resource id, and convertBrIdToString names the binding variable ids.
 * collectDependencies returns twelve other mappers so their layouts are found as well.
 */
package com.quaberex.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaberex.android.databinding.ActivityBackpack2BindingImpl;
import com.quaberex.android.databinding.ActivityRedPacketRecordBindingImpl;
import com.quaberex.android.databinding.ActivityUserDetailNewBindingImpl;
import com.quaberex.android.databinding.ActivityWallet2BindingImpl;
import com.quaberex.android.databinding.DialogBuyEmojiBindingImpl;
import com.quaberex.android.databinding.DialogRoomBroadcastSendBindingImpl;
import com.quaberex.android.databinding.FragmentBackpackBindingImpl;
import com.quaberex.android.databinding.FragmentRechargeGoldBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this package's data-binding layouts and their root tags to the binding classes; other
 * packages are reached through collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout that belongs to another mapper.
   */
  private static final int LAYOUT_ACTIVITYBACKPACK2 = 1;

  private static final int LAYOUT_ACTIVITYREDPACKETRECORD = 2;

  private static final int LAYOUT_ACTIVITYUSERDETAILNEW = 3;

  private static final int LAYOUT_ACTIVITYWALLET2 = 4;

  private static final int LAYOUT_DIALOGBUYEMOJI = 5;

  private static final int LAYOUT_DIALOGROOMBROADCASTSEND = 6;

  private static final int LAYOUT_FRAGMENTBACKPACK = 7;

  private static final int LAYOUT_FRAGMENTRECHARGEGOLD = 8;

  /**
   * Capacity 8 matches the eight layouts stored in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Keys are resource ids and values are the local indexes the switch uses; each layout appears
    // once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_backpack2, LAYOUT_ACTIVITYBACKPACK2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_red_packet_record, LAYOUT_ACTIVITYREDPACKETRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_detail_new, LAYOUT_ACTIVITYUSERDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet2, LAYOUT_ACTIVITYWALLET2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_emoji, LAYOUT_DIALOGBUYEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_broadcast_send, LAYOUT_DIALOGROOMBROADCASTSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_backpack, LAYOUT_FRAGMENTBACKPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_gold, LAYOUT_FRAGMENTRECHARGEGOLD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id owned by another package is missing here, yields 0 and falls through to return
    // null, so the merged mapper can try the other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag records which layout was inflated, and a binding is built only when it
      // matches.
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged view cannot be matched to a layout, so this throws instead of returning
        // null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBACKPACK2: {
          // Only the exact tag string of this layout is accepted; any other tag throws below, so a
          // view from the wrong layout fails at once rather than being passed on.
          if ("layout/activity_backpack2_0".equals(tag)) {
            return new ActivityBackpack2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_backpack2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREDPACKETRECORD: {
          if ("layout/activity_red_packet_record_0".equals(tag)) {
            return new ActivityRedPacketRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_red_packet_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERDETAILNEW: {
          if ("layout/activity_user_detail_new_0".equals(tag)) {
            return new ActivityUserDetailNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_detail_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLET2: {
          if ("layout/activity_wallet2_0".equals(tag)) {
            return new ActivityWallet2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBUYEMOJI: {
          if ("layout/dialog_buy_emoji_0".equals(tag)) {
            return new DialogBuyEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_buy_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGROOMBROADCASTSEND: {
          if ("layout/dialog_room_broadcast_send_0".equals(tag)) {
            return new DialogRoomBroadcastSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_broadcast_send is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBACKPACK: {
          if ("layout/fragment_backpack_0".equals(tag)) {
            return new FragmentBackpackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_backpack is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGEGOLD: {
          if ("layout/fragment_recharge_gold_0".equals(tag)) {
            return new FragmentRechargeGoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge_gold is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-root form is never resolved by this mapper; it always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag this package does not know.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag makes the map return null, which becomes 0 here rather than failing on
    // unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get has no default, so any id other than the two stored in InnerBrLookup returns
    // null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 12 matches the twelve mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.quaberex.effects.DataBinderMapperImpl());
    result.add(new com.quaberex.main.DataBinderMapperImpl());
    result.add(new com.quaberex.module.family.DataBinderMapperImpl());
    result.add(new com.quaberex.module.props.DataBinderMapperImpl());
    result.add(new com.quaberex.module.voice.room.DataBinderMapperImpl());
    result.add(new com.quaberex.modules.moment.DataBinderMapperImpl());
    result.add(new com.quaberex.modules.roompk.DataBinderMapperImpl());
    result.add(new com.quaberex.modules.youtube.DataBinderMapperImpl());
    result.add(new com.quaberex.support.base.DataBinderMapperImpl());
    result.add(new com.quaberex.support.sources.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its static block runs the first time sKeys is read, so the table is filled only
   * when convertBrIdToString is first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Same holder pattern, filled on the first getLayoutId call; it holds the same eight tags that
   * getDataBinder accepts, so the two lookups agree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_backpack2_0", R.layout.activity_backpack2);
      sKeys.put("layout/activity_red_packet_record_0", R.layout.activity_red_packet_record);
      sKeys.put("layout/activity_user_detail_new_0", R.layout.activity_user_detail_new);
      sKeys.put("layout/activity_wallet2_0", R.layout.activity_wallet2);
      sKeys.put("layout/dialog_buy_emoji_0", R.layout.dialog_buy_emoji);
      sKeys.put("layout/dialog_room_broadcast_send_0", R.layout.dialog_room_broadcast_send);
      sKeys.put("layout/fragment_backpack_0", R.layout.fragment_backpack);
      sKeys.put("layout/fragment_recharge_gold_0", R.layout.fragment_recharge_gold);
    }
  }
}
