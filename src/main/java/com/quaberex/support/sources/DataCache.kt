/*
 * Facade for user data that forwards profile, user id and account calls to UserProfileCache and
 * keeps the IM user signature in memory, writing it through to a single-process MMKV instance.
 * emptyCache wipes both stores. superVipConfig is held only in memory.
 */
package com.quaberex.support.sources

import com.tencent.mmkv.MMKV
import com.quaberex.support.sources.entity.SuperVipInfoBean
import com.quaberex.support.sources.entity.UserProfile
import com.quaberex.support.sources.utils.cache.UserProfileCache

object DataCache {

    private val mClient = MMKV.defaultMMKV(MMKV.SINGLE_PROCESS_MODE, "userdatacache")
    val client: MMKV
        get() = mClient
    /**
     * The getter reloads from MMKV only while the in-memory value is blank, so a blank signature
     * is never kept and each read retries storage.
     */
    var mImUserSig: String = ""
        get() {
            if (field.isBlank()) {
                field = client.decodeString("imusersig", "")
            }
            return field
        }
        set(value) {
            field = value
            client.encode("imusersig", value)
        }

    fun emptyCache() {
        UserProfileCache.emptyCache()

        // Drops MMKV's in-memory layer, then erases all keys it has stored.
        mClient.clearMemoryCache()
        mClient.clearAll()
    }

    fun cacheUserProfile(profile: UserProfile) {
        UserProfileCache.cacheUserProfile(profile)
    }

    val userProfileCache: UserProfile?
        get() = UserProfileCache.userProfileCache

    fun cacheUserId(userId: String) {
        UserProfileCache.cacheUserId(userId)
    }

    val userId: String
        get() = UserProfileCache.getUserId()

    fun cacheUserAccount(userAccount: String) {
        UserProfileCache.cacheUserAccount(userAccount)
    }

    val userAccount: String
        get() = UserProfileCache.getUserAccount()
    //当前账号的超级vip特权配置信息
    var superVipConfig: List<SuperVipInfoBean>? = null
}
