/*
 * Its overrides give BaseDialogFragment the dialog_room_pk_question_hint layout, a 311dp width, a
 * wrap-content height and centre gravity, and tapping iv_close dismisses the dialog.
 */
package com.quaberex.modules.roompk.dialog

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.quaberex.modules.roompk.R
import com.quaberex.support.base.dialog.BaseDialogFragment
import kotlin.math.roundToInt

/**
 * 房间PK说明
 */
class RoomPKQuestionHintDialog : BaseDialogFragment() {
    companion object {
        fun newInstance(): RoomPKQuestionHintDialog = RoomPKQuestionHintDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ?. skips the listener when no iv_close view is found. dismissAllowingStateLoss
        // doesn't throw if the state was already saved.
        view.findViewById<View>(R.id.iv_close)?.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun getContentLayoutResId(): Int {
        return R.layout.dialog_room_pk_question_hint
    }

    override fun getDialogWidth(): Int {
        // Converts using the system's display metrics: a density of 3.0 gives 933px, and 2.75
        // gives 855.25, which rounds to 855.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            311f,
            Resources.getSystem().displayMetrics
        ).roundToInt()
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }
}
