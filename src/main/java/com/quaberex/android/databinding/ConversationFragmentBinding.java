/*
 * Binds the main conversation screen layout, rooted at a NestedScrollView, to eight views: three
 * TextViews, a red-dot image, a SmartRefreshLayout, a RecyclerView, a tuikit ConversationLayout
 * and a LinearLayout. inflate builds the conversation_fragment tree and passes its root to bind.
 * bind resolves each child by id in field order and stops at the first one that is absent. The
 * holder keeps the views in final fields, so callers reach them directly after one bind.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout;
import com.quaberex.android.R;

public final class ConversationFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnGotoApplication;

  @NonNull
  public final TextView btnGotoMoments;

  @NonNull
  public final TextView btnGotoNotice;

  /**
   * The field type is the tuikit ConversationLayout widget, so the view with id
   * conversation_layout must be that class, or bind fails with ClassCastException.
   */
  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final ImageView ivRedPoint;

  /**
   * Typed as SmartRefreshLayout from the imported scwang refresh library; a different view type
   * behind rl_status_refresh fails the assignment in bind.
   */
  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final RecyclerView rvSysTop;

  @NonNull
  public final LinearLayout topLayout1;

  private ConversationFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnGotoApplication, @NonNull TextView btnGotoMoments,
      @NonNull TextView btnGotoNotice, @NonNull ConversationLayout conversationLayout,
      @NonNull ImageView ivRedPoint, @NonNull SmartRefreshLayout rlStatusRefresh,
      @NonNull RecyclerView rvSysTop, @NonNull LinearLayout topLayout1) {
    this.rootView = rootView;
    this.btnGotoApplication = btnGotoApplication;
    this.btnGotoMoments = btnGotoMoments;
    this.btnGotoNotice = btnGotoNotice;
    this.conversationLayout = conversationLayout;
    this.ivRedPoint = ivRedPoint;
    this.rlStatusRefresh = rlStatusRefresh;
    this.rvSysTop = rvSysTop;
    this.topLayout1 = topLayout1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Since attachToRoot is false, the call returns the inflated NestedScrollView, not parent;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.conversation_fragment, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // id is set before every lookup, so a break reports the first view missing in the order below;
    // for example, if iv_red_point and rv_sys_top are both absent, only iv_red_point is named and
    // the last three lookups never run.
    missingId: {
      id = R.id.btn_goto_application;
      TextView btnGotoApplication = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoApplication == null) {
        break missingId;
      }

      id = R.id.btn_goto_moments;
      TextView btnGotoMoments = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoMoments == null) {
        break missingId;
      }

      id = R.id.btn_goto_notice;
      TextView btnGotoNotice = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoNotice == null) {
        break missingId;
      }

      id = R.id.conversation_layout;
      ConversationLayout conversationLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationLayout == null) {
        break missingId;
      }

      id = R.id.iv_red_point;
      ImageView ivRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPoint == null) {
        break missingId;
      }

      id = R.id.rl_status_refresh;
      SmartRefreshLayout rlStatusRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusRefresh == null) {
        break missingId;
      }

      id = R.id.rv_sys_top;
      RecyclerView rvSysTop = ViewBindings.findChildViewById(rootView, id);
      if (rvSysTop == null) {
        break missingId;
      }

      id = R.id.top_layout1;
      LinearLayout topLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (topLayout1 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException unless the
      // root is a NestedScrollView.
      return new ConversationFragmentBinding((NestedScrollView) rootView, btnGotoApplication,
          btnGotoMoments, btnGotoNotice, conversationLayout, ivRedPoint, rlStatusRefresh, rvSysTop,
          topLayout1);
    }
    // getResourceName expands the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
