/*
 * Holds summary family info that Gson maps from JSON and that Android components pass to each
 * other as a Parcelable. The Parcel constructor reads the fields in the same fixed order that
 * writeToParcel writes them, so the two must change together. getFamilyLevelInt turns the
 * levelType name into a rank number.
 */
package com.quaberex.module.family.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SimpleFamilyInfoBean(
    @SerializedName("id")
    val familyId: String?,
    @SerializedName("familyAvatar")
    val familyAvatar: String?,
    @SerializedName("familyName")
    val familyName: String?,
    @SerializedName("familyNotice")
    val familyNotice: String?,
    @SerializedName("selectUrl")
    val badgeUrl: String?,
    @SerializedName("levelKey")
    val levelKey: String?,
    @SerializedName("levelType")
    val levelType: String?,
    @SerializedName("memberNum")
    val memberCount: Int,
    @SerializedName("maxMember")
    val maxMemberCount: Int
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; null strings come back as
     * null because readString returns what writeString wrote.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    /**
     * 家族等级类型：OBSIDIAN/EMERALD/DIAMOND/GRANDMASTER/PEERLESS
     * 1:OBSIDIAN
     * 2:EMERALD
     * 3:DIAMOND
     * 4:GRANDMASTER
     * 5:PEERLESS
     */
    fun getFamilyLevelInt(): Int {
        // Matching is exact and case-sensitive, so a null, lowercase or unknown levelType yields
        // 0; for example, "diamond" gives 0 while "DIAMOND" gives 3.
        return when (levelType) {
            "OBSIDIAN" -> 1
            "EMERALD" -> 2
            "DIAMOND" -> 3
            "GRANDMASTER" -> 4
            "PEERLESS" -> 5
            else -> 0
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(familyId)
        parcel.writeString(familyAvatar)
        parcel.writeString(familyName)
        parcel.writeString(familyNotice)
        parcel.writeString(badgeUrl)
        parcel.writeString(levelKey)
        parcel.writeString(levelType)
        // The two ints go last, after the seven strings, to match the constructor's two readInt
        // calls.
        parcel.writeInt(memberCount)
        parcel.writeInt(maxMemberCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimpleFamilyInfoBean> {
        override fun createFromParcel(parcel: Parcel): SimpleFamilyInfoBean {
            return SimpleFamilyInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<SimpleFamilyInfoBean?> {
            return arrayOfNulls(size)
        }
    }

}
