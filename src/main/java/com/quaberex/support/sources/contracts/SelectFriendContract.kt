/*
 * Opens the in-app friend list in a selection mode and builds a SimpleUserProfile from the chosen
 * friend's extras.
 */
package com.quaberex.support.sources.contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.quaberex.support.sources.entity.SimpleUserProfile

class SelectFriendContract : ActivityResultContract<Unit, SimpleUserProfile>() {
    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent("com.quaberex.blitz.main.friend.list")
            .setPackage(context.packageName)
            .putExtra("operationType", 10003)
    }

    /**
     * The result code is not checked; every missing extra, or a null intent, becomes an empty
     * string, so a cancelled pick yields a profile with empty fields.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): SimpleUserProfile {
        val userId = intent?.getStringExtra("userId").orEmpty()
        val useraccount = intent?.getStringExtra("useraccount").orEmpty()
        val useravatar = intent?.getStringExtra("useravatar").orEmpty()
        val userspecialaccount = intent?.getStringExtra("userspecialaccount").orEmpty()
        val usernickname = intent?.getStringExtra("usernickname").orEmpty()
        val userregioncode = intent?.getStringExtra("userregioncode").orEmpty()
        // Five values are passed by position and must match the constructor's order; the region
        // code is passed by name.
        return SimpleUserProfile(
            userId,
            useraccount,
            useravatar,
            userspecialaccount,
            usernickname,
            regionCode = userregioncode,
        )
    }
}
