/*
 * Binds the dialog_audio_main_entry_item layout, a LinearLayout root holding a CircleImageView and
 * a TextView, to typed fields. The inflate overloads build the tree and hand it to bind. bind
 * looks up img_item and then tv_title, and constructs the binding only when both exist. If either
 * is missing, it raises a NullPointerException naming that id.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogAudioMainEntryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgItem;

  @NonNull
  public final TextView tvTitle;

  private DialogAudioMainEntryItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgItem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgItem = imgItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioMainEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioMainEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards keeps root as the item's own
    // LinearLayout. parent only contributes layout params here.
    View root = inflater.inflate(R.layout.dialog_audio_main_entry_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioMainEntryItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // If img_item is missing, tv_title is never looked up, and the message names img_item.
      id = R.id.img_item;
      CircleImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with a ClassCastException if bind is given a view with a
      // different root type.
      return new DialogAudioMainEntryItemBinding((LinearLayout) rootView, imgItem, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
