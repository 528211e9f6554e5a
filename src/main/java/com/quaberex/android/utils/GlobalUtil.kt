/*
 * Gathers stateless helpers that read resources and the app language through the context held in
 * CoffeeConfig, format numbers and text for display, and clear the SVGA caches. Score formatting
 * goes from the String overload, which parses to Long, into the Long overload, which picks a
 * suffix by digit count and has nonZeroCheck build two decimals from the next digits.
 */
package com.quaberex.android.utils

import android.text.TextUtils
import com.hjq.language.MultiLanguages
import com.quaberex.support.sources.svga.SVGADataCacheManager
import com.quaberex.support.sources.svga.SVGASinglePlayerManager
import com.quaberex.android.utils.CoffeeConfig
import timber.log.Timber
import java.util.ArrayList
import java.util.Random

object GlobalUtil {

    /**
     * Counts newline-separated segments, so a trailing newline adds an empty line; null or empty
     * input counts as one line.
     */
    fun getLines(data: String?): Int {
        return if (data != null && TextUtils.isEmpty(data).not()) {
            data.split("\n").size
        } else {
            1
        }
    }

    /**
     * 生成一个不重复的随机数列表，长度为参数指定
     */
    fun generateNameIndexArray(maxNumberCount: Int = 3, randomBound: Int = 10): List<Int> {
        // Draws from 0 until randomBound and keeps only unseen values, so maxNumberCount must not
        // exceed randomBound or the loop never finishes; the list keeps draw order.
        val random = Random()
        val indexes: MutableList<Int> = ArrayList()
        var currentCount = 0
        while (currentCount < maxNumberCount) {
            val index = random.nextInt(randomBound)
            if (!indexes.contains(index)) {
                indexes.add(index)
                currentCount++
            }
        }
        return indexes
    }

    fun getString(resId: Int): String {
        return CoffeeConfig.CONTEXT.resources.getString(resId)
    }

    fun getAppName(): String {
        return CoffeeConfig.CONTEXT.resources.getString(CoffeeConfig.CONTEXT.applicationInfo.labelRes)
    }

    fun getUniqueId(notificationId: String, message: String): Int {
        // Combines both hashes with a 31 multiplier; Int arithmetic wraps on overflow, and
        // different pairs can still collide.
        return notificationId.hashCode() * 31 + message.hashCode()
    }

    /**
     * 格式化数字，根据传入的字符串格式化
     */
    fun formatScore(score: String?): String {
        if (StringUtil.isNullOrEmpty(score))
            return "0"
        // Text that toLong rejects, such as "12.5" or a value beyond Long range, returns "0"
        // instead of throwing.
        val changedScore = try {
            score!!.toLong()
        } catch (exception: Exception) {
            return "0"
        }
        return formatScore(changedScore)
    }

    /**
     * 格式化数字，根据传入的长整型数字格式化
     */
    fun formatScore(score: Long): String {
        var handledResult = ""
        // Each branch covers one digit count, and head holds the leading 1 to 3 digits. For
        // example, 1234 gives head "1" and decimals "23", so "1.23K"; 54321 gives "54.32K";
        // 1500000 gives "1.50M". Digits are cut, not rounded, so 1999 gives "1.99K". Zero and
        // negative values come back through toString unchanged.
        handledResult = if (score <= 999) {
            score.toString()
        } else if (score > 999 && score <= 9999) {
            val head = score.toString().substring(0, 1)
            nonZeroCheck(score, 1, 3, head) + "K"
        } else if (score > 9999 && score <= 99999) {
            val head = score.toString().substring(0, 2)
            nonZeroCheck(score, 2, 4, head) + "K"
        } else if (score > 99999 && score <= 999999) {
            val head = score.toString().substring(0, 3)
            nonZeroCheck(score, 3, 5, head) + "K"
        } else if (score > 999999 && score <= 9999999) {
            val head = score.toString().substring(0, 1)
            nonZeroCheck(score, 1, 3, head) + "M"
        } else if (score > 9999999 && score <= 99999999) {
            val head = score.toString().substring(0, 2)
            nonZeroCheck(score, 2, 4, head) + "M"
        } else if (score > 99999999 && score <= 999999999) {
            val head = score.toString().substring(0, 3)
            nonZeroCheck(score, 3, 5, head) + "M"
        } else if (score > 999999999 && score <= 9999999999L) {
            val head = score.toString().substring(0, 1)
            nonZeroCheck(score, 1, 3, head) + "B"
        } else if (score > 9999999999L && score <= 99999999999L) {
            val head = score.toString().substring(0, 2)
            nonZeroCheck(score, 2, 4, head) + "B"
        } else if (score > 99999999999L && score <= 999999999999L) {
            val head = score.toString().substring(0, 3)
            nonZeroCheck(score, 3, 5, head) + "B"
        } else if (score > 999999999999L && score <= 9999999999999L) {
            val head = score.toString().substring(0, 1)
            nonZeroCheck(score, 1, 3, head) + "T"
        } else if (score > 9999999999999L && score <= 99999999999999L) {
            val head = score.toString().substring(0, 2)
            nonZeroCheck(score, 2, 4, head) + "T"
        } else if (score > 99999999999999L && score <= 999999999999999L) {
            val head = score.toString().substring(0, 3)
            nonZeroCheck(score, 3, 5, head) + "T"
        } else {
            val head = score.toString().substring(0, 3)
            nonZeroCheck(score, 3, 5, head) + "T"
        }
        Timber.i("$score----》 $handledResult")
        return handledResult
    }

    private fun nonZeroCheck(
        targetScore: Long,
        start: Int,
        end: Int,
        originHeader: String
    ): String {
        // Callers always pass end = start + 2, so firstResult and secondResult are the first and
        // second digits after head.
        val firstResult = targetScore.toString().substring(start, start + 1)
        val secondResult = targetScore.toString().substring(start + 1, end)
        // 以下分支的结果未被使用，始终返回两位小数
        if (secondResult != "0") {
            "$originHeader.$firstResult$secondResult"
        } else if (firstResult != "0") {
            "$originHeader.$firstResult"
        }
        return "$originHeader.$firstResult$secondResult"
    }

    /**
     * 截取名字
     */
    fun fetchLimitText(target: String?): String {
        return if (StringUtil.NeitherNullOrEmpty(target)) {
            // A name over 10 characters keeps its first 9 and gains "..", so an 11-letter name
            // becomes 9 letters plus ".."; 10 or fewer pass through.
            if ((target?.length ?: 0) > 10) {
                val subValue = target?.substring(0, 9)
                "$subValue.."
            } else {
                target ?: ""
            }
        } else {
            target ?: ""
        }
    }

    /**
     * 根据 url 是否已带参数，返回应用语言参数
     */
    fun addUrlDomainLanguage(url: String): String {
        if (TextUtils.isEmpty(url)) {
            return ""
        }
        // Returns only the query fragment to append, not the whole URL, or "" when no app language
        // is set. The separator is "&" if the URL already has a query and "?" otherwise, giving
        // for example "&appLanguage=en".
        val appLanguage = MultiLanguages.getAppLanguage(CoffeeConfig.CONTEXT) ?: return ""
        return if (url.contains("?")) {
            "&appLanguage=${appLanguage.language}"
        } else {
            "?appLanguage=${appLanguage.language}"
        }
    }

    fun clearInnerCache() {
        // Destroys every SVGA single-player instance, then empties the SVGA data cache.
        SVGASinglePlayerManager.getInstance().destroyAll()
        SVGADataCacheManager.clear()
    }
}
