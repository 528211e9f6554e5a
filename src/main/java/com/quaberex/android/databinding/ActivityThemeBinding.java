/*
 * Wraps the activity_theme layout, exposing a CommonTabLayout and a ViewPager as typed fields.
 * inflate hands the built tree to bind, which finds the tab layout first and the pager second, and
 * only then builds the holder. The fields hold references only; nothing here links the tabs to the
 * pager.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.quaberex.android.R;

public final class ActivityThemeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonTabLayout tlRank;

    @NonNull
    public final ViewPager vpRankDetail;

    private ActivityThemeBinding(@NonNull LinearLayout rootView, @NonNull CommonTabLayout tlRank,
            @NonNull ViewPager vpRankDetail) {
        this.rootView = rootView;
        this.tlRank = tlRank;
        this.vpRankDetail = vpRankDetail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false. When attachToParent is true the view is added to parent below,
        // so parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityThemeBinding bind(@NonNull View rootView) {
        int id;
        // Order matters only for the message. If both views are missing, id is tl_rank, because
        // the first failed lookup breaks before vp_rank_detail is tried.
        missingId: {
            id = R.id.tl_rank;
            CommonTabLayout tlRank = ViewBindings.findChildViewById(rootView, id);
            if (tlRank == null) {
                break missingId;
            }

            id = R.id.vp_rank_detail;
            ViewPager vpRankDetail = ViewBindings.findChildViewById(rootView, id);
            if (vpRankDetail == null) {
                break missingId;
            }

            return new ActivityThemeBinding((LinearLayout) rootView, tlRank, vpRankDetail);
        }
        // Names the missing id in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
