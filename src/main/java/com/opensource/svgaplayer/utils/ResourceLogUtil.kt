/*
 * Writes tagged Logcat messages at five levels, all gated by the mutable display flag, which is
 * false by default, so nothing prints until a caller sets it. Every public method goes through
 * printLong, which splits long text into chunks, and then printLog, which maps the level to the
 * matching Log call and builds the tag from the call stack.
 */
package com.opensource.svgaplayer.utils

import android.util.Log

object ResourceLogUtil {
    private const val MAX_LENGTH: Int = 3 * 1024 //单条日志最大长度，超出时分段输出
    /**
     * These level values match the priority constants of android.util.Log.
     */
    private const val VERBOSE: Int = 2
    private const val DEBUG: Int = 3
    private const val INFO: Int = 4
    private const val WARN: Int = 5
    private const val ERROR: Int = 6
    private const val ASSERT: Int = 7

    private const val TAG: String = "SpinBottle"
    var displayAllocate: Boolean = false
    var display: Boolean = false

    fun verbose(str: String?) {
        printLong(VERBOSE, str)
    }

    fun debug(str: String?) {
        printLong(DEBUG, str)
    }

    fun info(str: String?) {
        printLong(INFO, str)
    }

    fun warn(str: String?) {
        printLong(WARN, str)
    }

    fun error(str: String?) {
        printLong(ERROR, str)
    }

    private fun printLong(level: Int, obj: Any?) {
        //display为true的时候才输出日志
        if (!display) {
            return
        }
        // A null message is printed as the text null rather than skipped.
        val logContent = obj?.toString() ?: "null"
        val length = logContent.length
        if (length < MAX_LENGTH) {
            printLog(level, logContent)
        } else {
            val longTxt = StringBuilder(logContent)
            var start = 0
            var end = MAX_LENGTH
            // Example with 7000 characters: prints 0–3072, then 3072–6144; since 9216 ≥ 7000, the
            // last piece 6144–7000 ends the loop.
            while (true) {
                printLog(level, longTxt.substring(start, end))
                val nextIndex = end + MAX_LENGTH
                if (nextIndex >= length) {
                    printLog(level, longTxt.substring(end, length))
                    break
                } else {
                    start = end
                    end += MAX_LENGTH
                }
            }
        }
    }

    private fun printLog(level: Int, msg: String) {
        val mTag = generateTag()
        val logMsg = ">>>$msg"
        when (level) {
            VERBOSE -> Log.v(mTag, logMsg)
            DEBUG -> Log.d(mTag, logMsg)
            INFO -> Log.i(mTag, logMsg)
            WARN -> Log.w(mTag, logMsg)
            ERROR, ASSERT -> Log.e(mTag, logMsg)
            else -> Log.w("LogTips", "没有预设的输出等级$logMsg")
        }
    }

    fun generateTag(): String {
        // Reads a fixed stack-frame index and formats that frame's file, method and line as the
        // tag, so the tag depends on how deep the logging call chain is.
        val caller = Thread.currentThread().stackTrace[6]
        return java.lang.String.format("%s.%s(L:%d)", caller.fileName, caller.methodName, caller.lineNumber)
    }

}
