/*
 * Shows a user avatar with an optional decorative frame, drawn either as an SVGA animation or as a
 * static image, alongside a voice wave view. Every constructor calls initView, which inflates one
 * layout and keeps references to its child views. Each setAvatarAndFrame variant loads the avatar,
 * stops the SVGA view, then picks the frame view from whichever URL is non-empty, preferring the
 * SVGA URL. setAvatarAndFrameNoFlash remembers the last values it applied and skips reloading when
 * they are unchanged. onDetachedFromWindow releases the SVGA playback through the manager and
 * resets that memory, so the next call after re-attaching reloads everything.
 */
package com.quaberex.android.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.quaberex.android.R
import com.quaberex.android.utils.ImageUtil
import com.quaberex.android.utils.ScreenUtil
import com.quaberex.android.utils.StringUtil
import com.quaberex.effects.loadAvatarFrame
import com.quaberex.support.sources.svga.SVGASinglePlayerManager
import com.quaberex.support.sources.svga.cache.ISVGADataCacheStrategyType

class VoiceSeatAvatarView : FrameLayout {

    /**
     * Root of the inflated layout; the child references below are all looked up from it.
     */
    private var mView: View? = null

    /**
     * 头像
     */
    private var imgAvatar: ImageView? = null

    /**
     * 头像框
     */
    private var imgAvatarFrame: ImageView? = null

    /**
     * 语音播放动画
     */
    private var voiceView: VoiceWaveView? = null
    /**
     * Shares the frame slot with imgAvatarFrame; each setter leaves at most one of the two
     * visible.
     */
    private var avatarSVGAImageView: SVGAImageView? = null


    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView()
    }

    private fun initView() {
        // Inflated with no parent, then added at 64 with MATCH_PARENT in both dimensions so it
        // fills this layout.
        mView = View.inflate(context, R.layout.view_voice_seat_avatar, null)
        imgAvatar = mView!!.findViewById(R.id.imgAvatar)
        imgAvatarFrame = mView!!.findViewById(R.id.imgAvatarFrame)
        voiceView = mView!!.findViewById(R.id.voiceView)
        avatarSVGAImageView = mView!!.findViewById(R.id.svgAAvatarFrame)
        addView(mView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    fun getAvatarImage(): ImageView? {
        return imgAvatar
    }

    val voiceWaveView: VoiceWaveView?
        get() = voiceView
    /**
     * Plays an already parsed video item. It neither loads the avatar image nor clears the SVGA
     * view, so the current avatar stays as it is.
     */
    fun setAvatarAndFrameWithSvgaUrl(svgaFrameUrl: String?, videoItem: SVGAVideoEntity?){
        avatarSVGAImageView?.stopAnimation(true)
        imgAvatar?.visibility = View.VISIBLE
        avatarSVGAImageView?.visibility = View.VISIBLE
        imgAvatarFrame?.visibility = View.GONE
        SVGASinglePlayerManager.getInstance().startPlaySvgaAnimationWithVideoItem(avatarSVGAImageView, svgaFrameUrl, videoItem, -1)

    }

    fun setAvatarAndFrame(avatar: String?, svgaFrameUrl: String?, imgFrameUrl: String?, videoEntity: SVGAVideoEntity?, cacheType: Int, isNeedHideEmptyAvatar: Boolean = false) {
        // When the flag is set and the avatar string is null or empty, the avatar view is hidden
        // instead of loaded.
        if (isNeedHideEmptyAvatar){
            if (StringUtil.NeitherNullOrEmpty(avatar)){
                imgAvatar?.visibility = View.VISIBLE
                ImageUtil.showAvatar(context, avatar, imgAvatar)
            }else{
                imgAvatar?.visibility = View.GONE
            }
        }else{
            imgAvatar?.visibility = View.VISIBLE
            ImageUtil.showAvatar(context, avatar, imgAvatar)
        }


        // Stopping and clearing first means an earlier animation does not keep running when the
        // view is hidden or a new source starts.
        avatarSVGAImageView?.stopAnimation(true)
        avatarSVGAImageView?.clear()
        if (StringUtil.NeitherNullOrEmpty(svgaFrameUrl)) {
            avatarSVGAImageView?.visibility = View.VISIBLE
            imgAvatarFrame?.visibility = View.GONE
            // A missing entity, or one with no images, falls back to loading by URL with
            // cacheType. Otherwise the given entity is played, and cacheType is not used.
            if (videoEntity == null || videoEntity.imageMapSize == 0){
                SVGASinglePlayerManager.getInstance().startPlaySVGAAnimation(avatarSVGAImageView, svgaFrameUrl!!, cacheType, -1)
            }else{
                SVGASinglePlayerManager.getInstance().startPlayFrameSvgaAnimation(avatarSVGAImageView, svgaFrameUrl!!, videoEntity, -1)

            }


        } else {
            avatarSVGAImageView?.visibility = View.GONE
            imgAvatarFrame?.visibility = View.VISIBLE
            imgAvatarFrame?.loadAvatarFrame(imgFrameUrl)
        }
    }

    fun setAvatarAndFrame(avatar: String?, svgaFrameUrl: String?, imgFrameUrl: String?, cacheType: Int) {
        ImageUtil.showAvatar(context, avatar, imgAvatar)
        avatarSVGAImageView?.stopAnimation(true)
        avatarSVGAImageView?.clear()
        imgAvatar?.visibility = View.VISIBLE
        // Blank also covers whitespace-only URLs. In that case imgFrameUrl is shown instead, and
        // both frame views are hidden only when it is blank too.
        if (svgaFrameUrl.isNullOrBlank() && imgFrameUrl.isNullOrBlank()) {
            avatarSVGAImageView?.visibility = View.GONE
            imgAvatarFrame?.visibility = View.GONE
        } else {
            imgAvatarFrame?.visibility = View.GONE
            // Here the SVGA view hosts both kinds of frame, and the private loadAvatarFrame
            // chooses by file extension. For example, svgaFrameUrl " " with imgFrameUrl "f.png"
            // picks "f.png", which does not end in ".svga", so it is drawn as a static image
            // inside the SVGA view.
            avatarSVGAImageView?.let {
                loadAvatarFrame(it, if (!svgaFrameUrl.isNullOrBlank()) svgaFrameUrl else imgFrameUrl)
            }
        }
    }

    /**
     * Takes the avatar as a drawable resource id. Unlike the string variants, it leaves the
     * visibility of imgAvatar unchanged.
     */
    fun setAvatarAndFrame(avatar: Int, svgaFrameUrl: String?, imgFrameUrl: String?, cacheType: Int) {
        imgAvatar?.setImageResource(avatar)
        avatarSVGAImageView?.stopAnimation(true)
        avatarSVGAImageView?.clear()
        if (StringUtil.NeitherNullOrEmpty(svgaFrameUrl)) {
            avatarSVGAImageView?.visibility = View.VISIBLE
            imgAvatarFrame?.visibility = View.GONE
            SVGASinglePlayerManager.getInstance().startPlaySVGAAnimation(avatarSVGAImageView, svgaFrameUrl!!, cacheType, -1)
        } else {
            if (StringUtil.NeitherNullOrEmpty(imgFrameUrl)) {
                avatarSVGAImageView?.visibility = View.GONE
                imgAvatarFrame?.visibility = View.VISIBLE
                imgAvatarFrame?.loadAvatarFrame(imgFrameUrl)
            } else {
                avatarSVGAImageView?.visibility = View.GONE
                imgAvatarFrame?.visibility = View.GONE
            }
        }
    }

    fun setAvatarAndFrameWithBorder(avatar: String?, svgaFrameUrl: String?, imgFrameUrl: String?, cacheType: Int) {
        // A 4dp border is converted to pixels for the current screen density. This variant stops
        // the SVGA view but does not clear it.
        ImageUtil.showAvatarWithBorder(context, avatar, imgAvatar, ScreenUtil.dip2px(context, 4f))
        avatarSVGAImageView?.stopAnimation(true)
        if (StringUtil.NeitherNullOrEmpty(svgaFrameUrl)) {
            avatarSVGAImageView?.visibility = View.VISIBLE
            imgAvatarFrame?.visibility = View.GONE
            SVGASinglePlayerManager.getInstance().startPlaySVGAAnimation(avatarSVGAImageView, svgaFrameUrl!!, cacheType, -1)
        } else {
            if (StringUtil.NeitherNullOrEmpty(imgFrameUrl)) {
                avatarSVGAImageView?.visibility = View.GONE
                imgAvatarFrame?.visibility = View.VISIBLE
                imgAvatarFrame?.loadAvatarFrame(imgFrameUrl)
            } else {
                avatarSVGAImageView?.visibility = View.GONE
                imgAvatarFrame?.visibility = View.GONE
            }
        }
    }

    /**
     * Values last applied by setAvatarAndFrameNoFlash; only clearLastSet resets them, on detach.
     */
    private var lastAvatar: String? = null
    private var lastSvgaFrameUrl: String? = null
    private var lastImgFrameUrl: String? = null

    /**
     * Only reloads the avatar and frame when they differ from the previous call, to avoid flicker.
     */
    fun setAvatarAndFrameNoFlash(avatar: String?, svgaFrameUrl: String?, imgFrameUrl: String?) {
        // TextUtils.equals treats two nulls as equal, so repeating a null avatar is skipped too.
        if (!TextUtils.equals(avatar, lastAvatar)) {
            ImageUtil.showAvatar(context, avatar, imgAvatar)
            lastAvatar = avatar
        }

        // Without an SVGA URL, a changed imgFrameUrl is applied even when the SVGA URL is unchanged.
        if (!TextUtils.equals(svgaFrameUrl, lastSvgaFrameUrl) || !StringUtil.NeitherNullOrEmpty(svgaFrameUrl)) {
            lastSvgaFrameUrl = svgaFrameUrl

            if (StringUtil.NeitherNullOrEmpty(svgaFrameUrl)) {
                avatarSVGAImageView?.visibility = View.VISIBLE
                imgAvatarFrame?.visibility = View.GONE
                // Always uses the avatar cache type, since this variant takes no cacheType
                // argument.
                SVGASinglePlayerManager.getInstance().startPlaySVGAAnimation(avatarSVGAImageView, svgaFrameUrl!!, ISVGADataCacheStrategyType.TYPE_AVATAR, -1)
            } else {
                avatarSVGAImageView?.visibility = View.GONE
                imgAvatarFrame?.visibility = View.VISIBLE
                // With the SVGA URL empty on every call, only a changed imgFrameUrl triggers a
                // reload. Calls with "a.png" then "a.png" load once; a following "b.png" loads
                // again.
                if (!TextUtils.equals(imgFrameUrl, lastImgFrameUrl)) {
                    imgAvatarFrame?.loadAvatarFrame(imgFrameUrl)
                    lastImgFrameUrl = imgFrameUrl
                }
            }
        }
    }

    private fun clearLastSet() {
        lastAvatar = null
        lastSvgaFrameUrl = null
        lastImgFrameUrl = null
    }

    /**
     * Releasing the SVGA view and clearing the cached values together ensures a view that is
     * attached again redraws on its next call.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        SVGASinglePlayerManager.getInstance()
            .destroy(avatarSVGAImageView)
        clearLastSet()
    }

    private fun loadAvatarFrame(view: SVGAImageView, sourceUrl: String?) {
        // A blank source returns without touching the view, so the visibility the caller set is
        // kept. The 116 caller only reaches this with a non-blank URL.
        if (sourceUrl.isNullOrBlank()) {
            return
        }

        // Clears any drawable left by an earlier static frame before the new source is shown.
        view.setImageResource(0)
        view.stopAnimation()
        view.isVisible = true

        // The suffix match ignores case, so "frame.SVGA" is also played as an animation.
        if (sourceUrl.endsWith(".svga", true)) {
            SVGASinglePlayerManager.getInstance().startPlaySVGAAnimation(view, sourceUrl, 1)
        } else {
            // Any other extension is loaded as a static image, center-cropped.
            view.loadAvatarFrame(sourceUrl, ImageView.ScaleType.CENTER_CROP)
        }
    }
}
