/*
 * Holds one comment as parsed by Gson and lets it pass between Android components as a Parcelable.
 * The parcel constructor must read values in exactly the order writeToParcel writes them,
 * including the nested user objects, which are written inline.
 */
package com.quaberex.module.moment.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DynamicCommentEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("postId")
    val postId: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("createdTime")
    val createdTime: Long,
    @SerializedName("userBase")
    val userInfo: SimpleDynamicUserInfo,
    @SerializedName("replyUserBase")
    val replyUserInfo: SimpleDynamicUserInfo? = null,
) : Parcelable {

    /**
     * Reads mirror the writes one to one; the optional reply user is read only when the preceding
     * int flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        SimpleDynamicUserInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else SimpleDynamicUserInfo.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id) // 1
        parcel.writeString(postId) // 2
        parcel.writeString(content) // 3
        parcel.writeLong(createdTime) // 4
        userInfo.writeToParcel(parcel, flags) // 5
        // Writes a flag, then the payload: with no reply user only 0 is written, so the reader
        // returns null and reads nothing more.
        if (replyUserInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            replyUserInfo.writeToParcel(parcel, flags) // 6
        }
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<DynamicCommentEntity> {
            override fun createFromParcel(parcel: Parcel): DynamicCommentEntity {
                return DynamicCommentEntity(parcel)
            }

            override fun newArray(size: Int): Array<DynamicCommentEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
