/*
 * Opens the system share sheet for plain text through a chooser, started directly here rather than
 * through AppActions and jump.
 */
package com.quaberex.support.sources.actions

import android.content.Context
import android.content.Intent

sealed class SystemActions {
    /**
     * 系统分享
     */
    data class ShareText(val shareText: String, val title: String? = "Share to...") :
        SystemActions()
}

fun SystemActions.launch(context: Context?) = when (this){
    is SystemActions.ShareText -> {
        // An explicit null title falls back to the same text as the default parameter.
        val title = title ?: "Share to..."
        val sendIntent: Intent = Intent().setAction(Intent.ACTION_SEND)
            .setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareText)
        // With a null context, nothing is started.
        context?.startActivity(Intent.createChooser(sendIntent, title))
        Unit
    }
}
