/*
 * Launches a crop screen from a source Uri to a destination Uri and turns its result into the
 * cropped Uri, or null on cancel, error or missing data.
 */
package com.quaberex.support.sources.contracts

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import com.coder.zzq.smartshow.toast.SmartToast
import com.yalantis.ucrop.UCrop
import com.quaberex.support.sources.utils.NewUCrop

class PhotoCropContract : ActivityResultContract<Pair<Uri, Uri>, Uri?>() {
    override fun createIntent(context: Context, input: Pair<Uri, Uri>): Intent {
        // Asks for a 1:1 ratio and a result of at most 400 by 400.
        return NewUCrop.of(input.first, input.second)
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(400, 400)
            .getIntent(context)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // A null intent yields null even for an error code, so no toast is shown in that case.
        if (intent == null) return null
        return when (resultCode) {
            AppCompatActivity.RESULT_OK -> UCrop.getOutput(intent)
            UCrop.RESULT_ERROR -> {
                val cropError = UCrop.getError(intent)
                SmartToast.error(cropError?.message.orEmpty())
                null
            }

            else -> null
        }
    }
}
