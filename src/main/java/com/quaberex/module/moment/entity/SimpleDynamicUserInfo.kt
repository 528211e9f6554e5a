/*
 * Describes a post author's profile as parsed from JSON by Gson, and lets it be passed between
 * Android components as a Parcelable. The raw gender string and VIP number are kept private, and
 * typed values are worked out from them on every read, so nothing is cached. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order as the constructor parameters,
 * or values shift into the wrong fields.
 */
package com.quaberex.module.moment.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import com.quaberex.support.sources.entity.SuperVipInfoBean
import com.quaberex.support.sources.types.Gender
import com.quaberex.support.sources.types.SuperVipLevel
import com.quaberex.support.sources.types.VipLevel

data class SimpleDynamicUserInfo(
    @SerializedName("id")
    val userId: String,
    @SerializedName("areaCode")
    val areaCode: String = "",
    @SerializedName("avatar")
    private val avatar: String = "",
    @SerializedName("gender")
    private val _gender: String = "",
    @SerializedName("nickname")
    @Bindable
    val userNickname: String,
    @SerializedName("vipLevel")
    private val _vipLevel: Int = 0,
    @SerializedName("svipInfo")
    val superVipInfo: SuperVipInfoBean? = null,
) : BaseObservable(), Parcelable {

    val convertAvatar: String
        get() = avatar

    /**
     * Converted on each access by passing the raw string to Gender.valueOf.
     */
    val gender: Gender
        get() = Gender.valueOf(_gender)

    val vipLevel: VipLevel
        get() = VipLevel.valueOf(_vipLevel)

    /**
     * Falls back to SuperVipLevel.None when the svipInfo key is absent or null.
     */
    val superVipLevel: SuperVipLevel
        get() = superVipInfo?.superVipLevel ?: SuperVipLevel.None

    /**
     * Writes seven values in constructor order, so a new field must go in at the same position
     * here and in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(areaCode)
        parcel.writeString(avatar)
        parcel.writeString(_gender)
        parcel.writeString(userNickname)
        parcel.writeInt(_vipLevel)
        parcel.writeParcelable(superVipInfo, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SimpleDynamicUserInfo> {

        /**
         * Reads values in the order writeToParcel wrote them and passes them to the constructor by
         * position; the class loader is needed to rebuild the nested super VIP bean.
         */
        override fun createFromParcel(parcel: Parcel): SimpleDynamicUserInfo =
            SimpleDynamicUserInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readParcelable(SimpleDynamicUserInfo::class.java.classLoader)
            )

        override fun newArray(size: Int): Array<SimpleDynamicUserInfo?> = arrayOfNulls(size)
    }
}
