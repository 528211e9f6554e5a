/*
 * Extension functions on SuperVipLevel that look up a level's decoration resources in the cached
 * DataCache.superVipConfig. getExtensions finds the config entry with the same serialNumber and
 * returns its item list. Each single getter searches that list by a fixed propType string and
 * returns the item's resource, or an empty string when the list or the item is missing.
 * getUserCenterButton gathers five profile button resources into one map in a single pass.
 */
@file:JvmName("SuperVipInfoBeanKt")

package com.quaberex.support.sources.entity

import com.quaberex.support.sources.DataCache
import com.quaberex.support.sources.types.SuperVipLevel
import com.quaberex.support.sources.types.serialNumber

fun SuperVipLevel.getExtensions(): List<SuperVipInfoItemBean>? {
    // A serialNumber below 1 returns null before the cache is read.
    if (serialNumber.toInt() < 1) {
        return null
    }
    // A null superVipConfig, or no matching level, yields null; if several entries share the
    // serial, find keeps the first.
    val bean = DataCache.superVipConfig
        ?.find { it.superVipLevel.serialNumber == serialNumber }
    return bean?.extensions
}

/**
 * 舰队喊话动效条
 */
fun SuperVipLevel.getBroadcastItemBackground(): String {
    // The first item whose propType matches wins, and a null list or no match gives "".
    return getExtensions()
        ?.find { it.propType == "HORN_BACKGROUND" }?.resource ?: ""
}

/**
 * 房间在线列表背景
 */
fun SuperVipLevel.getRoomOnlineItemBackground(): String {
    return getExtensions()
        ?.find { it.propType == "ONLINE_LIST" }?.resource ?: ""
}

/**
 * 房间列表头像边框
 */
fun SuperVipLevel.getRoomItemFrame(): String {
    return getExtensions()
        ?.find { it.propType == "HOMEPAGE_ROOM_STYLE" }?.resource ?: ""
}

/**
 * 用户中心顶部背景
 */
fun SuperVipLevel.getUserCenterTopBackground(): String {
    return getExtensions()
        ?.find { it.propType == "PROFILE_DECORATION" }?.resource ?: ""
}

/**
 * 用户中心背景
 */
fun SuperVipLevel.getUserCenterBackground(): String {
    return getExtensions()
        ?.find { it.propType == "PROFILE_BACKGROUND" }?.resource ?: ""
}

/**
 * 舰队标识
 */
fun SuperVipLevel.getTagIcon(): String {
    return getExtensions()
        ?.find { it.propType == "SVIP_TAG" }?.resource ?: ""
}


/**
 * 房间麦位动画背景
 */
fun SuperVipLevel.getMicAnimal(): String {
    return getExtensions()
        ?.find { it.propType == "MICROPHONE_ANIMATION" }?.resource ?: ""
}


/**
 * 用户中心顶部动画背景
 */
fun SuperVipLevel.getProfileVideo(): String {
    return getExtensions()
        ?.find { it.propType == "PROFILE_VIDEO_BACKGROUND" }?.resource ?: ""
}

/**
 * 用户中心按钮
 */
fun SuperVipLevel.getUserCenterButton(): Map<String, String> {
    var follow = ""
    var unFollow = ""
    var room = ""
    var friend = ""
    var chat = ""
    // Later items with the same propType overwrite earlier ones, unlike the single getters.
    getExtensions()?.forEach {
        when (it.propType) {
            "PROFILE_FOLLOW" -> {
                follow = it.resource
            }
            "PROFILE_UNFOLLOW" -> {
                unFollow = it.resource
            }
            "PROFILE_ROOM" -> {
                room = it.resource
            }
            "PROFILE_ADD_FRIEND" -> {
                friend = it.resource
            }
            "PROFILE_SEND_MESSAGE" -> {
                chat = it.resource
            }
        }
    }

    // All five keys are always present; any resource not found stays "".
    return mapOf(
        "FOLLOW" to follow,
        "UNFOLLOW" to unFollow,
        "ROOM" to room,
        "FRIEND" to friend,
        "CHAT" to chat
    )
}
