/*
 * Wraps the activity_user_album layout, exposing a WrapRecyclerView and a TitleBar as typed
 * fields. Either inflate overload builds the tree, and bind then resolves the list before the
 * title bar, throwing on the first one that is absent.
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

import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.WrapRecyclerView;
import com.quaberex.android.R;

public final class ActivityUserAlbumBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WrapRecyclerView rvAlbumList;

    @NonNull
    public final TitleBar tbGuild;

    private ActivityUserAlbumBinding(@NonNull LinearLayout rootView,
            @NonNull WrapRecyclerView rvAlbumList, @NonNull TitleBar tbGuild) {
        this.rootView = rootView;
        this.rvAlbumList = rvAlbumList;
        this.tbGuild = tbGuild;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent lets the inflater build the root's layout params. Passing
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_user_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserAlbumBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup. If rv_album_list is missing, it is the one reported
        // even when tb_guild is also missing, and tb_guild is never searched.
        missingId: {
            id = R.id.rv_album_list;
            WrapRecyclerView rvAlbumList = ViewBindings.findChildViewById(rootView, id);
            if (rvAlbumList == null) {
                break missingId;
            }

            id = R.id.tb_guild;
            TitleBar tbGuild = ViewBindings.findChildViewById(rootView, id);
            if (tbGuild == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout.
            return new ActivityUserAlbumBinding((LinearLayout) rootView, rvAlbumList, tbGuild);
        }
        // Builds the error text from the resource name of the failed id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
