/*
 * Room id and user for a timed-out room exit; both default to null.
 */
package com.quaberex.android.ui.event

class TimeOutLeaveRoomEvent {

    /** 提前退出房间的roomID */
    var mVoiceRoomId: String? = null

    /** 退出房间的用户 */
    var kickOutUserId: String? = null
}
