/*
 * Writes the action string and extras for one FamilyActions target into an Intent the caller
 * supplies, changing it in place; the JvmName fixes the Java class name of these top-level
 * functions.
 */
@file:JvmName("FamilyActionsKt")

package com.quaberex.support.sources.actions

import android.content.Intent

fun FamilyActions.buildIntent(intent: Intent) {
    when (this) {
        is FamilyActions.Main -> {
            intent.action = "com.module.family.main"
            intent.putExtra(FamilyActions.Keys.FAMILY_ID, familyId)
        }

        is FamilyActions.Rank -> {
            intent.action = "com.module.family.ranking"
            // Null or blank ids add no extra, so the ranking screen then gets no FAMILY_ID at all.
            if (!familyId.isNullOrBlank()) {
                intent.putExtra(FamilyActions.Keys.FAMILY_ID, familyId)
            }
        }


        is FamilyActions.FamilyGroupChat -> {
            intent.action = "com.quaberex.chat.group"
            intent.putExtra("chatType", 2)
            intent.putExtra("chatId", familyChatAccount)

            intent.putExtra(FamilyActions.Keys.FAMILY_ID, familyId)

            intent.putExtra("groupName", familyName)

            // Assignment replaces any flags already on the intent; NEW_TASK allows starting it
            // from a non-Activity context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }


        FamilyActions.Rule -> {
            // The intent is left unchanged for the rule page
        }

        is FamilyActions.FamilyChatSetting -> {
            intent.action = "com.quaberex.chat.family.chat.setting"
            intent.putExtra(FamilyActions.Keys.FAMILY_ID, familyId)
        }
    }
}
