package com.quaberex.module.family.view.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.quaberex.module.family.R
import com.quaberex.module.family.viewmodel.FamilyRedEnvelopeViewmodel
import com.quaberex.support.base.dialog.BaseDialogFragment
import com.quaberex.support.sources.entity.SimpleUserProfile
import kotlin.math.roundToInt

/**
 * 打开家族红包: shows the sender, opens the envelope and shows the gold it gave the user.
 */
class FamilyOpenRedEnvelopeDialog : BaseDialogFragment() {

    private val mViewModel by viewModels<FamilyRedEnvelopeViewmodel>()

    private var mRedEnvelopeId = ""

    private var mFamilyId = ""

    private var mSender: SimpleUserProfile? = null

    override fun getContentLayoutResId() = R.layout.dialog_receive_chat_red_envelope

    override fun getGravity() = Gravity.CENTER

    override fun getDialogWidth() = (resources.displayMetrics.widthPixels * 0.7813).roundToInt()

    override fun getDialogHeight() = (getDialogWidth() / 293f * 383).roundToInt()

    /**
     * Call this before showing the dialog.
     */
    fun setData(redEnvelopeId: String, familyId: String, sender: SimpleUserProfile?) {
        mRedEnvelopeId = redEnvelopeId
        mFamilyId = familyId
        mSender = sender
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.receive_chat_red_envelope_avatar)?.let {
            Glide.with(it).load(mSender?.getConvertAvatar()).into(it)
        }
        view.findViewById<TextView>(R.id.receive_chat_red_envelope_nickname)?.text =
            getString(R.string.red_wallet_sender_name, mSender?.getUserNickname().orEmpty())
        view.findViewById<View>(R.id.receive_chat_red_envelope_submit)?.setOnClickListener { dismissAllowingStateLoss() }
        mViewModel.openedLive.observe(viewLifecycleOwner) {
            view.findViewById<TextView>(R.id.receive_chat_red_envelope_amount)?.text = it.amount
        }
        mViewModel.openRedEnvelope(mRedEnvelopeId, mFamilyId)
    }
}
