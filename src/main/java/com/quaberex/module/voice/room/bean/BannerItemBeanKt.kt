@file:JvmName("BannerItemBeanKt")

package com.quaberex.module.voice.room.bean

import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quaberex.support.sources.actions.AppActions
import com.quaberex.support.sources.actions.jump
import java.util.Locale

/**
 * 轮播子项点击事件
 */
fun BannerItemBean?.handleClickEvent(ctx: Context) {
    val jumpUrl = this?.jumpUrl
    val jumpType = this?.jumpType
    // A null receiver or blank URL does nothing, and URLs matching no prefix below are ignored.
    if (jumpUrl.isNullOrBlank()) return
    if (jumpType == "h5") {
        AppActions.BrowseAppWeb(jumpUrl).jump(ctx)
        return
    }
    if (jumpUrl.startsWith("app://recharge")) {
        AppActions.Wallet.jump(ctx)
        return
    }

    if (jumpUrl.startsWith("app://ranking")) {
        AppActions.Rank(1).jump(ctx)
        return
    }
    // 进房
    if (jumpUrl.startsWith("app://enterRoom")) {
        getParamsByJumpUrl(jumpUrl)?.let {
            // The room id goes out on the "event_join_room" bus, and whatever observes that key
            // performs the join.
            LiveEventBus.get<String>("event_join_room").post(it)
        }
        return
    }
    // 跳转资料页面
    if (jumpUrl.startsWith("app://userdata")) {
        getParamsByJumpUrl(jumpUrl)?.let {
            AppActions.UserCenter(it).jump(ctx)
        }
        return
    }
}

// 取第一个"="之后的参数值，值为"null"时视为无参数
private fun getParamsByJumpUrl(uri: String?): String? {
    return if (uri?.contains("=") == true) {
        val index = uri.indexOf("=")
        if (index > 0 && uri.length > index + 1) {
            val result = uri.substring(index + 1).substringBefore("&")
            if (result.lowercase(Locale.ROOT) != "null") {
                result
            } else {
                null
            }
        } else {
            null
        }
    } else {
        null
    }
}
