/*
 * Binds the adapter_room_chat_base layout. Its ConstraintLayout root holds an avatar image, a
 * gender image, two LevelView badges, a LinearLayout for medals, a FamilyTagView and a
 * NickNameTextview. The inflate overloads build that tree and pass it to bind. bind takes the root
 * itself as clRoomChatBase, then looks up the seven children in a fixed order and stops at the
 * first missing one with an exception. A caller holding an existing row view can use bind alone.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;
import com.quaberex.android.widget.FamilyTagView;
import com.quaberex.android.widget.NickNameTextview;
import com.quaberex.support.sources.weight.LevelView;

public final class AdapterRoomChatBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoomChatBase;

  @NonNull
  public final ImageView idAvatar;

  @NonNull
  public final ImageView ivBaseGender;

  @NonNull
  public final LevelView ivCharmLevel;

  @NonNull
  public final LevelView ivWealthLevel;

  @NonNull
  public final LinearLayout llMedalContainer;

  @NonNull
  public final FamilyTagView viewFamily;

  @NonNull
  public final NickNameTextview viewRoomChatText;

  private AdapterRoomChatBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoomChatBase, @NonNull ImageView idAvatar,
      @NonNull ImageView ivBaseGender, @NonNull LevelView ivCharmLevel,
      @NonNull LevelView ivWealthLevel, @NonNull LinearLayout llMedalContainer,
      @NonNull FamilyTagView viewFamily, @NonNull NickNameTextview viewRoomChatText) {
    this.rootView = rootView;
    this.clRoomChatBase = clRoomChatBase;
    this.idAvatar = idAvatar;
    this.ivBaseGender = ivBaseGender;
    this.ivCharmLevel = ivCharmLevel;
    this.ivWealthLevel = ivWealthLevel;
    this.llMedalContainer = llMedalContainer;
    this.viewFamily = viewFamily;
    this.viewRoomChatText = viewRoomChatText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRoomChatBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRoomChatBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; parent only shapes its layout parameters. When
    // attachToParent is true, the view is added explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_room_chat_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRoomChatBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This cast runs before any id is assigned and outside the null checks. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here, never the missing-view
      // exception.
      ConstraintLayout clRoomChatBase = (ConstraintLayout) rootView;

      // The order id_avatar, iv_base_gender, iv_charm_level, iv_wealth_level, ll_medal_container,
      // view_family, view_room_chat_text decides which ID is reported. For example, if both level
      // badges were missing, the error names iv_charm_level.
      id = R.id.id_avatar;
      ImageView idAvatar = ViewBindings.findChildViewById(rootView, id);
      if (idAvatar == null) {
        break missingId;
      }

      id = R.id.iv_base_gender;
      ImageView ivBaseGender = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseGender == null) {
        break missingId;
      }

      id = R.id.iv_charm_level;
      LevelView ivCharmLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivCharmLevel == null) {
        break missingId;
      }

      id = R.id.iv_wealth_level;
      LevelView ivWealthLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivWealthLevel == null) {
        break missingId;
      }

      id = R.id.ll_medal_container;
      LinearLayout llMedalContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMedalContainer == null) {
        break missingId;
      }

      id = R.id.view_family;
      FamilyTagView viewFamily = ViewBindings.findChildViewById(rootView, id);
      if (viewFamily == null) {
        break missingId;
      }

      id = R.id.view_room_chat_text;
      NickNameTextview viewRoomChatText = ViewBindings.findChildViewById(rootView, id);
      if (viewRoomChatText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clRoomChatBase, so both fields
      // point at one view.
      return new AdapterRoomChatBaseBinding((ConstraintLayout) rootView, clRoomChatBase, idAvatar,
          ivBaseGender, ivCharmLevel, ivWealthLevel, llMedalContainer, viewFamily, viewRoomChatText);
    }
    // id holds the ID of the first lookup that returned null; its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
