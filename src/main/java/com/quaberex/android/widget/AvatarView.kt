/*
 * Shows a user avatar image with an overlaid frame and an optional wave animation, all held in one
 * layout that every constructor inflates through initView. Each public setter loads the avatar
 * through ImageUtil, stops the frame view's animation, and then either plays an SVGA url through
 * SVGASinglePlayerManager or hands an image url to loadAvatarFrame, which picks SVGA or WebP
 * loading by file extension. setAvatarAndFrameNoFlash keeps the last values it applied so repeated
 * equal calls skip reloading. On detach, both SVGA views are destroyed through the manager and
 * those stored values are reset.
 */
package com.quaberex.android.widget

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.RequiresApi

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.quaberex.android.R
import com.quaberex.android.utils.ImageUtil
import com.quaberex.android.utils.ScreenUtil
import com.quaberex.android.utils.StringUtil
import com.quaberex.effects.loadAvatarFrame as loadWebPAvatarFrame
import com.quaberex.support.sources.svga.SVGASinglePlayerManager
import com.quaberex.support.sources.svga.cache.ISVGADataCacheStrategyType

import timber.log.Timber

/**
 * 带挂件的头像类
 */
class AvatarView : FrameLayout {

    /**
     * Holds the avatar picture; it is set by initView, which runs in every constructor, so it is
     * populated once construction finishes unless the layout lacks the id.
     */
    private var imgAvatar: ImageView? = null
    /**
     * Wave animation view; only the four-argument setAvatarAndFrameMulti shows or hides it.
     */
    private var svgAAvatarWaveFrameImageView: SVGAImageView? = null
    /**
     * Frame overlay view that every setter writes to.
     */
    private var avatarSVGAImageView: SVGAImageView? = null
    private var mView: View? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        initView()
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView()
    }

    private fun initView() {
        mView = View.inflate(context, R.layout.view_avatar, null)
        imgAvatar = mView!!.findViewById(R.id.imgAvatar)
        avatarSVGAImageView = mView!!.findViewById(R.id.svgAAvatarFrame)
        svgAAvatarWaveFrameImageView = mView!!.findViewById(R.id.svgAAvatarWaveFrame)
        addView(mView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    fun getAvatarImage() = imgAvatar

    /**
     *
     * @param avatar String
     * @param svgaFrameUrl svga url
     * @param imgFrameUrl String
     * @param onlineWaveAnimation wave animation url
     */
    fun setAvatarAndFrameMulti(avatar: String?, svgaFrameUrl: String?, imgFrameUrl: String?, onlineWaveAnimation: String?) {
        // Both SVGA views are stopped and cleared first, so an earlier frame or wave does not stay
        // on screen when the new call leaves its url empty.
        avatarSVGAImageView?.stopAnimation(true)
        avatarSVGAImageView?.clear()
        svgAAvatarWaveFrameImageView?.stopAnimation(true)
        svgAAvatarWaveFrameImageView?.clear()

        ImageUtil.showAvatar(context, avatar, imgAvatar)
        // 波浪线动画
        if (StringUtil.NeitherNullOrEmpty(onlineWaveAnimation)) {
            svgAAvatarWaveFrameImageView?.visibility = View.VISIBLE
            // The !! is covered by the non-empty check just above.
            SVGASinglePlayerManager.getInstance().startPlaySVGAAnimation(svgAAvatarWaveFrameImageView, onlineWaveAnimation!!, 1)
        } else {
            svgAAvatarWaveFrameImageView?.visibility = View.GONE
        }
        // a blank svga url falls back to the image frame; a null one just clears the frame
        avatarSVGAImageView?.loadAvatarFrame(
            svgaFrameUrl?.ifBlank { imgFrameUrl }
        )
    }

    /**
     *
     * @param sourceUrl svga or image url
     */
    private fun SVGAImageView.loadAvatarFrame(sourceUrl: String?) {
        // A null or blank source clears the frame view's current content and returns, leaving its
        // visibility as it was.
        if (sourceUrl.isNullOrBlank()) {
            setImageResource(0)
            stopAnimation()
            return
        }
        // Both paths clear the old drawable and animation, but only this path makes the view
        // visible.
        setImageResource(0)
        stopAnimation()
        visibility = View.VISIBLE
        // Case is ignored, so "FRAME.SVGA" goes to the SVGA player, while "frame.webp" or any
        // other ending goes to the WebP loader with CENTER_CROP.
        if (sourceUrl.endsWith(".svga", ignoreCase = true)) {
            SVGASinglePlayerManager.getInstance().startPlaySVGAAnimation(this, sourceUrl, 1)
        } else {
            this.loadWebPAvatarFrame(sourceUrl, ImageView.ScaleType.CENTER_CROP)
        }
    }


    /**
     * SVGAImageView
     * @param sVGAImageView SVGAImageView
     * @param avatar String
     * @param svgaFrameUrl svga url
     * @param imgFrameUrl String
     */
    fun setAvatarAndFrameMulti(sVGAImageView: SVGAImageView?, avatar: String?, svgaFrameUrl: String?, imgFrameUrl: String?) {
        // When sVGAImageView is null nothing is loaded; otherwise the avatar is loaded and
        // imgFrameUrl goes to avatarSVGAImageView, not to the passed view.
        if (sVGAImageView != null) {
            ImageUtil.showAvatar(context, avatar, imgAvatar)
            avatarSVGAImageView?.loadAvatarFrame(imgFrameUrl)
        }
    }

    /**
     *
     * @param svgaFrameUrl svga url
     * @param videoItem SVGAVideoEntity
     */
    fun setAvatarAndFrameWithSvgaUrl(svgaFrameUrl: String?, videoItem: SVGAVideoEntity?) {
        // Plays an already-parsed SVGAVideoEntity; the frame view is only stopped, not cleared,
        // and both views are forced visible.
        avatarSVGAImageView?.stopAnimation(true)
        imgAvatar?.visibility = VISIBLE
        avatarSVGAImageView?.visibility = VISIBLE
        SVGASinglePlayerManager.getInstance().startPlaySvgaAnimationWithVideoItem(avatarSVGAImageView, svgaFrameUrl, videoItem, -1)
    }

    /**
     *
     * @param svgaFrameUrl svga url
     * @param videoEntity SVGAVideoEntity
     */
    fun setAvatarAndFrame(avatar: String?, svgaFrameUrl: String?, imgFrameUrl: String?, videoEntity: SVGAVideoEntity?, cacheType: Int, isNeedHideEmptyAvatar: Boolean = false) {
        // With isNeedHideEmptyAvatar true, a null or empty avatar hides imgAvatar without loading;
        // otherwise the avatar is always shown and loaded.
        if (isNeedHideEmptyAvatar) {
            if (StringUtil.NeitherNullOrEmpty(avatar)) {
                imgAvatar?.visibility = VISIBLE
                ImageUtil.showAvatar(context, avatar, imgAvatar)
            } else {
                imgAvatar?.visibility = GONE
            }
        } else {
            imgAvatar?.visibility = VISIBLE
            ImageUtil.showAvatar(context, avatar, imgAvatar)
        }

        avatarSVGAImageView?.stopAnimation(true)
        Timber.i("当前加载了头像avatar=$avatar, svgaFrameUrl=$svgaFrameUrl, imgFrameUrl=$imgFrameUrl, videoEntity size=${videoEntity?.imageMapSize}")
        if (StringUtil.NeitherNullOrEmpty(svgaFrameUrl)) {
            avatarSVGAImageView?.visibility = VISIBLE
            // A missing entity or one with imageMapSize 0 falls back to url playback with
            // cacheType; an entity with imageMapSize 3, for example, is played directly with
            // startPlayFrameSvgaAnimation.
            if (videoEntity == null || videoEntity.imageMapSize == 0) { // 为空的时候用老的方式播放动画
                SVGASinglePlayerManager.getInstance().startPlaySVGAAnimation(avatarSVGAImageView, svgaFrameUrl!!, cacheType, -1)
            } else {
                SVGASinglePlayerManager.getInstance().startPlayFrameSvgaAnimation(avatarSVGAImageView, svgaFrameUrl!!, videoEntity, -1)
            }
        } else {
            // If imgFrameUrl is also blank, the frame view is left empty.
            avatarSVGAImageView?.loadAvatarFrame(imgFrameUrl)
        }
    }

    /**
     *
     * @param svgaFrameUrl svga url
     * @param isKeepInnerCache Boolean
     */
    fun setAvatarAndFrame(avatar: String?, svgaFrameUrl: String?, imgFrameUrl: String?, cacheType: Int, isKeepInnerCache: Boolean = true) {
        // Unlike the overload above, this one also clears the frame view before choosing a source,
        // and it passes isKeepInnerCache (true by default) on to the manager.
        ImageUtil.showAvatar(context, avatar, imgAvatar)
        avatarSVGAImageView?.stopAnimation(true)
        avatarSVGAImageView?.clear()
        imgAvatar?.visibility = View.VISIBLE
        Timber.e("当前加载了头像${avatar}, imgFrameUrl=$imgFrameUrl")
        if (StringUtil.NeitherNullOrEmpty(svgaFrameUrl)) {
            SVGASinglePlayerManager.getInstance().startPlaySVGAAnimation(avatarSVGAImageView, svgaFrameUrl!!, cacheType, -1, isKeepInnerCache)
        } else {
            avatarSVGAImageView?.loadAvatarFrame(imgFrameUrl)
        }
    }

    /**
     *
     * @param avatar Int
     * @param svgaFrameUrl svga url
     * @param imgFrameUrl String
     */
    fun setAvatarAndFrame(avatar: Int, svgaFrameUrl: String?, imgFrameUrl: String?, cacheType: Int) {
        // The Int overload sets a drawable resource directly instead of going through ImageUtil.
        imgAvatar?.setImageResource(avatar)
        avatarSVGAImageView?.stopAnimation(true)
        avatarSVGAImageView?.clear()
        Timber.e("当前加载了头像${avatar}, imgFrameUrl=$imgFrameUrl, svgaFrameUrl=$svgaFrameUrl")
        if (StringUtil.NeitherNullOrEmpty(svgaFrameUrl)) {
            SVGASinglePlayerManager.getInstance().startPlaySVGAAnimation(avatarSVGAImageView, svgaFrameUrl!!, cacheType, -1)
        } else {
            avatarSVGAImageView?.loadAvatarFrame(imgFrameUrl)
        }
    }

    /**
     *
     * @param avatar String
     * @param svgaFrameUrl svga url
     * @param imgFrameUrl String
     */
    fun setAvatarAndFrameWithBorder(avatar: String?, svgaFrameUrl: String?, imgFrameUrl: String?, cacheType: Int) {
        // The border width is 4dp converted to pixels for the current screen density.
        ImageUtil.showAvatarWithBorder(context, avatar, imgAvatar, ScreenUtil.dip2px(context, 4f))
        // The frame view is stopped here but not cleared, unlike the other overloads.
        avatarSVGAImageView?.stopAnimation(true)

        if (StringUtil.NeitherNullOrEmpty(svgaFrameUrl)) {
            SVGASinglePlayerManager.getInstance().startPlaySVGAAnimation(avatarSVGAImageView, svgaFrameUrl!!, cacheType, -1)
        } else {
            avatarSVGAImageView?.loadAvatarFrame(imgFrameUrl)
        }
    }

    /**
     * These hold the values last applied by setAvatarAndFrameNoFlash; clearLastSet resets them on
     * detach, so the first call after reattaching reloads everything.
     */
    private var lastAvatar: String? = null
    private var lastSvgaFrameUrl: String? = null
    private var lastImgFrameUrl: String? = null

    fun setAvatarAndFrameNoFlash(avatar: String?, svgaFrameUrl: String?, imgFrameUrl: String?) {
        // TextUtils.equals treats two nulls as equal, so passing null again after null skips the
        // load.
        if (!TextUtils.equals(avatar, lastAvatar)) {
            ImageUtil.showAvatar(context, avatar, imgAvatar)
            lastAvatar = avatar
        }
        // Without an svga url, the image frame is reloaded when either url has changed.
        val svgaChanged = !TextUtils.equals(svgaFrameUrl, lastSvgaFrameUrl)
        // Example: last "a.svga", new "b.svga" plays b and returns without touching
        // lastImgFrameUrl; new null after "a.svga" records null and falls through, so imgFrameUrl
        // is loaded below.
        if (svgaChanged) {
            lastSvgaFrameUrl = svgaFrameUrl
            if (StringUtil.NeitherNullOrEmpty(svgaFrameUrl)) {
                SVGASinglePlayerManager.getInstance().startPlaySVGAAnimation(avatarSVGAImageView, svgaFrameUrl!!, ISVGADataCacheStrategyType.TYPE_AVATAR, -1)
                return
            }
        }
        // Reached with a non-empty url only when it equals the last one, which is already playing.
        if (StringUtil.NeitherNullOrEmpty(svgaFrameUrl)) return
        if (svgaChanged || !TextUtils.equals(imgFrameUrl, lastImgFrameUrl)) {
            avatarSVGAImageView?.loadAvatarFrame(imgFrameUrl)
            lastImgFrameUrl = imgFrameUrl
        }
    }

    private fun clearLastSet() {
        lastAvatar = null
        lastSvgaFrameUrl = null
        lastImgFrameUrl = null
    }

    /**
     * release() repeats the two destroy calls above before the stored urls are reset.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Timber.e("SVG 播放动画onStep, onDetachedFromWindow= ")
        SVGASinglePlayerManager.getInstance().destroy(avatarSVGAImageView)
        SVGASinglePlayerManager.getInstance().destroy(svgAAvatarWaveFrameImageView)
        release()
        clearLastSet()
    }

    /**
     * start and pause act on both SVGA views together, whether or not they currently hold content.
     */
    fun start(){
        avatarSVGAImageView?.startAnimation()
        svgAAvatarWaveFrameImageView?.startAnimation()
    }

    fun pause(){
        avatarSVGAImageView?.pauseAnimation()
        svgAAvatarWaveFrameImageView?.pauseAnimation()
    }

    fun release() {
        SVGASinglePlayerManager.getInstance().destroy(avatarSVGAImageView)
        SVGASinglePlayerManager.getInstance().destroy(svgAAvatarWaveFrameImageView)
    }

}
