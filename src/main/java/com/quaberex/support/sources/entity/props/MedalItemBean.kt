/*
 * Models one medal record that Gson maps from JSON keys and that can be parceled between Android
 * components. Its string fields are non-null, so createFromParcel asserts each readString with !!.
 * writeToParcel and createFromParcel share one order of fourteen values, and changing either side
 * alone shifts every later value.
 */
package com.quaberex.support.sources.entity.props

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MedalItemBean(
    @SerializedName("contentUrl")
    val contentUrl: String,
    @SerializedName("coverUrl")
    val coverUrl: String,
    @SerializedName("createdTime")
    val createdTime: Long,
    @SerializedName("effectiveTime")
    val effectiveTime: Long,
    @SerializedName("expireTime")
    val expireTime: Long,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("orderId")
    val orderId: Int,
    @SerializedName("position")
    val position: Int,
    @SerializedName("previewUrl")
    val previewUrl: String,
    @SerializedName("productId")
    val productId: Int,
    @SerializedName("status")
    val status: String,
    @SerializedName("updatedTime")
    val updatedTime: Long,
    @SerializedName("userId")
    val userId: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MedalItemBean> {
        override fun createFromParcel(parcel: Parcel): MedalItemBean {
            // Order here mirrors writeToParcel: two strings, three longs, an int, a string, two
            // ints, a string, an int, a string, a long, then an int. A null string read here
            // throws NullPointerException from the !! assertion.
            return MedalItemBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt()
            )
        }

        /**
         * Gives an array of the given size, filled with null, for Parcel's array reads.
         */
        override fun newArray(size: Int): Array<MedalItemBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 since no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes in constructor order, which createFromParcel reads back by position only.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentUrl)
        parcel.writeString(coverUrl)
        parcel.writeLong(createdTime)
        parcel.writeLong(effectiveTime)
        parcel.writeLong(expireTime)
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(orderId)
        parcel.writeInt(position)
        parcel.writeString(previewUrl)
        parcel.writeInt(productId)
        parcel.writeString(status)
        parcel.writeLong(updatedTime)
        parcel.writeInt(userId)
    }
}
