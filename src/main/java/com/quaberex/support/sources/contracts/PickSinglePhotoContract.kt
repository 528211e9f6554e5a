/*
 * Lets the user pick one image and returns its file path string, or an empty string when nothing
 * usable comes back. The input count is never read: both the system picker on Android 13 and later
 * and the in-app selector on earlier versions ask for a single image.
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

@Suppress("BlockingMethodInNonBlockingContext")
class PickSinglePhotoContract : ActivityResultContract<Int, String>() {
    override fun createIntent(context: Context, input: Int): Intent {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return ActivityResultContracts.PickVisualMedia().createIntent(
                context,
                PickVisualMediaRequest(PickVisualMedia.ImageOnly)
            )
        } else {
            return Intent("com.quaberex.tool.select.image")
                .setPackage(context.packageName)
                .putExtra("maxSelect", 1)
        }

    }

    override fun parseResult(resultCode: Int, intent: Intent?): String {
        // Read before the result check, but used only in the system-picker branch.
        val data = intent?.data
        if (resultCode == RESULT_OK) {
            //走精选图片的逻辑
            if (intent?.hasExtra("imageList") == true) {
                // An in-app result with an empty or missing list gives an empty string.
                return intent.getStringArrayListExtra("imageList")?.firstOrNull() ?: ""
            } else {
                //如果当前版本大于 Android 13 就走相册的内容逻辑
                return data?.takeIf { it != Uri.EMPTY }
                    ?.let {
                        //说明选择了图片
                        ProviderManager.commonProvider?.application?.contentResolver?.queryColumnInfo(
                            MediaStore.MediaColumns.DATA,
                            data
                        )
                    } ?: ""
            }
        } else {
            return ""
        }
    }

}
