/*
 * Starts an in-app image browser with an implicit action, held to this app's own package, passing
 * the image list as an ArrayList extra.
 */
package com.quaberex.module.voice.room

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class BrowsePhotoContract : ActivityResultContract<List<String>, String>() {
    override fun createIntent(context: Context, input: List<String>): Intent {
        return Intent("com.quaberex.tool.browse.image")
            .setPackage(context.packageName)
            .putExtra("imageList", ArrayList<String>(input))
            .putExtra("imageIndex", 0)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String {
        return ""
    }
}
