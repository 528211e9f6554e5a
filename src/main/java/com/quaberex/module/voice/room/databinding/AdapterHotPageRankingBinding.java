/*
 * Holds direct references to the three avatar views and three icon views of the
 * adapter_hot_page_ranking layout, under a ConstraintLayout root. inflate creates the layout and
 * hands the root to bind. bind looks up each child by id and fails at once with a
 * NullPointerException naming the first id it cannot find. Once built, a binding only exposes the
 * found views and the root and does no further lookups.
 */
package com.quaberex.module.voice.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.module.voice.room.R;
import com.quaberex.support.sources.weight.LoadImageView;

public final class AdapterHotPageRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadImageView hotPageRankingAvatar1;

  @NonNull
  public final LoadImageView hotPageRankingAvatar2;

  @NonNull
  public final LoadImageView hotPageRankingAvatar3;

  @NonNull
  public final AppCompatImageView hotPageRankingNoIcon1;

  @NonNull
  public final AppCompatImageView hotPageRankingNoIcon2;

  @NonNull
  public final AppCompatImageView hotPageRankingNoIcon3;

  /**
   * Private, so instances come only from bind, which passes only views it has found.
   */
  private AdapterHotPageRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadImageView hotPageRankingAvatar1, @NonNull LoadImageView hotPageRankingAvatar2,
      @NonNull LoadImageView hotPageRankingAvatar3, @NonNull AppCompatImageView hotPageRankingNoIcon1,
      @NonNull AppCompatImageView hotPageRankingNoIcon2,
      @NonNull AppCompatImageView hotPageRankingNoIcon3) {
    this.rootView = rootView;
    this.hotPageRankingAvatar1 = hotPageRankingAvatar1;
    this.hotPageRankingAvatar2 = hotPageRankingAvatar2;
    this.hotPageRankingAvatar3 = hotPageRankingAvatar3;
    this.hotPageRankingNoIcon1 = hotPageRankingNoIcon1;
    this.hotPageRankingNoIcon2 = hotPageRankingNoIcon2;
    this.hotPageRankingNoIcon3 = hotPageRankingNoIcon3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHotPageRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHotPageRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater: parent only supplies layout parameters here,
    // and the view is added by hand below. If attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.adapter_hot_page_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHotPageRankingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the missing view.
    int id;
    // Each lookup breaks out of this block on the first null, and the views after it are never
    // searched. Example: if hot_page_ranking_avatar2 is absent, id stays
    // R.id.hot_page_ranking_avatar2 and the error names that resource.
    missingId: {
      id = R.id.hot_page_ranking_avatar1;
      LoadImageView hotPageRankingAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (hotPageRankingAvatar1 == null) {
        break missingId;
      }

      id = R.id.hot_page_ranking_avatar2;
      LoadImageView hotPageRankingAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (hotPageRankingAvatar2 == null) {
        break missingId;
      }

      id = R.id.hot_page_ranking_avatar3;
      LoadImageView hotPageRankingAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (hotPageRankingAvatar3 == null) {
        break missingId;
      }

      id = R.id.hot_page_ranking_no_icon1;
      AppCompatImageView hotPageRankingNoIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (hotPageRankingNoIcon1 == null) {
        break missingId;
      }

      id = R.id.hot_page_ranking_no_icon2;
      AppCompatImageView hotPageRankingNoIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (hotPageRankingNoIcon2 == null) {
        break missingId;
      }

      id = R.id.hot_page_ranking_no_icon3;
      AppCompatImageView hotPageRankingNoIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (hotPageRankingNoIcon3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new AdapterHotPageRankingBinding((ConstraintLayout) rootView, hotPageRankingAvatar1,
          hotPageRankingAvatar2, hotPageRankingAvatar3, hotPageRankingNoIcon1, hotPageRankingNoIcon2,
          hotPageRankingNoIcon3);
    }
    // Reached only through a break, so id is the first missing child; getResourceName turns it
    // into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
