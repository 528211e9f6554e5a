/*
 * Writes the action string for one MainActions target into a caller-supplied Intent, plus the chat
 * extras for ContractUs; the two WebAction targets are handed to buildWebActionIntent instead of
 * getting an action here.
 */
@file:JvmName("MainActionsKt")

package com.quaberex.support.sources.actions

import android.content.Intent

fun MainActions.buildIntent(intent: Intent) {
    when (this) {
        is MainActions.ContractUs -> {
            intent.action = "com.quaberex.chat.c2c"

            // Chat type 1 with the customer id as chatId, whereas FamilyGroupChat sends type 2 to
            // the group action.
            intent.putExtra("chatType", 1)

            intent.putExtra("chatId", customerId)

            // Overwrites any flags already set; NEW_TASK permits launching from a non-Activity
            // context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        MainActions.Blacklist -> {
            intent.action = "com.quaberex.blitz.blacklist"
        }
        MainActions.Feedback ->  {
            intent.action = "com.quaberex.blitz.feedback"
        }
        MainActions.Setting -> {
            intent.action = "com.quaberex.main.setting"
        }
        MainActions.Security -> {
            intent.action = "com.quaberex.main.setting.security"
        }
        MainActions.PrivacySettings -> {
            intent.action = "com.quaberex.blitz.privacy.settings"
        }
        MainActions.Language -> intent.action = "com.quaberex.blitz.switch.language"
        is MainActions.Policy -> intent.buildWebActionIntent(this)
        MainActions.AboutUs -> {
            intent.action = "com.quaberex.blitz.about.us"
        }
        MainActions.GuildList -> intent.action = "com.quaberex.main.guild.list"

        is MainActions.SuperVipStore -> intent.buildWebActionIntent(this)
    }
}
