/*
 * Wraps the item_local_music layout so callers reach its cover image, add-to-playlist icon, artist
 * label and name label through typed final fields. The inflate overloads build the view tree and
 * pass it to bind, which resolves each child by id in order and only constructs the binding when
 * all four are found. clRoot is the root ConstraintLayout itself, so it and getRoot return the
 * same object.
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

public final class ItemLocalMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView ivAddPlaylist;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvName;

  private ItemLocalMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView imgAvatar,
      @NonNull ImageView ivAddPlaylist, @NonNull TextView tvArtist, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.imgAvatar = imgAvatar;
    this.ivAddPlaylist = ivAddPlaylist;
    this.tvArtist = tvArtist;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot is false so the view is not added yet.
    // With attachToParent true, a null parent causes a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_local_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalMusicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is recorded before it is searched, so breaking out keeps the first one that failed.
    // For example, if img_avatar and iv_add_playlist exist but tv_artist does not, id is
    // R.id.tv_artist and tv_name is never checked.
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child
      // lookup runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.iv_add_playlist;
      ImageView ivAddPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPlaylist == null) {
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

      // rootView and clRoot are the same object passed under two names.
      return new ItemLocalMusicBinding((ConstraintLayout) rootView, clRoot, imgAvatar, ivAddPlaylist,
          tvArtist, tvName);
    }
    // Resolves the id left by the failed lookup to a resource name so the NullPointerException
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
