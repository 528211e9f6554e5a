/*
 * Starts the voice room screen for a listener by reusing the owner's room activity unchanged and
 * calling its start helper with this class and false before the seat-mute flag.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room;

import android.content.Context;

import com.quaberex.android.http.api.RoomEnterApi;

/**
 * 语音房页面：听众进入他人的房间，界面与房主页相同，房主的操作按身份区分
 */
public class VoiceRoomAudienceActivity extends VoiceRoomAnchorActivity {

    public static void enterRoom(Context context, String roomId, String userId, String userName,
                                 RoomEnterApi.Bean roomInfo, boolean seatMute) {
        start(context, VoiceRoomAudienceActivity.class, roomId, userId, userName, roomInfo, false, seatMute);
    }
}
