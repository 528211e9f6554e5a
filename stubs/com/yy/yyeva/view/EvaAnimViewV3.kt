// Stand-in for YYEVA's (com.yy.yyeva) view that plays an effect MP4. startPlay reads the file on a
// background thread (the MP4 boxes moov/mvhd for the length and tkhd for the size), then on the
// main thread reports onVideoConfigReady, onVideoStart and, the video's length times `loop` later,
// onVideoComplete; or onFailed when the file isn't an MP4. From start to completion it draws a
// placeholder: the video's box, placed as the scale type says, in a colour of its own from the
// file's name, with videoEntity's texts on it, one a line, centred.
package com.yy.yyeva.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.yy.yyeva.EvaAnimConfig
import com.yy.yyeva.inter.IEvaAnimListener
import com.yy.yyeva.util.EvaVideoEntity
import com.yy.yyeva.util.ScaleType
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile

class EvaAnimViewV3 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val mHandler = Handler(Looper.getMainLooper())
    private var mListener: IEvaAnimListener? = null
    private var mLoop = 1
    private var mScaleType = ScaleType.FIT_CENTER

    /** Counts startPlay/stopPlay calls, so a stopped play's late reports are dropped. */
    private var mPlayId = 0

    var isRunning = false
        private set

    /** The replacements for the effect's named layers; the texts are drawn, the images only kept. */
    var videoEntity: EvaVideoEntity? = null

    /** The video now playing, and the placeholder's colour from its file. */
    private var mPlaying: EvaAnimConfig? = null
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics)
    }

    fun setAnimListener(listener: IEvaAnimListener?) {
        mListener = listener
    }

    /** How many times a play runs through the video. */
    fun setLoop(loop: Int) {
        mLoop = loop
    }

    fun setScaleType(scaleType: ScaleType) {
        mScaleType = scaleType
    }

    fun startPlay(file: File) {
        val playId = ++mPlayId
        isRunning = true
        Thread {
            val config = try {
                readConfig(file)
            } catch (e: Exception) {
                null
            }
            mHandler.post {
                if (playId != mPlayId) return@post
                val listener = mListener
                if (config == null) {
                    isRunning = false
                    listener?.onFailed(ERROR_FILE, "not an MP4 video: $file")
                } else if (listener != null && !listener.onVideoConfigReady(config)) {
                    isRunning = false
                } else {
                    val hash = file.name.hashCode() * -0x61c88647
                    mPaint.color = Color.HSVToColor(floatArrayOf((hash ushr 16) % 360f, 0.6f, 0.75f))
                    show(config)
                    listener?.onVideoStart()
                    mHandler.postDelayed({
                        if (playId == mPlayId) {
                            isRunning = false
                            show(null)
                            mListener?.onVideoComplete()
                        }
                    }, config.durationMs * maxOf(1, mLoop))
                }
            }
        }.apply { isDaemon = true }.start()
    }

    /** Ends the play without reporting it; onStopped, if any, runs after. */
    fun stopPlay(onStopped: Runnable?) {
        mPlayId++
        isRunning = false
        show(null)
        mHandler.removeCallbacksAndMessages(null)
        onStopped?.run()
    }

    private fun show(config: EvaAnimConfig?) {
        mPlaying = config
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val config = mPlaying ?: return
        val box = RectF(0f, 0f, width.toFloat(), height.toFloat())
        if (config.width > 0 && config.height > 0 && mScaleType != ScaleType.FIT_XY) {
            val sx = box.width() / config.width
            val sy = box.height() / config.height
            val scale = if (mScaleType == ScaleType.CENTER_CROP) maxOf(sx, sy) else minOf(sx, sy)
            box.inset((box.width() - config.width * scale) / 2, (box.height() - config.height * scale) / 2)
        }
        val corner = minOf(box.width(), box.height()) / 8
        canvas.drawRoundRect(box, corner, corner, mPaint)
        val texts = videoEntity?.texts?.values.orEmpty()
        var y = box.centerY() - texts.size * mTextPaint.fontSpacing / 2 - mTextPaint.ascent()
        for (text in texts) {
            canvas.drawText(text, box.centerX(), y, mTextPaint)
            y += mTextPaint.fontSpacing
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopPlay(null)
    }

    private fun readConfig(file: File): EvaAnimConfig = RandomAccessFile(file, "r").use { f ->
        var width = 0
        var height = 0
        var durationMs = -1L
        fun readBoxes(start: Long, end: Long) {
            var pos = start
            while (pos + 8 <= end) {
                f.seek(pos)
                var size = f.readInt().toLong() and 0xffffffffL
                val type = ByteArray(4).also { f.readFully(it) }.toString(Charsets.ISO_8859_1)
                var header = 8L
                if (size == 1L) {
                    size = f.readLong()
                    header = 16L
                } else if (size == 0L) {
                    size = end - pos
                }
                if (size < header || pos + size > end) throw IOException("bad MP4 box $type")
                when (type) {
                    "moov", "trak" -> readBoxes(pos + header, pos + size)
                    "mvhd" -> {
                        val version = f.read()
                        f.skipBytes(3 + if (version == 1) 16 else 8)
                        val timeScale = f.readInt().toLong()
                        val duration = if (version == 1) f.readLong() else f.readInt().toLong() and 0xffffffffL
                        durationMs = duration * 1000 / timeScale
                    }
                    "tkhd" -> if (width == 0) {
                        f.seek(pos + size - 8)
                        width = f.readInt() ushr 16
                        height = f.readInt() ushr 16
                    }
                }
                pos += size
            }
        }
        readBoxes(0, f.length())
        if (durationMs < 0) throw IOException("no mvhd box")
        EvaAnimConfig(width, height, durationMs)
    }

    companion object {
        /** onFailed's errorType when the file can't be read as an MP4. */
        const val ERROR_FILE = 1
    }
}
