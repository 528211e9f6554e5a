/*
 * Shows a room's permission settings, taken from the RoomFullInfoBean passed in the launching
 * intent, and lets the user change them. initView reads the intent extras. initData then fills two
 * radio groups and four switches from the bean's settings object, and only after that attaches
 * their listeners. Each change writes the new value into that same settings object and calls
 * requestModifySetting, which posts the whole object to the server. On a true reply it posts a
 * local EventBus event and sends a custom room message announcing the update.
 */
package com.quaberex.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.widget.view.SwitchButton;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.liteav.trtcvoiceroom.model.impl.room.impl.IMProtocol;
import com.quaberex.android.R;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.http.api.RoomSettingUpdateApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.ui.bean.RoomBaseBean;
import com.quaberex.android.ui.bean.RoomFullInfoBean;
import com.quaberex.android.ui.dialog.WaitDialog;
import com.quaberex.android.ui.event.RoomOwnerLocalSettingsEvent;
import com.quaberex.android.ui.event.RoomSettingsEvent;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * des   房间设置权限
 */
public final class RoomSettingsPermissionActivity extends AppActivity implements SwitchButton.OnCheckedChangeListener {

    /**
     * Parcelable snapshot from the intent. Its settings object is the one mutable copy that every
     * listener edits and every request reads.
     */
    private RoomFullInfoBean roomFullInfo;
    private RoomBaseBean roomInfo;
    private SwitchButton sbPlaymusic;
    private SwitchButton sbCloseGame;
    private SwitchButton sbAllowYoutube;
    private SwitchButton sbAllowRoomPK;
    /**
     * 房间Id
     */
    private String mRoomId;
    /**
     * Dialog for the latest request. Each request replaces it with a new one, so both callbacks
     * dismiss whichever dialog was created last.
     */
    private BaseDialog mWaitDialog;

    /**
     * The extra keys "roomId" and "roomInfo" must match the keys read in initView. The bean
     * travels as a Parcelable.
     */
    public static void start(Context mContext, String mRoomId, RoomFullInfoBean mRoomFullInfoBeanInfo) {
        Intent intent = new Intent(mContext, RoomSettingsPermissionActivity.class);
        intent.putExtra("roomId", mRoomId);
        intent.putExtra("roomInfo", mRoomFullInfoBeanInfo);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_settings_permission;
    }

    @Override
    protected void initView() {
        mRoomId = getIntent().getStringExtra("roomId");
        // Null when the extra is missing. In that case initData skips all setup, so no view gets a
        // listener and no request can be sent.
        roomFullInfo = getIntent().getParcelableExtra("roomInfo");
        roomInfo = roomFullInfo != null ? roomFullInfo.base : null;
    }

    @Override
    protected void initData() {
        // Everything below dereferences settings, including the listeners attached here, which is
        // why they may use it without further checks.
        if (roomFullInfo != null && roomFullInfo.settings != null) {
            Timber.i("roomFullInfo = " + roomFullInfo.settings.toString());
            RadioGroup rg_mic = findViewById(R.id.rg_mic);
            RadioButton rb_mic_all_users = findViewById(R.id.rb_mic_all_users);
            RadioButton rb_mic_room_manager = findViewById(R.id.rb_mic_room_manager);
            RadioButton rb_mic_room_member = findViewById(R.id.rb_mic_room_member);

            // All three buttons are reset to the neutral colour first, so at most one ends up
            // highlighted. An unknown or null micRole leaves none checked and none highlighted.
            rb_mic_all_users.setTextColor(getResources().getColor(R.color.color_333333));
            rb_mic_room_member.setTextColor(getResources().getColor(R.color.color_333333));
            rb_mic_room_manager.setTextColor(getResources().getColor(R.color.color_333333));
            if (TextUtils.equals(roomFullInfo.settings.micRole, "ALL")) {
                rg_mic.check(R.id.rb_mic_all_users);
                rb_mic_all_users.setTextColor(getResources().getColor(R.color.colorPrimary));
            } else if (TextUtils.equals(roomFullInfo.settings.micRole, "ADMIN")) {
                rg_mic.check(R.id.rb_mic_room_manager);
                rb_mic_room_manager.setTextColor(getResources().getColor(R.color.colorPrimary));
            } else if (TextUtils.equals(roomFullInfo.settings.micRole, "MEMBER")) {
                rg_mic.check(R.id.rb_mic_room_member);
                rb_mic_room_member.setTextColor(getResources().getColor(R.color.colorPrimary));
            }

            RadioGroup rg_send_msg = findViewById(R.id.rg_send_msg);
            RadioButton rb_send_msg_all_users = findViewById(R.id.rb_send_msg_all_users);
            RadioButton rb_send_msg_room_member = findViewById(R.id.rb_send_msg_room_member);
            rb_send_msg_all_users.setTextColor(getResources().getColor(R.color.color_333333));
            rb_send_msg_room_member.setTextColor(getResources().getColor(R.color.color_333333));
            // true maps to the all-users button and false to the member-only button. The boolean
            // has no third state, so exactly one of these is always checked.
            if (roomFullInfo.settings.allowMessage) {
                rg_send_msg.check(R.id.rb_send_msg_all_users);
                rb_send_msg_all_users.setTextColor(getResources().getColor(R.color.colorPrimary));
            } else {
                rg_send_msg.check(R.id.rb_send_msg_room_member);
                rb_send_msg_room_member.setTextColor(getResources().getColor(R.color.colorPrimary));
            }

            sbPlaymusic = findViewById(R.id.sb_playmusic_switch);
            sbPlaymusic.setChecked(roomFullInfo.settings.allowAdminMusic);
            // The listener is attached after setChecked so that loading the stored value does not
            // send a server update. The same order holds for every switch and for both radio
            // groups.
            sbPlaymusic.setOnCheckedChangeListener(this);

            sbCloseGame = findViewById(R.id.sb_close_game);
            sbCloseGame.setChecked(roomFullInfo.settings.allowAdminLudo);
            sbCloseGame.setOnCheckedChangeListener(this);

            sbAllowYoutube = findViewById(R.id.sb_allow_youtube_switch);
            sbAllowYoutube.setChecked(roomFullInfo.settings.allowAdminYoutube);
            sbAllowYoutube.setOnCheckedChangeListener(this);

            sbAllowRoomPK = findViewById(R.id.sb_allow_pk_switch);
            sbAllowRoomPK.setChecked(roomFullInfo.settings.allowAdminBetweenRoomPk);
            sbAllowRoomPK.setOnCheckedChangeListener(this);

            // Each selection recolours the buttons, stores the role string and sends a request, so
            // every click costs one network call.
            rg_mic.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    rb_mic_all_users.setTextColor(getResources().getColor(R.color.color_333333));
                    rb_mic_room_member.setTextColor(getResources().getColor(R.color.color_333333));
                    rb_mic_room_manager.setTextColor(getResources().getColor(R.color.color_333333));
                    // Falls back to ALL when the id matches no button (for example a cleared group
                    // reports -1), so the request always carries a defined role.
                    String MicConfig = "ALL";
                    switch (checkedId) {
                        case R.id.rb_mic_all_users:
                            rb_mic_all_users.setTextColor(getResources().getColor(R.color.colorPrimary));
                            MicConfig = "ALL";
                            break;
                        case R.id.rb_mic_room_manager:
                            rb_mic_room_manager.setTextColor(getResources().getColor(R.color.colorPrimary));
                            MicConfig = "ADMIN";
                            break;
                        case R.id.rb_mic_room_member:
                            rb_mic_room_member.setTextColor(getResources().getColor(R.color.colorPrimary));
                            MicConfig = "MEMBER";
                            break;
                        default:
                            break;
                    }
                    // The model changes before the request. A failed request leaves the new value
                    // in place, and the next request sends it again.
                    roomFullInfo.settings.micRole = MicConfig;
                    requestModifySetting();
                }
            });
            rg_send_msg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    rb_send_msg_all_users.setTextColor(getResources().getColor(R.color.color_333333));
                    rb_send_msg_room_member.setTextColor(getResources().getColor(R.color.color_333333));
                    // Defaults to true for an unmatched id, the same fallback idea as the mic
                    // role.
                    boolean allowMessage = true;
                    switch (checkedId) {
                        case R.id.rb_send_msg_all_users:
                            rb_send_msg_all_users.setTextColor(getResources().getColor(R.color.colorPrimary));
                            allowMessage = true;
                            break;
                        case R.id.rb_send_msg_room_member:
                            rb_send_msg_room_member.setTextColor(getResources().getColor(R.color.colorPrimary));
                            allowMessage = false;
                            break;
                        default:
                            break;
                    }
                    roomFullInfo.settings.allowMessage = allowMessage;
                    requestModifySetting();
                }
            });
        }
    }

    /**
     * Shared by all four switches and dispatched by view id. Any other id is ignored.
     */
    @Override
    public void onCheckedChanged(SwitchButton button, boolean checked) {
        if (button.getId() == R.id.sb_playmusic_switch) {
                roomFullInfo.settings.allowAdminMusic = checked;
                requestModifySetting();
        } else if (button.getId() == R.id.sb_close_game) {
                roomFullInfo.settings.allowAdminLudo = checked;
                requestModifySetting();
        } else if (button.getId() == R.id.sb_allow_youtube_switch) {
                roomFullInfo.settings.allowAdminYoutube = checked;
                requestModifySetting();
        } else if (button.getId() == R.id.sb_allow_pk_switch) {
                roomFullInfo.settings.allowAdminBetweenRoomPk = checked;
                requestModifySetting();
        }
    }

    /**
     * 请求修改
     */
    private void requestModifySetting() {
        // Cancelable, so the user can close the dialog while the HTTP request keeps running.
        mWaitDialog = new WaitDialog.Builder(getContext())
                .setCancelable(true)
                .create();
        mWaitDialog.show();
        // Each call sends the full snapshot, not just the changed field. The server gets all six
        // setting values together with the settings id and the room id.
        EasyHttp.post(this)
                .api(new RoomSettingUpdateApi()
                        .setSettingsId(roomFullInfo.settings.id)
                        .setRoomId(mRoomId)
                        .setAllowAdminMusic(roomFullInfo.settings.allowAdminMusic)
                        .setAllowMessage(roomFullInfo.settings.allowMessage)
                        .setAllowAdminLudo(roomFullInfo.settings.allowAdminLudo)
                        .setAllowAdminYoutube(roomFullInfo.settings.allowAdminYoutube)
                        .setAllowAdminBetweenRoomPk(roomFullInfo.settings.allowAdminBetweenRoomPk)
                        .setMicRole(roomFullInfo.settings.micRole))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        // isShowing is checked because a cancelable dialog may already have been
                        // dismissed by the user.
                        if (mWaitDialog != null && mWaitDialog.isShowing()) {
                            mWaitDialog.dismiss();
                        }
                        // Only an explicit TRUE payload counts. A null body or false notifies
                        // nobody, although the local model already holds the new values.
                        if (data != null && Boolean.TRUE.equals(data.getData())) {
                            Timber.e("The RoomSettingUpdateApi info: %s", data.getData().toString());
                            // 发送EventBus ；
                            RoomOwnerLocalSettingsEvent rsevent = new RoomOwnerLocalSettingsEvent(mRoomId);
                            rsevent.setSettings(roomFullInfo.settings);
                            // Local subscribers receive the room id along with the current
                            // settings object.
                            EventBus.getDefault().post(rsevent);
                            // 发送IM消息
                            RoomSettingsEvent event = new RoomSettingsEvent(mRoomId);
                            // The room message is built from an event constructed with only the
                            // room id and is sent under the type updateRoomSettingsMsg.
                            String settingsMsg = IMProtocol.parseRoomUserMsg(event);
                            TRTCVoiceRoom.sharedInstance(getContext()).sendRoomCustomMsg("updateRoomSettingsMsg", settingsMsg, new TRTCVoiceRoomCallback.ActionCallback() {
                                @Override
                                public void onCallback(int code, String msg) {
                                    // The send result is only logged. A failed send is not retried
                                    // and does not change the screen.
                                    Timber.i("发送更新消息 code = " + code + " msg = " + msg);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Base error handling runs first, then the dialog is closed. The settings
                        // model keeps the unsaved values.
                        super.onFail(e);
                        if (mWaitDialog != null && mWaitDialog.isShowing()) {
                            mWaitDialog.dismiss();
                        }
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
