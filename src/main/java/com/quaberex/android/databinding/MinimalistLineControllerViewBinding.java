/*
 * Binds nine views of a layout whose root is a RelativeLayout: three plain Views, a
 * SwitchCustomWidth, two TextViews, an ImageView and two nested RelativeLayouts. inflate creates
 * the tree and delegates to bind, and bind resolves each view by id in a fixed order, returning a
 * binding only when all nine are present. The first absent view aborts with a NullPointerException
 * naming its resource.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.SwitchCustomWidth;
import com.quaberex.android.R;

/** A view binding for the {@code layout/minimalist_line_controller_view.xml} layout resource. */
public final class MinimalistLineControllerViewBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final View bottomLine;

  @NonNull public final SwitchCustomWidth btnSwitch;

  @NonNull public final TextView content;

  /**
   * Typed as RelativeLayout despite its name, so TextView methods are not available on it; the two
   * TextView fields are content and name.
   */
  @NonNull public final RelativeLayout contentText;

  /**
   * Declared as a plain View, so only the base View API is available on it without a cast.
   */
  @NonNull public final View disableMask;

  @NonNull public final TextView name;

  @NonNull public final ImageView rightArrow;

  @NonNull public final View topLine;

  @NonNull public final RelativeLayout viewContainer;

  private MinimalistLineControllerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomLine, @NonNull SwitchCustomWidth btnSwitch, @NonNull TextView content,
      @NonNull RelativeLayout contentText, @NonNull View disableMask, @NonNull TextView name,
      @NonNull ImageView rightArrow, @NonNull View topLine,
      @NonNull RelativeLayout viewContainer) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.btnSwitch = btnSwitch;
    this.content = content;
    this.contentText = contentText;
    this.disableMask = disableMask;
    this.name = name;
    this.rightArrow = rightArrow;
    this.topLine = topLine;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinimalistLineControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinimalistLineControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that attaching happens only through the addView call
    // below; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.minimalist_line_controller_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinimalistLineControllerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every lookup shares this one exit: a break abandons all views found so far and jumps to the
    // error path below.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // The ids mix naming styles (bottom_line, btnSwitch, contentText, disable_mask), and each
      // must match the layout's id exactly; renaming one in the layout without changing this
      // lookup makes bind throw.
      id = R.id.btnSwitch;
      // findChildViewById is generic, so the type is checked only by the implicit cast; a view of
      // another class at this id throws ClassCastException instead of the missing-view error.
      SwitchCustomWidth btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentText;
      RelativeLayout contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.disable_mask;
      View disableMask = ViewBindings.findChildViewById(rootView, id);
      if (disableMask == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.view_container;
      RelativeLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, and the arguments follow the
      // constructor's positional order, where several share a type and a swap would still compile.
      return new MinimalistLineControllerViewBinding((RelativeLayout) rootView, bottomLine,
          btnSwitch, content, contentText, disableMask, name, rightArrow, topLine, viewContainer);
    }
    // The id still holds the value of the failed lookup, so the message names that view, e.g.
    // top_line if only it is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
