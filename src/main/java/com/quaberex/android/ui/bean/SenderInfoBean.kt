/*
 * Holds a message sender's profile so it can be passed between Android components as a Parcelable.
 * Parcel data carries no field names, so writeToParcel and the Parcel constructor must handle the
 * same fields in the same order. CREATOR rebuilds each instance through that constructor.
 */
package com.quaberex.android.ui.bean

import android.os.Parcel
import android.os.Parcelable

class SenderInfoBean() : Parcelable {
    var userId: String? = null
    var accountId: Int = 0
    var userName: String? = null
    /**
     * Starts at 1, not 0, unless it is set or read from a parcel.
     */
    var userRoleType: Int = 1
    var avatarUrl: String? = null
    var avatarFrameUrl: String? = null
    var avatarFrameAnimation: String? = null
    var isNewbie: Boolean = false
    var userVipLevel: Int = 0

    constructor(parcel: Parcel) : this() {
        userId = parcel.readString()
        accountId = parcel.readInt()
        userName = parcel.readString()
        userRoleType = parcel.readInt()
        avatarUrl = parcel.readString()
        avatarFrameUrl = parcel.readString()
        avatarFrameAnimation = parcel.readString()
        // The Boolean travels as one byte: true is written as 1 and false as 0, and any nonzero
        // byte reads back as true.
        isNewbie = parcel.readByte() != 0.toByte()
        userVipLevel = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeInt(accountId)
        parcel.writeString(userName)
        parcel.writeInt(userRoleType)
        parcel.writeString(avatarUrl)
        parcel.writeString(avatarFrameUrl)
        parcel.writeString(avatarFrameAnimation)
        parcel.writeByte(if (isNewbie) 1 else 0)
        parcel.writeInt(userVipLevel)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "SenderInfoBean(userId=$userId, accountId=$accountId, userName=$userName, userRoleType=$userRoleType, " +
                "avatarUrl=$avatarUrl, avatarFrameUrl=$avatarFrameUrl, avatarFrameAnimation=$avatarFrameAnimation, isNewbie=$isNewbie, " +
                "userVipLevel=$userVipLevel)"
    }

    /**
     * Android looks up the companion by the name CREATOR to rebuild the class from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<SenderInfoBean> {
        override fun createFromParcel(parcel: Parcel): SenderInfoBean {
            return SenderInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<SenderInfoBean?> {
            return arrayOfNulls(size)
        }
    }

}
