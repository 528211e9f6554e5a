/*
 * Holds direct references to the four child views of the dialog_room_emoji_panel layout, under a
 * ConstraintLayout root. Both inflate overloads build the layout and pass its root to bind. bind
 * looks up the LinearLayout, the FrameLayout and the two RecyclerViews by id in a fixed order. It
 * builds the holder only when all four exist and otherwise throws a NullPointerException naming
 * the first id not found.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

/**
 * Every field is final and non-null, assigned only by the private constructor that bind calls.
 */
public final class DialogRoomEmojiPanelBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout clEmoji;

    @NonNull
    public final FrameLayout flEmojiLock;

    @NonNull
    public final RecyclerView rvEmoji;

    @NonNull
    public final RecyclerView rvEmojiTab;

    private DialogRoomEmojiPanelBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout clEmoji,
            @NonNull FrameLayout flEmojiLock,
            @NonNull RecyclerView rvEmoji,
            @NonNull RecyclerView rvEmojiTab) {
        this.rootView = rootView;
        this.clEmoji = clEmoji;
        this.flEmojiLock = flEmojiLock;
        this.rvEmoji = rvEmoji;
        this.rvEmojiTab = rvEmojiTab;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRoomEmojiPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRoomEmojiPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added by hand, so bind always receives the new root. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_room_emoji_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRoomEmojiPanelBinding bind(@NonNull View rootView) {
        // Leaving the block keeps the id of the first missing view in id.
        int id;
        // Each lookup stores its id before searching; a null result breaks out of the block with
        // that id kept for the error message.
        missingId: {
            id = R.id.clEmoji;
            LinearLayout clEmoji = ViewBindings.findChildViewById(rootView, id);
            if (clEmoji == null) {
                break missingId;
            }

            id = R.id.fl_emoji_lock;
            FrameLayout flEmojiLock = ViewBindings.findChildViewById(rootView, id);
            if (flEmojiLock == null) {
                break missingId;
            }

            id = R.id.rvEmoji;
            RecyclerView rvEmoji = ViewBindings.findChildViewById(rootView, id);
            if (rvEmoji == null) {
                break missingId;
            }

            id = R.id.rvEmojiTab;
            RecyclerView rvEmojiTab = ViewBindings.findChildViewById(rootView, id);
            if (rvEmojiTab == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
            return new DialogRoomEmojiPanelBinding((ConstraintLayout) rootView, clEmoji, flEmojiLock,
                    rvEmoji, rvEmojiTab);
        }
        // Turns the numeric id into its package:type/name form so the exception names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
