package com.tencent.liteav.trtcvoiceroom.ui.room;

import android.content.Context;
import android.content.Intent;

import com.quaberex.android.app.AppActivity;
import com.quaberex.android.http.api.RoomEnterApi;

/**
 * 语音房页面：房主从这里创建（进入）自己的房间
 */
public class VoiceRoomAnchorActivity extends AppActivity {

    public static void createRoom(Context context, String roomId, String roomName, String userId, String userName,
                                  RoomEnterApi.Bean roomInfo, boolean isInRoom, boolean seatMute) {
        Intent intent = new Intent(context, VoiceRoomAnchorActivity.class);
        intent.putExtra("room_id", roomId);
        intent.putExtra("room_name", roomName);
        intent.putExtra("user_id", userId);
        intent.putExtra("user_name", userName);
        intent.putExtra("room_info", roomInfo);
        intent.putExtra("is_inroom", isInRoom);
        intent.putExtra("seat_mute", seatMute);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
