/*
 * Exposes the eight views with ids in youtube_custom_controller as public final fields. These are
 * a ConstraintLayout, five ImageViews, the player library's YouTubePlayerSeekBar and a SeekBar.
 * Static factories either inflate that layout or bind a tree already inflated from it. Each
 * factory hands R.layout.youtube_custom_controller to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor stores views a subclass has already
 * found, in the fixed parameter order below.
 */
package com.quaberex.modules.youtube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaberex.modules.youtube.R;

/**
 * Data binding base for youtube_custom_controller: its views with ids.
 */
public abstract class YoutubeCustomControllerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clControl;

  @NonNull
  public final android.widget.ImageView ivPlayOrPause;

  @NonNull
  public final android.widget.ImageView ivYoutubeClose;

  @NonNull
  public final android.widget.ImageView ivYoutubeList;

  @NonNull
  public final android.widget.ImageView ivYoutubeRefresh;

  @NonNull
  public final android.widget.ImageView ivYoutubeVolume;

  /**
   * Typed as the android-youtube-player library's own seek bar view rather than a framework
   * SeekBar, so its library API is available through this field.
   */
  @NonNull
  public final com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views.YouTubePlayerSeekBar youtubeProgressSeekbar;

  /**
   * A plain framework SeekBar, distinct in type from the progress bar above.
   */
  @NonNull
  public final android.widget.SeekBar youtubeVolumeSeekbar;

  /**
   * YoutubeCustomControllerBindingImpl must pass the views in exactly this order: bindings[1] is
   * clControl, through to bindings[8], which is youtubeVolumeSeekbar. It passes 0 as
   * _localFieldCount because nothing is observed.
   */
  protected YoutubeCustomControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clControl,
      @NonNull android.widget.ImageView ivPlayOrPause,
      @NonNull android.widget.ImageView ivYoutubeClose,
      @NonNull android.widget.ImageView ivYoutubeList,
      @NonNull android.widget.ImageView ivYoutubeRefresh,
      @NonNull android.widget.ImageView ivYoutubeVolume,
      @NonNull com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views.YouTubePlayerSeekBar youtubeProgressSeekbar,
      @NonNull android.widget.SeekBar youtubeVolumeSeekbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clControl = clControl;
    this.ivPlayOrPause = ivPlayOrPause;
    this.ivYoutubeClose = ivYoutubeClose;
    this.ivYoutubeList = ivYoutubeList;
    this.ivYoutubeRefresh = ivYoutubeRefresh;
    this.ivYoutubeVolume = ivYoutubeVolume;
    this.youtubeProgressSeekbar = youtubeProgressSeekbar;
    this.youtubeVolumeSeekbar = youtubeVolumeSeekbar;
  }

  /**
   * With attachToRoot true, the tree is added to root. With false, root only supplies layout
   * params.
   */
  @NonNull
  public static YoutubeCustomControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YoutubeCustomControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads are the only ones that name the layout id. The public ones delegate
    // here with the default component.
    return ViewDataBinding.<YoutubeCustomControllerBinding>inflateInternal(inflater, R.layout.youtube_custom_controller, root, attachToRoot, component);
  }

  /**
   * Inflates without any parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static YoutubeCustomControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YoutubeCustomControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attaching is disabled for this variant.
    return ViewDataBinding.<YoutubeCustomControllerBinding>inflateInternal(inflater, R.layout.youtube_custom_controller, null, false, component);
  }

  /**
   * Wraps an existing youtube_custom_controller tree rather than inflating a new one.
   */
  @NonNull
  public static YoutubeCustomControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YoutubeCustomControllerBinding bind(@NonNull View view, @Nullable Object component) {
    return (YoutubeCustomControllerBinding)bind(component, view, R.layout.youtube_custom_controller);
  }
}
