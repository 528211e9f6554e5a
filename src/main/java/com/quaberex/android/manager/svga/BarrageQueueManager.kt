/*
 * Spreads room-entry welcome messages across a set of danmaku channel views in rotation.
 * setBarrageViewList must run first. It stores the channels, resets the rotation and installs a
 * message adapter on each channel that turns a queued EnterVoicePartyWelcomeDanMukBean into an
 * item view. dispatchBarrageMessage and its test variant advance the shared index, build a bean
 * and queue it on the chosen channel through sendDanMuk. release cancels the coroutine scope,
 * empties every channel's queue, clears the list and resets the index, so later dispatches find no
 * channel and do nothing.
 */
package com.quaberex.android.manager.svga

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.solvalio.simpledanmuku.widget.base.SimpleBaseDanmuView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.tencent.liteav.basic.UserModelManager
import com.quaberex.android.R
import com.quaberex.android.ui.bean.EnterVoicePartyWelcomeDanMukBean
import com.quaberex.android.ui.bean.SenderInfoBean
import com.quaberex.android.ui.bean.VoiceRoomWelcomeEnterPartyBean
import com.quaberex.android.utils.ImageUtil
import com.quaberex.android.utils.StringUtil
import com.quaberex.android.widget.EnterPartySimpleWelcomeView
import com.quaberex.android.widget.EnterRoomPartyWelcomeItem
import com.quaberex.android.widget.EnterRoomVipWelcomeItem

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

import timber.log.Timber

class BarrageQueueManager {
    /**
     * Holds the very list passed to setBarrageViewList, not a copy, so the clear() in release also
     * empties the caller's list.
     */
    private var mBarrageChannelList = mutableListOf<SimpleBaseDanmuView>()
    var mCurrentContext: WeakReference<Context>? = null
    /**
     * Divisor for the rotation. setBarrageViewList sets it to the channel count, but release
     * leaves it unchanged.
     */
    var maxBarrageNum = 3
    /**
     * -1 means no channel has been used yet, so the first dispatch advances to index 0.
     */
    var mCurrentDanmuIndex = -1
    /**
     * Cancelled in release, and nothing shown here creates a new scope afterwards.
     */
    var mScope: CoroutineScope = MainScope()

    interface IEnterEffectType {
        companion object {
            /**
             * Collects the two effect type constants below. Both are compile-time constants, so
             * reading them here before their declaration works.
             */
            val CURRENT_SUPPORT_EFFECT_TYPE = arrayListOf(TYPE_ROOM_BARRAGE, TYPE_ENTER_PARTY_WELCOME_ANIMATION)
            const val TYPE_ROOM_BARRAGE = 1
            const val TYPE_ENTER_PARTY_WELCOME_ANIMATION = 2
        }
    }

    fun setBarrageViewList(context: Context, barrageChannelList: MutableList<SimpleBaseDanmuView>) {
        this.mCurrentContext = WeakReference(context)
        this.mBarrageChannelList = barrageChannelList
        mCurrentDanmuIndex = -1
        maxBarrageNum = barrageChannelList.size
        for (vDanmuk in mBarrageChannelList) {
            initDanMuk(vDanmuk)
        }
    }

    private fun initDanMuk(vDanmuk: SimpleBaseDanmuView) {
        // The adapter assumes every queued message is an EnterVoicePartyWelcomeDanMukBean; any
        // other type throws ClassCastException. It returns a WeakReference to the built item and
        // picks the layout in this order: a non-empty background wins, then a positive vipLevel,
        // otherwise the party welcome item.
        vDanmuk.setMessageAdapter { messageItem ->
            val danMukMessageInfo = messageItem as EnterVoicePartyWelcomeDanMukBean
            if (StringUtil.NeitherNullOrEmpty(danMukMessageInfo.background)) {
                val item = EnterRoomVipWelcomeItem(vDanmuk.context)
                //VIP场景进场弹幕展示
                item.tipsView.text = "${danMukMessageInfo.tips}"
                item.tvSenderName.text = "${danMukMessageInfo.userName}"
                ImageUtil.showAvatar(vDanmuk.context, danMukMessageInfo.avatarUrl, item.ivAvatar)
                item.tvSenderName.setTextColor(ContextCompat.getColor(vDanmuk.context, R.color.white))
                try {
                    // The background loads asynchronously. The item is returned at once without a
                    // background, and the bitmap is applied when Glide delivers it.
                    Glide.with(vDanmuk.context)
                        .asBitmap().load(danMukMessageInfo.background)
                        .into(object : SimpleTarget<Bitmap?>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: com.bumptech.glide.request.transition.Transition<in Bitmap?>?
                            ) {
                                try {
                                    item.clRoot.background =
                                        BitmapDrawable(vDanmuk.context.resources, resource)
                                } catch (ex: Exception) {
                                    // If wrapping or assigning the bitmap throws, the default
                                    // enter-effect background is used instead.
                                    ex.printStackTrace()
                                    item.clRoot.setBackgroundResource(R.drawable.bg_danmuk_enter_effect)
                                }
                            }
                        })
                } catch (ex: Exception) {
                }
                return@setMessageAdapter WeakReference(item)
            }

            /**
             * 普通动画
             */
            if (danMukMessageInfo.vipLevel > 0) {
                val item = EnterRoomVipWelcomeItem(vDanmuk.context)
                //VIP场景进场弹幕展示
                item.tipsView.text = "${danMukMessageInfo.tips}"
                item.tvSenderName.text = "${danMukMessageInfo.userName}"

                // Only levels 1 to 6 have a placeholder. A level of 7 or more leaves the item
                // without a background but still shows the avatar and name.
                if (danMukMessageInfo.vipLevel == 1) {
                    item.clRoot.setBackgroundResource(R.drawable.room_placeholder_vip1);
                } else if (danMukMessageInfo.vipLevel == 2) {
                    item.clRoot.setBackgroundResource(R.drawable.room_placeholder_vip2);
                } else if (danMukMessageInfo.vipLevel == 3) {
                    item.clRoot.setBackgroundResource(R.drawable.room_placeholder_vip3);
                } else if (danMukMessageInfo.vipLevel == 4) {
                    item.clRoot.setBackgroundResource(R.drawable.room_placeholder_vip4);
                } else if (danMukMessageInfo.vipLevel == 5) {
                    item.clRoot.setBackgroundResource(R.drawable.room_placeholder_vip5);
                } else if (danMukMessageInfo.vipLevel == 6) {
                    item.clRoot.setBackgroundResource(R.drawable.room_placeholder_vip6);
                }

                ImageUtil.showAvatar(vDanmuk.context, danMukMessageInfo.avatarUrl, item.ivAvatar)
                item.tvSenderName.setTextColor(ContextCompat.getColor(vDanmuk.context, R.color.white))
                return@setMessageAdapter WeakReference(item)
            }

            // Reached when background is empty and vipLevel is 0 or less, for example a sender
            // with no VIP level after dispatchBarrageMessage defaults it to 0.
            val enterSimpleWelcomeView = EnterRoomPartyWelcomeItem(vDanmuk.context)

            //开黑场景进场弹幕展示
            //label 赋值
            enterSimpleWelcomeView.tipsView.text = "${danMukMessageInfo.tips}"
            //userName 赋值
            enterSimpleWelcomeView.tvSenderName.text = "${danMukMessageInfo.userName}"
            enterSimpleWelcomeView.tvSenderName.setTextColor(
                ResourcesCompat.getColor(
                    vDanmuk.context.resources,
                    R.color.white,
                    null
                )
            )
            //avatarImage 赋值
            ImageUtil.showAvatar(vDanmuk.context, danMukMessageInfo.avatarUrl, enterSimpleWelcomeView.ivAvatar)
            if (StringUtil.NeitherNullOrEmpty(danMukMessageInfo.background)) {
                ImageUtil.loadDrawable(
                    vDanmuk.context,
                    danMukMessageInfo.background,
                    object : CustomTarget<Drawable?>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: com.bumptech.glide.request.transition.Transition<in Drawable?>?
                        ) {
                            enterSimpleWelcomeView.clRoot.background = resource
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            }
            WeakReference(enterSimpleWelcomeView)
        }
    }


    /**
     * 发送弹幕展示
     * @param vDanmuk 需要发送弹幕的View
     * @param voicePartyWelcomeDanMukBean 弹幕样式
     */
    private fun sendDanMuk(
        vDanmuk: SimpleBaseDanmuView?,
        voicePartyWelcomeDanMukBean: EnterVoicePartyWelcomeDanMukBean?
    ) {
        // A null bean is dropped. Otherwise the fixed message type 1, priority 2 and row number 1
        // are set before the bean joins the channel's queue.
        if (voicePartyWelcomeDanMukBean != null) {
            voicePartyWelcomeDanMukBean.setMsgType(1)
            voicePartyWelcomeDanMukBean.setPriority(2)
            voicePartyWelcomeDanMukBean.setRowNumber(1)
            vDanmuk?.addInMessageQueue(voicePartyWelcomeDanMukBean)
        }
    }

    fun dispatchBarrageMessage(
        targetUserInfoBean: SenderInfoBean?,
        welcomeEnterPartyBean: VoiceRoomWelcomeEnterPartyBean?
    ) {
        // Round-robin over the channels: with three channels the index goes -1 → 0 → 1 → 2 → 0. A
        // count of 0 forces index 0, which avoids division by zero, and getOrNull then finds no
        // channel.
        mCurrentDanmuIndex = if (maxBarrageNum == 0) {
            0
        } else {
            (mCurrentDanmuIndex + 1) % maxBarrageNum
        }
        Timber.i("target mCurrentDanmuIndex=$mCurrentDanmuIndex")
        // getOrNull returns null when the list is empty or shorter than maxBarrageNum, for example
        // before setBarrageViewList with the default of 3, so the message is skipped without
        // error.
        val vDanmuk: SimpleBaseDanmuView? = mBarrageChannelList.getOrNull(mCurrentDanmuIndex)
        vDanmuk?.let {
            val danMukBean = EnterVoicePartyWelcomeDanMukBean().also {
                it.background = welcomeEnterPartyBean?.background
                it.avatarUrl = targetUserInfoBean?.avatarUrl
                it.userName = targetUserInfoBean?.userName
                // A missing sender or VIP level becomes 0, which keeps the bean out of the
                // VIP-level branch in the adapter.
                it.vipLevel = targetUserInfoBean?.userVipLevel ?: 0
                it.tips = "enter"
            }
            Timber.i("target mCurrentDanmuIndex=${mCurrentDanmuIndex}, voicePartyWelcomeDanMukBean=${danMukBean}")
            sendDanMuk(vDanmuk, danMukBean)
        }
    }

    /**
     * Uses the same rotation as dispatchBarrageMessage, but the bean carries only the current
     * user's avatar and name from UserModelManager. No background, VIP level or tips are set here.
     */
    fun dispatchBarrageMessageTest() {
        mCurrentDanmuIndex = if (maxBarrageNum == 0) {
            0
        } else {
            (mCurrentDanmuIndex + 1) % maxBarrageNum
        }
        Timber.i("target mCurrentDanmuIndex=$mCurrentDanmuIndex")
        val vDanmuk: SimpleBaseDanmuView? = mBarrageChannelList.getOrNull(mCurrentDanmuIndex)
        vDanmuk?.let {
            val danMukBean = EnterVoicePartyWelcomeDanMukBean().also {
                it.avatarUrl = UserModelManager.getInstance().getUserModel().userAvatar
                it.userName = UserModelManager.getInstance().getUserModel().userName
            }
            Timber.i("target mCurrentDanmuIndex=${mCurrentDanmuIndex}, voicePartyWelcomeDanMukBean=${danMukBean}")
            sendDanMuk(vDanmuk, danMukBean)
        }
    }

    fun release() {
        // The whole teardown shares one try block. An exception from any step is printed and skips
        // the remaining steps instead of reaching the caller.
        try {
            Timber.i("target 开始取消弹幕的资源 =")
            mScope.cancel()
            // Every channel gets its queue cleared, but doDestroy is called only on channels that
            // are EnterPartySimpleWelcomeView.
            mBarrageChannelList.forEach {
                it.clearMessageQueue()
                (it as? EnterPartySimpleWelcomeView)?.doDestroy()
            }
            mBarrageChannelList.clear()
            mCurrentDanmuIndex = -1
            mCurrentContext?.clear()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
