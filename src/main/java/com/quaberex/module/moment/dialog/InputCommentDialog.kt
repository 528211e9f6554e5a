/*
 * Full-height comment input dialog that opens the keyboard on its text field and hands the trimmed
 * text, plus the target user id, to a callback supplied by the caller. setToUser, addCallback and
 * isCancelAnimator only set fields, so they must be called before the view is created for initView
 * to see them. Submitting non-blank text, or lifting a touch on the root view, hides the keyboard
 * and dismisses the dialog. Dismissal also clears the stored user id and name.
 */
package com.quaberex.module.moment.dialog

import android.app.Activity
import android.os.Bundle
import android.content.DialogInterface
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import com.quaberex.modules.moment.R
import com.quaberex.modules.moment.databinding.DialogInputCommentBinding
import com.quaberex.support.base.dialog.BaseDialogFragment2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InputCommentDialog : BaseDialogFragment2<DialogInputCommentBinding>() {


    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }


    override fun getContentLayoutResId(): Int {
        return R.layout.dialog_input_comment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private var mInputMethodManager: InputMethodManager? = null

    private var isCancelAnimator: Boolean = false

    private fun initView() {
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        mBinding.idEditText.inputType = EditorInfo.TYPE_CLASS_TEXT
        // May stay null when the fragment has no activity. Every later keyboard call is null-safe.
        mInputMethodManager = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)

        mBinding.idEditText.isFocusableInTouchMode = true
        mBinding.idEditText.requestFocus()

        if (mToUserName.isNotBlank()) {
            // The hint names the reply target only when a non-blank name was set through
            // setToUser. Otherwise the layout's own hint stays.
            mBinding.idEditText.hint = getString(R.string.format_reply, mToUserName)
        }

        // 弹出键盘
        lifecycleScope.launch(Dispatchers.Main) {
            // Waits 100 ms off the main thread, then returns to Main to request the keyboard for
            // the field that was focused above.
            withContext(Dispatchers.IO) {
                delay(100)
            }
            mInputMethodManager?.showSoftInput(mBinding.idEditText, 0)
        }

        // 提交按钮事件
        mBinding.idSubmit.setOnClickListener {
            // Trims every character up to and including space from both ends, so input made only
            // of spaces sends nothing.
            val content = mBinding.idEditText.text.toString().trim { it <= ' ' }
            if (content.isBlank()) {
                return@setOnClickListener
            }
            // Passes the text and mToUserId, which is empty when setToUser was never called.
            mCallback.invoke(content, mToUserId)
            mBinding.idEditText.setText("")
            // 收起键盘
            mInputMethodManager?.showSoftInput(mBinding.idEditText, InputMethodManager.RESULT_SHOWN)
            mInputMethodManager?.hideSoftInputFromWindow(mBinding.idEditText.windowToken, 0)
            dismissAllowingStateLoss()
        }

        // 点击空白处收起键盘
        mBinding.idRootView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // 收起键盘
                mInputMethodManager?.hideSoftInputFromWindow(mBinding.idEditText.windowToken, 0);
                dismissAllowingStateLoss();
            }
            // Returns false so the touch is reported as not consumed.
            false
        }

        if (isCancelAnimator) {
            // A value of zero removes the window's enter and exit animations.
            dialog?.window?.setWindowAnimations(0)
        }

    }


    // --------------------------- param ---------------------------

    private var mToUserId = ""

    private var mToUserName = ""

    private var mCallback : ((String, String) -> Unit) = {_, _ ->}


    fun setToUser(userId: String, userName: String): InputCommentDialog {
        this.mToUserId = userId
        this.mToUserName = userName
        return this
    }

    fun addCallback(callback: ((String, String) -> Unit)): InputCommentDialog {
        mCallback = callback
        return this
    }

    fun isCancelAnimator(isCancelAnimator: Boolean = false): InputCommentDialog {
        this.isCancelAnimator = isCancelAnimator
        return this
    }


    override fun onDismiss(dialog: DialogInterface) {
        // Clears the reply target so a reused instance starts without one.
        mToUserId = ""
        mToUserName = ""
        super.onDismiss(dialog)
    }
}
