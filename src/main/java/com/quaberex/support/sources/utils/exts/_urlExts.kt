/*
 * URL-encodes strings and checks whether a string is an http or https web URL.
 */
package com.quaberex.support.sources.utils.exts

import android.os.Build
import android.util.Patterns
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import kotlin.text.Charsets

/**
 * URL 编码
 */
@get:Throws(UnsupportedEncodingException::class)
val String.urlEncoder: String
    get() {
        // From API 33 the UTF-8 charset is named explicitly; below that, the deprecated overload
        // uses the platform default charset.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            URLEncoder.encode(this, Charsets.UTF_8.name())
        } else {
            URLEncoder.encode(this)
        }
    }

/**
 * 是否是URL
 */
fun String?.isUrl(): Boolean {
    // 空判断
    if (this.isNullOrBlank()) {
        return false
    }

    // 使用前缀进行初步判断并忽略大小写
    val matchesPrefix = startsWith("http://", ignoreCase = true) || startsWith("https://", ignoreCase = true)

    // The prefix check is needed because WEB_URL alone also matches bare host names that have no
    // scheme.
    if (!matchesPrefix) {
        return false
    }

    // 使用系统内置的 WEB_URL 正则表达式进行最终判断
    return Patterns.WEB_URL.matcher(this).matches()
}
