/*
 * Binds the item_music_playlist layout: a ConstraintLayout root with two text views and three
 * image views beneath it. The inflate overloads create the tree from the layout resource and
 * delegate to bind. bind finds each child by id, stopping at the first one that is absent, and
 * either returns a binding holding all of them or throws. Callers get the outer view from getRoot,
 * which is the same object as clRoot.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

/**
 * 功能描述：音乐播放歌单布局
 */
public final class ItemMusicPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView ivDeleteMusic;

  @NonNull
  public final ImageView ivPlayOrPause;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvName;

  /**
   * Takes the root twice, as rootView and clRoot, because the layout's root is both the binding
   * root and an exposed field. bind passes the same reference for both.
   */
  private ItemMusicPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView imgAvatar,
      @NonNull ImageView ivDeleteMusic, @NonNull ImageView ivPlayOrPause,
      @NonNull TextView tvArtist, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.imgAvatar = imgAvatar;
    this.ivDeleteMusic = ivDeleteMusic;
    this.ivPlayOrPause = ivPlayOrPause;
    this.tvArtist = tvArtist;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view. The explicit addView afterwards means a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_music_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicPlaylistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // clRoot is simply the root cast to ConstraintLayout. A root of any other class throws
      // ClassCastException at this line.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Lookups run in a fixed order: avatar, delete button, play/pause, artist, name. Each search
      // runs over the root's descendants. If, say, both the artist and name views are absent, the
      // exception names the artist's id, because that check comes first.
      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.iv_delete_music;
      ImageView ivDeleteMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteMusic == null) {
        break missingId;
      }

      id = R.id.iv_play_or_pause;
      ImageView ivPlayOrPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayOrPause == null) {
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

      return new ItemMusicPlaylistBinding((ConstraintLayout) rootView, clRoot, imgAvatar,
          ivDeleteMusic, ivPlayOrPause, tvArtist, tvName);
    }
    // Reached only through a break, so id holds the id of the one lookup that failed.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
