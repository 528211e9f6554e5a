/*
 * Exposes the two views with ids in youtube_player_view, a ProgressBar and the
 * android-youtube-player library's YouTubePlayerView. It also offers static factories to inflate
 * that layout or bind an existing tree from it. Every factory reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.youtube_player_view. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The constructor
 * assigns the fields once, from views the subclass has already looked up.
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
 * Data binding base for youtube_player_view: its views with ids.
 */
public abstract class YoutubePlayerViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progressView;

  @NonNull
  public final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youtubePlayerView;

  /**
   * YoutubePlayerViewBindingImpl supplies bindings[1] as progressView and bindings[2] as
   * youtubePlayerView, in that order, with _localFieldCount 0.
   */
  protected YoutubePlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull android.widget.ProgressBar progressView,
      @NonNull com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youtubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.youtubePlayerView = youtubePlayerView;
  }

  /**
   * attachToRoot true adds the new tree to root. With false, root only shapes the layout params.
   */
  @NonNull
  public static YoutubePlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YoutubePlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only the deprecated overloads name the layout id. The public ones delegate here with the
    // default component.
    return ViewDataBinding.<YoutubePlayerViewBinding>inflateInternal(inflater, R.layout.youtube_player_view, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller places the returned root.
   */
  @NonNull
  public static YoutubePlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YoutubePlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YoutubePlayerViewBinding>inflateInternal(inflater, R.layout.youtube_player_view, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from youtube_player_view.
   */
  @NonNull
  public static YoutubePlayerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YoutubePlayerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (YoutubePlayerViewBinding)bind(component, view, R.layout.youtube_player_view);
  }
}
