/*
 * Holds a manager's user id, admin flag and role strings. Gson fills it from JSON using the
 * SerializedName keys, and it can be passed between Android components as a Parcelable. The parcel
 * constructor must read the fields in the same order that writeToParcel writes them: id, admin
 * byte, then role list.
 */
package com.quaberex.support.base.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AppManagerEntity(
    @SerializedName("userId")
    val userId: String = "",
    @SerializedName("admin")
    val isAdmin: Boolean = false,
    @SerializedName("roles")
    val roles: ArrayList<String>? = ArrayList(),
) : Parcelable {
    /**
     * Reads fields in write order. A null userId becomes an empty string, and any nonzero byte
     * counts as admin.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte(),
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeByte(if (isAdmin) 1 else 0)
        parcel.writeStringList(roles)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppManagerEntity> {
        override fun createFromParcel(parcel: Parcel): AppManagerEntity {
            return AppManagerEntity(parcel)
        }

        override fun newArray(size: Int): Array<AppManagerEntity?> {
            return arrayOfNulls(size)
        }
    }
}
