/*
 * Holds a user profile that Gson fills from JSON by the serialized field names, and passes it
 * between Android components as a Parcelable written by hand. Raw status, gender and VIP codes are
 * stored as received, and getters turn them into typed values on every read. writeToParcel and
 * Creator.createFromParcel must handle the same fields in exactly the same order and with the same
 * types. Nullable lists are written as a 0/1 presence flag, then a size, then the elements, while
 * medalsV2 has no flag, so any field change needs matching edits on both sides.
 */
package com.quaberex.support.sources.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quaberex.support.sources.entity.props.BackpackItem
import com.quaberex.support.sources.entity.props.MedalItemBean
import com.quaberex.support.sources.types.Gender
import com.quaberex.support.sources.types.SuperVipLevel
import com.quaberex.support.sources.types.UserType
import com.quaberex.support.sources.types.VipLevel
import kotlinx.parcelize.parcelableCreator

/**
 * The private properties and the underscore-prefixed ones hold raw wire values, and the getters
 * below expose them in typed or defaulted form.
 */
data class UserProfile constructor(
    @SerializedName("id") val userId: String,
    @SerializedName("nickname") val userNickname: String,
    @SerializedName("avatar") private val avatar: String?,
    @SerializedName("code") val account: String,
    @SerializedName("loginType") private val loginType: String,
    @SerializedName("luckyNumber") private val specialAccount: String?,
    @SerializedName("status") private val _status: String,
    @SerializedName("gender") private val _gender: String,
    @SerializedName("countryCode") val countryCode: String?,
    @SerializedName("langCode") val languageCode: String,
    @SerializedName("vipLevel") val _vipLevel: Int,
    @SerializedName("svipLevel") val _sVipLevel: Int,
    @SerializedName("announcement") val announcement: String?,
    @SerializedName("areaCode") val areaCode: String,
    @SerializedName("birthday") val birthday: String,
    @SerializedName("charmLevel") val charmLevel: Int,
    @SerializedName("extraRoles") val extraRoles: List<String>? = null,
    @SerializedName("familyId") val familyId: Int,
    @SerializedName("familyLevel") val familyLevel: Int,
    @SerializedName("fanCount") val fanCount: String,
    @SerializedName("giftReceive") val giftReceive: Long,
    @SerializedName("giftSent") val giftSent: Long,
    @SerializedName("guardianCount") val guardianCount: Int,
    @SerializedName("idolCount") val followsCount: String,
    @SerializedName("medals") val medals: List<MedalItemBean>? = null,
    @SerializedName("medalsV2") val medalsV2: List<MedalsV2>,
    @SerializedName("totalVisitorCount") val totalVisitorCount: String,
    @SerializedName("wealthLevel") val wealthLevel: Int,
    @SerializedName("wealthUpgradeNeed") val wealthUpgradeNeed: Long,
    @SerializedName("charmUpgradeNeed") val charmUpgradeNeed: Long,
    @SerializedName("charm") val charm: String?,
    @SerializedName("wealth") val wealth: String?,
    @SerializedName("roles") val roomRoles: List<RoomRoleItemBean>? = null,
    @SerializedName("vipExpireTime") val vipExpireTime: Long = 0,
    @SerializedName("wearings") val wearings: List<BackpackItem>?
) : Parcelable {

    // Gives an empty string in place of a null avatar, so callers never handle null.
    val convertAvatar: String 
        get() = avatar ?: ""

    // Maps the raw status string through UserType's companion lookup. The result is not cached, so
    // it is recomputed on every access.
    val userType: UserType
        get() = UserType.Companion.valueOf(_status)

    // Maps the raw gender string the same way, again on each read.
    val gender: Gender
        get() = Gender.Companion.valueOf(_gender)

    val vipLevel: VipLevel
        get() = VipLevel.valueOf(_vipLevel)

    // Prefers the special account when it has non-whitespace content. For example, null, "" and "
    // " all fall back to account, while "888" is returned as is.
    val showAccount: String
        get() {
            val specialAccountS = specialAccount.orEmpty()
            return if (specialAccountS.isBlank()) account else specialAccountS
        }

    // True exactly when showAccount returns the special account rather than account.
    val hasSpecialAccount: Boolean
        get() {
            return !specialAccount.isNullOrBlank()
        }

    val superVipLevel: SuperVipLevel
        get() = SuperVipLevel.valueOf(_sVipLevel)

    // Zero declares that the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Writes fields in constructor order. Because with(dest) makes the Parcel the receiver, each
    // nested it.writeToParcel(this, flags) writes into the same parcel.
    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) = with(dest) {
        writeString(userId)
        writeString(userNickname)
        writeString(avatar)
        writeString(account)
        writeString(loginType)
        writeString(specialAccount)
        writeString(_status)
        writeString(_gender)
        writeString(countryCode)
        writeString(languageCode)
        writeInt(_vipLevel)
        writeInt(_sVipLevel)
        writeString(announcement)
        writeString(areaCode)
        writeString(birthday)
        writeInt(charmLevel)
        // writeStringList also accepts null, and createStringArrayList on the reading side
        // restores it as null.
        writeStringList(extraRoles)
        writeInt(familyId)
        writeInt(familyLevel)
        writeString(fanCount)
        writeLong(giftReceive)
        writeLong(giftSent)
        writeInt(guardianCount)
        writeString(followsCount)
        // For example, null medals write a single 0, while two medals write 1, then 2, then each
        // medal's own fields in turn.
        if (medals == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(medals.size)
            medals.forEach {
                it.writeToParcel(this, flags)
            }
        }
        // medalsV2 is non-nullable, so only its size precedes the elements, with no presence flag.
        // The reader must not expect one.
        writeInt(medalsV2.size)
        medalsV2.forEach {
            it.writeToParcel(this, flags)
        }
        writeString(totalVisitorCount)
        writeInt(wealthLevel)
        writeLong(wealthUpgradeNeed)
        writeLong(charmUpgradeNeed)
        writeString(charm)
        writeString(wealth)
        // Uses the same flag, size and elements layout as medals.
        if (roomRoles == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(roomRoles.size)
            roomRoles.forEach {
                it.writeToParcel(this, flags)
            }
        }
        writeLong(vipExpireTime)
        // Uses the same layout again for worn items. vipExpireTime is written just before, so the
        // reader must read its long before this flag.
        if (wearings == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(wearings.size)
            wearings.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    // Reads values back in the exact order writeToParcel wrote them. The `!!` marks strings that
    // are non-null in the constructor, and a null read there throws NullPointerException.
    class Creator : Parcelable.Creator<UserProfile> {
        override fun createFromParcel(parcel: Parcel): UserProfile = parcel.run {
            val userId = readString()!!
            val userNickname = readString()!!
            val avatar = readString()
            val account = readString()!!
            val loginType = readString()!!
            val specialAccount = readString()
            val statusCode = readString()!!
            val genderCode = readString()!!
            val countryCode = readString()
            val languageCode = readString()!!
            val vipLevelCode = readInt()
            val superVipLevelCode = readInt()
            val announcement = readString()
            val areaCode = readString()!!
            val birthday = readString()!!
            val charmLevel = readInt()
            // Mirrors writeStringList, returning null when a null list was written.
            val extraRoles = createStringArrayList()
            val familyId = readInt()
            val familyLevel = readInt()
            val fanCount = readString()!!
            val giftRec = readLong()
            val giftSend = readLong()
            val guardianCount = readInt()
            val idolCount = readString()!!
            // A flag of 0 means the list was null. Any other value leads to a size and that many
            // MedalItemBean entries read through its CREATOR.
            val medalsV1 = if (readInt() == 0) {
                null
            } else {
                val size = readInt()
                ArrayList<MedalItemBean>(size).also { list ->
                    repeat(size) {
                        list.add(MedalItemBean.CREATOR.createFromParcel(this))
                    }
                }
            }
            // Reads the size directly, matching the unflagged write of medalsV2.
            val medalsV2Size = readInt()
            val medalsV2 = ArrayList<MedalsV2>(medalsV2Size).also { list ->
                repeat(medalsV2Size) {
                    // parcelableCreator from kotlinx.parcelize resolves the Parcelable.Creator for
                    // the reified type MedalsV2.
                    list.add(parcelableCreator<MedalsV2>().createFromParcel(this))
                }
            }
            val totalVisitor = readString()!!
            val wealthLevel = readInt()
            val wealthUpgradeNeed = readLong()
            val charmUpgradeNeed = readLong()
            val charm = readString()
            val wealth = readString()
            val roomRoles = if (readInt() == 0) {
                null
            } else {
                val size = readInt()
                ArrayList<RoomRoleItemBean>(size).also { list ->
                    repeat(size) {
                        list.add(parcelableCreator<RoomRoleItemBean>().createFromParcel(this))
                    }
                }
            }
            // Must come before the wearings flag to match the write order.
            val vipExpireTime = readLong()
            val wearings = if (readInt() == 0) {
                null
            } else {
                val size = readInt()
                ArrayList<BackpackItem>(size).also { list ->
                    repeat(size) {
                        list.add(BackpackItem.CREATOR.createFromParcel(this))
                    }
                }
            }

            // Arguments are positional and must follow the constructor order. Swapping two values
            // of the same type, such as charm and wealth, would still compile but mix the values
            // silently.
            UserProfile(
                userId,
                userNickname,
                avatar,
                account,
                loginType,
                specialAccount,
                statusCode,
                genderCode,
                countryCode,
                languageCode,
                vipLevelCode,
                superVipLevelCode,
                announcement,
                areaCode,
                birthday,
                charmLevel,
                extraRoles,
                familyId,
                familyLevel,
                fanCount,
                giftRec,
                giftSend,
                guardianCount,
                idolCount,
                medalsV1,
                medalsV2,
                totalVisitor,
                wealthLevel,
                wealthUpgradeNeed,
                charmUpgradeNeed,
                charm,
                wealth,
                roomRoles,
                vipExpireTime,
                wearings
            )
        }

        /**
         * Returns an array of nulls of the requested size, as Parcel needs for typed arrays.
         */
        override fun newArray(size: Int): Array<UserProfile?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserProfile> = Creator()
    }
}
