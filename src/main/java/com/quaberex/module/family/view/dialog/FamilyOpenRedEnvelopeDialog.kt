/*
 * Shows a family red envelope being opened. setData stores the envelope id, family id and sender
 * before the dialog is shown. onSaveInstanceState keeps them, with the sender as Gson JSON, so
 * onCreate can restore them after recreation. onViewCreated fills in the sender's avatar and name,
 * wires the button to dismiss, observes openedLive to show the amount, and only then calls
 * openRedEnvelope with the stored ids.
 */
package com.quaberex.module.family.view.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.quaberex.module.family.R
import com.quaberex.module.family.viewmodel.FamilyRedEnvelopeViewmodel
import com.quaberex.support.base.dialog.BaseDialogFragment
import com.quaberex.support.sources.entity.SimpleUserProfile
import kotlin.math.roundToInt

/**
 * 打开家族红包: shows the sender, opens the envelope and shows the gold it gave the user.
 */
class FamilyOpenRedEnvelopeDialog : BaseDialogFragment() {

    /**
     * The view model is scoped to this dialog, so it lives as long as the fragment does.
     */
    private val mViewModel by viewModels<FamilyRedEnvelopeViewmodel>()

    private var mRedEnvelopeId = ""

    private var mFamilyId = ""

    private var mSender: SimpleUserProfile? = null

    override fun getContentLayoutResId() = R.layout.dialog_receive_chat_red_envelope

    override fun getGravity() = Gravity.CENTER

    /**
     * Example: a 1080 px wide screen gives 1080 * 0.7813 = 843.8, which rounds to 844.
     */
    override fun getDialogWidth() = (resources.displayMetrics.widthPixels * 0.7813).roundToInt()

    /**
     * Dividing an Int by a Float keeps the fraction: 844 / 293 * 383 = 1103.25, so the height is
     * 1103 and the 293:383 shape holds.
     */
    override fun getDialogHeight() = (getDialogWidth() / 293f * 383).roundToInt()

    /**
     * Call this before showing the dialog.
     */
    fun setData(redEnvelopeId: String, familyId: String, sender: SimpleUserProfile?) {
        mRedEnvelopeId = redEnvelopeId
        mFamilyId = familyId
        mSender = sender
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // getString with a default keeps the value from setData when the key is absent.
            mRedEnvelopeId = it.getString(KEY_RED_ENVELOPE_ID, mRedEnvelopeId)
            mFamilyId = it.getString(KEY_FAMILY_ID, mFamilyId)
            // A missing sender was saved as null, so the key reads back null and mSender stays as
            // it is.
            it.getString(KEY_SENDER)?.let { sender -> mSender = Gson().fromJson(sender, SimpleUserProfile::class.java) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_RED_ENVELOPE_ID, mRedEnvelopeId)
        outState.putString(KEY_FAMILY_ID, mFamilyId)
        outState.putString(KEY_SENDER, mSender?.let { Gson().toJson(it) })
    }

    private companion object {
        const val KEY_RED_ENVELOPE_ID = "red_envelope_id"
        const val KEY_FAMILY_ID = "family_id"
        const val KEY_SENDER = "sender"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.receive_chat_red_envelope_avatar)?.let {
            Glide.with(it).load(mSender?.getConvertAvatar()).into(it)
        }
        view.findViewById<TextView>(R.id.receive_chat_red_envelope_nickname)?.text =
            getString(R.string.red_wallet_sender_name, mSender?.getUserNickname().orEmpty())
        // dismissAllowingStateLoss does not throw if the tap comes after the state has been saved.
        view.findViewById<View>(R.id.receive_chat_red_envelope_submit)?.setOnClickListener { dismissAllowingStateLoss() }
        // The observer is attached before the request and tied to the view's lifecycle, so it is
        // removed when the view is destroyed.
        mViewModel.openedLive.observe(viewLifecycleOwner) {
            view.findViewById<TextView>(R.id.receive_chat_red_envelope_amount)?.text = it.amount
        }
        // Runs every time the view is created, using the ids that setData or the saved state
        // supplied; empty ids are passed through unchanged.
        mViewModel.openRedEnvelope(mRedEnvelopeId, mFamilyId)
    }
}
