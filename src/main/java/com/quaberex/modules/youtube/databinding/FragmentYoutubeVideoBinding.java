/*
 * Wraps the fragment_youtube_video layout, a FrameLayout root holding a SwipeRefreshLayout and a
 * RecyclerView, as a plain view binding. It has no data-binding machinery. Both inflate overloads
 * funnel into bind, which looks up each required child by id and builds the binding only when
 * every lookup succeeds. If a child is missing, bind throws a NullPointerException naming the
 * missing id's resource name.
 */
package com.quaberex.modules.youtube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.modules.youtube.R;

// YouTube 视频列表页
public final class FragmentYoutubeVideoBinding implements ViewBinding {

    /**
     * Held separately from the public fields, and returned by getRoot as a FrameLayout rather than
     * a plain View.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SwipeRefreshLayout idSwipeRefresh;

    @NonNull
    public final RecyclerView rvVideoList;

    private FragmentYoutubeVideoBinding(@NonNull FrameLayout rootView,
            @NonNull SwipeRefreshLayout idSwipeRefresh, @NonNull RecyclerView rvVideoList) {
        this.rootView = rootView;
        this.idSwipeRefresh = idSwipeRefresh;
        this.rvVideoList = rvVideoList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the returned root carries no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params but with attach false, so adding the view happens
        // only through the explicit addView below. That addView requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_youtube_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind is the step that resolves the children. Inflating and then binding keeps both entry
        // points on one lookup path.
        return bind(root);
    }

    @NonNull
    public static FragmentYoutubeVideoBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the id
        // whose lookup failed.
        int id;
        // Each lookup sets id first and breaks out on null. For example, if rv_video_list is
        // absent, id ends as R.id.rv_video_list and the message names it.
        missingId: {
            id = R.id.id_swipe_refresh;
            SwipeRefreshLayout idSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (idSwipeRefresh == null) {
                break missingId;
            }

            id = R.id.rv_video_list;
            RecyclerView rvVideoList = ViewBindings.findChildViewById(rootView, id);
            if (rvVideoList == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout. It is reached only when both
            // children were found.
            return new FragmentYoutubeVideoBinding((FrameLayout) rootView, idSwipeRefresh,
                    rvVideoList);
        }
        // Turns the numeric id into its full resource name, so the exception text identifies which
        // view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
