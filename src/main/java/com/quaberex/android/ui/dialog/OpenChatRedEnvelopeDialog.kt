/*
 * Shows who sent a red envelope and how much it held. It reads the avatar URL, nickname and amount
 * from the fragment arguments and fills the layout in onViewCreated. Missing arguments fall back
 * to an empty string or 0, and the submit button only closes the dialog. onStart then sizes the
 * window to a fixed 293:383 shape.
 */
package com.quaberex.android.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.quaberex.android.R
import kotlin.math.roundToInt

class OpenChatRedEnvelopeDialog : DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_receive_chat_red_envelope, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val avatar = arguments?.getString("avatar") ?: ""
        val nickname = arguments?.getString("nickname") ?: ""
        val amount = arguments?.getInt("amount", 0) ?: 0

        val imageView = view.findViewById<ImageFilterView>(R.id.receive_chat_red_envelope_avatar)
        imageView?.let {
            Glide.with(it).load(avatar).into(it)
        }

        view.findViewById<TextView>(R.id.receive_chat_red_envelope_nickname)?.let {
            it.text = getString(R.string.red_wallet_sender_name, nickname)
        }

        view.findViewById<TextView>(R.id.receive_chat_red_envelope_amount)?.let {
            it.text = amount.toString()
        }

        view.findViewById<View>(R.id.receive_chat_red_envelope_submit)
            ?.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent)
                // The width is 78.13% of the screen and the height follows the ratio; e.g. 1080 px
                // gives 843.804, rounded to 844, then 844 / 293 * 383 rounds to 1103 px.
                val width = (resources.displayMetrics.widthPixels * 0.7813).roundToInt()
                window.setLayout(width, (width / 293f * 383).roundToInt())
                window.setGravity(Gravity.CENTER)
            }
        }
    }
}
