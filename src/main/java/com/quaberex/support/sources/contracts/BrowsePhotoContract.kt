/*
 * Opens an in-app image viewer for a list of image strings, starting at a given index; parseResult
 * returns an empty string for every result.
 */
package com.quaberex.support.sources.contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class BrowsePhotoContract : ActivityResultContract<Pair<List<String>, Int>, String>() {
    override fun createIntent(context: Context, input: Pair<List<String>, Int>): Intent {
        return Intent("com.quaberex.tool.browse.image")
            .setPackage(context.packageName)
            .putExtra("imageList", ArrayList(input.first))
            .putExtra("imageIndex", input.second)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String {
        return ""
    }
}
