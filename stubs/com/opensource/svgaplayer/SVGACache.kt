// Stand-in for SVGAPlayer's (com.opensource.svgaplayer) download cache. With Type.FILE each
// downloaded movie is kept as a file under the app's cache dir ("svga/<md5 of the url>") and read
// from there on the next decode of that url; Type.DEFAULT keeps no files.
package com.opensource.svgaplayer

import android.content.Context
import java.io.File
import java.security.MessageDigest

object SVGACache {
    enum class Type { DEFAULT, FILE }

    private var cacheDir: File? = null

    fun onCreate(context: Context, type: Type) {
        cacheDir = if (type == Type.FILE) File(context.cacheDir, "svga").apply { mkdirs() } else null
    }

    /** The file that holds url's download, or null when no file cache is set up. */
    fun buildCacheFile(url: String): File? {
        val dir = cacheDir ?: return null
        val md5 = MessageDigest.getInstance("MD5").digest(url.toByteArray())
        return File(dir, md5.joinToString("") { "%02x".format(it) })
    }

    fun deleteCacheFile(url: String) {
        buildCacheFile(url)?.delete()
    }
}
