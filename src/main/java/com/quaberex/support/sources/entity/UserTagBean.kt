/*
 * Holds one nullable merchantTag string that Gson fills from the JSON key of the same name, and
 * that Parcelable writes and reads back as a single string so it can pass between Android
 * components.
 */
package com.quaberex.support.sources.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserTagBean(
    @SerializedName("merchantTag")
    val merchantTag:String?
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(merchantTag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserTagBean> {
        override fun createFromParcel(parcel: Parcel): UserTagBean {
            return UserTagBean(parcel.readString())
        }

        override fun newArray(size: Int): Array<UserTagBean?> {
            return arrayOfNulls(size)
        }
    }
}
