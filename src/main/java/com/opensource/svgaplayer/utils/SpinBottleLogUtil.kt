/*
 * Process-wide switch for logs under the tag "SpinBottle". Each level reads the flag when it is
 * called, and a null message prints as "null" through the string template.
 */
package com.opensource.svgaplayer.utils

import android.util.Log

/**
 * Log of the spin-the-bottle view; prints only after setDisplay(true).
 */
object SpinBottleLogUtil {
    private const val TAG: String = "SpinBottle"
    private var display: Boolean = false

    fun setDisplay(display: Boolean) {
        this.display = display
    }

    fun info(str: String?) {
        if (display) Log.i(TAG, "$str")
    }

    fun warn(str: String?) {
        if (display) Log.w(TAG, "$str")
    }

    fun error(str: String?) {
        if (display) Log.e(TAG, "$str")
    }
}
