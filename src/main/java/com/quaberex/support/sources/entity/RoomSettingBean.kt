/*
 * Holds a room's editable settings, each property bound by a Gson @SerializedName to the JSON key
 * of the same name; every property except roomMode is a var, so values can be changed in place.
 */
package com.quaberex.support.sources.entity

import com.google.gson.annotations.SerializedName

/**
 * The defaults (micCount 10, micRole "ALL", every Boolean flag true) apply only when the Kotlin
 * constructor runs with those arguments left out. roomMode, roomGameUrl and roomMicTheme have no
 * default, so direct callers must pass them. maxMember, maxAdmin and membershipFees are typed as
 * strings.
 */
data class RoomSettingBean(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("announcement")
    var announcement: String? = null,

    @SerializedName("micCount")
    var micCount: Int = 10,

    @SerializedName("maxMember")
    var maxMember: String?= null,

    @SerializedName("maxAdmin")
    var maxAdmin: String? = null,

    @SerializedName("membershipFees")
    var membershipFees: String?= null,

    @SerializedName("micRole")
    var micRole: String? = "ALL",

    @SerializedName("allowMessage")
    var allowMessage: Boolean = true,

    @SerializedName("allowAdminMusic")
    var allowAdminMusic: Boolean = true,

    @SerializedName("roomMode")
    val roomMode: String?,

    @SerializedName("allowAdminLudo")
    var allowAdminLudo: Boolean = true,

    @SerializedName("roomGameUrl")
    var roomGameUrl: String?,

    @SerializedName("allowAdminYoutube")
    var allowAdminYoutube: Boolean = true,

    @SerializedName("allowAdminBetweenRoomPk")
    var allowAdminBetweenRoomPk: Boolean = true,

    @SerializedName("roomMicTheme")
    var roomMicTheme: String?
)
