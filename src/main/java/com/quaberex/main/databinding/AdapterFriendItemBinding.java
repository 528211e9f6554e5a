/*
 * Holds the four child views of a friend list item: avatar, account text, gender icon and
 * nickname, all under a ConstraintLayout root. The inflate overloads inflate the layout and pass
 * its root to bind. bind finds each child by id and throws with the resource name of the first one
 * it cannot find.
 */
package com.quaberex.main.databinding;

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

import com.quaberex.main.R;
import com.quaberex.support.sources.weight.LoadImageView;
import com.quaberex.support.sources.weight.NicknameView;

public final class AdapterFriendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadImageView idAvatar;

  @NonNull
  public final TextView idUserAccount;

  @NonNull
  public final ImageView idUserGender;

  @NonNull
  public final NicknameView idUserName;

  private AdapterFriendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadImageView idAvatar, @NonNull TextView idUserAccount,
      @NonNull ImageView idUserGender, @NonNull NicknameView idUserName) {
    this.rootView = rootView;
    this.idAvatar = idAvatar;
    this.idUserAccount = idUserAccount;
    this.idUserGender = idUserGender;
    this.idUserName = idUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static AdapterFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false, so the parent only supplies layout params. The root
   * is added to the parent by hand only when attachToParent is true.
   */
  @NonNull
  public static AdapterFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_friend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFriendItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failed lookup can be reported
    int id;
    // Any failed lookup breaks out to the error code below, and the return inside is reached only
    // when all four are found. Lookups go in order (avatar, account, gender, name), so a root
    // missing both the account and the name reports the account id.
    missingId: {
      id = R.id.id_avatar;
      LoadImageView idAvatar = ViewBindings.findChildViewById(rootView, id);
      if (idAvatar == null) {
        break missingId;
      }

      id = R.id.id_user_account;
      TextView idUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (idUserAccount == null) {
        break missingId;
      }

      id = R.id.id_user_gender;
      ImageView idUserGender = ViewBindings.findChildViewById(rootView, id);
      if (idUserGender == null) {
        break missingId;
      }

      id = R.id.id_user_name;
      NicknameView idUserName = ViewBindings.findChildViewById(rootView, id);
      if (idUserName == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new AdapterFriendItemBinding((ConstraintLayout) rootView, idAvatar, idUserAccount,
          idUserGender, idUserName);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
