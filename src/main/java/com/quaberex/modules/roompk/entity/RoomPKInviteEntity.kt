/*
 * Holds one room PK invitation as seven strings, read from JSON under the names given by the Gson
 * annotations and passed between Android components as a Parcelable. writeToParcel writes the
 * fields in a fixed order, and Creator.createFromParcel reads them back in that same order to
 * rebuild the object, so both must change together.
 */
package com.quaberex.modules.roompk.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RoomPKInviteEntity(
    @SerializedName("pkId") val pkId: String = "",
    @SerializedName("sendRoomCoverUrl") val sendRoomCoverUrl: String = "",
    @SerializedName("sendRoomCode") val sendRoomCode: String = "",
    @SerializedName("sendRoomName") val sendRoomName: String = "",
    @SerializedName("acceptRoomCode") val acceptRoomCode: String = "",
    @SerializedName("acceptRoomName") val acceptRoomName: String = "",
    @SerializedName("acceptRoomCoverUrl") val acceptRoomCoverUrl: String = "",
) : Parcelable {
    class Creator : Parcelable.Creator<RoomPKInviteEntity> {
        override fun createFromParcel(parcel: Parcel): RoomPKInviteEntity {
            // Arguments are positional, so the first read string becomes pkId, the second
            // sendRoomCoverUrl, and so on. Each `!!` throws if that slot was written as null.
            return RoomPKInviteEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RoomPKInviteEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomPKInviteEntity> = Creator()
    }

    /**
     * This order is the parcel layout. A new field must go at the same position here and in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pkId)
        dest.writeString(sendRoomCoverUrl)
        dest.writeString(sendRoomCode)
        dest.writeString(sendRoomName)
        dest.writeString(acceptRoomCode)
        dest.writeString(acceptRoomName)
        dest.writeString(acceptRoomCoverUrl)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }
}
