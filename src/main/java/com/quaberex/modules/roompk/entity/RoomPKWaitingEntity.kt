/*
 * Carries the sending room's details for a PK that is waiting to be handled. It parcels its five
 * strings in declaration order, and CREATOR rebuilds the object by reading them in that same
 * order.
 */
package com.quaberex.modules.roompk.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RoomPKWaitingEntity(
    @SerializedName("pkId")
    val pkId: String = "",

    @SerializedName("sendRoomId")
    val sendRoomId: String = "",

    @SerializedName("sendRoomCoverUrl")
    val sendRoomCoverUrl: String = "",

    @SerializedName("sendRoomCode")
    val sendRoomCode: String = "",   //直播间id

    @SerializedName("sendRoomName")
    val sendRoomName: String = "",
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * All five properties are non-null Strings, so every slot written here holds an actual value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pkId)
        dest.writeString(sendRoomId)
        dest.writeString(sendRoomCoverUrl)
        dest.writeString(sendRoomCode)
        dest.writeString(sendRoomName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoomPKWaitingEntity> {
            // The !! reads succeed for parcels produced by writeToParcel above, because none of
            // their slots is null. A null slot would throw a NullPointerException, and a different
            // read order would put values into the wrong fields.
            override fun createFromParcel(parcel: Parcel): RoomPKWaitingEntity {
                return RoomPKWaitingEntity(
                    pkId = parcel.readString()!!,
                    sendRoomId = parcel.readString()!!,
                    sendRoomCoverUrl = parcel.readString()!!,
                    sendRoomCode = parcel.readString()!!,
                    sendRoomName = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<RoomPKWaitingEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
