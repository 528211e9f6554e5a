/*
 * Callback for a car entrance SVGA shown in the enter-party view: before playback it fits the
 * view's scale type to the video, and when playback ends it releases the player and lets the
 * animation queue continue.
 */
package com.quaberex.android.manager.svga

import com.opensource.svgaplayer.SVGAVideoEntity
import com.quaberex.android.ui.bean.VoiceRoomWelcomeEnterPartyBean
import com.quaberex.support.sources.svga.SVGAPlayWithBeforeCallback
import com.quaberex.support.sources.svga.SVGASinglePlayerManager

import timber.log.Timber

/**
 * 座驾进房动画播放回调
 */
internal class EnterPartyCarAnimationCallback(
    private val resolver: VoiceRoomGiftAnimationResolver,
    private val welcomeEnterPartyBean: VoiceRoomWelcomeEnterPartyBean,
    private val giftSVGAPlayData: VoiceRoomGiftAnimationPlayData) : SVGAPlayWithBeforeCallback {

    override fun onPlayStart() {
                super.onPlayStart()
            }

    override fun onBeforePlayStart(videoItem: SVGAVideoEntity) {
        super.onBeforePlayStart(videoItem)
        //使用SVGAImageView显示SVGA图形动画
        val svgaImageView = resolver.iVoiceRoomAnimationViewProvider?.enterPartyAnimationView()
        svgaImageView?.apply {
            // Scale type is derived from the animation URL and the video's width and height, so
            // animationUrl must be non-null by the time playback begins.
            scaleType =
                SVGASinglePlayerManager.getInstance().parseImageScaleType(
                    welcomeEnterPartyBean.animationUrl!!,
                    videoItem.videoSize.width,
                    videoItem.videoSize.height
                )
        }
    }

            override fun onPlayFinished() {
                // The view is released first, then the queue is signalled with the same play
                // record so the next queued animation can start.
                SVGASinglePlayerManager.getInstance().destroy(
                    resolver.iVoiceRoomAnimationViewProvider?.enterPartyAnimationView()
                )
                Timber.i(
                    "座驾进房动画播放已完成 url=${welcomeEnterPartyBean.animationUrl}, 不加入动画队列"
                )
                //执行下一个动画
                resolver.mVoiceRoomAnimationPlayerQueueManager
                    ?.sendPlayNextSignal(
                        giftSVGAPlayData
                    )
            }
        }
