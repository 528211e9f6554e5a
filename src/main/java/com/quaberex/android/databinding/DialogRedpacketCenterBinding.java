/*
 * Binds the dialog_redpacket_center layout to typed fields: close and help images, two
 * RecyclerViews for gold and number lists, a title, gold and number texts, and a send text.
 * inflate builds the tree and calls bind. bind looks up all eight ids in order and throws a
 * NullPointerException naming the first one not found. Only when all eight are present does it
 * cast the root to ConstraintLayout and build the instance whose root getRoot exposes.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

public final class DialogRedpacketCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final RecyclerView rvGoldList;

  @NonNull
  public final RecyclerView rvNumberList;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView tvGold;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final TextView tvSend;

  /**
   * Only bind calls this, after all eight lookups have succeeded, so no field of an instance is
   * null.
   */
  private DialogRedpacketCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivHelp, @NonNull RecyclerView rvGoldList,
      @NonNull RecyclerView rvNumberList, @NonNull TextView title, @NonNull AppCompatTextView tvGold,
      @NonNull AppCompatTextView tvNumber, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHelp = ivHelp;
    this.rvGoldList = rvGoldList;
    this.rvNumberList = rvNumberList;
    this.title = title;
    this.tvGold = tvGold;
    this.tvNumber = tvNumber;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedpacketCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so the returned root stays detached until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedpacketCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the layout root
    // rather than the parent and bind sees the right view. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_redpacket_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedpacketCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      // Each lookup casts to the local's declared type, so an id that exists on a view of another
      // class throws ClassCastException rather than breaking out.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.rv_gold_list;
      RecyclerView rvGoldList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoldList == null) {
        break missingId;
      }

      id = R.id.rv_number_list;
      RecyclerView rvNumberList = ViewBindings.findChildViewById(rootView, id);
      if (rvNumberList == null) {
        break missingId;
      }

      // Example: with both images and both lists found but no title view, the break leaves id as
      // R.id.title, and tv_gold, tv_number and tv_send are never looked up.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      AppCompatTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException after all
      // the lookups succeed.
      return new DialogRedpacketCenterBinding((ConstraintLayout) rootView, ivClose, ivHelp, rvGoldList,
          rvNumberList, title, tvGold, tvNumber, tvSend);
    }
    // The message names the view in package:type/entry form, for example
    // "com.quaberex.android:id/tv_send".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
