/*
 * Holds typed references to the views of the fragment_play_list layout, so callers do not repeat
 * id lookups. Either inflate overload builds the view tree and hands its root to bind. bind looks
 * up sixteen descendant views by id and passes them, with the root, to the private constructor.
 * The root must be a ConstraintLayout because bind casts it. If any of the sixteen ids is absent,
 * bind throws instead of returning a partly filled binding, so every public field is non-null once
 * an instance exists.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.quaberex.android.R;

public final class FragmentPlayListBinding implements ViewBinding {
  /**
   * The view that was given to bind, cast to ConstraintLayout; getRoot returns this same object,
   * and its subtree contains every view held in the public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctPlayerContainer;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ImageView ivMaxVolume;

  @NonNull
  public final ImageView ivMinVolume;

  @NonNull
  public final ImageView ivPlayMode;

  @NonNull
  public final ImageView ivPlayOrPause;

  @NonNull
  public final ImageView ivSetVolume;

  @NonNull
  public final LinearLayout llMusicInfo;

  @NonNull
  public final ConstraintLayout llMusicVolume;

  @NonNull
  public final AppCompatSeekBar progressSlider;

  @NonNull
  public final AppCompatSeekBar progressSliderVolume;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MaterialTextView songCurrentProgress;

  @NonNull
  public final MaterialTextView songTotalTime;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvName;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private FragmentPlayListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctPlayerContainer, @NonNull AppCompatEditText etSearch,
      @NonNull ImageView ivMaxVolume, @NonNull ImageView ivMinVolume, @NonNull ImageView ivPlayMode,
      @NonNull ImageView ivPlayOrPause, @NonNull ImageView ivSetVolume,
      @NonNull LinearLayout llMusicInfo, @NonNull ConstraintLayout llMusicVolume,
      @NonNull AppCompatSeekBar progressSlider, @NonNull AppCompatSeekBar progressSliderVolume,
      @NonNull RecyclerView rvContent, @NonNull MaterialTextView songCurrentProgress,
      @NonNull MaterialTextView songTotalTime, @NonNull TextView tvArtist, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ctPlayerContainer = ctPlayerContainer;
    this.etSearch = etSearch;
    this.ivMaxVolume = ivMaxVolume;
    this.ivMinVolume = ivMinVolume;
    this.ivPlayMode = ivPlayMode;
    this.ivPlayOrPause = ivPlayOrPause;
    this.ivSetVolume = ivSetVolume;
    this.llMusicInfo = llMusicInfo;
    this.llMusicVolume = llMusicVolume;
    this.progressSlider = progressSlider;
    this.progressSliderVolume = progressSliderVolume;
    this.rvContent = rvContent;
    this.songCurrentProgress = songCurrentProgress;
    this.songTotalTime = songTotalTime;
    this.tvArtist = tvArtist;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Callers add or set this root as the fragment's content; because it is the tree that bind
    // searched, every field here points into the view that is shown.
    return rootView;
  }

  @NonNull
  public static FragmentPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached, and its layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when given, only supplies layout params for
    // the root, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_play_list, parent, false);
    // A caller that passes true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the error message names the
    // exact view that was missing.
    int id;
    // Lookups run in a fixed order, and the first missing id breaks out past the return statement.
    // For example, if et_search is absent, id still holds R.id.et_search when control reaches the
    // throw.
    missingId: {
      id = R.id.ctPlayerContainer;
      // findChildViewById searches the root's descendants and returns a generic type. A view that
      // has the id but the wrong class fails with ClassCastException at this assignment rather
      // than taking the missing-id path.
      ConstraintLayout ctPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctPlayerContainer == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_max_volume;
      ImageView ivMaxVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivMaxVolume == null) {
        break missingId;
      }

      id = R.id.iv_min_volume;
      ImageView ivMinVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivMinVolume == null) {
        break missingId;
      }

      id = R.id.iv_play_mode;
      ImageView ivPlayMode = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayMode == null) {
        break missingId;
      }

      id = R.id.iv_play_or_pause;
      ImageView ivPlayOrPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayOrPause == null) {
        break missingId;
      }

      id = R.id.iv_set_volume;
      ImageView ivSetVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivSetVolume == null) {
        break missingId;
      }

      id = R.id.ll_music_info;
      LinearLayout llMusicInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMusicInfo == null) {
        break missingId;
      }

      id = R.id.ll_music_volume;
      ConstraintLayout llMusicVolume = ViewBindings.findChildViewById(rootView, id);
      if (llMusicVolume == null) {
        break missingId;
      }

      id = R.id.progressSlider;
      AppCompatSeekBar progressSlider = ViewBindings.findChildViewById(rootView, id);
      if (progressSlider == null) {
        break missingId;
      }

      id = R.id.progressSliderVolume;
      AppCompatSeekBar progressSliderVolume = ViewBindings.findChildViewById(rootView, id);
      if (progressSliderVolume == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.songCurrentProgress;
      MaterialTextView songCurrentProgress = ViewBindings.findChildViewById(rootView, id);
      if (songCurrentProgress == null) {
        break missingId;
      }

      id = R.id.songTotalTime;
      MaterialTextView songTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (songTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      TextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root element is not a
      // ConstraintLayout.
      return new FragmentPlayListBinding((ConstraintLayout) rootView, ctPlayerContainer, etSearch,
          ivMaxVolume, ivMinVolume, ivPlayMode, ivPlayOrPause, ivSetVolume, llMusicInfo,
          llMusicVolume, progressSlider, progressSliderVolume, rvContent, songCurrentProgress,
          songTotalTime, tvArtist, tvName);
    }
    // Converts the numeric id into its package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view with an exception instead of returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
