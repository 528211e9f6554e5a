/*
 * Defines string keys for room PK dialog and score events and for between-room PK messages, each
 * equal to its constant's name. Also holds two mutable PK timing values that any caller can read
 * or overwrite at runtime.
 */
package com.quaberex.modules.roompk.utils

object PKRoomEventKey {
    const val EVENT_ROOM_SHOW_PK_DIALOG = "EVENT_ROOM_SHOW_PK_DIALOG"//需要显示Pk界面
    const val EVENT_ROOM_SHOW_INVITATION_DIALOG =
        "EVENT_ROOM_SHOW_INVITATION_DIALOG"//需要显示pk邀请弹窗
    const val EVENT_ROOM_SHOW_INVITE_LIST_DIALOG =
        "EVENT_ROOM_SHOW_INVITE_LIST_DIALOG"//需要显示邀请弹框
    const val EVENT_ROOM_UPDATE_PK_PROGRESS =
        "EVENT_ROOM_UPDATE_PK_PROGRESS"//更新pk分数

    /**
     * Six message keys cover the stages of a between-room PK, with normal end and timeout end kept
     * as separate keys.
     */
    const val BETWEEN_ROOMS_PK_INITIATE_MSG = "BETWEEN_ROOMS_PK_INITIATE_MSG"//房间PK消息-发起
    const val BETWEEN_ROOMS_PK_START_MSG = "BETWEEN_ROOMS_PK_START_MSG"//房间PK消息-开始
    const val BETWEEN_ROOMS_PK_REFUSE_MSG = "BETWEEN_ROOMS_PK_REFUSE_MSG"//房间PK消息-拒绝
    const val BETWEEN_ROOMS_PK_CANCEL_MSG = "BETWEEN_ROOMS_PK_CANCEL_MSG"//房间PK消息-主动取消
    const val BETWEEN_ROOMS_PK_END_MSG = "BETWEEN_ROOMS_PK_END_MSG"//房间PK消息-结束
    const val BETWEEN_ROOMS_PK_TIMEOUT_END_MSG =
        "BETWEEN_ROOMS_PK_TIMEOUT_END_MSG"//房间PK消息-超时结束


    //PK等待时间
    var ROOM_PK_WAIT_TIME: Int = 2
    //PK时间
    var ROOM_PK_TIME: Int = 5
}
