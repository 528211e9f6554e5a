package com.quaberex.effects

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.quaberex.effects.eva.EvaViewUtil
import com.quaberex.effects.eva.IEvaAnimCallBack
import com.yy.yyeva.EvaAnimConfig
import com.yy.yyeva.inter.IEvaAnimListener
import com.yy.yyeva.util.EvaVideoEntity
import com.yy.yyeva.util.ScaleType
import com.yy.yyeva.view.EvaAnimViewV3
import java.io.File
import java.net.URL
import java.security.MessageDigest

/**
 * Plays the MP4 effect at url: the file is downloaded once into the cache dir ("eva/<md5 of url>")
 * and reused. imgMap/textMap replace the effect's named layers (key -> image url / text);
 * configInflater may change them further. A failed download goes to failureCallback, the play
 * events to callBack. enablePoolReplace is kept for the callers; this view keeps no pool.
 */
@JvmOverloads
fun EvaAnimViewV3?.load(
    context: Context,
    url: String,
    imgMap: HashMap<String, String>? = null,
    textMap: HashMap<String, String>? = null,
    configInflater: ((EvaVideoEntity) -> Unit)? = null,
    failureCallback: EvaViewUtil.EvaAnimCallback? = null,
    callBack: IEvaAnimCallBack? = null,
    enablePoolReplace: Boolean = false,
    scaleType: ScaleType = ScaleType.FIT_CENTER,
    loop: Boolean = false,
) {
    val view = this ?: return
    val entity = EvaVideoEntity()
    imgMap?.let { entity.images.putAll(it) }
    textMap?.let { entity.texts.putAll(it) }
    configInflater?.invoke(entity)
    view.videoEntity = entity
    view.setScaleType(scaleType)
    view.setLoop(if (loop) Int.MAX_VALUE else 1)
    view.setAnimListener(object : IEvaAnimListener {
        override fun onVideoConfigReady(config: EvaAnimConfig) = callBack?.onVideoConfigReady(config) ?: true
        override fun onVideoStart() {
            callBack?.onVideoStart()
        }

        override fun onVideoComplete() {
            callBack?.onVideoComplete(true)
        }

        override fun onFailed(errorType: Int, errorMsg: String?) {
            callBack?.onFailed(errorType, errorMsg)
        }
    })
    val md5 = MessageDigest.getInstance("MD5").digest(url.toByteArray()).joinToString("") { "%02x".format(it) }
    val file = File(File(context.cacheDir, "eva"), md5)
    val handler = Handler(Looper.getMainLooper())
    Thread {
        val error = try {
            if (!file.isFile) {
                file.parentFile?.mkdirs()
                val part = File.createTempFile(md5, ".part", file.parentFile)
                try {
                    URL(url).openStream().use { input -> part.outputStream().use { input.copyTo(it) } }
                    part.renameTo(file)
                } finally {
                    part.delete()
                }
            }
            null
        } catch (e: Exception) {
            e.message ?: e.toString()
        }
        handler.post {
            if (error == null) view.startPlay(file) else failureCallback?.onError(error)
        }
    }.apply { isDaemon = true }.start()
}
