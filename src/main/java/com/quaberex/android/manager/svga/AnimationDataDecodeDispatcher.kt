/*
 * Shows one queued gift animation inside a FrameLayout, using either an SVGA player view or an Eva
 * MP4 view. Both views are created once from the container's context and re-added to the container
 * before each item. performDecodeAndPlayAnimation first handles entry effects, then rides, then
 * every other item, and checks for an MP4 url inside each branch. SVGA paths fill an
 * SVGADynamicEntity with name text and avatar images before handing it to SVGASinglePlayerManager.
 * Playback callbacks that end or fail call sendPlayNextSignal so the caller's queue moves on, and
 * a finished SVGA also calls releaseAnimationView, which empties the container.
 */
package com.quaberex.android.manager.svga

import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.quaberex.android.R
import com.quaberex.android.utils.StringUtil
import com.quaberex.effects.eva.EvaViewUtil
import com.quaberex.effects.eva.IEvaAnimCallBack
import com.quaberex.effects.load
import com.quaberex.support.sources.svga.AnimationPlayOption
import com.quaberex.support.sources.svga.GiftSVGAPlayData
import com.quaberex.support.sources.svga.IAnimationDataResource
import com.quaberex.support.sources.svga.IAnimationDecodeAndPlayTransformer
import com.quaberex.support.sources.svga.IAnimationPlayCallback
import com.quaberex.support.sources.svga.IAnimationPlayData
import com.quaberex.support.sources.svga.IAnimationPlayNextSignal
import com.quaberex.support.sources.svga.SVGADataCacheManager
import com.quaberex.support.sources.svga.SVGADynamicTextContentBean
import com.quaberex.support.sources.svga.SVGAPlayWithBeforeCallback
import com.quaberex.support.sources.svga.SVGASinglePlayerManager
import com.quaberex.support.sources.svga.cache.ISVGADataCacheStrategyType
import com.quaberex.support.sources.svga.isValidMP4
import com.quaberex.support.sources.svga.setDynamicTextCustomMap
import com.yy.yyeva.util.ScaleType
import com.yy.yyeva.view.EvaAnimViewV3
import timber.log.Timber

/**
 * T is the play-data type the queue hands in. The container is a nullable var so destroy can drop
 * it, after which every later play request is rejected by the null check at the start of
 * performDecodeAndPlayAnimation.
 */
class AnimationDataDecodeDispatcher<T : IAnimationPlayData>(
    private var mAnimationContainer: FrameLayout?
) : IAnimationDecodeAndPlayTransformer<T> {

    /**
     * Reused for every SVGA item. It is null only when the container was null at construction, or
     * after destroy.
     */
    private var mSVGAImageView: SVGAImageView? = null
    /**
     * Reused for every MP4 url. It is made visible only on MP4 paths and hidden again at the start
     * of each new item.
     */
    private var mEvaView: EvaAnimViewV3? = null

    init {
        // Runs once, so both views exist before the first play request. Nothing recreates them
        // after destroy.
        initManager()
    }

    /**
     * Creates each view only if it is still missing and a container exists. Each view takes the
     * container's context, so the Activity checks elsewhere test the hosting Activity when that
     * context is one.
     */
    private fun initManager() {
        val container = mAnimationContainer
        if (mSVGAImageView == null && container != null) {
            mSVGAImageView = SVGAImageView(container.context)
        }
        if (mEvaView == null && container != null) {
            mEvaView = EvaAnimViewV3(container.context)
        }
    }

    /**
     * Returns false for a rejected url or container; returns true once the item is handed to the
     * SVGA or Eva view, whose finish or failure sends the next signal (SVGA paths that stop early
     * without playing return true as well).
     */
    override fun performDecodeAndPlayAnimation(url: String?, animationPlayData: T, playNextSignal: IAnimationPlayNextSignal<T>): Boolean {
        // A null or empty url returns false at once. No view is touched and no next signal is
        // sent, so the caller decides what to do with the item.
        if (url == null || TextUtils.isEmpty(url)) {
            Timber.i("收到需要播放的礼物, 但是地址不合法，不进行解码。 url = $url")
            return false
        }
        // Rejects only when both are null, which after initManager means a missing container, for
        // example after destroy.
        if (mSVGAImageView == null && mAnimationContainer == null) {
            Timber.i("收到需要播放的礼物, 但是当前动画容器子控件没有初始化, 不进行解码。 url = $url")
            return false
        }
        // Non-null play data must also implement IAnimationDataResource, because the cast throws
        // otherwise. The cache type is used only by the generic SVGA option built further down.
        val cacheType = if (animationPlayData != null) (animationPlayData as IAnimationDataResource).cacheType else ISVGADataCacheStrategyType.TYPE_ALL_GIFT
        // Stops and clears the previous item and puts both views back, so each request starts with
        // an empty container.
        addAnimationView()
        mSVGAImageView?.visibility = View.VISIBLE //默认显示 svga，隐藏 MP4
        mEvaView?.visibility = View.GONE //默认显示 svga，隐藏 MP4
        // Computed once and reused by the ride branch and the generic MP4 branch.
        val isGiftPlayData = animationPlayData is GiftSVGAPlayData

        //进场动画，兼容 SVGA，新版 MP4
        if (isGiftPlayData && (animationPlayData as GiftSVGAPlayData).giftType == SVGAPlayerQueueManager.GiftType.ENTRY_EFFECT.ordinal) {
            // Entry-effect entity. It carries the styled name text and, on the avatar path, the
            // avatar image.
            val dynamicEntity = SVGADynamicEntity()
            // The text is bound to the layer key "name" when it is attached below.
            val textDraw = SVGADynamicTextContentBean("name")
            if (StringUtil.NeitherNullOrEmpty(animationPlayData.name)) {
                // The name is formatted into the R.string.tv_enter_room resource, not drawn on its
                // own.
                textDraw.text = SpannableStringBuilder(StringUtil.getResStr(R.string.tv_enter_room, animationPlayData.name))
                val textPaint = TextPaint()
                // 12sp is converted with the system display metrics rather than the view's own
                // context.
                textPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, Resources.getSystem().displayMetrics)
                textPaint.color = Color.WHITE
                textDraw.textPaint = textPaint
                dynamicEntity.setDynamicTextCustomMap("name", textDraw)
                // The background is made transparent only when a name was set.
                mSVGAImageView!!.setBackgroundColor(Color.TRANSPARENT)
            }
            // 页面已结束时跳过 svga 播放，继续检查 MP4
            run avatarBlock@{
                // The labeled run lets each early exit skip only the SVGA part and still fall
                // through to the MP4 check below. An MP4 url therefore never reaches the SVGA
                // player here.
                if (url.isValidMP4()) {
                    return@avatarBlock
                }
                if (StringUtil.NeitherNullOrEmpty(animationPlayData.avatar)) {
                    // With a finishing or destroyed Activity the block ends without playing or
                    // sending a next signal, and the method still returns true.
                    if (mSVGAImageView!!.context is Activity) {
                        if ((mSVGAImageView?.context as Activity).isFinishing) {
                            return@avatarBlock
                        }
                        if ((mSVGAImageView?.context as Activity).isDestroyed) {
                            return@avatarBlock
                        }
                    }
                    try {
                        // The avatar image is bound to the layer key "avator" for the entry-effect
                        // SVGA.
                        dynamicEntity.setDynamicImage((animationPlayData as GiftSVGAPlayData).avatar!!, "avator")
                        SVGASinglePlayerManager.getInstance().playAnimationWithDynamicDataOnce(
                            mSVGAImageView, url, dynamicEntity, 0, false,
                            object : SVGAPlayWithBeforeCallback {
                                override fun onPlayFinished() {
                                    // Clears the view and container before signalling, so the next
                                    // item starts from an empty container.
                                    releaseAnimationView()
                                    Timber.i("播放动画结束[可能是异常结束的], url= $url  准备播放下一个动画...")
                                    playNextSignal?.sendPlayNextSignal(animationPlayData)
                                }
                            })
                    } catch (e: Exception) {
                        // If setting the image or starting playback throws, the views are released
                        // and the queue still advances.
                        e.printStackTrace()
                        releaseAnimationView()
                        playNextSignal?.sendPlayNextSignal(animationPlayData)
                    }
                } else {
                    // Without an avatar, the SVGA plays with only the name text, if a name was
                    // set.
                    SVGASinglePlayerManager.getInstance().playAnimationWithDynamicDataOnce(
                        mSVGAImageView, url, dynamicEntity, 0, false,
                        object : SVGAPlayWithBeforeCallback {
                            override fun onPlayFinished() {
                                releaseAnimationView()
                                playNextSignal?.sendPlayNextSignal(animationPlayData)
                            }
                        }
                    )
                }
            }
            // For an MP4 url the SVGA view above is hidden and the Eva view shown, so the Eva
            // playback is what appears; the SVGA call above is skipped for it.
            if (url.isValidMP4()) {
                // If the Eva view is null nothing plays, yet the method still returns true.
                mEvaView?.apply {
                    mSVGAImageView?.visibility = View.GONE
                    mEvaView?.visibility = View.VISIBLE
                    val data = animationPlayData as GiftSVGAPlayData
                    // Null avatar or name values become empty strings under "key_avatar1" and
                    // "key_name" before loading.
                    load(this@AnimationDataDecodeDispatcher.mEvaView!!.context,
                        url,
                        hashMapOf("key_avatar1" to (data.avatar ?: "")),
                        hashMapOf("key_name" to (data.name ?: "")),
                        null,
                        object : EvaViewUtil.EvaAnimCallback {
                            // Load errors and playback failures both advance the queue.
                            override fun onError(msg: String?) {
                                playNextSignal?.sendPlayNextSignal(animationPlayData)
                            }
                        },
                        object : IEvaAnimCallBack {
                            override fun onFailed(errorType: Int, errorMsg: String?) {
                                playNextSignal?.sendPlayNextSignal(animationPlayData)
                            }

                            // Completion signals the next item only when showLastFrame is true. A
                            // completion with false sends nothing from this callback.
                            override fun onVideoComplete(showLastFrame: Boolean) {
                                if (showLastFrame) {
                                    playNextSignal?.sendPlayNextSignal(animationPlayData)
                                }
                            }
                        },
                        false,
                        ScaleType.FIT_CENTER,
                        false
                    )
                }
                return true
            }
            return true
        }
        // 坐骑+骑士的播放,兼容 SVGA 和 MP4 -------------------------（坐骑）
        if (isGiftPlayData && (animationPlayData as GiftSVGAPlayData).giftType == SVGAPlayerQueueManager.GiftType.RIDE.ordinal) {
            // Ride items with an MP4 url go to the Eva view and never reach the ride SVGA code
            // below.
            if (url.isValidMP4()) {
                mEvaView?.apply {
                    // With an avatar, the avatar and name maps are passed to Eva. Without one, all
                    // three maps are null.
                    if (StringUtil.NeitherNullOrEmpty(animationPlayData.avatar)) {
                        mSVGAImageView?.visibility = View.GONE
                        mEvaView?.visibility = View.VISIBLE
                        Timber.i(" 播放MP4动画, url= $url , avatar= ${animationPlayData.avatar}, name= ${animationPlayData.name}")
                        load(this@AnimationDataDecodeDispatcher.mEvaView!!.context,
                            url,
                            hashMapOf("key_avatar1" to (animationPlayData.avatar ?: "")),
                            hashMapOf("key_name" to (animationPlayData.name ?: "")),
                            null,
                            object : EvaViewUtil.EvaAnimCallback {
                                override fun onError(msg: String?) {
                                    playNextSignal?.sendPlayNextSignal(animationPlayData)
                                }
                            },
                            object : IEvaAnimCallBack {
                                override fun onFailed(errorType: Int, errorMsg: String?) {
                                    playNextSignal?.sendPlayNextSignal(animationPlayData)
                                }

                                override fun onVideoComplete(showLastFrame: Boolean) {
                                    if (showLastFrame) {
                                        playNextSignal?.sendPlayNextSignal(animationPlayData)
                                    }
                                }
                            },
                            false,
                            ScaleType.FIT_CENTER,
                            false
                        )
                    } else { //没有头像的坐骑 MP4
                        // Same visibility switch as the avatar case, so the Eva view is shown in
                        // both sub-cases.
                        mSVGAImageView?.visibility = View.GONE
                        mEvaView?.visibility = View.VISIBLE
                        load(this@AnimationDataDecodeDispatcher.mEvaView!!.context, url,
                            null,
                            null,
                            null,
                            object : EvaViewUtil.EvaAnimCallback {
                                override fun onError(msg: String?) {
                                    playNextSignal?.sendPlayNextSignal(animationPlayData)
                                }
                            },
                            object : IEvaAnimCallBack {
                                override fun onFailed(errorType: Int, errorMsg: String?) {
                                    playNextSignal?.sendPlayNextSignal(animationPlayData)
                                }

                                override fun onVideoComplete(showLastFrame: Boolean) {
                                    if (showLastFrame) {
                                        playNextSignal?.sendPlayNextSignal(animationPlayData)
                                    }
                                }
                            },
                            false,
                            ScaleType.FIT_CENTER,
                            false
                        )
                    }
                }
                return true
            }
            // 以下为坐骑 svga
            val dynamicEntity = SVGADynamicEntity()
            //渲染用户名
            if (StringUtil.NeitherNullOrEmpty(animationPlayData.name)) {
                // Ride name text is centered, anti-aliased and filled, and drawn under the layer
                // key "key_ride_banner".
                val textPaint = TextPaint()
                textPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, Resources.getSystem().displayMetrics)
                textPaint.color = Color.WHITE
                textPaint.textAlign = Paint.Align.CENTER
                textPaint.isAntiAlias = true
                textPaint.style = Paint.Style.FILL
                // Prefixing with an empty string turns the name into a plain String for
                // setDynamicText.
                dynamicEntity.setDynamicText("" + animationPlayData.name, textPaint, "key_ride_banner")
                mSVGAImageView!!.setBackgroundColor(Color.TRANSPARENT)
            }
            //渲染头像
            if (StringUtil.NeitherNullOrEmpty(animationPlayData.avatar)) {
                // With a finishing or destroyed Activity this returns true without playing or
                // signalling.
                if (mSVGAImageView!!.context is Activity) {
                    if ((mSVGAImageView!!.context as Activity).isFinishing) {
                        return true
                    }
                    if ((mSVGAImageView!!.context as Activity).isDestroyed) {
                        return true
                    }
                }
                // The avatar is set before the try, so only the play call below is covered by the
                // catch.
                dynamicEntity.setDynamicImage(animationPlayData.avatar!!, "key_ride_avatar")
                try {
                    SVGASinglePlayerManager.getInstance().playAnimationWithDynamicDataOnce(
                        mSVGAImageView, url, dynamicEntity, 0, false,
                        object : SVGAPlayWithBeforeCallback {
                            override fun onPlayFinished() {
                                releaseAnimationView()
                                Timber.i("播放动画结束[可能是异常结束的], url= $url  准备播放下一个动画...")
                                playNextSignal?.sendPlayNextSignal(animationPlayData)
                            }
                        }
                    )
                    return true
                } catch (e: Exception) {
                    e.printStackTrace()
                    // On a thrown exception the views are released and the queue advances, as in
                    // the entry-effect path.
                    releaseAnimationView()
                    playNextSignal?.sendPlayNextSignal(animationPlayData)
                    return true
                }
            } else {
                // Without an avatar, the ride SVGA plays with the banner text only, if a name was
                // set.
                SVGASinglePlayerManager.getInstance().playAnimationWithDynamicDataOnce(
                    mSVGAImageView, url, dynamicEntity, 0, false,
                    object : SVGAPlayWithBeforeCallback {
                        override fun onPlayFinished() {
                            releaseAnimationView()
                            playNextSignal?.sendPlayNextSignal(animationPlayData)
                        }
                    }
                )
                return true
            }
        }
        //---------------------------------------------
        val repeatCount = if (animationPlayData != null) animationPlayData.getRepeatCount() else 1
        val dynamicEntity = SVGADynamicEntity()
        // Voice-room gifts bind the sender avatar under "key_avatar1" and the receiver under
        // "key_avatar2". Each is skipped on its own when empty.
        if (animationPlayData is VoiceRoomGiftAnimationPlayData) {
            if (StringUtil.NeitherNullOrEmpty(animationPlayData.giftSenderAvatar)) {
                dynamicEntity.setDynamicImage(animationPlayData.giftSenderAvatar!!, "key_avatar1") //礼物赠送者
            }
        }
        if (animationPlayData is VoiceRoomGiftAnimationPlayData) {
            if (StringUtil.NeitherNullOrEmpty(animationPlayData.giftReceiverAvatar)) {
                dynamicEntity.setDynamicImage(animationPlayData.giftReceiverAvatar!!, "key_avatar2") //礼物接受者
            }
        }
        // The option holds the url, the entity, the cache type and the loop count. Only the SVGA
        // call at the end uses it, not the MP4 branches.
        val animationPlayOption = AnimationPlayOption.builder()
            .animationUrl(url)
            .dynamicItem(dynamicEntity)
            .cacheType(cacheType)
            .loops(repeatCount)
        animationPlayOption.animationPlayCallback(object : IAnimationPlayCallback {
                override fun onPlayStart() {
                    Timber.i("开始播放动画, url= $url")
                    // Memory is checked on each playback start through SVGADataCacheManager.
                    SVGADataCacheManager.checkMemory()
                }

                // On finish, the views are released before the next signal, matching the other
                // SVGA callbacks.
                override fun onPlayFinished() {
                    releaseAnimationView()
                    Timber.i("播放动画结束[可能是异常结束的], url= $url  准备播放下一个动画...")
                    playNextSignal?.sendPlayNextSignal(animationPlayData)
                }
            })
        //判断是否是礼物MP4格式 -------------------------------------------------------------
        if (url.isValidMP4()) {
            // Only gift data with an avatar gets avatar and name maps. Every other item, including
            // voice-room data, loads the MP4 with null maps, so the sender and receiver avatars
            // set above are not passed to Eva.
            if (isGiftPlayData && StringUtil.NeitherNullOrEmpty((animationPlayData as GiftSVGAPlayData).avatar)) {
                mEvaView?.apply {
                    mSVGAImageView?.visibility = View.GONE //显示 MP4，隐藏 svga
                    mEvaView?.visibility = View.VISIBLE //显示 MP4，隐藏 svga
                    Timber.i(" 播放MP4动画, url= $url , avatar= ${animationPlayData.avatar}, name= ${animationPlayData.name}")
                    load(this@AnimationDataDecodeDispatcher.mEvaView!!.context,
                        url,
                        hashMapOf("key_avatar1" to (animationPlayData.avatar ?: "")),
                        hashMapOf("key_name" to (animationPlayData.name ?: "")),
                        null,
                        object : EvaViewUtil.EvaAnimCallback {
                            override fun onError(msg: String?) {
                                playNextSignal?.sendPlayNextSignal(animationPlayData)
                            }
                        },
                        object : IEvaAnimCallBack {
                            override fun onFailed(errorType: Int, errorMsg: String?) {
                                playNextSignal?.sendPlayNextSignal(animationPlayData)
                            }

                            override fun onVideoComplete(showLastFrame: Boolean) {
                                if (showLastFrame) {
                                    playNextSignal?.sendPlayNextSignal(animationPlayData)
                                }
                            }
                        },
                        false,
                        ScaleType.FIT_CENTER,
                        false
                    )
                }
                return true
            } else {
                // Plays the MP4 without dynamic content, using the same three callbacks to advance
                // the queue.
                mEvaView?.apply {
                    mSVGAImageView?.visibility = View.GONE //显示 MP4，隐藏 svga
                    mEvaView?.visibility = View.VISIBLE //显示 MP4，隐藏 svga
                    load(this@AnimationDataDecodeDispatcher.mEvaView!!.context,
                        url,
                        null,
                        null,
                        null,
                        object : EvaViewUtil.EvaAnimCallback {
                            override fun onError(msg: String?) {
                                playNextSignal?.sendPlayNextSignal(animationPlayData)
                            }
                        },
                        object : IEvaAnimCallBack {
                            override fun onFailed(errorType: Int, errorMsg: String?) {
                                playNextSignal?.sendPlayNextSignal(animationPlayData)
                            }

                            override fun onVideoComplete(showLastFrame: Boolean) {
                                if (showLastFrame) {
                                    playNextSignal?.sendPlayNextSignal(animationPlayData)
                                }
                            }
                        },
                        false,
                        ScaleType.FIT_CENTER,
                        false
                    )
                }
                return true
            }
        }
        //-------------------------------------------------------------
        SVGASinglePlayerManager.getInstance().startPlaySvgaAnimation(mSVGAImageView, animationPlayOption)
        return true
    }

    /**
     * Called before each item. It releases the old playback and then empties the container again,
     * because releaseAnimationView returns early without removing views when the Activity is
     * finishing or destroyed.
     */
    private fun addAnimationView() {
        releaseAnimationView()
        mAnimationContainer?.removeAllViews()
        // Clear fill mode blanks the view when playback stops, instead of keeping a frame on
        // screen.
        mSVGAImageView?.fillMode = SVGAImageView.FillMode.Clear
        //当SVGAImageView检测到isAnimating = false时清理
        mSVGAImageView?.clearsAfterStop = true
        //当SVGAImageView被detachedFromWindow时清理
        mSVGAImageView?.clearsAfterDetached = true
        // The SVGA view is added first, so the Eva view sits above it in the FrameLayout.
        // Visibility decides which one shows.
        mAnimationContainer?.addView(mSVGAImageView)
        mAnimationContainer?.addView(mEvaView)
    }

    /**
     * Called from each SVGA finish callback, from the catch blocks, from addAnimationView and from
     * destroy. It does nothing while the hosting Activity is finishing or destroyed.
     */
    fun releaseAnimationView() {
        try {
            if (mSVGAImageView?.context is Activity) {
                if ((mSVGAImageView?.context as Activity).isFinishing) {
                    return
                }
                if ((mSVGAImageView?.context as Activity).isDestroyed) {
                    return
                }
            }
            // Stops the SVGA playback and clears its drawing, then drops any View animation and
            // the view's content.
            mSVGAImageView?.stopAnimation(true)
            mSVGAImageView?.clearAnimation()
            mSVGAImageView?.clear()
            // Removes both views from the container. The Eva view is only detached here, not
            // stopped.
            mAnimationContainer?.removeAllViews()
        } catch (e: Exception) {
            // Any exception during release is printed and swallowed, so callbacks still go on to
            // send the next signal.
            e.printStackTrace()
        }
    }

    /**
     * Releases the current playback and drops the container and both views. Any later play request
     * then returns false at the null check.
     */
    fun destroy() {
        releaseAnimationView()
        mAnimationContainer = null
        mSVGAImageView = null
        // The Eva view only gets its View animation cleared before its reference is dropped.
        mEvaView?.clearAnimation()
        mEvaView = null
    }
}
