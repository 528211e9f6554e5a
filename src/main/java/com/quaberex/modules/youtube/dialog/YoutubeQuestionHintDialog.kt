/*
 * Shows a small help dialog that is opened from the question icon of the YouTube dialog and is
 * closed by its close icon. The base dialog class is given a 311dp width converted to pixels, a
 * height that wraps the layout, and centered gravity.
 */
package com.quaberex.modules.youtube.dialog

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.quaberex.modules.youtube.R
import com.quaberex.modules.youtube.databinding.DialogYoutubeQuestionHintBinding
import com.quaberex.support.base.dialog.BaseDialogFragment2
import kotlin.math.roundToInt

class YoutubeQuestionHintDialog : BaseDialogFragment2<DialogYoutubeQuestionHintBinding>() {
    companion object {
        fun newInstance(): YoutubeQuestionHintDialog {
            val args = Bundle()
            val fragment = YoutubeQuestionHintDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    private fun initView() {
        mBinding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun getContentLayoutResId(): Int {
        return R.layout.dialog_youtube_question_hint
    }

    override fun getDialogWidth(): Int {
        // Converted with the system display metrics, so at density 2.75 the width is 855.25, which
        // rounds to 855 px.
        val widthDp = 311f               // 自定义宽度为311dp
        val widthPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            widthDp,
            Resources.getSystem().displayMetrics
        )
        return widthPx.roundToInt()
    }

    override fun getDialogHeight(): Int {
        // WRAP_CONTENT lets the hint layout's content decide the height instead of a fixed pixel
        // value.
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Centers the dialog on screen, over the YouTube dialog that opened it.
     */
    override fun getGravity(): Int {
        return Gravity.CENTER
    }
}
