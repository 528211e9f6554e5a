/*
 * Holds a room id, a room user id and the sender's user info, mapped from JSON by Gson field
 * names, and passes them between Android components as a Parcelable. writeToParcel writes the two
 * strings and then the nested user info, and the Creator reads them back in that same order.
 */
package com.quaberex.android.ui.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quaberex.module.moment.entity.SimpleDynamicUserInfo

data class RoomOnlineEntity(
         @SerializedName("roomId")
         val roomId: String = "",
         @SerializedName("roomUserId")
         val roomUserId: String = "",
         @SerializedName("userBase")
         val userBase: SimpleDynamicUserInfo

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomOnlineEntity> = Creator()
    }

    class Creator : Parcelable.Creator<RoomOnlineEntity> {
        override fun createFromParcel(parcel: Parcel): RoomOnlineEntity {
            // Each !! throws if that slot reads back null, so a parcel written by anything other
            // than writeToParcel, or in a different order, fails here instead of producing an
            // entity.
            return RoomOnlineEntity(parcel.readString()!!, parcel.readString()!!,
                    parcel.readParcelable<SimpleDynamicUserInfo>(RoomOnlineEntity::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<RoomOnlineEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(roomId)
            writeString(roomUserId)
            writeParcelable(userBase, flags)
        }
    }
}
