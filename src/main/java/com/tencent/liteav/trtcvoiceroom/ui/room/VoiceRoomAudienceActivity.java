package com.tencent.liteav.trtcvoiceroom.ui.room;

import android.content.Context;
import android.content.Intent;

import com.quaberex.android.http.api.RoomEnterApi;

/**
 * 语音房页面：听众进入他人的房间
 */
public class VoiceRoomAudienceActivity extends VoiceRoomAnchorActivity {

    public static void enterRoom(Context context, String roomId, String userId, String userName,
                                 RoomEnterApi.Bean roomInfo, boolean seatMute) {
        Intent intent = new Intent(context, VoiceRoomAudienceActivity.class);
        intent.putExtra("room_id", roomId);
        intent.putExtra("room_name", roomInfo.room.base.name);
        intent.putExtra("user_id", userId);
        intent.putExtra("user_name", userName);
        intent.putExtra("room_info", roomInfo);
        intent.putExtra("seat_mute", seatMute);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
