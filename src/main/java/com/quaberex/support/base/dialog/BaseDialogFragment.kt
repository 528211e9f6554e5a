/*
 * Base for frameless dialog fragments. onCreate applies STYLE_NO_FRAME with an overridable theme,
 * and onCreateView inflates the subclass layout. Each onStart reconfigures the window: the
 * keyboard is hidden, the background is transparent, and the size and gravity come from
 * overridable getters. show commits with state loss allowed, and a registered dismiss listener is
 * called after the framework's dismiss handling.
 */
package com.quaberex.support.base.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import kotlin.math.roundToInt

abstract class BaseDialogFragment : DialogFragment() {

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            setBackgroundDrawableResource(android.R.color.transparent)
            // Defaults example: on a 1080x2400 px screen, the window becomes 1080 wide and 2040
            // tall, placed at the bottom.
            setLayout(getDialogWidth(), getDialogHeight())
            setGravity(getGravity())
        }
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(getContentLayoutResId(), container, false)
    }

    abstract fun getContentLayoutResId(): Int

    protected open fun getDialogTheme(): Int = android.R.style.Theme_Dialog


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, before onCreateDialog, because the style must be set before the
        // dialog is built.
        setStyle(STYLE_NO_FRAME, getDialogTheme())
    }


    protected open fun getGravity(): Int = Gravity.BOTTOM

    protected open fun getDialogWidth(): Int = resources.displayMetrics.widthPixels

    protected open fun getDialogHeight(): Int = (resources.displayMetrics.heightPixels * 0.85f).roundToInt()

    override fun show(manager: FragmentManager, tag: String?) {
        // commitAllowingStateLoss lets show run after the host saved its state without throwing
        // IllegalStateException, but the dialog may not come back if that state is restored.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

    private var mDismissCallback: DialogInterface.OnDismissListener? = null

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener): BaseDialogFragment {
        mDismissCallback = listener
        return this
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mDismissCallback?.onDismiss(dialog)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
