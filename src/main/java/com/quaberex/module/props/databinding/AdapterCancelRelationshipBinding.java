/*
 * Gives typed access to the views of the adapter_cancel_relationship layout: two LoadImageView
 * children, three text views and a LinearLayout under a ConstraintLayout root. Both inflate
 * overloads end in bind, and bind can also be called on a view the caller inflated. bind looks up
 * every child by id and throws on the first one it cannot find, so a built instance never holds a
 * null view.
 */
package com.quaberex.module.props.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.module.props.R;
import com.quaberex.support.sources.weight.LoadImageView;

public final class AdapterCancelRelationshipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadImageView idAvatar;

  @NonNull
  public final LoadImageView idImageView;

  @NonNull
  public final AppCompatTextView idTextView;

  @NonNull
  public final LinearLayout idTool1;

  @NonNull
  public final AppCompatTextView idUserAccount;

  @NonNull
  public final AppCompatTextView idUserName;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked for
   * null.
   */
  private AdapterCancelRelationshipBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadImageView idAvatar, @NonNull LoadImageView idImageView,
      @NonNull AppCompatTextView idTextView, @NonNull LinearLayout idTool1,
      @NonNull AppCompatTextView idUserAccount, @NonNull AppCompatTextView idUserName) {
    this.rootView = rootView;
    this.idAvatar = idAvatar;
    this.idImageView = idImageView;
    this.idTextView = idTextView;
    this.idTool1 = idTool1;
    this.idUserAccount = idUserAccount;
    this.idUserName = idUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is not attached and gets no layout params from a parent; the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static AdapterCancelRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCancelRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, and attaching is done in the step
    // below; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_cancel_relationship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding share one path, so both get the same missing-view check.
    return bind(root);
  }

  @NonNull
  public static AdapterCancelRelationshipBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // A failed lookup breaks out to the throw with id left at that lookup's value, and only a full
    // set of views reaches the return; for example, if id_tool_1 is absent, three lookups pass and
    // the message names id_tool_1.
    missingId: {
      id = R.id.id_avatar;
      LoadImageView idAvatar = ViewBindings.findChildViewById(rootView, id);
      if (idAvatar == null) {
        break missingId;
      }

      id = R.id.id_image_view;
      LoadImageView idImageView = ViewBindings.findChildViewById(rootView, id);
      if (idImageView == null) {
        break missingId;
      }

      id = R.id.id_text_view;
      AppCompatTextView idTextView = ViewBindings.findChildViewById(rootView, id);
      if (idTextView == null) {
        break missingId;
      }

      id = R.id.id_tool_1;
      LinearLayout idTool1 = ViewBindings.findChildViewById(rootView, id);
      if (idTool1 == null) {
        break missingId;
      }

      id = R.id.id_user_account;
      AppCompatTextView idUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (idUserAccount == null) {
        break missingId;
      }

      id = R.id.id_user_name;
      AppCompatTextView idUserName = ViewBindings.findChildViewById(rootView, id);
      if (idUserName == null) {
        break missingId;
      }

      return new AdapterCancelRelationshipBinding((ConstraintLayout) rootView, idAvatar,
          idImageView, idTextView, idTool1, idUserAccount, idUserName);
    }
    // Later ids are not looked up after a break, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
