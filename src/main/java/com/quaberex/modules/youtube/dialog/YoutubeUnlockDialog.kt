/*
 * Shows a centred, fixed-width confirmation dialog with a user's charm and wealth levels and an
 * unlock price, all taken from a YoutubeCheckEntity in its arguments. newInstance puts the entity
 * into a Bundle, and initView reads it back once the view exists and binds it to the views.
 * Confirm runs the onClickConfirm callback and then dismisses the dialog, while cancel only
 * dismisses it.
 */
package com.quaberex.modules.youtube.dialog

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.os.BundleCompat
import androidx.fragment.app.activityViewModels
import com.quaberex.modules.youtube.R
import com.quaberex.modules.youtube.databinding.DialogYoutubeUnlockBinding
import com.quaberex.modules.youtube.entity.YoutubeCheckEntity
import com.quaberex.modules.youtube.viewmodel.YoutubeUnlockVM
import com.quaberex.support.base.dialog.BaseDialogFragment2
import kotlin.math.roundToInt
import kotlin.jvm.JvmStatic

/**
 * UnlockDialog
 *
 */
class YoutubeUnlockDialog :
    BaseDialogFragment2<DialogYoutubeUnlockBinding>() {

    private val mViewModel by activityViewModels<YoutubeUnlockVM>()

    /**
     * Assigned by the caller after creating the dialog and called only from the confirm button;
     * nothing happens when it is left null.
     */
    var onClickConfirm: (() -> Unit)? = null

    companion object {
        private const val KEY_ENTITY = "YoutubeCheckEntity"

        @JvmStatic
        fun newInstance(entity: YoutubeCheckEntity): YoutubeUnlockDialog {
            val bundle = Bundle()
            // Stored under KEY_ENTITY so initView can read it back with the same key and class.
            bundle.putParcelable(KEY_ENTITY, entity)
            val fragment = YoutubeUnlockDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getContentLayoutResId() = R.layout.dialog_youtube_unlock

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // A missing arguments Bundle or key gives a null entity, and each field below then falls
        // back: both levels to 0 and the price to "--".
        val entity = BundleCompat.getParcelable(
            arguments ?: Bundle(),
            KEY_ENTITY,
            YoutubeCheckEntity::class.java
        )

        mBinding.idCharmLevel.setLevelHidden(false)
        mBinding.idWealthLevel.setLevelHidden(false)

        mBinding.idCharmLevel.setUserLevel(entity?.charmLevel ?: 0)
        mBinding.idWealthLevel.setUserLevel(entity?.wealthLevel ?: 0)
        mBinding.tvPrice.text = entity?.unlockAmount ?: "--"

        mBinding.tvCancel.setOnClickListener {
            // dismissAllowingStateLoss does not throw if the click arrives after the fragment
            // state has been saved.
            dismissAllowingStateLoss()
        }
        mBinding.tvConfirm.setOnClickListener {
            // The callback runs before the dismissal is committed, so the dialog is still attached
            // while it runs.
            onClickConfirm?.invoke()
            dismissAllowingStateLoss()
        }
    }

    // 311dp converted to pixels
    override fun getDialogWidth() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        311f,
        Resources.getSystem().displayMetrics
    ).roundToInt()

    /**
     * Height follows the content while the width is fixed: at a system density of 3.0, 311dp
     * becomes 933 pixels.
     */
    override fun getDialogHeight() = WindowManager.LayoutParams.WRAP_CONTENT

    override fun getGravity() = Gravity.CENTER

}
