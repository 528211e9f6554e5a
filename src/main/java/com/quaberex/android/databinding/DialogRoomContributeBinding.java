/*
 * Holds direct references to the five child views of the dialog_room_contribute layout, found
 * under its ShapeLinearLayout root. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up each required child by id in a fixed order and builds the holder only when
 * all five exist. If any is missing, bind throws a NullPointerException naming the first id not
 * found, and later ids are not checked.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SegmentTabLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.quaberex.android.R;

/**
 * Every field is final and non-null, set once by the private constructor, which is reached only
 * from bind.
 */
public final class DialogRoomContributeBinding implements ViewBinding {

    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivAddressCloser;

    @NonNull
    public final RecyclerView rvAddressTab;

    @NonNull
    public final SegmentTabLayout tlTab;

    @NonNull
    public final AppCompatTextView tvAddressTitle;

    @NonNull
    public final ViewPager2 vpAddressPager;

    private DialogRoomContributeBinding(
            @NonNull ShapeLinearLayout rootView,
            @NonNull AppCompatImageView ivAddressCloser,
            @NonNull RecyclerView rvAddressTab,
            @NonNull SegmentTabLayout tlTab,
            @NonNull AppCompatTextView tvAddressTitle,
            @NonNull ViewPager2 vpAddressPager) {
        this.rootView = rootView;
        this.ivAddressCloser = ivAddressCloser;
        this.rvAddressTab = rvAddressTab;
        this.tlTab = tlTab;
        this.tvAddressTitle = tvAddressTitle;
        this.vpAddressPager = vpAddressPager;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRoomContributeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRoomContributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached and added by hand, so the root, not the parent,
        // is what reaches bind. parent still supplies layout params. Passing attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_room_contribute, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRoomContributeBinding bind(@NonNull View rootView) {
        // Leaving the block keeps the id of the first missing view in id.
        int id;
        // Each lookup stores its id first; a null result breaks out of the block with that id
        // still set for the error message.
        missingId: {
            id = R.id.iv_address_closer;
            AppCompatImageView ivAddressCloser = ViewBindings.findChildViewById(rootView, id);
            if (ivAddressCloser == null) {
                break missingId;
            }

            id = R.id.rv_address_tab;
            RecyclerView rvAddressTab = ViewBindings.findChildViewById(rootView, id);
            if (rvAddressTab == null) {
                break missingId;
            }

            id = R.id.tl_tab;
            SegmentTabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
            if (tlTab == null) {
                break missingId;
            }

            id = R.id.tv_address_title;
            AppCompatTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressTitle == null) {
                break missingId;
            }

            id = R.id.vp_address_pager;
            ViewPager2 vpAddressPager = ViewBindings.findChildViewById(rootView, id);
            if (vpAddressPager == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed in is not a ShapeLinearLayout.
            return new DialogRoomContributeBinding((ShapeLinearLayout) rootView, ivAddressCloser,
                    rvAddressTab, tlTab, tvAddressTitle, vpAddressPager);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
