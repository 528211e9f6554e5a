/*
 * Keeps one background-music playlist for a voice room and plays it through the TRTC audio effect
 * manager, always under the music id in mPlayBGMId. Each song id is turned into a MediaStore file
 * path, and that path is what the engine plays. State changes go through notifyChange, which first
 * runs handleChangeInternal and then posts a MusicChangeEvent on EventBus. handleChangeInternal
 * saves the queue and position, and recomputes nextPosition. When the engine reports that a track
 * has finished, onComplete calls playNextSong or replays the last path, depending on repeatMode.
 * getInstance runs init once, and init binds the audio manager; until then every engine call goes
 * through ?. and does nothing.
 */
package com.quaberex.android.manager.music

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.HandlerThread
import android.os.Process
import android.provider.MediaStore
import com.blankj.utilcode.util.ToastUtils
import com.tencent.liteav.audio.TXAudioEffectManager
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager
import com.tencent.mmkv.MMKV
import com.quaberex.android.R
import com.quaberex.android.manager.db.MediaQueueStoreRepository
import com.quaberex.android.service.RoomService
import com.quaberex.android.ui.bean.Song
import com.quaberex.android.ui.event.MusicChangeEvent
import com.quaberex.android.utils.StringUtil
import com.quaberex.android.utils.CoffeeConfig
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * 语音房音乐管理
 */
class VoiceRoomMusicManager {
    /**
     * Last path handed to play; in REPEAT_MODE_THIS, onComplete replays this path directly instead
     * of looking the song up again.
     */
    private var mMusicPath: String = ""
    /**
     * Passed to every start, pause, resume, seek and stop call, and it is not reassigned anywhere
     * here, so only one engine track is addressed.
     */
    private var mPlayBGMId: Int = 0
    /**
     * Stays null when init finds no voice room service, and every playback call then does nothing.
     */
    private var mAudioEffectManager: TXAudioEffectManager? = null
    private var queueSaveHandler: QueueSaveHandler? = null
    private var queueSaveHandlerThread: HandlerThread? = null
    /**
     * Makes restoreQueuesAndPositionIfNecessary load from storage at most once; releaseResources
     * sets it back to false.
     */
    private var queuesRestored: Boolean = false
    // 播放队列
    @JvmField
    var playingQueue: MutableList<Song> = ArrayList()
    // 播放队列备份（用于取消随机播放还原播放顺序）
    private var originalPlayingQueue: MutableList<Song> = ArrayList()
    // 当前播放位置
    @JvmField
    var position = -1
    // 下一首歌位置
    @JvmField
    var nextPosition = -1
    // 记录时间
    val songProgressMillis: Int = -1
        get() {
            return field
        }

    val isBackgroundMusicPlaying: Boolean
        get() {
            return false
        }

    // 播放模式
    var repeatMode: Int = REPEAT_MODE_ALL
        get() {
            return field
        }
        /**
         * Any value other than the three REPEAT_MODE constants is dropped with no effect. An
         * accepted value is saved under SAVED_REPEAT_MODE for restore, and nextPosition is
         * recomputed because getNextPosition depends on the mode.
         */
        private set(value) {
            if (value == REPEAT_MODE_NONE ||
                value == REPEAT_MODE_ALL ||
                value == REPEAT_MODE_THIS) {
                field = value
                MMKV.defaultMMKV().encode(SAVED_REPEAT_MODE, value)
                prepareNextImpl()
                handleChangeInternal(REPEAT_MODE_CHANGED)
                notifyChange(REPEAT_MODE_CHANGED)
            }
        }

    @get:JvmName("isLastTrack")
    val isLastTrack: Boolean
        get() {
            // With queue size 3 this is true at position 2; with an empty queue it is true only
            // when position is -1.
            return position == playingQueue!!.size - 1
        }
    /**
     * Gives Song.emptySong when position is out of range, for example -1 after clearQueue.
     */
    val currentSong: Song
        get() {
            return getSongAt(position)
        }

    // 播放状态
    var mIsPlaying: Boolean = false
    /**
     * Set only by pauseSong; it lets resumePlaying continue the paused engine track instead of
     * starting the song again.
     */
    var mIsPauseByUser: Boolean = false // 手动暂停

    interface IResultBack<T> {
        fun onResult(result: T?)
    }

    companion object {

        val TAG = VoiceRoomMusicManager::class.java.simpleName
        @Volatile
        private var INSTANCE: VoiceRoomMusicManager? = null

        /**
         * Creation and init both happen inside the class lock, and every caller takes that lock,
         * so a second caller waits until init has finished.
         */
        @JvmStatic
        fun getInstance(): VoiceRoomMusicManager {
            synchronized(VoiceRoomMusicManager::class.java) {
                if (INSTANCE == null) {
                    INSTANCE = VoiceRoomMusicManager()
                    INSTANCE!!.init()
                }
            }
            return INSTANCE!!
        }

        /**
         * Keys into the default MMKV store for the persisted playback state and the volume.
         */
        const val SAVED_POSITION: String = "POSITION"
        const val SAVED_POSITION_IN_TRACK: String = "POSITION_IN_TRACK"
        const val SAVED_REPEAT_MODE: String = "REPEAT_MODE"
        const val SAVED_SHUFFLE_MODE: String = "SHUFFLE_MODE"
        const val SAVED_VOLUME = "VOLUME"
        const val REPEAT_MODE_NONE = 0
        const val REPEAT_MODE_ALL = 1
        const val REPEAT_MODE_THIS = 2
        const val SHUFFLE_MODE_NONE = 0
        const val SHUFFLE_MODE_SHUFFLE = 1
        /**
         * These strings become MusicChangeEvent.musicState; handleChangeInternal reacts only to
         * PLAY_STATE_CHANGED and QUEUE_CHANGED.
         */
        const val PLAY_STATE_CHANGED = "com.android.music.playstatechanged"
        const val REPEAT_MODE_CHANGED = "com.android.music.repeatmodechanged"
        const val QUEUE_CHANGED = "com.android.music.queuechanged"
        const val SAVE_QUEUES = 0
        const val PACKAGE_NAME = "com.android.music"
        const val EXIT_PLAYER = "com.android.music.exitPlayer"
    }

    /**
     * 播放完成后按播放模式继续播放
     */
    private val mMusicPlayListener: TXAudioEffectManager.TXMusicPlayObserver =
        object : TXAudioEffectManager.TXMusicPlayObserver {
            override fun onStart(id: Int, errCode: Int) {}

            override fun onPlayProgress(id: Int, curPtsMS: Long, durationMS: Long) {}

            // In REPEAT_MODE_NONE, playNextSong stops after the last track; in REPEAT_MODE_ALL it
            // wraps to index 0.
            override fun onComplete(id: Int, errCode: Int) {
                when (repeatMode) {
                    REPEAT_MODE_ALL -> {
                        playNextSong()
                    }
                    REPEAT_MODE_THIS -> {
                        play(mMusicPath)
                    }
                    REPEAT_MODE_NONE -> {
                        playNextSong()
                    }
                    else -> {
                        return
                    }
                }
            }

        }

    /**
     * Applies the saved volume (50 when none is saved), then starts a background-priority
     * HandlerThread with a QueueSaveHandler on its looper; releaseResources clears that handler
     * and quits the thread.
     */
    fun init() {
        val voiceRoomService: RoomService? = VoiceRoomManager.getInstance().voiceRoomService
        this.mAudioEffectManager = voiceRoomService?.voiceRoomService?.audioEffectManager
        mAudioEffectManager?.setAllMusicVolume(getDefaultAudioVolume())
        // Initialize queue-saving handler in a background thread
        queueSaveHandlerThread = HandlerThread("QueueSaveHandler", Process.THREAD_PRIORITY_BACKGROUND)
        queueSaveHandlerThread!!.start()
        queueSaveHandler = QueueSaveHandler(this, queueSaveHandlerThread!!.getLooper())
    }


    /**
     * 播放下一首
     */
    fun playNextSong() {
        // Example with queue size 3 at position 2: NONE stops here, while ALL goes on to index 0.
        // In REPEAT_MODE_THIS, getNextPosition(false) returns the current index, so the same song
        // plays again.
        if (isLastTrack && repeatMode == REPEAT_MODE_NONE)
            return
        playSongAt(getNextPosition(false))
    }

    /**
     * 播放上一首
     */
    fun playPreviousSong() {
        // getPreviousPosition(false) clamps to 0 in NONE, wraps to the last index in ALL, and
        // stays on the current index in THIS.
        playSongAt(getPreviousPosition(false))
    }

    /**
     * 恢复播放
     */
    fun resumePlaying(position: Int) {
        // 恢复未完成播放
        if (mIsPauseByUser && this.position == position) {
            // Taken only when the user paused and the requested index is the loaded one; the
            // engine then continues from where it stopped rather than from the start.
            mAudioEffectManager?.resumePlayMusic(mPlayBGMId)
            notifyChange(PLAY_STATE_CHANGED)
        } else if (position >= 0) {
            // 播放新的
            playSongAt(position)
        } else {
            // A negative index, such as -1 from getPositionBySong for a song not in the queue,
            // does nothing and leaves both flags as they were.
            return
        }
        // Clearing mIsPauseByUser means a later resumePlaying takes the resume branch only after
        // another pauseSong.
        mIsPlaying = true
        mIsPauseByUser = false
    }

    /**
     * 恢复播放
     */
    fun resumePlaying(song: Song) {
        // The lookup uses equals through indexOf, so only the first equal song in the queue is
        // matched.
        resumePlaying(getPositionBySong(song))
    }

    /**
     * 暂停歌曲
     */
    fun pauseSong() {
        // Keeps the position and the engine track, so resumePlaying with the same index can
        // continue.
        mAudioEffectManager?.pausePlayMusic(mPlayBGMId)
        mIsPlaying = false
        mIsPauseByUser = true
        notifyChange(PLAY_STATE_CHANGED)
    }

    /**
     * Changes only the flag; it sends nothing to the engine and posts no event.
     */
    fun setPlayStatus(update: Boolean) {
        mIsPlaying = update
    }

    /**
     * 添加歌曲
     */
    fun addMusic(song: Song, callback: IResultBack<Boolean>?) {
        // A song with a null or empty title is ignored without a toast. Adding a duplicate (by
        // equals) shows a toast and leaves the queue unchanged.
        if (StringUtil.isNullOrEmpty(song.title)) return
        if (playingQueue.isNotEmpty()) {
            if (playingQueue.contains(song)) {
                ToastUtils.showLong(R.string.playing_queue_exits)
                return
            }
            playingQueue.add(song)
            notifyChange(QUEUE_CHANGED)
        } else {
            val songs: MutableList<Song> = ArrayList()
            songs.add(song)
            // On an empty queue, the song becomes a one-item queue at index 0 without playback;
            // openQueue saves it and posts the events.
            openQueue(songs, 0, false)
        }
        ToastUtils.showLong(R.string.added_title_to_playing_queue)
    }

    /**
     * Internal handling runs first, so saving and nextPosition are settled before EventBus
     * subscribers receive the event.
     */
    fun notifyChange(what: String) {
        handleChangeInternal(what)
        val event = MusicChangeEvent()
        event.musicState = what
        EventBus.getDefault().post(event)
    }

    /**
     * 保存最新播放列表
     */
    fun openQueue(playingQueue: List<Song>?, startPosition: Int, startPlaying: Boolean) {
        // A null or empty list, or an out-of-range startPosition, is ignored silently. Both stored
        // queues are new ArrayList copies, so later changes to either one, or to the caller's
        // list, do not affect the others.
        if (playingQueue != null && playingQueue.isNotEmpty() && startPosition >= 0 && startPosition < playingQueue.size) {
            originalPlayingQueue = ArrayList(playingQueue)
            this.playingQueue = ArrayList(originalPlayingQueue)
            if (startPlaying) {
                playSongAt(startPosition)
            } else {
                // setPosition posts PLAY_STATE_CHANGED; the QUEUE_CHANGED below then saves the
                // queue and the new position.
                setPosition(startPosition)
            }
            notifyChange(QUEUE_CHANGED)
        }
    }

    /**
     * Unlike assigning position directly, this also posts PLAY_STATE_CHANGED.
     */
    private fun setPosition(position: Int) {
        this.position = position
        notifyChange(PLAY_STATE_CHANGED)
    }

    /**
     * PLAY_STATE_CHANGED saves track progress only while not playing and when progress is
     * positive. QUEUE_CHANGED saves everything and recomputes nextPosition when the queue is
     * non-empty. Any other action is ignored.
     */
    private fun handleChangeInternal(what: String) {
        if (PLAY_STATE_CHANGED == what) {
            if (!isPlaying && songProgressMillis > 0) {
                savePositionInTrack()
            }
        } else if (QUEUE_CHANGED == what) {
            saveState()
            if (playingQueue != null && playingQueue!!.size > 0) {
                prepareNextImpl()
            }
        }
    }

    /**
     * Runs under the instance lock; if it throws, the exception is printed and nextPosition keeps
     * its previous value.
     */
    fun prepareNextImpl() {
        synchronized(this) {
            try {
                nextPosition = getNextPosition(false)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    private fun getSongAt(position: Int): Song {
        return if (position >= 0 && position < playingQueue!!.size) playingQueue!![position] else Song.emptySong
    }

    private fun getPositionBySong(song: Song?): Int {
        if (song == null) {
            return -1
        }
        if (playingQueue == null) {
            return -1
        }
        return playingQueue!!.indexOf(song)
    }

    /**
     * Turns the song id into a content Uri and then a file path. A missing cursor gives null,
     * which becomes "", and a missing row also gives "", so callers test for an empty result.
     */
    private fun getTrackUri(song: Song): String {
        val context = CoffeeConfig.CONTEXT
        return getSongFilePath(context, getSongFileUri(song.id)) ?: ""
    }

    /**
     * Returns the content Uri of the song with the given id.
     *
     * @param songId Id of the song.
     * @return Uri of a song with the given id.
     */
    fun getSongFileUri(songId: Long): Uri {
        // For example, id 42 yields the external audio content Uri with /42 appended.
        return ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, songId)
    }


    /**
     * Integer division drops milliseconds. For 65,000 ms the result is "01:05". For 3,725,000 ms,
     * minutes is 62 and seconds is 5, so it becomes hours 1 and minutes 2, giving "01:02:05".
     */
    fun getReadableDurationString(songDurationMillis: Long): String {
        var minutes = songDurationMillis / 1000 / 60
        val seconds = songDurationMillis / 1000 % 60
        return if (minutes < 60) {
            String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
        } else {
            val hours = minutes / 60
            minutes %= 60
            String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
        }
    }


    /**
     * Reads only the DATA column of the first row, and use closes the cursor on every path.
     */
    fun getSongFilePath(context: Context, uri: Uri): String? {
        val projection = arrayOf(MediaStore.Audio.Media.DATA)
        val cursor = context.contentResolver.query(uri, projection, null, null, null)
        if (cursor != null) {
            cursor.use {
                return if (it.moveToFirst()) {
                    it.getString(0)
                } else ""
            }
        }
        return null
    }


    /**
     * Returns the position of the next song to play.
     */
    private fun getNextPosition(force: Boolean): Int {
        // With queue size 3 at position 2: NONE gives 3-1=2 (it stays put), ALL gives 0, and THIS
        // without force gives 2. From position -1 in a non-empty queue, NONE and ALL give 0.
        var position = position + 1
        when (repeatMode) {
            REPEAT_MODE_NONE -> {
                if (isLastTrack) {
                    position -= 1
                }
            }
            REPEAT_MODE_ALL -> {
                if (isLastTrack) {
                    position = 0
                }
            }
            REPEAT_MODE_THIS -> {
                if (force) {
                    if (isLastTrack) {
                        position = 0
                    }
                } else {
                    position -= 1
                }
            }
        }
        Timber.i("getNextPosition position" + position + " repeatMode:" + repeatMode)
        return position
    }

    /**
     * Example with size 3 at position 0: NONE returns 0 and ALL returns 2. THIS without force
     * returns the current index.
     */
    private fun getPreviousPosition(force: Boolean): Int {
        var newPosition = position - 1
        when (repeatMode) {
            REPEAT_MODE_NONE -> if (newPosition < 0) {
                return 0
            }
            REPEAT_MODE_ALL -> if (newPosition < 0) {
                return playingQueue!!.size - 1
            }
            REPEAT_MODE_THIS -> if (force) {
                if (newPosition < 0) {
                    return playingQueue!!.size - 1
                }
            } else {
                return position
            }
            else -> {
                if (newPosition < 0) {
                    return 0
                }
            }
        }
        return newPosition
    }

    /**
     * Writes the queues to the repository first, then the position and the track progress to MMKV.
     */
    fun saveState() {
        saveQueuesImpl();
        savePosition();
        savePositionInTrack();
    }

    private fun savePosition() {
        MMKV.defaultMMKV().encode(SAVED_POSITION, getPosition());
    }

    /**
     * 保存当前播放歌曲播放时间
     */
    fun savePositionInTrack() {
        MMKV.defaultMMKV().encode(SAVED_POSITION_IN_TRACK, songProgressMillis);
    }

    @Synchronized
    fun restoreQueuesAndPositionIfNecessary() {
        if (!queuesRestored && playingQueue.isEmpty()) {
            val mode = MMKV.defaultMMKV().decodeInt(SAVED_REPEAT_MODE, REPEAT_MODE_ALL);
            // Goes through the setter, so the mode is saved again, nextPosition is recomputed, and
            // REPEAT_MODE_CHANGED is posted.
            repeatMode = mode
            val restoredQueue = MediaQueueStoreRepository.getInstance().getAllMusic()
            val restoredOriginalQueue = MediaQueueStoreRepository.getInstance().getAllOriginalMusic()
            val restoredPosition = MMKV.defaultMMKV().decodeInt(SAVED_POSITION, -1)
            MMKV.defaultMMKV().decodeInt(SAVED_POSITION_IN_TRACK, -1)
            if (restoredQueue.size > 0) {
                this.originalPlayingQueue = restoredOriginalQueue
                this.playingQueue = restoredQueue

                // The saved index is used as stored; getSongAt and the playback calls treat an
                // out-of-range index as emptySong.
                this.position = restoredPosition
                prepareNextImpl()
                sendChangeInternal(QUEUE_CHANGED)
            }
            // Set even when storage held no songs, so an empty store is not read again until
            // releaseResources.
            this.queuesRestored = true
            mIsPlaying = false

        }
    }

    /**
     * 跳转到指定播放时间
     */
    fun seek(millis: Int): Int {
        // Returns 0 on success and -1 when the engine throws; with no audio manager it still
        // returns 0.
        synchronized(this) {
            try {
                mAudioEffectManager?.seekMusicToPosInMS(mPlayBGMId, millis)
                notifyChange(PLAY_STATE_CHANGED)
                return 0
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return -1
        }
    }

    /**
     * The saved value is applied again by init the next time it runs.
     */
    fun setAudioVolume(volume: Int) {
        mAudioEffectManager?.setAllMusicVolume(volume)
        MMKV.defaultMMKV().encode(SAVED_VOLUME,volume)
    }

    fun getDefaultAudioVolume(): Int {
        return MMKV.defaultMMKV().decodeInt(SAVED_VOLUME, 50)
    }

    fun getAudioVolume(): Int {
        return getDefaultAudioVolume()
    }

    /**
     * Position in ms of the engine track, or 0 without an audio manager.
     */
    fun getCurrentPosition(): Long {
        return mAudioEffectManager?.getMusicCurrentPosInMS(mPlayBGMId) ?: 0
    }

    /**
     * Returns the duration of a song in ms.
     *
     * @return The duration of a song in ms.
     */
    fun getDuration(): Long {
        // Returns -1 when no index is set. Otherwise it queries MediaStore for the path on every
        // call and asks the engine for that file's duration, giving 0 without an audio manager.
        return if (position < 0) {
            -1
        } else {
            val path = getTrackUri(getSongAt(position));
            mAudioEffectManager?.getMusicDurationInMS(path) ?: 0;
        }
    }

    /**
     * 是否是同一播放列表
     */
    private fun tryToHandleOpenPlayingQueue(queue: List<Song>, startPosition: Int, startPlaying: Boolean): Boolean {
        // Compares by identity (===), so a copy of the current queue with equal contents returns
        // false. Assigning position directly here posts no event.
        if (playingQueue === queue) {
            if (startPlaying) {
                playSongAt(startPosition)
            } else {
                position = startPosition
            }
            return true
        }
        return false
    }

    /**
     * 保存最新的播放列表
     */
    fun saveQueuesImpl() {
        MediaQueueStoreRepository.getInstance().saveQueues(playingQueue, originalPlayingQueue)
    }

    /**
     * Plays without changing the queue or the position, and ignores a song whose path cannot be
     * resolved.
     */
    fun playSong(song: Song) {
        val path = getTrackUri(song)
        Timber.i("playSong music path:" + path)
        if (StringUtil.NeitherNullOrEmpty(path)) {
            play(path)
        }
    }

    fun playSongAt(position: Int) {
        synchronized(this) {
            // The index moves even when the path then turns out empty, so the queue points at the
            // unplayable song while the toast is shown.
            this.position = position
            prepareNextImpl()
            val path = getTrackUri(getSongAt(position))
            Timber.i("playSongAt music path:" + path + " , position" + position)
            if (StringUtil.NeitherNullOrEmpty(path)) {
                play(path)
            } else {
                ToastUtils.showLong(R.string.unplayable_file)
            }
        }
    }

    /**
     * 播放
     */
    fun play(path: String) {
        // Playback starts at 0 ms, and publish = true asks TRTC to send the music to the room's
        // other users as well. The lock is the same monitor playSongAt holds, and Kotlin locks are
        // reentrant.
        mMusicPath = path
        synchronized(this) {
            Timber.i("music path:" + path)
            val musicParam = TXAudioEffectManager.AudioMusicParam(mPlayBGMId, path)
            musicParam.loopCount = 0
            musicParam.startTimeMS = 0
            musicParam.publish = true
            mAudioEffectManager?.startPlayMusic(musicParam)
            mIsPlaying= true
            notifyChange(PLAY_STATE_CHANGED)
            mAudioEffectManager?.setMusicObserver(mPlayBGMId, mMusicPlayListener)
        }
    }

    /**
     * QUEUE_CHANGED persists the shortened queues and recomputes nextPosition.
     */
    fun deleteMusic(song: Song, callback: IResultBack<Boolean>?) {
        removeSongImpl(song)
        notifyChange(QUEUE_CHANGED)
    }

    /**
     * Removes the first equal song from each queue separately, and only playingQueue's index
     * adjusts position. Any exception is printed and swallowed; the toast shows even when the song
     * was not in the queue.
     */
    private fun removeSongImpl(song: Song) {
        try {
            val positionInPlayingQueue: Int = playingQueue.indexOf(song)
            if (positionInPlayingQueue != -1) {
                playingQueue.removeAt(positionInPlayingQueue)
                rePosition(positionInPlayingQueue)
            }
            val positionInOriginalPlayingQueue: Int = originalPlayingQueue.indexOf(song)
            if (positionInOriginalPlayingQueue != -1) {
                originalPlayingQueue.removeAt(positionInOriginalPlayingQueue)
            }
            ToastUtils.showLong(R.string.remove_music)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Example with current position 3: deleting index 1 gives 2 with no event, deleting index 5
     * leaves 3, and deleting 3 keeps 3, now pointing at the song that moved up. If index 3 was the
     * last one, it becomes 2. Playback is not restarted in any case.
     */
    private fun rePosition(deletedPosition: Int) {
        val currentPosition = getPosition()
        if (deletedPosition < currentPosition) {
            position = currentPosition - 1
        } else if (deletedPosition == currentPosition) {
            if (playingQueue!!.size > deletedPosition) {
                setPosition(position)
            } else {
                // the last track was deleted
                setPosition(position - 1)
            }
        }
    }

    private fun getPosition(): Int {
        return position
    }

    val isPlaying: Boolean
        get() {
            return mIsPlaying
        }

    /**
     * Compares by id against currentSong, and requires the playing flag as well.
     */
    fun isPlaying(song: Song): Boolean {
        return song.id == currentSong.id && isPlaying
    }

    /**
     * Leaves the position and the queue as they are and posts no event.
     */
    fun stopPlayMusic() {
        mAudioEffectManager?.stopPlayMusic(mPlayBGMId)
        mIsPlaying = false
        mIsPauseByUser = false
        Timber.i("stopPlayMusic position" + position)
    }

    /**
     * Releases the player resources.
     */
    fun releaseMusic() {
        // Only logs; all cleanup happens in releaseResources.
        if (playingQueue != null && !playingQueue.isEmpty() && currentSong != null) {
            Timber.i("releaseMusic position" + position)
        }
        releaseResources()
    }

    /**
     * Setting position to -1 posts PLAY_STATE_CHANGED; QUEUE_CHANGED then saves the empty queues
     * and skips prepareNextImpl.
     */
    fun clearQueue() {
        playingQueue.clear()
        originalPlayingQueue.clear()
        setPosition(-1)
        notifyChange(QUEUE_CHANGED)
    }

    /**
     * Cycles ALL → THIS → NONE → ALL.
     */
    fun cycleRepeatMode() {
        when (repeatMode) {
            REPEAT_MODE_ALL -> repeatMode = REPEAT_MODE_THIS
            REPEAT_MODE_THIS -> repeatMode = REPEAT_MODE_NONE
            else -> repeatMode = REPEAT_MODE_ALL
        }
    }

    /**
     * Stops the track, detaches both engine observers, drops pending queue-save messages, quits
     * the handler thread, and resets queuesRestored so a later restore reads storage again.
     */
    private fun releaseResources() {
        stopPlayMusic()
        mAudioEffectManager?.setMusicObserver(mPlayBGMId, null)
        mAudioEffectManager?.setPreloadObserver(null)
        // release the handler and thread for saving queue.
        queueSaveHandler?.removeCallbacksAndMessages(null)
        queueSaveHandlerThread?.quitSafely()
        this.queuesRestored = false
        notifyChange(EXIT_PLAYER)
    }

    fun sendChangeInternal(what: String) {}



}
