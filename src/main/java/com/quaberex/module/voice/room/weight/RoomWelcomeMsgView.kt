/*
 * Shows room-entry greetings one at a time. While attached, it listens on the "EVENT_ROOM_COMMAND"
 * bus for Entry commands and queues each as text plus a bubble chosen by VIP level. The head of
 * the queue shows for 5 seconds. The timer's onFinish calls nextMessage, which shows the next
 * message or hides the view once the queue is empty. Detaching stops the timer but keeps the
 * queue, and reattaching resumes it.
 */
package com.quaberex.module.voice.room.weight

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quaberex.module.voice.room.R
import com.quaberex.module.voice.room.Weak
import com.quaberex.module.voice.room.bean.message.RoomCommand
import com.quaberex.support.sources.types.SuperVipLevel
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class RoomWelcomeMsgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs, 0) {

    private val mMsgList = ArrayList<WelcomeMessageBean>()
    /**
     * Non-null while a greeting is on screen; addMessage and onAttachedToWindow check it so a
     * second rotation never starts.
     */
    private var mCountDownTimer: CountDownTimer? by Weak()

    private val mCommandMessageObserver = Observer<RoomCommand> {
        when (it) {
            is RoomCommand.Entry -> addMessage(it)
            else -> {}
        }
    }

    private fun addMessage(entry: RoomCommand.Entry) {
        val text = context.getString(R.string.tv_enter_room, entry.userNickname)
        val messageBubble = getMessageBubble(entry.superVipLevel)
        val messageBubbleBean = WelcomeMessageBean(text, messageBubble)
        mMsgList.add(messageBubbleBean)
        // Only a message arriving at an empty, idle queue starts the rotation; otherwise the
        // timer's onFinish reaches it in turn.
        if (mMsgList.size > 1) {
            return
        }
        if (mCountDownTimer != null) {
            return
        }
        nextMessage()
    }

    private fun nextMessage() {
        val nextMsg = mMsgList.firstOrNull()
        if (nextMsg == null) {
            mCountDownTimer?.cancel()
            mCountDownTimer = null
            visibility = GONE
            return
        }
        // A shown message leaves the queue, so the queue holds only waiting greetings.
        mMsgList.remove(nextMsg)
        val overTime = 5.toDuration(DurationUnit.SECONDS)
        // getCountdownTimer only builds a timer when the field is null, so clearing it here makes
        // each message get a fresh 5-second timer.
        mCountDownTimer?.cancel()
        mCountDownTimer = null
        getCountdownTimer(overTime).start()
        visibility = VISIBLE
        setBackgroundResource(nextMsg.messageBubble)
        setText(nextMsg.text)
    }

    private fun getCountdownTimer(overTime: Duration): CountDownTimer {
        if (mCountDownTimer == null) {
            // Ticks every second but ignores them; only onFinish moves the queue on.
            mCountDownTimer = object : CountDownTimer(
                overTime.inWholeMilliseconds, 1000L
            ) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    nextMessage()
                }
            }
        }
        return mCountDownTimer!!
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            // observeForever is not tied to a lifecycle, so the matching removeObserver on detach
            // is what stops delivery. Edit mode skips the bus for layout previews.
            LiveEventBus.get<RoomCommand>("EVENT_ROOM_COMMAND").observeForever(mCommandMessageObserver)
        }
        // Resumes the rotation for messages still queued from before the last detach.
        if (mCountDownTimer == null && mMsgList.isNotEmpty()) {
            nextMessage()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            LiveEventBus.get<RoomCommand>("EVENT_ROOM_COMMAND").removeObserver(mCommandMessageObserver)
        }
        // The queue is kept on purpose so onAttachedToWindow can resume it.
        mCountDownTimer?.cancel()
        mCountDownTimer = null
    }

    //根据用户vip等级获取对应的消息气泡图
    @DrawableRes
    private fun getMessageBubble(superVipLevel: SuperVipLevel) = when (superVipLevel) {
        SuperVipLevel.Level1 -> R.drawable.room_enter_room_notify_bg_v1
        SuperVipLevel.Level2 -> R.drawable.room_enter_room_notify_bg_v2
        SuperVipLevel.Level3 -> R.drawable.room_enter_room_notify_bg_v3
        SuperVipLevel.Level4 -> R.drawable.room_enter_room_notify_bg_v4
        SuperVipLevel.Level5 -> R.drawable.room_enter_room_notify_bg_v5
        SuperVipLevel.Level6 -> R.drawable.room_enter_room_notify_bg_v6
        SuperVipLevel.None -> R.drawable.room_enter_room_notify_bg_normal
    }
}
