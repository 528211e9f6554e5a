/*
 * Binds the activity_search_room layout to typed final fields. The root is a LinearLayout, and the
 * fields are two ConstraintLayouts, a ClearEditText, an ImageView, a TitleBar, a TagFlowLayout, a
 * CommonTabLayout, a TextView and a ViewPager. inflate creates the tree and delegates to bind,
 * which resolves all nine children by id in a fixed order and only then builds the object through
 * the private constructor. The fields are final and set once, so the binding keeps the same view
 * instances for its whole life and holds no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.hjq.bar.TitleBar;
import com.hjq.widget.view.ClearEditText;
import com.quaberex.android.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 搜索房间
 */
public final class ActivitySearchRoomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clSearchHistory;

    @NonNull
    public final ConstraintLayout clSearchTitle;

    @NonNull
    public final ClearEditText etSearch;

    @NonNull
    public final ImageView ivHistoryClear;

    @NonNull
    public final TitleBar tbSearchRoom;

    @NonNull
    public final TagFlowLayout tfTag;

    /**
     * R.id.tl_rank is also bound by ActivityStoreBinding, where it is typed as a TabLayout. The
     * field type here fits this layout alone, and a view of another class under that id would
     * raise ClassCastException at the lookup.
     */
    @NonNull
    public final CommonTabLayout tlRank;

    @NonNull
    public final TextView tvHistoryTitle;

    @NonNull
    public final ViewPager vpRankDetail;

    private ActivitySearchRoomBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clSearchHistory, @NonNull ConstraintLayout clSearchTitle,
            @NonNull ClearEditText etSearch, @NonNull ImageView ivHistoryClear,
            @NonNull TitleBar tbSearchRoom, @NonNull TagFlowLayout tfTag,
            @NonNull CommonTabLayout tlRank, @NonNull TextView tvHistoryTitle,
            @NonNull ViewPager vpRankDetail) {
        this.rootView = rootView;
        this.clSearchHistory = clSearchHistory;
        this.clSearchTitle = clSearchTitle;
        this.etSearch = etSearch;
        this.ivHistoryClear = ivHistoryClear;
        this.tbSearchRoom = tbSearchRoom;
        this.tfTag = tfTag;
        this.tlRank = tlRank;
        this.tvHistoryTitle = tvHistoryTitle;
        this.vpRankDetail = vpRankDetail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the parent must be non-null because addView is called on it. The
     * inflater itself is always told not to attach, so the root is added once.
     */
    @NonNull
    public static ActivitySearchRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_search_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The nine lookups run from cl_search_history to vp_rank_detail, and each writes id before
     * searching, so a failed lookup leaves id set to the missing view. For example, a tree lacking
     * tf_tag passes the first five lookups and breaks with id = R.id.tf_tag. The exception message
     * then names that resource, and tl_rank and the rest are never searched.
     */
    @NonNull
    public static ActivitySearchRoomBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.cl_search_history;
            ConstraintLayout clSearchHistory = ViewBindings.findChildViewById(rootView, id);
            if (clSearchHistory == null) {
                break missingId;
            }

            id = R.id.cl_search_title;
            ConstraintLayout clSearchTitle = ViewBindings.findChildViewById(rootView, id);
            if (clSearchTitle == null) {
                break missingId;
            }

            id = R.id.et_search;
            ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_history_clear;
            ImageView ivHistoryClear = ViewBindings.findChildViewById(rootView, id);
            if (ivHistoryClear == null) {
                break missingId;
            }

            id = R.id.tb_search_room;
            TitleBar tbSearchRoom = ViewBindings.findChildViewById(rootView, id);
            if (tbSearchRoom == null) {
                break missingId;
            }

            id = R.id.tf_tag;
            TagFlowLayout tfTag = ViewBindings.findChildViewById(rootView, id);
            if (tfTag == null) {
                break missingId;
            }

            id = R.id.tl_rank;
            CommonTabLayout tlRank = ViewBindings.findChildViewById(rootView, id);
            if (tlRank == null) {
                break missingId;
            }

            id = R.id.tv_history_title;
            TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryTitle == null) {
                break missingId;
            }

            id = R.id.vp_rank_detail;
            ViewPager vpRankDetail = ViewBindings.findChildViewById(rootView, id);
            if (vpRankDetail == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after every child is found, so a root of
            // another type throws ClassCastException here rather than a missing-view error.
            return new ActivitySearchRoomBinding((LinearLayout) rootView, clSearchHistory,
                    clSearchTitle, etSearch, ivHistoryClear, tbSearchRoom, tfTag, tlRank,
                    tvHistoryTitle, vpRankDetail);
        }
        // This line is reachable only through a break, which guarantees id names the first missing
        // view; getResourceName turns that integer into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
