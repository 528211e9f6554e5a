/*
 * Shows a centered dialog where the user enters a red envelope amount for another user and sends
 * it to the server. In onViewCreated, both the send button and the keyboard's editor action are
 * routed into sendRedEnvelope. That method checks the amount, hides the keyboard and posts the
 * request for the user id from the "key_userId" argument. A reply with an envelope id is broadcast
 * as a ChatRedEnvelopeSend event and closes the dialog; any other outcome keeps it open and shows
 * the error in a TipsDialog.
 */
package com.quaberex.android.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.toast.ToastUtils
import com.quaberex.android.R
import com.quaberex.android.http.api.SendChatRedEnvelopeApi
import com.quaberex.android.http.model.HttpData
import com.quaberex.android.ui.activity.RedPacketRecordActivity
import com.quaberex.android.ui.bean.SendChatRedEnvelopeBean
import com.quaberex.android.ui.event.ChatRedEnvelopeSend
import com.quaberex.android.utils.postEvent
import kotlin.math.roundToInt
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ChatRedEnvelopeSendPanelDialog : DialogFragment() {

    /**
     * Shared by the editor action and sendRedEnvelope, so both hide the keyboard through the same
     * window.
     */
    private var mWindowInsetsController: WindowInsetsControllerCompat? = null

    private var mSendBtn: Button? = null
    private var mEdittext: EditText? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_chat_send_red_envelope, container, false)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent)
                // Only the height uses this 93.6% width, to keep the layout's 351:320 shape while
                // the width stays MATCH_PARENT; e.g. on a 1080 px screen, 1010.88 / 351 * 320
                // rounds to 922 px.
                val width = resources.displayMetrics.widthPixels * 0.936f
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (width / 351f * 320).roundToInt()
                )
                window.setGravity(Gravity.CENTER)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller wraps this dialog's window, so hiding the IME here also dismisses the
        // keyboard opened from this dialog's input.
        mWindowInsetsController =
            WindowInsetsControllerCompat(dialog?.window ?: requireActivity().window, view)

        mEdittext = view.findViewById(R.id.chat_red_envelope_panel_input)
        mSendBtn = view.findViewById(R.id.chat_red_envelope_panel_send)

        view.findViewById<View>(R.id.id_cancel).setOnClickListener { dismissAllowingStateLoss() }
        view.findViewById<View>(R.id.iv_record).setOnClickListener {
            activity?.let {
                val intent = Intent(it, RedPacketRecordActivity::class.java)
                intent.setPackage(it.packageName)
                it.startActivity(intent)
            }
        }

        // Any editor action, whatever its id, acts like tapping send, and returning true consumes
        // it. The keyboard is hidden here even when the amount check rejects the input.
        mEdittext?.setOnEditorActionListener { _, _, _ ->
            mSendBtn?.callOnClick()
            mWindowInsetsController?.hide(WindowInsetsCompat.Type.ime())
            true
        }

        mSendBtn?.setOnClickListener { sendRedEnvelope() }
    }

    private fun sendRedEnvelope() {
        // Empty, non-numeric or Int-overflowing text becomes 0, so it fails the minimum check
        // below.
        val amount = mEdittext?.text?.toString()?.toIntOrNull() ?: 0

        // Amounts under 500 are refused with the rule message, and no request is made.
        if (amount < 500) {
            ToastUtils.show(getString(R.string.c2c_chat_red_packet_rule_1))
            return
        }

        mWindowInsetsController?.hide(WindowInsetsCompat.Type.ime())

        val userId = arguments?.getString("key_userId")
        // Without a non-blank user id no request is sent and the dialog stays open.
        if (!userId.isNullOrBlank()) {
            EasyHttp.post(this)
                .api(SendChatRedEnvelopeApi(userId, amount))
                .request(object : OnHttpListener<HttpData<SendChatRedEnvelopeBean>> {
                    override fun onSucceed(result: HttpData<SendChatRedEnvelopeBean>?) {
                        val redEnvelopeId = result?.data?.redEnvelopeId
                        // expireTime arrives in milliseconds; when it is absent, the event carries
                        // a zero duration.
                        val expireTime: Duration =
                            result?.data?.expireTime?.toDuration(DurationUnit.MILLISECONDS)
                                ?: 0.toDuration(DurationUnit.SECONDS)
                        if (!redEnvelopeId.isNullOrBlank()) {
                            ChatRedEnvelopeSend(
                                redEnvelopeId = redEnvelopeId,
                                expiredTime = expireTime
                            ).postEvent()
                            dismissAllowingStateLoss()
                        } else {
                            // A missing id goes to the same error dialog as a network failure, and
                            // the panel is not dismissed.
                            onFail(NullPointerException("null red envelope id"))
                        }
                    }


                    override fun onFail(e: Exception?) {
                        TipsDialog.Builder(requireContext())
                            .setMessage(e?.message.toString())
                            .show()
                    }
                })
        }
    }
}
