/*
 * Lets the user pick up to a given number of images and returns them as file path strings. On
 * Android 13 and later it hands off to the system photo picker; earlier it launches an in-app
 * selector that only this package can receive. parseResult tells the two apart by the imageList
 * extra: the in-app selector returns paths directly, while the system picker's Uris are collected
 * by getClipDataUris and each is looked up in the DATA column.
 */
package com.quaberex.support.sources.contracts

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import com.quaberex.support.sources.provider.ProviderManager
import com.quaberex.support.sources.utils.exts.queryColumnInfo

//IO 操作
@Suppress("BlockingMethodInNonBlockingContext")
class PickPhotoContract : ActivityResultContract<Int, List<String>>() {
    override fun createIntent(context: Context, input: Int): Intent {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return ActivityResultContracts.PickMultipleVisualMedia(input).createIntent(
                context,
                PickVisualMediaRequest(PickVisualMedia.ImageOnly)
            )
        } else {
            return Intent("com.quaberex.tool.select.image")
                .setPackage(context.packageName)
                .putExtra("maxSelect", input)
        }

    }

    override fun parseResult(resultCode: Int, intent: Intent?): List<String> {
        return if (resultCode == RESULT_OK) {
            if (intent?.hasExtra("imageList") == true) {
                intent.getStringArrayListExtra("imageList") ?: emptyList()
            } else {
                val context = ProviderManager.commonProvider?.application
                //如果当前版本大于 Android 13 就走相册的内容逻辑
                intent.getClipDataUris().map {
                    // A Uri whose lookup gives null, or a missing application, becomes an empty
                    // string, so the list keeps one entry per Uri.
                    context?.contentResolver?.queryColumnInfo(MediaStore.MediaColumns.DATA, it) ?: ""
                }
            }
        } else {
            emptyList()
        }
    }

    /**
     * Merges the single data Uri with every ClipData item Uri, dropping duplicates and keeping
     * first-seen order; for example, data A with clip items A and B gives A, B.
     */
    private fun Intent?.getClipDataUris(): List<Uri> {
        // Use a LinkedHashSet to maintain any ordering that may be
        // present in the ClipData
        val resultSet = LinkedHashSet<Uri>()
        this?.data?.let { data ->
            resultSet.add(data)
        }
        val clipData = this?.clipData
        if (clipData == null && resultSet.isEmpty()) {
            return emptyList()
        }
        if (clipData != null) {
            for (i in 0 until clipData.itemCount) {
                val uri: Uri? = clipData.getItemAt(i).uri
                if (uri != null) {
                    resultSet.add(uri)
                }
            }
        }
        return ArrayList(resultSet)
    }
}
