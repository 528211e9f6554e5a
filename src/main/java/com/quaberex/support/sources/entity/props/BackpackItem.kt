/*
 * Models one backpack entry that Gson maps from JSON by the SerializedName keys and that Android
 * can pass through a Parcel. writeToParcel and CREATOR.createFromParcel must walk the eighteen
 * fields in the same order and with the same types: thirteen strings, two ints, two longs, then a
 * final string. Parcel values carry no names, so reading depends only on position.
 */
package com.quaberex.support.sources.entity.props

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BackpackItem(
    @SerializedName(value = "id")
    val id: String?,
    @SerializedName(value = "ownerId")
    val ownerId: String?,
    @SerializedName(value = "giverId")
    val giverId: String?,
    @SerializedName(value = "orderId")
    val orderId: String?,
    @SerializedName(value = "categoryId")
    val categoryId: String?,
    @SerializedName(value = "categoryName")
    val categoryName: String?,
    @SerializedName(value = "productId")
    val productId: String?,
    @SerializedName(value = "productName")
    val productName: String?,
    @SerializedName(value = "origPrice")
    val origPrice: String?,
    @SerializedName(value = "realPrice")
    val realPrice: String?,
    @SerializedName(value = "coverUrl")
    val coverUrl: String?,
    @SerializedName(value = "contentUrl")
    val contentUrl: String?,
    @SerializedName(value = "previewUrl")
    val previewUrl: String?,
    @SerializedName(value = "quantity")
    val quantity: Int,
    @SerializedName(value = "validHours")
    val validHours: Int,
    @SerializedName(value = "effectiveTime")
    val effectiveTime: Long,
    @SerializedName(value = "expireTime")
    val expireTime: Long,
    @SerializedName(value = "giftStatus")
    val giftStatus: String?
) : Parcelable {
    /**
     * Writes fields in constructor order, and writeString accepts null, so each nullable string
     * field round-trips as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(ownerId)
        parcel.writeString(giverId)
        parcel.writeString(orderId)
        parcel.writeString(categoryId)
        parcel.writeString(categoryName)
        parcel.writeString(productId)
        parcel.writeString(productName)
        parcel.writeString(origPrice)
        parcel.writeString(realPrice)
        parcel.writeString(coverUrl)
        parcel.writeString(contentUrl)
        parcel.writeString(previewUrl)
        // The numeric fields are non-null primitives written with writeInt and writeLong, and
        // adding any field here needs a matching read at the same position in createFromParcel.
        parcel.writeInt(quantity)
        parcel.writeInt(validHours)
        parcel.writeLong(effectiveTime)
        parcel.writeLong(expireTime)
        parcel.writeString(giftStatus)
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BackpackItem> {
        override fun createFromParcel(parcel: Parcel): BackpackItem {
            // Reads back in the exact write order. Swapping two readString calls would silently
            // put, for example, ownerId's value into id, since both are strings and no error is
            // raised.
            return BackpackItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()
            )
        }

        /**
         * Supplies an array of the requested size for Parcel's typed-array reads, with every slot
         * starting as null.
         */
        override fun newArray(size: Int): Array<BackpackItem?> {
            return arrayOfNulls(size)
        }
    }
}
