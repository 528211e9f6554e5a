/*
 * Holds one room PK record, mapped from JSON by Gson through the serialized names and flattened
 * into an Android Parcel so it can travel between components. writeToParcel emits the fields in a
 * fixed order and CREATOR.createFromParcel reads them back in exactly that order. A Parcel stores
 * no field names, so any added, removed, reordered or retyped field must be changed in both places
 * together. Each nullable user list is written as a presence flag, then a count, then its
 * elements, so a null list reads back as null and not as an empty list.
 */
package com.quaberex.modules.roompk.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * sendScore, acceptScore, winStatus and createdTime have no default values, so every constructor
 * call, including the one in CREATOR, must pass them explicitly.
 */
data class RoomPKRecordEntity(
    /**
     * PK id
     */
    @SerializedName("id")
    val id: String = "",

    /**
     * 发起方房间id
     */
    @SerializedName("sendRoomId")
    val sendRoomId: String = "",

    @SerializedName("sendRoomCoverUrl")
    val sendRoomCoverUrl: String = "",

    /**
     * 直播间id
     */
    @SerializedName("sendRoomCode")
    val sendRoomCode: String = "",

    /**
     * 发送者房间名
     */
    @SerializedName("sendRoomName")
    val sendRoomName: String = "",

    /**
     * 发起方pk积分
     */
    @SerializedName("sendScore")
    val sendScore: Int,

    /**
     * 发起方PK的用户信息
     */
    @SerializedName("sendPkUsers")
    val sendPkUsers: MutableList<PKUserDetailEntity>? = mutableListOf(),

    /**
     * 接受方房间id
     */
    @SerializedName("acceptRoomId")
    val acceptRoomId: String = "",

    @SerializedName("acceptRoomCode")
    val acceptRoomCode: String = "",

    /**
     * 接受方房间名
     */
    @SerializedName("acceptRoomName")
    val acceptRoomName: String = "",

    @SerializedName("acceptRoomCoverUrl")
    val acceptRoomCoverUrl: String = "",

    @SerializedName("acceptScore")
    val acceptScore: Int,

    @SerializedName("winStatus")
    val winStatus: Int,

    /**
     * pk创建日期
     */
    @SerializedName("createdTime")
    val createdTime: Long,

    /**
     * 接受方PK的用户信息
     */
    @SerializedName("acceptPkUsers")
    val acceptPkUsers: MutableList<PKUserDetailEntity>? = mutableListOf()
) : Parcelable {

    /**
     * Returning 0 declares that the flattened data contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(sendRoomId)
        dest.writeString(sendRoomCoverUrl)
        dest.writeString(sendRoomCode)
        dest.writeString(sendRoomName)
        dest.writeInt(sendScore)

        // Flag 0 marks a null list and nothing follows it. Flag 1 is followed by the size and then
        // each element, so two users write 1, 2, user, user. An empty list writes 1, 0 and reads
        // back as an empty list.
        if (sendPkUsers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sendPkUsers.size)
            for (user in sendPkUsers) {
                // Each user is written inline with no type marker, so this call must stay
                // symmetric with its parcelableCreator's createFromParcel.
                user.writeToParcel(dest, flags)
            }
        }

        // The accept-side fields start right after the last sender user. The reader finds them
        // only if every user entry consumes exactly the bytes it wrote.
        dest.writeString(acceptRoomId)
        dest.writeString(acceptRoomCode)
        dest.writeString(acceptRoomName)
        dest.writeString(acceptRoomCoverUrl)
        dest.writeInt(acceptScore)
        dest.writeInt(winStatus)
        // createdTime is a long here, so the reader must use readLong at this position, or every
        // later slot shifts.
        dest.writeLong(createdTime)

        // This list uses the same flag, count and elements layout as sendPkUsers.
        if (acceptPkUsers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(acceptPkUsers.size)
            for (user in acceptPkUsers) {
                user.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoomPKRecordEntity> {
            // A null in a string slot reads back as an empty string.
            override fun createFromParcel(parcel: Parcel): RoomPKRecordEntity {
                return RoomPKRecordEntity(
                    id = parcel.readString() ?: "",
                    sendRoomId = parcel.readString() ?: "",
                    sendRoomCoverUrl = parcel.readString() ?: "",
                    sendRoomCode = parcel.readString() ?: "",
                    sendRoomName = parcel.readString() ?: "",
                    sendScore = parcel.readInt(),
                    sendPkUsers = if (parcel.readInt() == 0) null else {
                        // The flag has already been consumed by the condition above, so the next
                        // int is the element count.
                        val size = parcel.readInt()
                        mutableListOf<PKUserDetailEntity>().apply {
                            repeat(size) {
                                // repeat runs once per counted user, and each call continues from
                                // the parcel's current position. With a size of 0 the list stays
                                // empty and nothing more is read.
                                add(parcelableCreator<PKUserDetailEntity>().createFromParcel(parcel))
                            }
                        }
                    },
                    acceptRoomId = parcel.readString() ?: "",
                    acceptRoomCode = parcel.readString() ?: "",
                    acceptRoomName = parcel.readString() ?: "",
                    acceptRoomCoverUrl = parcel.readString() ?: "",
                    acceptScore = parcel.readInt(),
                    winStatus = parcel.readInt(),
                    createdTime = parcel.readLong(),
                    acceptPkUsers = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        mutableListOf<PKUserDetailEntity>().apply {
                            repeat(size) {
                                add(parcelableCreator<PKUserDetailEntity>().createFromParcel(parcel))
                            }
                        }
                    }
                )
            }

            // Parcel uses this when it reads typed arrays. Every slot starts as null until the
            // caller fills it.
            override fun newArray(size: Int): Array<RoomPKRecordEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
