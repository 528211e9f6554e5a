/*
 * Binds nineteen views of a layout whose root is a LinearLayout: seven TextViews, four
 * LinearLayouts, two RecyclerViews, two plain Views, an ImageView, a RelativeLayout, a
 * TitleBarLayout and a ShadeImageView. Both inflate overloads build the tree and pass it to bind,
 * which looks up each view by id in a fixed order and returns a binding only once all nineteen are
 * found. The first missing view ends the lookup with a NullPointerException naming its resource,
 * so a returned binding never holds a null field.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.ShadeImageView;
import com.quaberex.android.R;

/** A view binding for the {@code layout/msg_receipt_detail_layout.xml} layout resource. */
public final class MsgReceiptDetailLayoutBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * The binding only holds references; it sets no text, visibility or listeners on any of these
   * views.
   */
  @NonNull public final LinearLayout groupReadDetails;

  @NonNull public final TextView msgAbstract;

  @NonNull public final LinearLayout msgAbstractArea;

  @NonNull public final ImageView msgAbstractIv;

  /** The name. */
  @NonNull public final TextView nameTv;

  /** The read list. */
  @NonNull public final RecyclerView readList;

  @NonNull public final LinearLayout readTitle;

  /** The read title line. */
  @NonNull public final View readTitleLine;

  @NonNull public final TextView readTitleTv;

  /** The title. */
  @NonNull public final TitleBarLayout receiptTitle;

  /** The time. */
  @NonNull public final TextView timeTv;

  /**
   * Neither list has an adapter or layout manager set by this binding, so the caller must
   * configure both before any rows can be shown.
   */
  @NonNull public final RecyclerView unreadList;

  @NonNull public final LinearLayout unreadTitle;

  /** The unread title line. */
  @NonNull public final View unreadTitleLine;

  @NonNull public final TextView unreadTitleTv;

  /** The user face. */
  @NonNull public final ShadeImageView userFace;

  /** The user name tv. */
  @NonNull public final TextView userNameTv;

  /** The user read detail. */
  @NonNull public final RelativeLayout userReadDetail;

  @NonNull public final TextView userReadStatus;

  /**
   * The nineteen parameters are positional and many share a type (seven TextViews, four
   * LinearLayouts, two RecyclerViews, two Views), so swapping two same-typed arguments compiles
   * but wires fields to the wrong views; the call in bind must keep this order.
   */
  private MsgReceiptDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupReadDetails, @NonNull TextView msgAbstract,
      @NonNull LinearLayout msgAbstractArea, @NonNull ImageView msgAbstractIv,
      @NonNull TextView nameTv, @NonNull RecyclerView readList, @NonNull LinearLayout readTitle,
      @NonNull View readTitleLine, @NonNull TextView readTitleTv,
      @NonNull TitleBarLayout receiptTitle, @NonNull TextView timeTv,
      @NonNull RecyclerView unreadList, @NonNull LinearLayout unreadTitle,
      @NonNull View unreadTitleLine, @NonNull TextView unreadTitleTv,
      @NonNull ShadeImageView userFace, @NonNull TextView userNameTv,
      @NonNull RelativeLayout userReadDetail, @NonNull TextView userReadStatus) {
    this.rootView = rootView;
    this.groupReadDetails = groupReadDetails;
    this.msgAbstract = msgAbstract;
    this.msgAbstractArea = msgAbstractArea;
    this.msgAbstractIv = msgAbstractIv;
    this.nameTv = nameTv;
    this.readList = readList;
    this.readTitle = readTitle;
    this.readTitleLine = readTitleLine;
    this.readTitleTv = readTitleTv;
    this.receiptTitle = receiptTitle;
    this.timeTv = timeTv;
    this.unreadList = unreadList;
    this.unreadTitle = unreadTitle;
    this.unreadTitleLine = unreadTitleLine;
    this.unreadTitleTv = unreadTitleTv;
    this.userFace = userFace;
    this.userNameTv = userNameTv;
    this.userReadDetail = userReadDetail;
    this.userReadStatus = userReadStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgReceiptDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgReceiptDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, and
    // attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.msg_receipt_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgReceiptDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break from any of the nineteen lookups skips the constructor and lands on the error path,
    // so the reported id is always the first missing one in this order.
    missingId: {
      // Lookups run in the same order as the constructor parameters, which makes the final call
      // easy to check against the list.
      id = R.id.group_read_details;
      LinearLayout groupReadDetails = ViewBindings.findChildViewById(rootView, id);
      if (groupReadDetails == null) {
        break missingId;
      }

      id = R.id.msg_abstract;
      TextView msgAbstract = ViewBindings.findChildViewById(rootView, id);
      if (msgAbstract == null) {
        break missingId;
      }

      id = R.id.msg_abstract_area;
      LinearLayout msgAbstractArea = ViewBindings.findChildViewById(rootView, id);
      if (msgAbstractArea == null) {
        break missingId;
      }

      id = R.id.msg_abstract_iv;
      ImageView msgAbstractIv = ViewBindings.findChildViewById(rootView, id);
      if (msgAbstractIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.read_list;
      RecyclerView readList = ViewBindings.findChildViewById(rootView, id);
      if (readList == null) {
        break missingId;
      }

      id = R.id.read_title;
      LinearLayout readTitle = ViewBindings.findChildViewById(rootView, id);
      if (readTitle == null) {
        break missingId;
      }

      id = R.id.read_title_line;
      View readTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (readTitleLine == null) {
        break missingId;
      }

      id = R.id.read_title_tv;
      TextView readTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (readTitleTv == null) {
        break missingId;
      }

      // findChildViewById is generic, so the TitleBarLayout type is checked only by the implicit
      // cast; a view of another class at this id throws ClassCastException rather than the
      // missing-view error.
      id = R.id.receipt_title;
      TitleBarLayout receiptTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiptTitle == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.unread_list;
      RecyclerView unreadList = ViewBindings.findChildViewById(rootView, id);
      if (unreadList == null) {
        break missingId;
      }

      id = R.id.unread_title;
      LinearLayout unreadTitle = ViewBindings.findChildViewById(rootView, id);
      if (unreadTitle == null) {
        break missingId;
      }

      id = R.id.unread_title_line;
      View unreadTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (unreadTitleLine == null) {
        break missingId;
      }

      id = R.id.unread_title_tv;
      TextView unreadTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadTitleTv == null) {
        break missingId;
      }

      id = R.id.user_face;
      // As with receiptTitle, a non-ShadeImageView at user_face fails by cast, not by the null
      // check below.
      ShadeImageView userFace = ViewBindings.findChildViewById(rootView, id);
      if (userFace == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_read_detail;
      RelativeLayout userReadDetail = ViewBindings.findChildViewById(rootView, id);
      if (userReadDetail == null) {
        break missingId;
      }

      id = R.id.user_read_status;
      TextView userReadStatus = ViewBindings.findChildViewById(rootView, id);
      if (userReadStatus == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must itself be a LinearLayout or this
      // cast throws a ClassCastException.
      return new MsgReceiptDetailLayoutBinding((LinearLayout) rootView, groupReadDetails, msgAbstract,
          msgAbstractArea, msgAbstractIv, nameTv, readList, readTitle, readTitleLine, readTitleTv,
          receiptTitle, timeTv, unreadList, unreadTitle, unreadTitleLine, unreadTitleTv, userFace,
          userNameTv, userReadDetail, userReadStatus);
    }
    // The id of the failed lookup is turned into its full resource name, so a missing unread_list
    // is reported by that name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
