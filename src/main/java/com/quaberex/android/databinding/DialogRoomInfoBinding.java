/*
 * Binds the dialog_room_info layout. inflate inflates it and passes the root to bind, which casts
 * the root and looks up three children by id. If any lookup returns null, bind throws with that
 * id's resource name. All fields are final and set once through the private constructor, and
 * getRoot returns the same ConstraintLayout held in clGiftPopRoot.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.quaberex.android.R;

public final class DialogRoomInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGiftPopRoot;

  @NonNull
  public final SegmentTabLayout tlTab;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpDetail;

  private DialogRoomInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGiftPopRoot, @NonNull SegmentTabLayout tlTab,
      @NonNull TextView tvTitle, @NonNull ViewPager vpDetail) {
    this.rootView = rootView;
    this.clGiftPopRoot = clGiftPopRoot;
    this.tlTab = tlTab;
    this.tvTitle = tvTitle;
    this.vpDetail = vpDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that inflate returns the inflated root rather than the parent; the
    // parent still supplies LayoutParams. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_room_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Java requires id to be assigned on every path that reaches the throw. This cast comes
      // before the first assignment, but it cannot break out of the block, so that rule still
      // holds.
      ConstraintLayout clGiftPopRoot = (ConstraintLayout) rootView;

      id = R.id.tl_tab;
      SegmentTabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_detail;
      ViewPager vpDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpDetail == null) {
        break missingId;
      }

      return new DialogRoomInfoBinding((ConstraintLayout) rootView, clGiftPopRoot, tlTab, tvTitle,
          vpDetail);
    }
    // For example, if vp_detail is missing, id holds R.id.vp_detail and the message ends with
    // id/vp_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
