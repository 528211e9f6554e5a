/*
 * Holds the parsed details of a cross-room PK invitation in one final public field, set only by
 * the constructor.
 */
package com.quaberex.android.ui.event;

import com.quaberex.modules.roompk.entity.PKInvitationDetailEntity;

/**
 * 收到直播间 PK 邀请：IM 自定义消息 BETWEEN_ROOMS_PK_INVITE_MSG
 */
public class ReceiveRoomPKInvationEvent {

    public final PKInvitationDetailEntity content;

    public ReceiveRoomPKInvationEvent(PKInvitationDetailEntity content) {
        this.content = content;
    }
}
