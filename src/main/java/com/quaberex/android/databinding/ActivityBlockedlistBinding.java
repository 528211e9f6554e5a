/*
 * Binds the activity_blockedlist layout, giving typed access to a status hint layout, a
 * SmartRefreshLayout, a WrapRecyclerView for the block list and a tips text view. The inflate
 * overloads create the view tree and pass its root to bind, which is also the entry point for a
 * tree inflated elsewhere. bind looks up the four children in declaration order. On the first
 * missing one, it throws a NullPointerException built from that view's resource name.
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

import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quaberex.android.R;
import com.quaberex.android.widget.StatusLayout;

public final class ActivityBlockedlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatusLayout hlStatusHint;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final WrapRecyclerView rvBlockList;

  @NonNull
  public final TextView tvBlockTips;

  private ActivityBlockedlistBinding(@NonNull LinearLayout rootView,
      @NonNull StatusLayout hlStatusHint, @NonNull SmartRefreshLayout rlStatusRefresh,
      @NonNull WrapRecyclerView rvBlockList, @NonNull TextView tvBlockTips) {
    this.rootView = rootView;
    this.hlStatusHint = hlStatusHint;
    this.rlStatusRefresh = rlStatusRefresh;
    this.rvBlockList = rvBlockList;
    this.tvBlockTips = tvBlockTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockedlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockedlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_blockedlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockedlistBinding bind(@NonNull View rootView) {
    // The label lets any failed lookup jump straight to the error path with id still set to the
    // view that was not found. Success returns from inside the block, so the code after it runs
    // only on failure.
    int id;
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

      id = R.id.rv_block_list;
      WrapRecyclerView rvBlockList = ViewBindings.findChildViewById(rootView, id);
      if (rvBlockList == null) {
        break missingId;
      }

      id = R.id.tv_block_tips;
      TextView tvBlockTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockTips == null) {
        break missingId;
      }

      return new ActivityBlockedlistBinding((LinearLayout) rootView, hlStatusHint, rlStatusRefresh,
          rvBlockList, tvBlockTips);
    }
    // getResourceName turns the numeric ID into a readable name for the message; for example, a
    // layout lacking tv_block_tips throws only after the first three lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
