/*
 * Holds the result of an unlock check, read from JSON through the Gson field names and passed
 * between components as a Parcelable. writeToParcel and the private Parcel constructor must keep
 * the same field order: unlock, unlockAmount, unlockLevel, wealthLevel, charmLevel. The nullable
 * unlock Boolean is written as a presence int and then, only when unlock is set, a 0 or 1 value.
 */
package com.quaberex.modules.youtube.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class YoutubeCheckEntity(
    @SerializedName("unlock") val unlock: Boolean? = null,
    @SerializedName("unlockAmount") val unlockAmount: String? = null,
    @SerializedName("unlockLevel") val unlockLevel: String? = null,
    @SerializedName("wealthLevel") val wealthLevel: Int = 0,
    @SerializedName("charmLevel") val charmLevel: Int = 0
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.run {
            // Example: a single 0 reads back as null, 1 then 1 as true, and 1 then 0 as false.
            val presenceFlag = readInt()
            if (presenceFlag == 0) null else readInt() != 0
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag, followed by the value only when unlock is set
        if (unlock == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (unlock) 1 else 0)
        }
        parcel.writeString(unlockAmount)
        parcel.writeString(unlockLevel)
        parcel.writeInt(wealthLevel)
        parcel.writeInt(charmLevel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<YoutubeCheckEntity> {
        override fun createFromParcel(parcel: Parcel): YoutubeCheckEntity {
            return YoutubeCheckEntity(parcel)
        }

        override fun newArray(size: Int): Array<YoutubeCheckEntity?> {
            return arrayOfNulls(size)
        }
    }

}
