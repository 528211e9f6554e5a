/*
 * Turns AppActions values into explicit Intents for this app's own screens and starts them. jump
 * creates a blank Intent pinned to the caller's package and either delegates to the buildIntent
 * extension of each action family or fills in the action and extras inline. It then lets the
 * caller adjust the Intent before starting it. Web pages go through buildWebActionIntent, which
 * builds URLs from a base host read from a ProviderManager provider plus the app language.
 */
package com.quaberex.support.sources.actions

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.quaberex.support.sources.provider.AppProvider
import com.quaberex.support.sources.provider.MomentProvider
import com.quaberex.support.sources.provider.ProviderManager
import com.quaberex.support.sources.provider.VoiceRoomProvider
import com.quaberex.support.sources.types.levelValue

/**
 * 获取当前 web 请求基 url 地址
 */
private val BASE_WEB_URL: String
    get() {
        // Chooses a provider by matching AppProvider's own class against the candidates. If
        // nothing matches, the cast fails or webHostUrl is null, the getter returns an empty
        // string, so web URLs become bare paths such as "family-rule?appLanguage=en".
        val provider = when (AppProvider::class.java) {
            MomentProvider::class.java -> ProviderManager.momentProvider
            AppProvider::class.java -> ProviderManager.commonProvider
            VoiceRoomProvider::class.java -> ProviderManager.voiceRoomProvider
            else -> null
        } as? AppProvider
        return provider?.webHostUrl.orEmpty()
    }


/**
 * 根据路由跳转相关页面
 *
 * @param context 当前上下文
 * @param intentParams 可以修改 intent 内容的方法体
 */
fun AppActions.jump(
    context: Context?,
    intentParams: ((Intent) -> Unit)? = null
) {
    // A null context ends the call quietly, before any Intent is built.
    context ?: return
    val intent = Intent()
    // Limits resolution to this app, so the custom action strings only match its own activities.
    intent.setPackage(context.packageName)
    when (this) {
        is RelationshipActions -> {
            buildIntent(intent)
        }
        is WebAction -> {
            // Any action that also implements WebAction matches here before the FamilyActions and
            // MainActions branches below, because when takes the first matching branch.
            intent.buildWebActionIntent(this)
        }
        is FamilyActions -> {
            buildIntent(intent)
        }
        is AppActions.UserCenter -> {
            intent.action = "com.module.main.user.center"
            intent.putExtra("userId", userId)
        }
        is MainActions -> buildIntent(intent)
        is VoiceRoomActions -> buildIntent(intent)
        is AppActions.BrowsePhoto -> {
            intent.setAction("com.quaberex.tool.browse.image")
                .setPackage(context.packageName)
                .putExtra("imageList", arrayListOf(photo))
                .putExtra("imageIndex", 0)
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
        is AppActions.BrowsePhotos -> {
            intent.setAction("com.quaberex.tool.browse.image")
                .putExtra("imageList", ArrayList(photos))
                .putExtra("imageIndex", startIndex)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
        is AppActions.BrowseAppWeb -> {
            val urlFormat = if (link.contains("?")) "%s&appLanguage=%s" else "%s?appLanguage=%s"
            val url = String.format(
                urlFormat,
                link,
                ProviderManager.commonProvider?.getLocaleLanguage()
            )
            // setFlags replaces any existing flags instead of adding to them, and NEW_TASK is set
            // whatever kind of context was passed.
            intent.setAction("com.quaberex.blitz.web.common")
                .putExtra("url", url)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        is AppActions.Wallet -> intent.action = "com.soula.app.wallet"
        is AppActions.Rank -> {
            intent.action = "com.quaberex.main.rank"
            intent.putExtra("index", index)
        }
        AppActions.FriendApply -> intent.action = "com.quaberex.relationship.friend.apply"
        is AppActions.FollowList -> intent.setAction("com.quaberex.blitz.relationship.fans")
            .putExtra("pageType", type)
        is AppActions.VisitorList -> intent.setAction("com.quaberex.blitz.relationship.visitor")
            .putExtra("vipLevelValue", level.levelValue)
            .putExtra("vipExpiredTime", vipExpireTime)
        is AppActions.Store -> intent.action = "com.quaberex.blitz.props.store"
        is AppActions.Backpack -> intent.action = "com.quaberex.blitz.props.baclpack"
        is AppActions.Level -> intent.setAction("com.quaberex.blitz.main.level")
            .putExtra("index", index)
            .putExtra("userId", userId)
        is AppActions.VipStore -> intent.setAction("com.quaberex.blitz.props.vip")
            .putExtra("vipLevelValue", level.levelValue)
            .putExtra("vipExpiredTime", vipExpireTime)
        is AppActions.Medal -> intent.action = "com.quaberex.blitz.props.medal"
    }
    // Runs after the branch above has filled the Intent, so the callback can override its action,
    // extras or flags.
    intentParams?.invoke(intent)
    context.startActivity(intent)
}

/**
 * Sets the shared web action first. A WebAction not listed below keeps that action but gets no url
 * extra and no flags.
 */
fun Intent.buildWebActionIntent(actions: WebAction) {
    action = "com.quaberex.blitz.web.common"
    when (actions) {
        FamilyActions.Rule -> {
            val url =
                "${BASE_WEB_URL}family-rule?appLanguage=${ProviderManager.commonProvider?.getLocaleLanguage()}"
            putExtra("url", url)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        MainActions.Policy -> {
            putExtra("url", "https://privacy.example/privacy.htm")
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        MainActions.SuperVipStore -> {
            val url =
                "${BASE_WEB_URL}noble-svip?appLanguage=${ProviderManager.commonProvider?.getLocaleLanguage()}"
            putExtra("url", url)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
}
