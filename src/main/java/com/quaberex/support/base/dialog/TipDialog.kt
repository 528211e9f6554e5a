/*
 * Shows a centered confirm/cancel prompt whose title, message and button labels come from the
 * fragment arguments, with fallback strings when keys are absent. For each text, a resource-id key
 * is checked before a plain-text key. Clicking a button reports true for confirm or false for
 * cancel through the callback from setClickCallback, and then dismisses the dialog.
 */
package com.quaberex.support.base.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.quaberex.support.base.R
import com.quaberex.support.sources.utils.exts.getScreenWidth
import com.quaberex.support.sources.utils.exts.setOnclickEvent
import kotlin.math.floor

class TipDialog : BaseDialogFragment() {

    private var mCallback: ((Boolean) -> Unit)? = null

    override fun getContentLayoutResId(): Int {
        return R.layout.dialog_tip
    }

    override fun getDialogWidth(): Int {
        // Takes 76.53% of the screen width, rounded down; on a 1080 px screen that is
        // floor(826.52) = 826 px.
        return floor(getScreenWidth() * 0.7653f).toInt()
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getGravity(): Int {
        //dialog显示位置
        return Gravity.CENTER
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //获取dialog view组件
        val mTitleText = view.findViewById<TextView?>(R.id.tip_dialog_title)
        val mMsgText = view.findViewById<TextView?>(R.id.tip_dialog_message)
        val mConfirmBtn = view.findViewById<Button?>(R.id.tip_dialog_confirm)
        val mCancelBtn = view.findViewById<Button?>(R.id.tip_dialog_cancel)
        //设置组件点击事件
        mConfirmBtn?.setOnclickEvent({
            mCallback?.invoke(true)
            dismissAllowingStateLoss()
        }, 500)

        mCancelBtn?.setOnclickEvent({
            mCallback?.invoke(false)
            dismissAllowingStateLoss()
        }, 500)

        //根据arguments填充dialog内容
        mTitleText?.run {
            text = getTitleText(arguments)
        }
        mMsgText?.run {
            text = getMessageText(arguments)
        }

        mConfirmBtn?.run {
            text = getConfirmBtnText(arguments)
        }
        mCancelBtn?.run {
            text = getCancelBtnText(arguments)
        }

    }

    /**
     * 获取确定按钮文字
     */
    private fun getConfirmBtnText(bundle: Bundle?): String {
        // Falls back to the shared confirm string when there are no arguments or neither key is
        // present. A confirmText key mapped to null also gives the fallback, because
        // Bundle.getString returns the default in that case.
        val defText = getString(com.quaberex.support.sources.R.string.confirm)
        if (bundle == null) {
            return defText
        }

        // A "Res" key (a string resource id) is checked before its "Text" key.
        if (bundle.containsKey("confirmRes")) {
            return getString(bundle.getInt("confirmRes"))
        }

        if (bundle.containsKey("confirmText")) {
            return bundle.getString("confirmText", defText)
        }

        return defText
    }

    /**
     * 获取取消按钮文字
     */
    private fun getCancelBtnText(bundle: Bundle?): String {
        // Same lookup order as the confirm label, with the shared cancel string as the fallback.
        val defText = getString(com.quaberex.support.sources.R.string.cancel)
        if (bundle == null) {
            return defText
        }

        if (bundle.containsKey("cancelRes")) {
            return getString(bundle.getInt("cancelRes"))
        }

        if (bundle.containsKey("cancelText")) {
            return bundle.getString("cancelText", defText)
        }
        return defText
    }

    /**
     * 获取提示框标题
     */
    private fun getTitleText(arguments: Bundle?): String {
        val bundle = arguments
        // The shared tips string is the title when no title key is supplied.
        val defText = getString(com.quaberex.support.sources.R.string.tips)
        if (bundle == null) {
            return defText
        }

        if (bundle.containsKey("titleRes")) {
            return getString(bundle.getInt("titleRes"))
        }

        if (bundle.containsKey("titleText")) {
            return bundle.getString("titleText", defText)
        }
        return defText;
    }


    /**
     * 获取提示框内容
     */
    private fun getMessageText(arguments: Bundle?): String {
        // Unlike the other texts, the message falls back to an empty string, both with no
        // arguments and with no message key.
        val bundle = arguments ?: return ""

        if (bundle.containsKey("messageRes")) {
            return getString(bundle.getInt("messageRes"))
        }

        if (bundle.containsKey("messageText")) {
            return bundle.getString("messageText", "")
        }
        return ""
    }

    /**
     * The callback is kept in a field, not in the arguments, so code must set it after the dialog
     * is constructed.
     */
    fun setClickCallback(callback: (Boolean) -> Unit) {
        mCallback = callback
    }

}
