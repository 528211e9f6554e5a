/*
 * Shows a centred tip dialog with a title, a scrollable message and up to two buttons, set up
 * through chained builder calls before it is shown. title, positive, negative and isCancel write
 * into the fragment arguments, while content and both callbacks are kept only in fields. initView
 * runs from onViewCreated, reads all of these back and wires the buttons. Either button runs its
 * callback, if one was set, and then dismisses the dialog.
 */
package com.quaberex.module.moment.dialog

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.quaberex.modules.moment.R
import com.quaberex.modules.moment.databinding.DialogCommonMoementBinding
import com.quaberex.support.base.dialog.BaseDialogFragment2
import com.quaberex.support.sources.utils.exts.boolExtra
import com.quaberex.support.sources.utils.exts.stringExtra

class CommonTipDialog : BaseDialogFragment2<DialogCommonMoementBinding>() {

    init {
        // Creates an empty arguments bundle up front, so the builder methods' arguments?.put calls
        // have somewhere to write before the dialog is shown.
        if (arguments == null) arguments = bundleOf()
    }

    private var mContent: CharSequence = ""
    private var mContentGravity = Gravity.CENTER
    private var positiveCallback: (() -> Unit)? = null
    private var negativeCallback: (() -> Unit)? = null

    override fun getContentLayoutResId(): Int {
        return R.layout.dialog_common_moement
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    protected override fun getDialogWidth(): Int {
        // Width is three quarters of the screen width: a 1080 px screen gives 810 px.
        return (resources.displayMetrics.widthPixels * 0.75f).toInt()
    }

    override fun getGravity(): Int = Gravity.CENTER

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        setDialogCancel()
        setTitleText(stringExtra("title", ""))
        setContentText(stringExtra("content"))
        setCancelBtnText(stringExtra("negative"))
        setSubmitBtnText(stringExtra("positive"))
        // A null callback falls back to an empty lambda, so the click still dismisses the dialog.
        mBinding.idCancel.setOnClickListener {
            (negativeCallback ?: {})()
            dismissAllowingStateLoss()
        }
        mBinding.idSubmit.setOnClickListener {
            (positiveCallback ?: {})()
            dismissAllowingStateLoss()
        }
    }

    /**
     * 设置取消按钮文字
     *
     */
    private fun setCancelBtnText(text: String) {
        // A blank negative label hides the cancel button, which leaves a single-button dialog. The
        // positive button has no such rule and falls back to the confirm string instead.
        mBinding.idCancel.isVisible = text.isNotBlank()
        mBinding.idCancel.text = text
    }

    /**
     * 设置确定按钮文字
     *
     */
    private fun setSubmitBtnText(text: String) {
        mBinding.idSubmit.text = text.ifBlank { getString(R.string.confirm) }
    }

    private fun setTitleText(text: String) {
        mBinding.idTitleText.text = text.ifBlank { getString(R.string.tips) }
    }

    private fun setContentText(text: String) {
        // Text given through content() takes priority. The "content" extra is used only when that
        // field is blank.
        mBinding.idTextView.text = mContent.ifBlank { text }
        mBinding.idTextView.gravity = mContentGravity
        mBinding.idTextView.movementMethod = ScrollingMovementMethod.getInstance()
    }

    private fun setDialogCancel() {
        val isCancel = boolExtra("cancelable", true)
        dialog?.setCanceledOnTouchOutside(isCancel)
        dialog?.setCancelable(isCancel)
        // Applies the flag to both the Dialog and the fragment's isCancelable. It defaults to
        // cancelable when isCancel was never called.
        isCancelable = isCancel
    }


    fun negative(text: String = "", callback: (() -> Unit)? = null): CommonTipDialog {
        arguments?.putString("negative", text)
        negativeCallback = callback
        return this
    }

    fun positive(text: String = "", callback: (() -> Unit)? = null): CommonTipDialog {
        arguments?.putString("positive", text)
        positiveCallback = callback
        return this
    }

    fun title(text: String = ""): CommonTipDialog {
        arguments?.putString("title", text)
        return this
    }

    fun content(text: String = "", gravity: Int = Gravity.CENTER): CommonTipDialog {
        mContent = text
        mContentGravity = gravity
        return this
    }

    fun isCancel(cancel: Boolean
    ): CommonTipDialog {
        arguments?.putBoolean("cancelable", cancel)
        return this
    }
}
