package com.quaberex.support.sources.actions

import com.quaberex.support.sources.types.VipLevel

/**
 * Sealed set of app actions. Actions that take no arguments are data objects, and actions that
 * need a user, index, photos, VIP level or link are data classes, so a when over AppActions can be
 * exhaustive. Keys does not extend AppActions and only holds string keys for user fields.
 */
sealed class AppActions {

    data object Backpack : AppActions()

    data object Wallet : AppActions()

    data object Store : AppActions()

    data object Medal : AppActions()

    data class UserCenter(val userId: String) : AppActions()

    data class Rank(val index: Int) : AppActions()

    data class Level(val index: Int, val userId: String) : AppActions()

    /**
     * startIndex defaults to 0, which is the first entry of photos.
     */
    data class BrowsePhotos(val photos: List<String>, val startIndex: Int = 0) : AppActions()

    data class BrowsePhoto(val photo: String) : AppActions()

    data object FriendApply : AppActions()

    data class FollowList(val type: Int) : AppActions()

    data class VipStore(val level: VipLevel, val vipExpireTime: Long) : AppActions()

    data class VisitorList(val level: VipLevel, val vipExpireTime: Long) : AppActions()

    data class BrowseAppWeb(val link: String) : AppActions()

    data object Keys {
        const val USER_ID = "userId"
        const val USER_NICKNAME = "usernickname"
        const val USER_AVATAR = "useravatar"
        const val USER_REGION_CODE = "userregioncode"
        const val USER_SPECIAL_ACCOUNT = "userspecialaccount"
        const val USER_ACCOUNT = "useraccount"
    }
}
