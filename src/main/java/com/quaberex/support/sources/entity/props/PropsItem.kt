/*
 * Holds one prop record that Gson fills from the JSON keys named in the annotations, and lets
 * Android pass it between components through a Parcel. The Parcel constructor and writeToParcel
 * handle the thirteen fields in the same order, so any change to one must be mirrored in the
 * other.
 */
package com.quaberex.support.sources.entity.props

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PropsItem(
    @SerializedName("contentUrl")
    val contentUrl: String?,
    @SerializedName("coverUrl")
    val coverUrl: String?,
    @SerializedName("createdTime")
    val createdTime: Long,
    @SerializedName("effectiveTime")
    val effectiveTime: Long,
    @SerializedName("expireTime")
    val expireTime: Long,
    /**
     * 道具ID
     */
    @SerializedName("id")
    val id: Int,
    /**
     * 道具名称
     */
    @SerializedName("name")
    val name: String,

    /**
     * 道具购买记录id
     */
    @SerializedName("orderId")
    val orderId: Int,
    @SerializedName("position")
    val position: Int,
    @SerializedName("previewUrl")
    val previewUrl: String,
    /**
     * 商品ID
     */
    @SerializedName("productId")
    val productId: Int,
    /**
     * 道具状态
     */
    @SerializedName("status")
    val status: String,
    @SerializedName("updatedTime")
    val updatedTime: Long
) : Parcelable {
    /**
     * Reads the values in exactly the order writeToParcel wrote them. The non-null strings name,
     * previewUrl and status are asserted with !!, so a null string in the parcel throws
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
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
            parcel.readLong()
    ) {
    }

    /**
     * The field order here defines the parcel layout. contentUrl and coverUrl may be written as
     * null.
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
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the name CREATOR to rebuild PropsItem instances from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PropsItem> {
        override fun createFromParcel(parcel: Parcel): PropsItem {
            return PropsItem(parcel)
        }

        /**
         * Returns an all-null array of the requested size, which the framework then fills.
         */
        override fun newArray(size: Int): Array<PropsItem?> {
            return arrayOfNulls(size)
        }
    }
}
