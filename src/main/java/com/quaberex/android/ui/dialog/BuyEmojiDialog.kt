/*
 * Shows a centred dialog with a title, scrollable content and confirm and cancel buttons, set up
 * by chaining title, content, positive, negative and isCancel before it is shown. Those calls
 * store texts and the cancel flag in the fragment arguments and keep the two click callbacks in
 * fields. onViewCreated reads the arguments once through initView and fills the views, so values
 * set after that are not shown. Either button runs its callback and then dismisses the dialog.
 */
package com.quaberex.android.ui.dialog

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.quaberex.android.R
import com.quaberex.android.databinding.DialogBuyEmojiBinding
import com.quaberex.support.base.dialog.BaseDialogFragment2
import com.quaberex.support.sources.utils.exts.boolExtra
import com.quaberex.support.sources.utils.exts.stringExtra

/**
 * desc: 购买弹窗
 */
class BuyEmojiDialog : BaseDialogFragment2<DialogBuyEmojiBinding>() {

    private var positiveCallback:(()->Unit)?=null
    private var negativeCallback:(()->Unit)?=null
    private var mContent: CharSequence = ""
    /**
     * Never changed in this class, so the content text is always centred.
     */
    private var mContentGravity: Int = Gravity.CENTER

    /**
     * Makes sure a bundle exists, so the builder calls, which write through arguments?, are not
     * silently dropped.
     */
    init {
        if (arguments == null) {
            arguments = bundleOf()
        }
    }

    override fun getContentLayoutResId(): Int {
        return R.layout.dialog_buy_emoji
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    /**
     * Uses 75% of the screen width; a 1080 px wide screen gives 810 px.
     */
    override fun getDialogWidth() = (resources.displayMetrics.widthPixels * 0.75f).toInt()


    override fun getDialogHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    private fun initView() {
        setDialogCancel()
        setTitleText(stringExtra("title", ""))
        setContentText(stringExtra("content"))
        setCancelBtnText(stringExtra("negative"))
        setSubmitBtnText(stringExtra("positive"))

        // The callback runs before dismissal. dismissAllowingStateLoss avoids the exception a
        // plain dismiss throws once state has been saved.
        mBinding.idCancel.setOnClickListener {
            negativeCallback?.invoke()
            dismissAllowingStateLoss()
        }
        mBinding.tvPrice.setOnClickListener {
            positiveCallback?.invoke()
            dismissAllowingStateLoss()
        }
    }

    // 设置取消按钮文字
    private fun setCancelBtnText(text: String) {
        // A blank text, such as the default of negative(), hides the cancel button and leaves a
        // single-button dialog.
        mBinding.idCancel.isVisible = text.isNotBlank()
        mBinding.idCancel.text = text
    }

    // 设置确认按钮文字
    private fun setSubmitBtnText(text: String) {
        // A blank text falls back to the confirm string resource.
        mBinding.tvPrice.text = text.ifBlank { getString(R.string.confirm) }
    }

    // 设置标题文字
    private fun setTitleText(text: String) {
        mBinding.idTitleText.text = text.ifBlank { getString(R.string.tips) }

    }

    // 设置内容文字
    private fun setContentText(text: String) {
        mBinding.idTextView.text = text
        mBinding.idTextView.gravity = mContentGravity
        // Lets the text scroll inside the TextView when it is taller than the view.
        mBinding.idTextView.movementMethod = ScrollingMovementMethod.getInstance()
    }

    // 设置点击外部是否可以取消弹窗
    private fun setDialogCancel() {
        // Defaults to cancelable when isCancel was never called. The flag is applied to both the
        // dialog and the fragment so they agree.
        val isCancel = boolExtra("cancelable", true)
        dialog?.setCanceledOnTouchOutside(isCancel)
        dialog?.setCancelable(isCancel)
        isCancelable = isCancel
    }

    /**
     * 取消按钮
     * @param text 文字
     */
    fun negative(text: String = "", callback: (()->Unit)?=null): BuyEmojiDialog {
        arguments?.putString("negative", text)
        // The callback is kept only in this field, not in the arguments bundle.
        negativeCallback = callback
        return this
    }

    /**
     * 确认按钮
     * @param text 文字
     */
    fun positive(text: String = "", callback:(()->Unit)?=null): BuyEmojiDialog {
        arguments?.putString("positive", text)
        positiveCallback = callback
        return this
    }

    /**
     * Title文字
     * @param text 文字
     */
    fun title(text: String = ""): BuyEmojiDialog {
        arguments?.putString("title", text)
        return this
    }

    /**
     * Content文字
     * @param text 文字
     */
    fun content(text: String = ""): BuyEmojiDialog {
        arguments?.putString("content", text)
        mContent = text
        return this
    }

    /**
     * 设置点击外部是否被取消
     * @param cancel true:可以点击外部取消 false:不能取消
     */
    fun isCancel(cancel: Boolean): BuyEmojiDialog {
        arguments?.putBoolean("cancelable", cancel)
        return this
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }
}
