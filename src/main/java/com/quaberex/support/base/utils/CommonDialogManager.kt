/*
 * Builds TipDialog fragments and passes the title, message and button text to them as Bundle
 * arguments. The string-resource ids and the literal strings are stored under separate keys. The
 * short overloads forward to the full builder, with only a message or a message resource set.
 */
package com.quaberex.support.base.utils

import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.quaberex.support.base.dialog.TipDialog

/**
 *
 *      普通的dialog管理工具类
 */
object CommonDialogManager {

    /**
     * 创建一个统一的dialog，用户提示信息和收集反馈的作用。
     */
    fun createTipDialog(@StringRes titleRes: Int? = null, title: String? = null,
                        @StringRes messageRes: Int? = null, message: String? = null,
                        @StringRes confirmRes: Int? = null, confirmText: String? = null,
                        @StringRes cancelRes: Int? = null, cancelText: String? = null,
                        callback: ((isConfirmed : Boolean) -> Unit)? = null): DialogFragment {
        val fragment = TipDialog()
        // The Bundle must exist before the puts below, because each put is a safe call on
        // arguments and would do nothing on null.
        fragment.arguments = bundleOf()
        // Only non-null inputs get a key. A slot can therefore carry both a resource id and a
        // string, for example messageRes and messageText, or neither.
        titleRes?.let {
            fragment.arguments?.putInt("titleRes", it)
        }
        cancelRes?.let {
            fragment.arguments?.putInt("cancelRes", it)
        }
        confirmRes?.let {
            fragment.arguments?.putInt("confirmRes", it)
        }
        messageRes?.let {
            fragment.arguments?.putInt("messageRes", it)
        }
        message?.let {
            fragment.arguments?.putString("messageText", it)
        }
        title?.let {
            fragment.arguments?.putString("titleText", it)
        }
        cancelText?.let {
            fragment.arguments?.putString("cancelText", it)
        }
        confirmText?.let {
            fragment.arguments?.putString("confirmText", it)
        }
        // With no callback, setClickCallback is never called.
        callback?.let { fragment.setClickCallback(it) }
        return fragment
    }

    /**
     * Forwards only the message string and the callback, so the title and both buttons get no
     * arguments.
     */
    fun createTipDialog(message: String? = null, callback: ((isConfirmed : Boolean) -> Unit)? = null): DialogFragment  {
        return createTipDialog(null, null, null, message, null, null,
                            null, null, callback)
    }

    /**
     * Same as above, but the message comes as a string resource stored under messageRes.
     */
    fun createTipDialog(@StringRes messageRes: Int? = null, callback: ((isConfirmed : Boolean) -> Unit)? = null): DialogFragment  {
        return createTipDialog(null, null, messageRes, null,
            null, null,
            null, null, callback)
    }

}
