/*
 * Holds direct references to the two child views of the dialog_room_game_browser layout, a
 * TopRoundedFrameLayout and a WebView, under a ShapeLinearLayout root. Both inflate overloads
 * build the layout and pass its root to bind. bind looks up each child by id, frame first, and
 * throws a NullPointerException naming the first id not found.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.quaberex.android.R;
import com.quaberex.android.widget.TopRoundedFrameLayout;

public final class DialogRoomGameBrowserBinding implements ViewBinding {

    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final TopRoundedFrameLayout frameLayoutGame;

    @NonNull
    public final WebView webViewGame;

    private DialogRoomGameBrowserBinding(
            @NonNull ShapeLinearLayout rootView,
            @NonNull TopRoundedFrameLayout frameLayoutGame,
            @NonNull WebView webViewGame) {
        this.rootView = rootView;
        this.frameLayoutGame = frameLayoutGame;
        this.webViewGame = webViewGame;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRoomGameBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRoomGameBrowserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand, so bind always receives the new root. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_room_game_browser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRoomGameBrowserBinding bind(@NonNull View rootView) {
        // Leaving the block keeps the id of the first missing view in id.
        int id;
        // Each lookup stores its id before searching; breaking out keeps the id of the missing
        // view for the message.
        missingId: {
            id = R.id.frame_layout_game;
            TopRoundedFrameLayout frameLayoutGame = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutGame == null) {
                break missingId;
            }

            id = R.id.web_view_game;
            WebView webViewGame = ViewBindings.findChildViewById(rootView, id);
            if (webViewGame == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed in is not a ShapeLinearLayout.
            return new DialogRoomGameBrowserBinding((ShapeLinearLayout) rootView, frameLayoutGame,
                    webViewGame);
        }
        // getResourceName gives the package:type/name form of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
