/*
 * Binds the views of the activity_room_settings_permission layout to typed final fields. The root
 * is a NestedScrollView, and the fields are three LinearLayout rows, two RadioGroups with five
 * RadioButtons between them, four SwitchButtons and one TextView. Either inflate overload creates
 * the view tree and hands it to bind, which looks up every required child by id and passes them,
 * with the cast root, to the private constructor. bind can also be called directly on a tree
 * inflated elsewhere. Once built, the object holds fixed references and getRoot returns the same
 * root each time.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.SwitchButton;
import com.quaberex.android.R;

/**
 * 房间设置-权限设置
 */
public final class ActivityRoomSettingsPermissionBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LinearLayout llCloseGame;

    @NonNull
    public final LinearLayout llLockedState;

    @NonNull
    public final LinearLayout llRoomMicSetting;

    /**
     * The binding keeps no link between rgMic and these buttons; each is a separate lookup in
     * bind.
     */
    @NonNull
    public final RadioButton rbMicAllUsers;

    @NonNull
    public final RadioButton rbMicRoomManager;

    @NonNull
    public final RadioButton rbMicRoomMember;

    @NonNull
    public final RadioButton rbSendMsgAllUsers;

    @NonNull
    public final RadioButton rbSendMsgRoomMember;

    @NonNull
    public final RadioGroup rgMic;

    @NonNull
    public final RadioGroup rgSendMsg;

    @NonNull
    public final SwitchButton sbAllowPkSwitch;

    @NonNull
    public final SwitchButton sbAllowYoutubeSwitch;

    @NonNull
    public final SwitchButton sbCloseGame;

    @NonNull
    public final SwitchButton sbPlaymusicSwitch;

    @NonNull
    public final TextView tvLockState;

    /**
     * Only bind calls this constructor, after every lookup has returned non-null, so each field is
     * set once and none is null for the life of the object.
     */
    private ActivityRoomSettingsPermissionBinding(@NonNull NestedScrollView rootView,
            @NonNull LinearLayout llCloseGame, @NonNull LinearLayout llLockedState,
            @NonNull LinearLayout llRoomMicSetting, @NonNull RadioButton rbMicAllUsers,
            @NonNull RadioButton rbMicRoomManager, @NonNull RadioButton rbMicRoomMember,
            @NonNull RadioButton rbSendMsgAllUsers, @NonNull RadioButton rbSendMsgRoomMember,
            @NonNull RadioGroup rgMic, @NonNull RadioGroup rgSendMsg,
            @NonNull SwitchButton sbAllowPkSwitch, @NonNull SwitchButton sbAllowYoutubeSwitch,
            @NonNull SwitchButton sbCloseGame, @NonNull SwitchButton sbPlaymusicSwitch,
            @NonNull TextView tvLockState) {
        this.rootView = rootView;
        this.llCloseGame = llCloseGame;
        this.llLockedState = llLockedState;
        this.llRoomMicSetting = llRoomMicSetting;
        this.rbMicAllUsers = rbMicAllUsers;
        this.rbMicRoomManager = rbMicRoomManager;
        this.rbMicRoomMember = rbMicRoomMember;
        this.rbSendMsgAllUsers = rbSendMsgAllUsers;
        this.rbSendMsgRoomMember = rbSendMsgRoomMember;
        this.rgMic = rgMic;
        this.rgSendMsg = rgSendMsg;
        this.sbAllowPkSwitch = sbAllowPkSwitch;
        this.sbAllowYoutubeSwitch = sbAllowYoutubeSwitch;
        this.sbCloseGame = sbCloseGame;
        this.sbPlaymusicSwitch = sbPlaymusicSwitch;
        this.tvLockState = tvLockState;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached; the caller must attach it.
     */
    @NonNull
    public static ActivityRoomSettingsPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so it can build layout params for the root. The
     * inflater's attach flag is always false, and attaching is done by addView below. parent may
     * be null only when attachToParent is false, since addView is called on it otherwise.
     */
    @NonNull
    public static ActivityRoomSettingsPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_room_settings_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed order, and the labelled block lets the first missing
     * one jump straight to the error path with id still holding that view's id. For example, if
     * llCloseGame and llLockedState are found but llRoomMicSetting is not, the block is left with
     * id = R.id.llRoomMicSetting, the message names that resource, and the later ids are never
     * searched.
     */
    @NonNull
    public static ActivityRoomSettingsPermissionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.llCloseGame;
            // findChildViewById searches under rootView, and its generic result is assigned to the
            // declared local type. A view with this id but a different class therefore fails with
            // ClassCastException rather than returning null.
            LinearLayout llCloseGame = ViewBindings.findChildViewById(rootView, id);
            if (llCloseGame == null) {
                break missingId;
            }

            id = R.id.llLockedState;
            LinearLayout llLockedState = ViewBindings.findChildViewById(rootView, id);
            if (llLockedState == null) {
                break missingId;
            }

            id = R.id.llRoomMicSetting;
            LinearLayout llRoomMicSetting = ViewBindings.findChildViewById(rootView, id);
            if (llRoomMicSetting == null) {
                break missingId;
            }

            id = R.id.rb_mic_all_users;
            RadioButton rbMicAllUsers = ViewBindings.findChildViewById(rootView, id);
            if (rbMicAllUsers == null) {
                break missingId;
            }

            id = R.id.rb_mic_room_manager;
            RadioButton rbMicRoomManager = ViewBindings.findChildViewById(rootView, id);
            if (rbMicRoomManager == null) {
                break missingId;
            }

            id = R.id.rb_mic_room_member;
            RadioButton rbMicRoomMember = ViewBindings.findChildViewById(rootView, id);
            if (rbMicRoomMember == null) {
                break missingId;
            }

            id = R.id.rb_send_msg_all_users;
            RadioButton rbSendMsgAllUsers = ViewBindings.findChildViewById(rootView, id);
            if (rbSendMsgAllUsers == null) {
                break missingId;
            }

            id = R.id.rb_send_msg_room_member;
            RadioButton rbSendMsgRoomMember = ViewBindings.findChildViewById(rootView, id);
            if (rbSendMsgRoomMember == null) {
                break missingId;
            }

            id = R.id.rg_mic;
            RadioGroup rgMic = ViewBindings.findChildViewById(rootView, id);
            if (rgMic == null) {
                break missingId;
            }

            id = R.id.rg_send_msg;
            RadioGroup rgSendMsg = ViewBindings.findChildViewById(rootView, id);
            if (rgSendMsg == null) {
                break missingId;
            }

            id = R.id.sb_allow_pk_switch;
            SwitchButton sbAllowPkSwitch = ViewBindings.findChildViewById(rootView, id);
            if (sbAllowPkSwitch == null) {
                break missingId;
            }

            id = R.id.sb_allow_youtube_switch;
            SwitchButton sbAllowYoutubeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (sbAllowYoutubeSwitch == null) {
                break missingId;
            }

            id = R.id.sb_close_game;
            SwitchButton sbCloseGame = ViewBindings.findChildViewById(rootView, id);
            if (sbCloseGame == null) {
                break missingId;
            }

            id = R.id.sb_playmusic_switch;
            SwitchButton sbPlaymusicSwitch = ViewBindings.findChildViewById(rootView, id);
            if (sbPlaymusicSwitch == null) {
                break missingId;
            }

            // R.id.tvLockState is also bound by ActivitySettingPrivacyBinding, but each lookup
            // only searches under the rootView it is given, so the two bindings find different
            // views.
            id = R.id.tvLockState;
            TextView tvLockState = ViewBindings.findChildViewById(rootView, id);
            if (tvLockState == null) {
                break missingId;
            }

            // The cast assumes the root is a NestedScrollView; a root of another type passes every
            // lookup and then throws ClassCastException here.
            return new ActivityRoomSettingsPermissionBinding((NestedScrollView) rootView,
                    llCloseGame, llLockedState, llRoomMicSetting, rbMicAllUsers, rbMicRoomManager,
                    rbMicRoomMember, rbSendMsgAllUsers, rbSendMsgRoomMember, rgMic, rgSendMsg,
                    sbAllowPkSwitch, sbAllowYoutubeSwitch, sbCloseGame, sbPlaymusicSwitch,
                    tvLockState);
        }
        // Reached only through a break, so id is the first required id that was not found;
        // getResourceName turns it into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null is what lets every factory here be marked @NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
