/*
 * Finds the five views of the activity_vistor layout by id and keeps them with its
 * ConstraintLayout root. As in the other view bindings, inflate always inflates detached,
 * optionally adds the result to the parent, and then calls bind. bind checks the ids in order and
 * throws a NullPointerException naming the first one it cannot find.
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

import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quaberex.android.R;
import com.quaberex.android.widget.StatusLayout;

/**
 * Instances exist only after bind has found every view, since the constructor is private.
 */
public final class ActivityVistorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatusLayout hlStatusHint;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final WrapRecyclerView rvStatusList;

  @NonNull
  public final TitleBar tbStatus;

  @NonNull
  public final TextView tvBuyVip;

  /**
   * Stores references without checks; bind guarantees that each argument is non-null.
   */
  private ActivityVistorBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatusLayout hlStatusHint, @NonNull SmartRefreshLayout rlStatusRefresh,
      @NonNull WrapRecyclerView rvStatusList, @NonNull TitleBar tbStatus,
      @NonNull TextView tvBuyVip) {
    this.rootView = rootView;
    this.hlStatusHint = hlStatusHint;
    this.rlStatusRefresh = rlStatusRefresh;
    this.rvStatusList = rvStatusList;
    this.tbStatus = tbStatus;
    this.tvBuyVip = tvBuyVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVistorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVistorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs; attaching by
    // hand afterwards gives the same tree while a null parent with attachToParent true fails in
    // addView.
    View root = inflater.inflate(R.layout.activity_vistor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVistorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Execution falls out of this block only through a break, so the code after it runs only for a
    // missing view.
    missingId: {
      id = R.id.hl_status_hint;
      StatusLayout hlStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (hlStatusHint == null) {
        break missingId;
      }

      id = R.id.rl_status_refresh;
      SmartRefreshLayout rlStatusRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusRefresh == null) {
        break missingId;
      }

      id = R.id.rv_status_list;
      WrapRecyclerView rvStatusList = ViewBindings.findChildViewById(rootView, id);
      if (rvStatusList == null) {
        break missingId;
      }

      id = R.id.tb_status;
      TitleBar tbStatus = ViewBindings.findChildViewById(rootView, id);
      if (tbStatus == null) {
        break missingId;
      }

      id = R.id.tv_buy_vip;
      TextView tvBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyVip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast fails, even when all five children were
      // found.
      return new ActivityVistorBinding((ConstraintLayout) rootView, hlStatusHint, rlStatusRefresh,
          rvStatusList, tbStatus, tvBuyVip);
    }
    // The name comes from the id of the lookup that failed, for example one ending in id/tb_status
    // if the title bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
