/*
 * Binds the love-theme mic layout: two guidelines and eleven LoveMicThemeView seat views, imgSeat0
 * to imgSeat10, under a ConstraintLayout root. inflate builds the tree and bind looks up all
 * thirteen children one by one. Seat fields, constructor parameters and lookups all follow the
 * order 0, 1, 10, 2 through 9, not numeric order. A missing child ends binding with a
 * NullPointerException that names the first absent id in that order.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;
import com.quaberex.android.widget.LoveMicThemeView;

public final class LayoutMicThemeLoveBinding implements ViewBinding {
  /**
   * Private so that the root is reached only through getRoot, which returns the concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guidelines are bound as plain Guideline views. Callers can read or move them to shift the
   * seats laid out against them.
   */
  @NonNull
  public final Guideline glRoommanager;

  @NonNull
  public final Guideline glRoomowner;

  @NonNull
  public final LoveMicThemeView imgSeat0;

  @NonNull
  public final LoveMicThemeView imgSeat1;

  /**
   * imgSeat10 sits between imgSeat1 and imgSeat2 in every list in this class. Code that walks the
   * seats by field position rather than by name must account for that.
   */
  @NonNull
  public final LoveMicThemeView imgSeat10;

  @NonNull
  public final LoveMicThemeView imgSeat2;

  @NonNull
  public final LoveMicThemeView imgSeat3;

  @NonNull
  public final LoveMicThemeView imgSeat4;

  @NonNull
  public final LoveMicThemeView imgSeat5;

  @NonNull
  public final LoveMicThemeView imgSeat6;

  @NonNull
  public final LoveMicThemeView imgSeat7;

  @NonNull
  public final LoveMicThemeView imgSeat8;

  @NonNull
  public final LoveMicThemeView imgSeat9;

  /**
   * Argument order must match the call in bind exactly. Every seat has the same type, so a swapped
   * pair would compile and silently wire the wrong seat.
   */
  private LayoutMicThemeLoveBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glRoommanager, @NonNull Guideline glRoomowner,
      @NonNull LoveMicThemeView imgSeat0, @NonNull LoveMicThemeView imgSeat1,
      @NonNull LoveMicThemeView imgSeat10, @NonNull LoveMicThemeView imgSeat2,
      @NonNull LoveMicThemeView imgSeat3, @NonNull LoveMicThemeView imgSeat4,
      @NonNull LoveMicThemeView imgSeat5, @NonNull LoveMicThemeView imgSeat6,
      @NonNull LoveMicThemeView imgSeat7, @NonNull LoveMicThemeView imgSeat8,
      @NonNull LoveMicThemeView imgSeat9) {
    this.rootView = rootView;
    this.glRoommanager = glRoommanager;
    this.glRoomowner = glRoomowner;
    this.imgSeat0 = imgSeat0;
    this.imgSeat1 = imgSeat1;
    this.imgSeat10 = imgSeat10;
    this.imgSeat2 = imgSeat2;
    this.imgSeat3 = imgSeat3;
    this.imgSeat4 = imgSeat4;
    this.imgSeat5 = imgSeat5;
    this.imgSeat6 = imgSeat6;
    this.imgSeat7 = imgSeat7;
    this.imgSeat8 = imgSeat8;
    this.imgSeat9 = imgSeat9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMicThemeLoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMicThemeLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the view is added by hand below.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_mic_theme_love, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMicThemeLoveBinding bind(@NonNull View rootView) {
    // A missing child breaks out with the id of the view that was not found.
    int id;
    missingId: {
      // The two guidelines are checked first, so a layout missing both a guideline and a seat
      // reports the guideline.
      id = R.id.gl_roommanager;
      Guideline glRoommanager = ViewBindings.findChildViewById(rootView, id);
      if (glRoommanager == null) {
        break missingId;
      }

      id = R.id.gl_roomowner;
      Guideline glRoomowner = ViewBindings.findChildViewById(rootView, id);
      if (glRoomowner == null) {
        break missingId;
      }

      id = R.id.imgSeat0;
      LoveMicThemeView imgSeat0 = ViewBindings.findChildViewById(rootView, id);
      if (imgSeat0 == null) {
        break missingId;
      }

      id = R.id.imgSeat1;
      LoveMicThemeView imgSeat1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSeat1 == null) {
        break missingId;
      }

      // Because imgSeat10 is checked third, a tree lacking both imgSeat10 and imgSeat2 reports
      // imgSeat10.
      id = R.id.imgSeat10;
      LoveMicThemeView imgSeat10 = ViewBindings.findChildViewById(rootView, id);
      if (imgSeat10 == null) {
        break missingId;
      }

      id = R.id.imgSeat2;
      LoveMicThemeView imgSeat2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSeat2 == null) {
        break missingId;
      }

      id = R.id.imgSeat3;
      LoveMicThemeView imgSeat3 = ViewBindings.findChildViewById(rootView, id);
      if (imgSeat3 == null) {
        break missingId;
      }

      id = R.id.imgSeat4;
      LoveMicThemeView imgSeat4 = ViewBindings.findChildViewById(rootView, id);
      if (imgSeat4 == null) {
        break missingId;
      }

      id = R.id.imgSeat5;
      LoveMicThemeView imgSeat5 = ViewBindings.findChildViewById(rootView, id);
      if (imgSeat5 == null) {
        break missingId;
      }

      id = R.id.imgSeat6;
      LoveMicThemeView imgSeat6 = ViewBindings.findChildViewById(rootView, id);
      if (imgSeat6 == null) {
        break missingId;
      }

      id = R.id.imgSeat7;
      LoveMicThemeView imgSeat7 = ViewBindings.findChildViewById(rootView, id);
      if (imgSeat7 == null) {
        break missingId;
      }

      id = R.id.imgSeat8;
      LoveMicThemeView imgSeat8 = ViewBindings.findChildViewById(rootView, id);
      if (imgSeat8 == null) {
        break missingId;
      }

      id = R.id.imgSeat9;
      LoveMicThemeView imgSeat9 = ViewBindings.findChildViewById(rootView, id);
      if (imgSeat9 == null) {
        break missingId;
      }

      // All thirteen children were found non-null to reach this line. The only remaining failure
      // is a root that is not a ConstraintLayout.
      return new LayoutMicThemeLoveBinding((ConstraintLayout) rootView, glRoommanager, glRoomowner,
          imgSeat0, imgSeat1, imgSeat10, imgSeat2, imgSeat3, imgSeat4, imgSeat5, imgSeat6, imgSeat7,
          imgSeat8, imgSeat9);
    }
    // If only imgSeat7 is missing, the eight lookups before it succeed and the message ends with
    // package:id/imgSeat7.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
