/*
 * Hosts an embedded YouTube player with a custom control overlay. It keeps
 * YoutubeManagerCache.currentEntity in step with playback and reports user actions through
 * callbacks, which a peer can replay with syncVideo. Setup is deferred by post to initViews, which
 * starts the player by hand. onReady stores the player and builds the custom controller, and from
 * then on loadVideo, syncVideo and the controls act on it. Player state changes run through
 * updateState, notifyStateUi and notifyPermissionUi, and a main-thread handler hides the control
 * bar three seconds after an action. Lifecycle events are forwarded to the inner player view and
 * pause or resume playback.
 */
package com.quaberex.modules.youtube.weight

import android.content.Context
import android.graphics.Outline
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views.YouTubePlayerSeekBarListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.quaberex.modules.youtube.R
import com.quaberex.modules.youtube.databinding.YoutubeCustomControllerBinding
import com.quaberex.modules.youtube.databinding.YoutubePlayerViewBinding
import com.quaberex.modules.youtube.entity.YoutubeVideoEntity
import com.quaberex.modules.youtube.utils.YoutubeManagerCache
import com.quaberex.support.sources.utils.exts.onSingleClick
import java.lang.reflect.Proxy

/**
 * The pause and resume handling in onStateChanged only runs once a caller adds this view as an
 * observer of a LifecycleOwner.
 */
class YoutubePlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), LifecycleEventObserver {

    private val mContext = context
    /**
     * attachToRoot is true, so the inflated layout becomes a child of this FrameLayout straight
     * away.
     */
    private val mBinding: YoutubePlayerViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.youtube_player_view, this, true
    )
    /**
     * Stays null until onReady fires; every call goes through ?. so player commands issued earlier
     * are dropped.
     */
    private var youtubePlayer: YouTubePlayer? = null
    /**
     * Assigned only in customControllerUiInitView, so hideOperation, notifyPermissionUi and
     * notifyStateUi rely on onReady having run before them.
     */
    private lateinit var mCustomBinding: YoutubeCustomControllerBinding
    private val uiHandler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Supplies current second, duration and video id, but only after initControllerClick registers
     * it as a player listener.
     */
    private val tracker by lazy { YouTubePlayerTracker() }
    private var isPlaying: Boolean = false
    /**
     * Set when ON_PAUSE paused the player, so ON_RESUME restarts only playback this view itself
     * paused.
     */
    private var isLifecycle: Boolean = false
    /**
     * Records whether the cached entity was PLAYING at the moment of ON_PAUSE.
     */
    private var isNeedResumePlay: Boolean = false
    /**
     * True after construction and after each loadVideo; the first matching onCurrentSecond tick
     * clears it, which keeps that tick from firing a switch notification.
     */
    private var fistSyncSuccess: Boolean = false

    var onListClick: (() -> Unit)? = null
    var onCloseClick: (() -> Unit)? = null
    var onSyncVideoListener: ((youtubeVideoEntity: YoutubeVideoEntity?) -> Unit)? = null
    var onSwitchVideoListener: ((youtubeVideoEntity: YoutubeVideoEntity) -> Unit)? = null

    init {
        // Posting defers initViews to a later main-thread message instead of running it inside the
        // constructor.
        post { initViews() }
        fistSyncSuccess = true
    }

    private fun initViews() {
        mBinding.youtubePlayerView.apply {
            clipToOutline = true
            // 圆角裁剪播放器
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(
                        0, 0, view.width, view.height,
                        8 * view.resources.displayMetrics.density
                    )
                }
            }
            // With automatic initialization off, the explicit initialize call below, with its
            // custom IFrame options, is what starts the player.
            enableAutomaticInitialization = false
        }
        mBinding.youtubePlayerView.initialize(
            object : YouTubePlayerListener {
                // 未处理的回调交给空实现
                private val delegate: YouTubePlayerListener = Proxy.newProxyInstance(
                    YouTubePlayerListener::class.java.classLoader,
                    arrayOf(YouTubePlayerListener::class.java)
                ) { _, _, _ -> null } as YouTubePlayerListener

                override fun onApiChange(youTubePlayer: YouTubePlayer) =
                    delegate.onApiChange(youTubePlayer)

                // Uses the tracker's values rather than the second argument, and ignores ticks
                // until the tracker reports the same videoId as the cached entity.
                override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                    // 获取当前缓存中正在播放的视频
                    val entity = YoutubeManagerCache.currentEntity ?: return
                    // 确保 tracker 提供的是当前视频的信息
                    if (entity.videoId == tracker.videoId){
                        /**
                         * 更新当前缓存中记录播放视频的信息
                         */
                        entity.apply {
                            videoId = tracker.videoId
                            // The float duration is truncated before formatting, for example
                            // 213.7f becomes 213 and then "213".
                            duration = tracker.videoDuration.toInt().toString()
                            playerState = if (isPlaying) "PLAYING" else "PAUSED"
                            /**
                             * 切换视频的时候，把当前进度通知给切换监听
                             */
                            if (YoutubeManagerCache.isNeedRequestSwitch && YoutubeManagerCache.isInitiator() && !fistSyncSuccess) {
                                // The flag is cleared before notifying, so one switch request
                                // yields at most one onSwitchVideoListener call.
                                YoutubeManagerCache.isNeedRequestSwitch = false
                                progress = tracker.currentSecond.toInt()
                                onSwitchVideoListener?.invoke(entity)
                            }
                            // After a load, the first matching tick only clears the flag, so a
                            // pending switch is reported on the second tick at the earliest.
                            if (fistSyncSuccess){
                                fistSyncSuccess = false
                            }
                        }
                    }
                }

                override fun onError(
                    youTubePlayer: YouTubePlayer,
                    error: PlayerConstants.PlayerError
                ) =
                    delegate.onError(youTubePlayer, error)

                override fun onPlaybackQualityChange(
                    youTubePlayer: YouTubePlayer,
                    playbackQuality: PlayerConstants.PlaybackQuality
                ) {
                    delegate.onPlaybackQualityChange(youTubePlayer, playbackQuality)
                }

                override fun onPlaybackRateChange(
                    youTubePlayer: YouTubePlayer,
                    playbackRate: PlayerConstants.PlaybackRate
                ) {
                    delegate.onPlaybackRateChange(youTubePlayer, playbackRate)
                }

                override fun onReady(youTubePlayer: YouTubePlayer) {
                    // From here on the player reference is available, and the controller UI, which
                    // needs it, is built next.
                    this@YoutubePlayerView.youtubePlayer = youTubePlayer
                    customControllerUiInitView()
                }

                override fun onStateChange(
                    youTubePlayer: YouTubePlayer,
                    state: PlayerConstants.PlayerState
                ) {
                    updateState(state)
                }

                override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
                    delegate.onVideoDuration(youTubePlayer, duration)
                }

                override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
                    delegate.onVideoId(youTubePlayer, videoId)
                }

                override fun onVideoLoadedFraction(
                    youTubePlayer: YouTubePlayer,
                    loadedFraction: Float
                ) {
                    delegate.onVideoLoadedFraction(youTubePlayer, loadedFraction)
                }

            }, IFramePlayerOptions.Builder()
                .controls(0)
                .rel(0)
                .build()
        )
    }

    private fun customControllerUiInitView() {
        // 关闭默认的 custom 加载的 ui 绑定
        mBinding.progressView.visibility = View.GONE

        mCustomBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext), R.layout.youtube_custom_controller,
            mBinding.youtubePlayerView, false
        )
        // Replaces the library's default player UI with the inflated custom controller.
        mBinding.youtubePlayerView.setCustomPlayerUi(mCustomBinding.root)

        mCustomBinding.youtubeProgressSeekbar.setYoutubePlayerSeekBarListener(object :
            YouTubePlayerSeekBarListener {
            override fun seekTo(time: Float) {
                // The player gets the exact time, while the shared progress is truncated, for
                // example 42.9f seeks to 42.9 but records 42.
                val seek = time.toInt()
                Log.e("-----video", seek.toString())
                cancelHandlerHideEvent()
                youtubePlayer?.seekTo(time)
                // run is called on the nullable result of ?.apply, not through ?., so the listener
                // is invoked even when currentEntity is null and then receives null.
                onSyncVideoListener?.apply {
                    YoutubeManagerCache.currentEntity?.apply {
                        progress = seek
                        syncOperation = "PROGRESS"
                    }.run {
                        invoke(YoutubeManagerCache.currentEntity)
                    }
                }
                if (isPlaying) hideOperation()
            }
        })
        mCustomBinding.youtubeVolumeSeekbar.progress = DEFAULT_VOLUME
        // youtubePlayer is already set here because this method is called from onReady.
        youtubePlayer?.setVolume(DEFAULT_VOLUME)

        initControllerClick()
        notifyPermissionUi()

        // Starts any entity cached before the player was ready, resuming at its saved progress in
        // seconds.
        YoutubeManagerCache.currentEntity?.apply {
            loadVideo(this, this.progress.toFloat())
        }
    }

    private fun initControllerClick() {
        mCustomBinding.apply {
            ivYoutubeVolume.setOnClickListener {
                youtubeVolumeSeekbar.visibility =
                    if (youtubeVolumeSeekbar.visibility == View.VISIBLE) GONE else VISIBLE
            }
            youtubeVolumeSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // 未处理的回调交给空实现
                private val delegate: SeekBar.OnSeekBarChangeListener = Proxy.newProxyInstance(
                    SeekBar.OnSeekBarChangeListener::class.java.classLoader,
                    arrayOf(SeekBar.OnSeekBarChangeListener::class.java)
                ) { _, _, _ -> null } as SeekBar.OnSeekBarChangeListener

                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // The seek bar's progress value goes straight to the player as the volume,
                    // with no scaling.
                    youtubePlayer?.setVolume(progress)
                }
                override fun onStartTrackingTouch(seekBar: SeekBar) = delegate.onStartTrackingTouch(seekBar)
                override fun onStopTrackingTouch(seekBar: SeekBar) = delegate.onStopTrackingTouch(seekBar)
            })
            ivYoutubeClose.setOnClickListener {
                // checkPer is true when the permission flag is off, so close only works for a
                // permitted operator.
                if (!checkPer()) onCloseClick?.invoke()
            }
            // Taps on the overlay show the controls and schedule an auto-hide; a second tap hides
            // them only while playing. Taps do nothing when no video is cached.
            root.setOnClickListener {
                YoutubeManagerCache.currentEntity ?: return@setOnClickListener
                if (clControl.visibility == View.INVISIBLE) {
                    clControl.visibility = View.VISIBLE
                    hideOperation()
                } else {
                    if (isPlaying) clControl.visibility = View.INVISIBLE
                }
            }
            ivPlayOrPause.setOnClickListener {
                // Playback toggling needs both the permission flag and a cached video.
                if (checkPer() || YoutubeManagerCache.currentEntity == null) return@setOnClickListener
                cancelHandlerHideEvent()
                // Pausing returns early without scheduling a hide, so the controls stay visible
                // while paused.
                if (isPlaying) {
                    youtubePlayer?.pause()
                    onSyncVideoListener?.apply {
                        YoutubeManagerCache.currentEntity?.apply {
                            progress = tracker.currentSecond.toInt()
                            syncOperation = "PAUSE"
                        }.run {
                            invoke(YoutubeManagerCache.currentEntity)
                        }
                    }
                    return@setOnClickListener
                }
                youtubePlayer?.play()
                hideOperation()
                onSyncVideoListener?.apply {
                    YoutubeManagerCache.currentEntity?.apply {
                        progress = tracker.currentSecond.toInt()
                        syncOperation = "PLAY"
                    }.run {
                        invoke(YoutubeManagerCache.currentEntity)
                    }
                }
            }
            // Broadcasts the current position together with the entity's existing playerState, so
            // peers can seek and match play or pause in syncVideo.
            ivYoutubeRefresh.setOnClickListener {
                if (checkPer()) return@setOnClickListener
                cancelHandlerHideEvent()
                onSyncVideoListener?.apply {
                    YoutubeManagerCache.currentEntity?.apply {
                        progress = tracker.currentSecond.toInt()
                        syncOperation = "SYNC_TO_ALL"
                    }.run {
                        invoke(YoutubeManagerCache.currentEntity)
                    }
                }
                if (isPlaying) hideOperation()
            }
            ivYoutubeList.onSingleClick {
                cancelHandlerHideEvent()
                onListClick?.invoke()
                if (isPlaying) hideOperation()
            }
            // The seek bar and tracker receive player events only from here onward, after the
            // player is ready.
            youtubePlayer?.addListener(youtubeProgressSeekbar)
            youtubePlayer?.addListener(tracker)
        }
    }

    /**
     * Returns true when the user lacks the permission flag, so callers bail out on true.
     */
    private fun checkPer(): Boolean = !YoutubeManagerCache.isPermissionOperation

    private fun hideOperation() {
        // After 3000 ms the controls become INVISIBLE, unless the cache no longer holds a current
        // video by then.
        uiHandler.postDelayed({
            YoutubeManagerCache.currentEntity ?: return@postDelayed
            mCustomBinding.clControl.visibility = View.INVISIBLE
        }, 3000)
    }

    private fun cancelHandlerHideEvent() {
        // A null token removes every pending callback on this handler, which cancels all queued
        // hides at once.
        uiHandler.removeCallbacksAndMessages(null)
    }

    private fun notifyPermissionUi() {
        // Permitted users always see list and close, and see refresh and the progress bar only
        // when a video is cached; everyone else sees none of the four.
        if (YoutubeManagerCache.isPermissionOperation) {
            mCustomBinding.ivYoutubeList.visibility = View.VISIBLE
            mCustomBinding.ivYoutubeClose.visibility = View.VISIBLE
            if (YoutubeManagerCache.currentEntity == null) {
                mCustomBinding.ivYoutubeRefresh.visibility = View.INVISIBLE
                mCustomBinding.youtubeProgressSeekbar.visibility = View.INVISIBLE
            } else {
                mCustomBinding.ivYoutubeRefresh.visibility = View.VISIBLE
                mCustomBinding.youtubeProgressSeekbar.visibility = View.VISIBLE
            }
        } else {
            mCustomBinding.ivYoutubeList.visibility = View.INVISIBLE
            mCustomBinding.ivYoutubeClose.visibility = View.INVISIBLE
            mCustomBinding.ivYoutubeRefresh.visibility = View.INVISIBLE
            mCustomBinding.youtubeProgressSeekbar.visibility = View.INVISIBLE
        }

        // While playing the controls fade after the delay; otherwise they are forced visible so
        // the user can start playback.
        if (isPlaying) hideOperation() else mCustomBinding.clControl.visibility = View.VISIBLE
    }

    /**
     * Only PLAYING, PAUSED and ENDED change isPlaying and the cached state; buffering and other
     * states just refresh the UI.
     */
    private fun updateState(state: PlayerConstants.PlayerState) {
        when (state) {
            PlayerConstants.PlayerState.PLAYING -> {
                isPlaying = true
                YoutubeManagerCache.currentEntity?.playerState = "PLAYING"
            }
            PlayerConstants.PlayerState.PAUSED -> {
                isPlaying = false
                YoutubeManagerCache.currentEntity?.playerState = "PAUSED"
            }
            PlayerConstants.PlayerState.ENDED -> {
                isPlaying = false
                YoutubeManagerCache.currentEntity?.playerState = "ENDED"
                // The ENDED state is written to the entity before the cache is cleared.
                YoutubeManagerCache.clearVideoCache()
            }
            else -> {}
        }
        notifyStateUi(state)
    }

    private fun notifyStateUi(state: PlayerConstants.PlayerState) {
        // The icon shows the action a tap will take: pause while playing, play otherwise.
        mCustomBinding.ivPlayOrPause.setImageResource(
            if (isPlaying) R.mipmap.ic_youtube_pause else R.mipmap.ic_youtube_play
        )
        notifyPermissionUi()
    }

    /**
     * Returns without any change when videoId is null. If the player is not ready yet, the entity
     * is still cached, and onReady later loads it at its saved progress.
     */
    fun loadVideo(entity: YoutubeVideoEntity, startFloat: Float = .0f) {
        val videoId = entity.videoId ?: return
        fistSyncSuccess = true
        YoutubeManagerCache.currentEntity = entity
        youtubePlayer?.loadVideo(videoId, startFloat)
        // Pausing right after the load keeps a video that arrived in the PAUSED state paused at
        // startFloat.
        if (entity.playerState == "PAUSED") youtubePlayer?.pause()
    }

    /**
     * Replays an operation reported by a peer's onSyncVideoListener; unknown operations are
     * ignored.
     */
    fun syncVideo(entity: YoutubeVideoEntity) {
        when (entity.syncOperation) {
            "SYNC_TO_ALL" -> {
                youtubePlayer?.seekTo(entity.progress.toFloat())
                // SYNC_TO_ALL seeks first and then matches the sender's play or pause state.
                if (entity.playerState == "PAUSED") youtubePlayer?.pause() else youtubePlayer?.play()
            }
            "PROGRESS" -> youtubePlayer?.seekTo(entity.progress.toFloat())
            "PLAY" -> youtubePlayer?.play()
            "PAUSE" -> youtubePlayer?.pause()
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Forwarding comes first so the inner player view sees every lifecycle event before this
        // view's own handling.
        mBinding.youtubePlayerView.onStateChanged(source, event)
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // isLifecycle is reset after resuming, while isNeedResumePlay is recomputed on the
                // next ON_PAUSE.
                if (isLifecycle&&isNeedResumePlay) {
                    youtubePlayer?.play()
                    isLifecycle = false
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                // Read from the cache before pausing, because the pause below leads to a PAUSED
                // state.
                isNeedResumePlay = YoutubeManagerCache.currentEntity?.playerState == "PLAYING"
                isLifecycle = true
                youtubePlayer?.pause()
            }
            else -> {}
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases the player and unbinds the layout whenever the view leaves the window.
        mBinding.youtubePlayerView.release()
        mBinding.unbind()
    }

    fun release(){
        // Lets a caller release the player and binding without waiting for the view to detach.
        mBinding.youtubePlayerView.release()
        mBinding.unbind()
    }

    companion object {
        /**
         * Applied to both the volume seek bar and the player once the player is ready.
         */
        const val DEFAULT_VOLUME = 50
    }
}
