/*
 * Holds an icon, a room id and a keyword string, and copies them to and from a Parcel by hand. The
 * read and write methods must use the same order: icon, roomId, keyword.
 */
package com.quaberex.android.ui.bean

import android.os.Parcel

open class ScreenData{
    var icon: String? = null
    var roomId: String? = null
    var selfScreenMsgKeyWord: String? = null

    fun readFromParcelPacket(source: Parcel) {
        icon = source.readString()
        roomId = source.readString()
        selfScreenMsgKeyWord = source.readString()
    }

    fun writeToParcelPacket(dest: Parcel) {
        dest.writeString(icon)
        dest.writeString(roomId)
        dest.writeString(selfScreenMsgKeyWord)
    }


    override fun toString(): String {
        return "ScreenData(icon=$icon, roomId=$roomId, selfScreenMsgKeyWord=$selfScreenMsgKeyWord)"
    }
}
