/*
 * Base for material bottom-sheet dialogs, where subclasses supply the layout id and initViews.
 * onCreate sets the theme, and onCreateDialog builds the sheet with that theme and gravity and
 * skips the collapsed state. Each onStart sizes the window (full width and 85% of screen height by
 * default), clears the sheet background and expands it. onLazyLoad runs on the first resume only.
 * A registered dismiss listener is called after the framework's own dismiss handling.
 */
package com.quaberex.support.base.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quaberex.support.base.R
import kotlin.math.roundToInt

abstract class BaseBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Set to true just before onLazyLoad on the first onResume and never reset, so later resumes
     * skip the load.
     */
    protected var isLoad = false
        private set



    /**
     * Resolved on first access, which onStart makes once the dialog window exists. A null result
     * is cached too, so the first access must come after the sheet view is attached.
     */
    protected val mBehavior: BottomSheetBehavior<View>? by lazy{
        dialog?.window?.findViewById<View>(com.quaberex.support.base.R.id.design_bottom_sheet)
            ?.let { BottomSheetBehavior.from(it) }
    }



    override fun onResume() {
        super.onResume()
        if (!isLoad) {
            isLoad = true
            onLazyLoad()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, getDialogTheme())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no attached context, this falls back to the superclass dialog instead of calling
        // requireContext, which would throw.
        if (context == null) return super.onCreateDialog(savedInstanceState)
        return BottomSheetDialog(requireContext(), getDialogTheme()).apply {
            window?.apply {
                setGravity(getGravity())
            }
            // Inside apply, behavior is the BottomSheetDialog's own behavior, so this configures
            // the dialog being built.
            settingBehavior(behavior)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(getContentLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    abstract fun getContentLayoutId(): Int

    protected open fun getDialogTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    protected abstract fun initViews()

    protected open fun onLazyLoad() {}

    protected open fun getGravity(): Int = Gravity.BOTTOM

    protected open fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Example: a 2000 px tall screen rounds 1700.0 to a 1700 px sheet.
     */
    protected open fun getDialogHeight(): Int = (resources.displayMetrics.heightPixels * 0.85).roundToInt()

    protected fun settingBehavior(behavior: BottomSheetBehavior<FrameLayout>) {
        // When hidden from the expanded state, the sheet goes straight to hidden without stopping
        // at collapsed.
        behavior.skipCollapsed = true
    }

    protected fun cancelable(bool: Boolean) {
        dialog?.setCancelable(bool)
    }

    protected fun canceledOnTouchOutside(bool: Boolean) {
        dialog?.setCanceledOnTouchOutside(bool)
    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(getDialogWidth(), getDialogHeight())
            // This uses the same sheet container that mBehavior wraps. Making it transparent lets
            // the inflated layout's own background and corners show.
            findViewById<View>(R.id.design_bottom_sheet)?.background = ColorDrawable(Color.TRANSPARENT)
        }
        // This runs on every start, so the sheet reopens fully expanded after returning from the
        // background.
        mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private var mDismissCallback: DialogInterface.OnDismissListener? = null

    /**
     * Returns this so the call can be chained, for example after construction and before show.
     */
    open fun setOnDismissListener(listener: DialogInterface.OnDismissListener): BaseBottomSheetDialog {
        mDismissCallback = listener
        return this
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mDismissCallback?.onDismiss(dialog)
    }

}
