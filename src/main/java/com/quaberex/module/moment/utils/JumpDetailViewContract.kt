/*
 * Activity result contract that opens MomentDetailActivity with the given Parcelable under the
 * "momentData" extra. It reads a DynamicEntity back from the same key in the returned intent. The
 * result code is ignored, and a null intent or a missing extra gives null.
 */
package com.quaberex.module.moment.utils

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import com.quaberex.module.moment.MomentDetailActivity
import com.quaberex.module.moment.entity.DynamicEntity

class JumpDetailViewContract : ActivityResultContract<Parcelable, DynamicEntity?>() {

    override fun createIntent(context: Context, input: Parcelable): Intent {
        return Intent(context, MomentDetailActivity::class.java)
            .setPackage(context.packageName)
            .putExtra("momentData", input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): DynamicEntity? {
        return intent?.run {
            // API 33 and above use the typed getter; older versions fall back to the deprecated
            // generic one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableExtra("momentData", DynamicEntity::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelableExtra<DynamicEntity>("momentData")
            }
        }
    }
}
