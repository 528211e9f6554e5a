/*
 * Holds typed references to the views of the user detail layout, so callers read fields instead of
 * looking views up by id. Both inflate overloads inflate R.layout.fragment_user_detail and pass
 * the resulting tree to bind. bind finds each of the thirty-four required children by id in a
 * fixed order and throws on the first one that is absent. The private constructor is called only
 * from bind, so every instance has all child fields set, plus the NestedScrollView root. An
 * instance keeps no other state: the views belong to the inflated hierarchy and to whatever
 * container the caller attaches it to.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.quaberex.android.R;
import com.quaberex.support.sources.weight.LoadImageView;

/**
 * Meets the ViewBinding contract by returning from getRoot the same view that bind received.
 */
public final class FragmentUserDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout albumLayout;

  /**
   * Typed only as View, so any view class placed under fl_support_1 satisfies bind. The same holds
   * for flSupport2 and flSupport3.
   */
  @NonNull
  public final View flSupport1;

  @NonNull
  public final View flSupport2;

  @NonNull
  public final View flSupport3;

  @NonNull
  public final SVGAImageView idSvgView;

  @NonNull
  public final ImageView ivAlbumList;

  @NonNull
  public final ImageView ivStoreFrames;

  @NonNull
  public final ImageView ivStoreGifts;

  @NonNull
  public final ImageView ivStoreMedals;

  @NonNull
  public final ImageView ivStoreVehicles;

  @NonNull
  public final AppCompatImageView ivSupport1;

  @NonNull
  public final AppCompatImageView ivSupport2;

  @NonNull
  public final AppCompatImageView ivSupport3;

  @NonNull
  public final LoadImageView ivUserDetailFamilyAvatar;

  @NonNull
  public final ConstraintLayout layoutUserDetailFamily;

  @NonNull
  public final AppCompatImageView levelBg;

  /**
   * The RecyclerView fields are only looked up. Nothing here sets an adapter or layout manager on
   * them, so callers must do that themselves.
   */
  @NonNull
  public final RecyclerView rvAlbums;

  @NonNull
  public final RecyclerView rvFrames;

  @NonNull
  public final RecyclerView rvGifts;

  @NonNull
  public final RecyclerView rvMedalsList;

  @NonNull
  public final RecyclerView rvVehicles;

  @NonNull
  public final TextView tvAlbumList;

  @NonNull
  public final TextView tvLabelAlbum;

  @NonNull
  public final TextView tvLabelFrames;

  @NonNull
  public final TextView tvLabelGifts;

  @NonNull
  public final TextView tvLabelMedals;

  @NonNull
  public final TextView tvLabelVehicles;

  @NonNull
  public final TextView tvStoreFrames;

  @NonNull
  public final TextView tvStoreGifts;

  @NonNull
  public final TextView tvStoreVehicles;

  @NonNull
  public final TextView tvUserDetailFamilyNumber;

  @NonNull
  public final AppCompatTextView userCenterFamilyLevelName;

  @NonNull
  public final TextView userCenterFamilyName;

  @NonNull
  public final AppCompatTextView userDetailFamilyTitle;

  /**
   * Private, so instances come only from bind, which passes each argument after its null check.
   * Each argument is stored in the field of the same name.
   */
  private FragmentUserDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout albumLayout, @NonNull View flSupport1, @NonNull View flSupport2,
      @NonNull View flSupport3, @NonNull SVGAImageView idSvgView, @NonNull ImageView ivAlbumList,
      @NonNull ImageView ivStoreFrames, @NonNull ImageView ivStoreGifts,
      @NonNull ImageView ivStoreMedals, @NonNull ImageView ivStoreVehicles,
      @NonNull AppCompatImageView ivSupport1, @NonNull AppCompatImageView ivSupport2,
      @NonNull AppCompatImageView ivSupport3, @NonNull LoadImageView ivUserDetailFamilyAvatar,
      @NonNull ConstraintLayout layoutUserDetailFamily, @NonNull AppCompatImageView levelBg,
      @NonNull RecyclerView rvAlbums, @NonNull RecyclerView rvFrames,
      @NonNull RecyclerView rvGifts, @NonNull RecyclerView rvMedalsList,
      @NonNull RecyclerView rvVehicles, @NonNull TextView tvAlbumList, @NonNull TextView tvLabelAlbum,
      @NonNull TextView tvLabelFrames, @NonNull TextView tvLabelGifts,
      @NonNull TextView tvLabelMedals, @NonNull TextView tvLabelVehicles,
      @NonNull TextView tvStoreFrames, @NonNull TextView tvStoreGifts,
      @NonNull TextView tvStoreVehicles, @NonNull TextView tvUserDetailFamilyNumber,
      @NonNull AppCompatTextView userCenterFamilyLevelName, @NonNull TextView userCenterFamilyName,
      @NonNull AppCompatTextView userDetailFamilyTitle) {
    this.rootView = rootView;
    this.albumLayout = albumLayout;
    this.flSupport1 = flSupport1;
    this.flSupport2 = flSupport2;
    this.flSupport3 = flSupport3;
    this.idSvgView = idSvgView;
    this.ivAlbumList = ivAlbumList;
    this.ivStoreFrames = ivStoreFrames;
    this.ivStoreGifts = ivStoreGifts;
    this.ivStoreMedals = ivStoreMedals;
    this.ivStoreVehicles = ivStoreVehicles;
    this.ivSupport1 = ivSupport1;
    this.ivSupport2 = ivSupport2;
    this.ivSupport3 = ivSupport3;
    this.ivUserDetailFamilyAvatar = ivUserDetailFamilyAvatar;
    this.layoutUserDetailFamily = layoutUserDetailFamily;
    this.levelBg = levelBg;
    this.rvAlbums = rvAlbums;
    this.rvFrames = rvFrames;
    this.rvGifts = rvGifts;
    this.rvMedalsList = rvMedalsList;
    this.rvVehicles = rvVehicles;
    this.tvAlbumList = tvAlbumList;
    this.tvLabelAlbum = tvLabelAlbum;
    this.tvLabelFrames = tvLabelFrames;
    this.tvLabelGifts = tvLabelGifts;
    this.tvLabelMedals = tvLabelMedals;
    this.tvLabelVehicles = tvLabelVehicles;
    this.tvStoreFrames = tvStoreFrames;
    this.tvStoreGifts = tvStoreGifts;
    this.tvStoreVehicles = tvStoreVehicles;
    this.tvUserDetailFamilyNumber = tvUserDetailFamilyNumber;
    this.userCenterFamilyLevelName = userCenterFamilyLevelName;
    this.userCenterFamilyName = userCenterFamilyName;
    this.userDetailFamilyTitle = userDetailFamilyTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated without a container and is not attached. Layout
   * params on the root element then have no parent to be applied against.
   */
  @NonNull
  public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches afterwards, so the parent only supplies layout params.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root whether or not it was attached, so the lookups search only
    // this layout's tree and not the parent's other children.
    return bind(root);
  }

  @NonNull
  public static FragmentUserDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, and the first null ends the search. If both album_layout and
      // level_bg are absent, only album_layout is reported.
      id = R.id.album_layout;
      // findChildViewById searches the root's descendants, not the root, and casts the match to
      // the declared type. A view with the right id but an incompatible class therefore throws
      // ClassCastException instead of taking the missing-view path.
      ConstraintLayout albumLayout = ViewBindings.findChildViewById(rootView, id);
      if (albumLayout == null) {
        break missingId;
      }

      id = R.id.fl_support_1;
      // Because the declared type is View, the cast cannot fail here. Only a missing id stops the
      // bind at this step.
      View flSupport1 = ViewBindings.findChildViewById(rootView, id);
      if (flSupport1 == null) {
        break missingId;
      }

      id = R.id.fl_support_2;
      View flSupport2 = ViewBindings.findChildViewById(rootView, id);
      if (flSupport2 == null) {
        break missingId;
      }

      id = R.id.fl_support_3;
      View flSupport3 = ViewBindings.findChildViewById(rootView, id);
      if (flSupport3 == null) {
        break missingId;
      }

      id = R.id.id_svg_view;
      SVGAImageView idSvgView = ViewBindings.findChildViewById(rootView, id);
      if (idSvgView == null) {
        break missingId;
      }

      id = R.id.iv_album_list;
      ImageView ivAlbumList = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumList == null) {
        break missingId;
      }

      id = R.id.iv_store_frames;
      ImageView ivStoreFrames = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreFrames == null) {
        break missingId;
      }

      id = R.id.iv_store_gifts;
      ImageView ivStoreGifts = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreGifts == null) {
        break missingId;
      }

      id = R.id.iv_store_medals;
      ImageView ivStoreMedals = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreMedals == null) {
        break missingId;
      }

      id = R.id.iv_store_vehicles;
      ImageView ivStoreVehicles = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreVehicles == null) {
        break missingId;
      }

      id = R.id.iv_support_1;
      AppCompatImageView ivSupport1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSupport1 == null) {
        break missingId;
      }

      id = R.id.iv_support_2;
      AppCompatImageView ivSupport2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSupport2 == null) {
        break missingId;
      }

      id = R.id.iv_support_3;
      AppCompatImageView ivSupport3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSupport3 == null) {
        break missingId;
      }

      id = R.id.iv_user_detail_family_avatar;
      LoadImageView ivUserDetailFamilyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserDetailFamilyAvatar == null) {
        break missingId;
      }

      id = R.id.layout_user_detail_family;
      ConstraintLayout layoutUserDetailFamily = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserDetailFamily == null) {
        break missingId;
      }

      id = R.id.level_bg;
      AppCompatImageView levelBg = ViewBindings.findChildViewById(rootView, id);
      if (levelBg == null) {
        break missingId;
      }

      // rv_albums through rv_vehicles form five consecutive lookups. Any one missing stops the
      // bind before the text views are searched.
      id = R.id.rv_albums;
      RecyclerView rvAlbums = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbums == null) {
        break missingId;
      }

      id = R.id.rv_frames;
      RecyclerView rvFrames = ViewBindings.findChildViewById(rootView, id);
      if (rvFrames == null) {
        break missingId;
      }

      id = R.id.rv_gifts;
      RecyclerView rvGifts = ViewBindings.findChildViewById(rootView, id);
      if (rvGifts == null) {
        break missingId;
      }

      id = R.id.rv_medals_list;
      RecyclerView rvMedalsList = ViewBindings.findChildViewById(rootView, id);
      if (rvMedalsList == null) {
        break missingId;
      }

      id = R.id.rv_vehicles;
      RecyclerView rvVehicles = ViewBindings.findChildViewById(rootView, id);
      if (rvVehicles == null) {
        break missingId;
      }

      id = R.id.tv_album_list;
      TextView tvAlbumList = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumList == null) {
        break missingId;
      }

      id = R.id.tv_label_album;
      TextView tvLabelAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAlbum == null) {
        break missingId;
      }

      id = R.id.tv_label_frames;
      TextView tvLabelFrames = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFrames == null) {
        break missingId;
      }

      id = R.id.tv_label_gifts;
      TextView tvLabelGifts = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelGifts == null) {
        break missingId;
      }

      id = R.id.tv_label_medals;
      TextView tvLabelMedals = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMedals == null) {
        break missingId;
      }

      id = R.id.tv_label_vehicles;
      TextView tvLabelVehicles = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelVehicles == null) {
        break missingId;
      }

      id = R.id.tv_store_frames;
      TextView tvStoreFrames = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreFrames == null) {
        break missingId;
      }

      id = R.id.tv_store_gifts;
      TextView tvStoreGifts = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreGifts == null) {
        break missingId;
      }

      id = R.id.tv_store_vehicles;
      TextView tvStoreVehicles = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreVehicles == null) {
        break missingId;
      }

      id = R.id.tv_user_detail_family_number;
      TextView tvUserDetailFamilyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDetailFamilyNumber == null) {
        break missingId;
      }

      // The declared type is AppCompatTextView, narrower than the TextView used for its
      // neighbours. The view under this id must be that class or a subclass, or the cast throws.
      id = R.id.user_center_family_level_name;
      AppCompatTextView userCenterFamilyLevelName = ViewBindings.findChildViewById(rootView, id);
      if (userCenterFamilyLevelName == null) {
        break missingId;
      }

      id = R.id.user_center_family_name;
      TextView userCenterFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (userCenterFamilyName == null) {
        break missingId;
      }

      id = R.id.user_detail_family_title;
      AppCompatTextView userDetailFamilyTitle = ViewBindings.findChildViewById(rootView, id);
      if (userDetailFamilyTitle == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups succeeded. The root is cast last, so a root of
      // the wrong type is reported only after every child has been found.
      return new FragmentUserDetailBinding((NestedScrollView) rootView, albumLayout, flSupport1,
          flSupport2, flSupport3, idSvgView, ivAlbumList, ivStoreFrames, ivStoreGifts,
          ivStoreMedals, ivStoreVehicles, ivSupport1, ivSupport2, ivSupport3,
          ivUserDetailFamilyAvatar, layoutUserDetailFamily, levelBg, rvAlbums, rvFrames, rvGifts,
          rvMedalsList, rvVehicles, tvAlbumList, tvLabelAlbum, tvLabelFrames, tvLabelGifts,
          tvLabelMedals, tvLabelVehicles, tvStoreFrames, tvStoreGifts, tvStoreVehicles,
          tvUserDetailFamilyNumber, userCenterFamilyLevelName, userCenterFamilyName,
          userDetailFamilyTitle);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns it into a name of the form package:id/rv_gifts.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails immediately with the resource name in the message, rather than returning a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
