/*
 * Binds the activity_store layout, a ConstraintLayout root with a TitleBar, a TabLayout and a
 * ViewPager, to typed final fields. inflate produces the tree and delegates to bind, which
 * resolves the three children by id and passes them with the cast root to the private constructor.
 * getRoot returns that root.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.quaberex.android.R;

/**
 * 商店
 */
public final class ActivityStoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TitleBar titlebar;

    /**
     * Typed as the Material TabLayout here, although ActivitySearchRoomBinding binds the same
     * R.id.tl_rank as a CommonTabLayout; each binding's type fits only its own layout's view.
     */
    @NonNull
    public final TabLayout tlRank;

    @NonNull
    public final ViewPager vpRankDetail;

    private ActivityStoreBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar titlebar,
            @NonNull TabLayout tlRank, @NonNull ViewPager vpRankDetail) {
        this.rootView = rootView;
        this.titlebar = titlebar;
        this.tlRank = tlRank;
        this.vpRankDetail = vpRankDetail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach. When attachToParent is true the root is added
     * with addView, so parent must be non-null in that case.
     */
    @NonNull
    public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up titlebar, tl_rank and vp_rank_detail in order and stops at the first one missing
     * under rootView. The cast to ConstraintLayout comes only after all three are found. A wrong
     * root type therefore shows as ClassCastException, and a missing child as a
     * NullPointerException naming its resource.
     */
    @NonNull
    public static ActivityStoreBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.titlebar;
            TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
            if (titlebar == null) {
                break missingId;
            }

            id = R.id.tl_rank;
            TabLayout tlRank = ViewBindings.findChildViewById(rootView, id);
            if (tlRank == null) {
                break missingId;
            }

            id = R.id.vp_rank_detail;
            ViewPager vpRankDetail = ViewBindings.findChildViewById(rootView, id);
            if (vpRankDetail == null) {
                break missingId;
            }

            return new ActivityStoreBinding((ConstraintLayout) rootView, titlebar, tlRank,
                    vpRankDetail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
