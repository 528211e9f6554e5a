/*
 * Keeps the Application instance and caches the status and navigation bar heights in DataCache, so
 * each height lives both in memory and in storage. setApplicationContext must run before
 * applicationContext is read. setSystemBarHeight throttles writes to at most one per second and
 * writes only when a height changes. Each stored value goes back to storage under the same key
 * that the readers use.
 */
package com.quaberex.support.base.utils

import android.app.Application
import android.os.SystemClock
import com.quaberex.support.sources.DataCache
import kotlin.jvm.JvmStatic

/**
 *
 * BaseModule 公共方法
 */
object BaseModuleConst {

    /**
     * Reading applicationContext before setApplicationContext has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mApplication: Application

    /**
     * 标题栏和底部导航栏高度
     *
     * Zero or less counts as unset, so the getter re-reads the cache on every read until a
     * positive value is stored.
     */
    var statusBarHeight = -1
        get() {
            if (field <= 0) {
                field = DataCache.client.decodeInt("statusbarheight", -1)
            }
            return field
        }
        private set
    /**
     * Uses the same rule as statusBarHeight, where a value of zero or less is reloaded from the
     * cache on each read through getNavigationBarHeight.
     */
    private var navigationBarHeight = -1

    /**
     * Holds the elapsedRealtime of the last accepted update. Because it starts at 0, the first
     * call passes the one-second gate.
     */
    private var mTimestamp: Long = 0L

    init {
        statusBarHeight = DataCache.client.decodeInt("statusbarheight", -1)
        navigationBarHeight = DataCache.client.decodeInt("navigationbarheight", -1)
    }

    @JvmStatic
    fun setApplicationContext(app: Application) {
        this.mApplication = app
    }

    val applicationContext: Application
        get() {
           return mApplication
        }

    fun getNavigationBarHeight() :Int{
        if (navigationBarHeight <= 0) {
            navigationBarHeight = DataCache.client.decodeInt("navigationbarheight", -1)
        }
        return navigationBarHeight
    }

    /**
     * 标题栏和底部导航栏高度
     */
    @JvmStatic
    fun setSystemBarHeight(statusBar: Int, navigationBar: Int) {
        // A status bar height of zero or less is ignored entirely, even if the navigation height
        // has changed.
        if (statusBar > 0) {
            val timestamp = SystemClock.elapsedRealtime()
            // Example: an update accepted at 5000 ms followed by a different one at 5600 ms is
            // dropped rather than queued, and a different value at 6000 ms or later is stored.
            if (SystemClock.elapsedRealtime() - mTimestamp >= 1000 && (
                    statusBarHeight != statusBar
                        || getNavigationBarHeight() != navigationBar)) {
                mTimestamp = timestamp

                navigationBarHeight = navigationBar
                statusBarHeight = statusBar
                cacheSystemBarHeight()
            }
        }
    }

    /**
     * Persists both heights under the keys that the getters and the init block read.
     */
    private fun cacheSystemBarHeight() {
        DataCache.client.encode("statusbarheight", statusBarHeight)
        DataCache.client.encode("navigationbarheight", getNavigationBarHeight())
    }

}
