/*
 * Creates named folders under the app cache directory on demand, gathers five of them into an
 * array, and adds recursive size, recursive delete and readable size text for files. Each cache
 * property calls getFileCacheDir again on every read, so reading one creates its folder when it is
 * missing. A caller can sum cacheFiles with fileDirSize, format the total with fileSizeStr, and
 * clear the entries with deleteAndDir.
 */
package com.quaberex.support.sources.utils.exts

import android.content.Context
import java.io.File
import java.util.Locale

/***** cache directory related BEGIN *****/
public fun Context.getFileCacheDir(dirName: String): File {
    val dir = File(cacheDir, dirName)
    // The result of mkdirs is ignored, so the returned File may still not exist if the folder
    // cannot be created.
    if (!dir.exists()) {
        dir.mkdirs()
    }

    return dir
}

public val Context.glideCacheDir: File
    get() = getFileCacheDir("image_manager_disk_cache")

public val Context.videoCacheDir: File
    get() = getFileCacheDir("video")

public val Context.svgaCacheDir: File
    get() = getFileCacheDir("svga")

public val Context.fileCacheDir: File
    get() = getFileCacheDir("file")

public val Context.webViewCacheDir: File
    get() = getFileCacheDir("http")


public val Context.cacheFiles: Array<File>
    get() {
        val glide = glideCacheDir
        val video = videoCacheDir
        val svga = svgaCacheDir
        val file = fileCacheDir
        val webview = webViewCacheDir

        return arrayOf(glide, video, svga, file, webview)
    }
/***** cache directory related END *****/


/**
 * 獲取檔案目錄大小;
 * 可遞歸目錄, 且需確保於子線程獲取, 大目錄 (視內存硬體等設備) 可能會挺吃效能和耗時的
 */
public val File.fileDirSize: Long
    get() {
        if (this.isFile) return length()
        // listFiles returns null when the path is missing or cannot be read, and that case counts
        // as size 0.
        val childFiles = listFiles() ?: return 0
        if (childFiles.isEmpty()) return 0

        var total = 0L
        childFiles.forEach { file ->
            total += file.fileDirSize
        }

        return total
    }

/**
 * 移除檔案或資料夾(資料夾下的所有檔案也會一併刪除)
 * 需確保於子線程進行活動
 */
public fun File.deleteAndDir() {
    if (!this.isDirectory) {
        delete()
        return
    }

    // Children are deleted first because File.delete removes a directory only when it is empty.
    listFiles()?.forEach { child ->
        child.deleteAndDir()
    }
    delete()
}

/**
 * 得到以字節為單位的 Long 後, 將其轉換為較適合閱讀的 String
 * (eg: 3772834 Byte -> 3.60 MB)
 */
public val Long.fileSizeStr: String
    get() {
        var fileSize = toFloat()
        // Each threshold is a power of 1024: 1536 bytes fails this check, passes the next one, and
        // prints 1536 / 1024 as "1.50 KB".
        if (fileSize < 1024F) {
            return String.format(Locale.CHINA, "%d B", fileSize.toLong())
        }
        if (fileSize < 1024F * 1024F) {
            return String.format(Locale.CHINA, "%.2f KB", fileSize / 1024F)
        }
        if (fileSize < 1024F * 1024F * 1024F) {
            return String.format(Locale.CHINA, "%.2f MB", fileSize / 1024F / 1024F)
        }

        return String.format(Locale.CHINA, "%.2f GB", fileSize / 1024F / 1024F / 1024F)
    }
