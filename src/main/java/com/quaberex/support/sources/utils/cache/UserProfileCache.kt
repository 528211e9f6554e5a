/*
 * Keeps the signed-in user's profile, id, account and role list in memory, backed by the MMKV
 * instance from DataCache.client. Each cache method sets the in-memory field and writes storage.
 * Each getter returns the in-memory value when present and otherwise reads storage and keeps the
 * result. emptyCache resets the profile, id and account fields without touching storage, so the
 * next getter reloads them from there.
 */
package com.quaberex.support.sources.utils.cache

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.quaberex.support.sources.DataCache
import com.quaberex.support.sources.entity.SimpleUserProfile
import com.quaberex.support.sources.entity.SuperVipInfoBean
import com.quaberex.support.sources.entity.UserProfile
import com.quaberex.support.sources.types.UserRole
import com.quaberex.support.sources.types.gender
import com.quaberex.support.sources.types.getTypeString

@Suppress("UNCHECKED_CAST")
object UserProfileCache {

    private val mClient: MMKV
        get() = DataCache.client

    private var mUserProfile: UserProfile? = null

    internal var superVipConfig : List<SuperVipInfoBean>? = null

    private var mUserId = ""
    private var mAccount = ""
    private var mRoleList = listOf<String>()

    fun emptyCache() {
        mUserProfile = null
        mUserId = ""
        mAccount = ""
    }

    fun cacheUserProfile(profile: UserProfile) {
        mUserProfile = profile
        mClient.encode(
            "userprofile",
            GsonBuilder().setPrettyPrinting().create().toJson(profile)
        )
    }

    /**
     * A missing key decodes "{}", so a profile object can come back even when none was cached; on
     * a parse exception the field stays null.
     */
    val userProfileCache: UserProfile?
        get() = if (mUserProfile != null)
            mUserProfile
        else {
            try {
                val json = mClient.decodeString("userprofile", "{}")
                mUserProfile = GsonBuilder().setPrettyPrinting()
                    .create().fromJson(json, object : TypeToken<UserProfile>() {
                }.type)
                mUserProfile
            } catch (_: Exception) {
                mUserProfile
            }
        }


    fun getSimpleUserProfile(): SimpleUserProfile? {
        val userProfile = userProfileCache
        return if (userProfile != null) {
            SimpleUserProfile(
                userId = userProfile.userId,
                account = userProfile.account,
                _avatar = userProfile.convertAvatar,
                specialAccount = null,
                _nickname = userProfile.userNickname,
                _gender = userProfile.gender.gender,
                countryCode = userProfile.countryCode ?: ""
            )
        } else null
    }

    fun cacheUserId(userId: String) {
        mUserId = userId
        mClient.encode(
            "myuserid",
            userId
        )
    }

    fun getUserId(): String {
        // A blank in-memory id sends every call to storage, so while no id is stored each call
        // repeats the lookup.
        return if (mUserId.isNotBlank())
            mUserId
        else {
            mUserId = mClient.decodeString("myuserid", "")
            mUserId
        }
    }

    fun cacheUserAccount(userAccount: String) {
        mAccount = userAccount
        mClient.encode(
            "myaccount",
            userAccount
        )
    }

    fun getUserAccount(): String {
        return if (mAccount.isNotBlank())
            mAccount
        else {
            mAccount = mClient.decodeString("myaccount", "")
            mAccount
        }
    }

    fun getRoleList(): List<String> {
        // The same holds for roles: an empty list is reloaded from storage on every call.
        if (mRoleList.isEmpty()) {
            mRoleList = mClient.decodeStringSet("userrolelist")?.toList() ?: emptyList()
        }
        return mRoleList
    }

    fun cacheRoleList(list: List<String>?) {
        mClient.encode("userrolelist", list?.toSet())
        // A null argument is kept as an empty list, so the next getRoleList reads storage again.
        mRoleList = list ?: emptyList()
    }

    /**
     * True when the role strings contain the type string of UserRole.Agency.
     */
    fun isAgency() : Boolean {
        return getRoleList().contains(UserRole.Agency.getTypeString())
    }

}
