/*
 * Holds typed references to the wallet crystals layout: a LinearLayout root with an edit field, a
 * list and two text views. Both inflate overloads inflate R.layout.fragment_wallet_crystals and
 * hand the tree to bind. bind finds et_diamond, rv_list, tv_coins and tv_diamond_exchange in that
 * order and throws NullPointerException naming the first one missing. Instances exist only through
 * bind, so all four fields are non-null.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.WrapRecyclerView;
import com.hjq.widget.view.ClearEditText;
import com.quaberex.android.R;

public final class FragmentWalletCrystalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etDiamond;

  @NonNull
  public final WrapRecyclerView rvList;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final AppCompatTextView tvDiamondExchange;

  private FragmentWalletCrystalsBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etDiamond, @NonNull WrapRecyclerView rvList,
      @NonNull TextView tvCoins, @NonNull AppCompatTextView tvDiamondExchange) {
    this.rootView = rootView;
    this.etDiamond = etDiamond;
    this.rvList = rvList;
    this.tvCoins = tvCoins;
    this.tvDiamondExchange = tvDiamondExchange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletCrystalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletCrystalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root to the parent itself. This needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wallet_crystals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletCrystalsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.et_diamond;
      // The match is cast to ClearEditText, so a view with this id but another class throws
      // ClassCastException instead of the missing-view error.
      ClearEditText etDiamond = ViewBindings.findChildViewById(rootView, id);
      if (etDiamond == null) {
        break missingId;
      }

      id = R.id.rv_list;
      WrapRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_diamond_exchange;
      AppCompatTextView tvDiamondExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondExchange == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found.
      return new FragmentWalletCrystalsBinding((LinearLayout) rootView, etDiamond, rvList, tvCoins,
          tvDiamondExchange);
    }
    // Only reached through a break, with id naming the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
