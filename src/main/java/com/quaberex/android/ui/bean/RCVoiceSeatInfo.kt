package com.quaberex.android.ui.bean

/**
 * What a VoiceSeatView shows for one seat. An empty userId means the seat is free.
 */
class RCVoiceSeatInfo {
    var userId: String? = null
    var userName: String? = null
    var avatarUrl: String? = null
    /** 头像框 SVGA 动画 */
    var svgaUrl: String? = null
    /** 头像框静态图 */
    var imgUrl: String? = null
    var mute: Boolean = false
    var isOwner: Boolean = false
    var isManager: Boolean = false
}
