/*
 * Medal data that Gson fills from JSON, with "selectUrl" and "notSelectUrl" mapped to coverUrl and
 * contentUrl. achieve has no serialized name, so Gson matches it by its own name. The class is
 * made Parcelable by hand, so writeToParcel and the Parcel constructor must keep the same order:
 * five strings, then two ints for the booleans. Adding or reordering a field means changing both
 * in step.
 */
package com.quaberex.android.ui.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MedalBean(
    @SerializedName("id")
    val id: String = "",

    @SerializedName("badgeId")
    val badgeId: String = "",

    /**封面*/
    @SerializedName("selectUrl")
    val coverUrl: String = "",

    /**内容*/
    @SerializedName("notSelectUrl")
    val contentUrl: String = "",

    /**名字*/
    @SerializedName("badgeName")
    val name: String = "",

    /**是否佩戴*/
    @SerializedName("isUseProps")
    var isUseProps: Boolean = false,

    /**是否达成*/
    var achieve: Boolean = false
):Parcelable{
    /**
     * Reads values in exactly the order writeToParcel writes them. Any mismatch shifts every value
     * that follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    companion object CREATOR : Parcelable.Creator<MedalBean> {
        override fun createFromParcel(parcel: Parcel): MedalBean {
            return MedalBean(parcel)
        }

        override fun newArray(size: Int): Array<MedalBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(badgeId)
        parcel.writeString(coverUrl)
        parcel.writeString(contentUrl)
        parcel.writeString(name)
        // Booleans are sent as 1 or 0, and the constructor turns any non-zero value back into
        // true.
        parcel.writeInt(if (isUseProps) 1 else 0)
        parcel.writeInt(if (achieve) 1 else 0)
    }
}
