/*
 * Confirmation dialog for an unlock: callers set text, amount, family level and a callback through
 * chained setters, then show it. When the view is created the amount is bound to the layout, and
 * each button reports the user's choice through the callback before dismissing.
 */
package com.quaberex.module.family.view.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.quaberex.module.family.R
import com.quaberex.module.family.databinding.DialogCommonUnlockBinding
import com.quaberex.module.family.utils.types.FamilyLevel
import com.quaberex.module.family.utils.types.levelValue
import com.quaberex.support.base.dialog.BaseDialogFragment2
import com.quaberex.support.sources.utils.exts.getScreenWidth
import com.quaberex.support.sources.utils.exts.onSingleClick
import kotlin.math.floor

class CommonUnlockDialog : BaseDialogFragment2<DialogCommonUnlockBinding>() {

    private var mTextStringRes: Int = 0
    private var mUnlockAmount: Int = 0
    private var mLeve: FamilyLevel = FamilyLevel.BlackIron
    private var mCallback: ((Boolean) -> Unit)? = null

    override fun getContentLayoutResId(): Int = R.layout.dialog_common_unlock

    override fun getGravity(): Int = Gravity.CENTER

    /**
     * Takes 76.53% of the screen width, rounded down: on a 1080 px screen floor(826.5) gives 826.
     */
    override fun getDialogWidth(): Int = floor(0.7653f * getScreenWidth()).toInt()

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Families above level 2 unlock without cost
        if (mLeve.levelValue > 2) {
            mUnlockAmount = 0
        }
        // Bound after the level check, so a level above 2 shows 0 whatever setUnlockAmount passed.
        mBinding.unlockAmount = mUnlockAmount

        mBinding.idCancel.setOnClickListener {
            mCallback?.invoke(false)
            dismissAllowingStateLoss()
        }
        mBinding.idSubmit.onSingleClick {
            mCallback?.invoke(true)
            dismissAllowingStateLoss()
        }
        mBinding.idTextView.setText(mTextStringRes)
    }

    /**
     * Setters return the dialog for chaining and must run before the view is created, since
     * onViewCreated reads these fields only once.
     */
    fun setUnlockAmount(unlockAmount: Int) = apply {
        this.mUnlockAmount = unlockAmount
    }

    fun setButtonCallback(callback: ((Boolean) -> Unit)) = apply {
        this.mCallback = callback
    }

    fun setTextRes(text: Int) = apply {
        this.mTextStringRes = text
    }

    fun setFamilyLevel(level: FamilyLevel) = apply {
        this.mLeve = level
    }


}
