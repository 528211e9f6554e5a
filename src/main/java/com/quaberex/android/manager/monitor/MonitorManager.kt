/*
 * Gives the app one shared entry point for analytics. Every event method goes to a logging monitor
 * that writes the event id and its labels through Timber. The session and page calls do nothing.
 */
package com.quaberex.android.manager.monitor

import android.content.Context
import timber.log.Timber

/**
 * 埋点管理: holds the monitor the app's events go to. With no analytics SDK in this build the
 * events are only written to the log.
 */
class MonitorManager private constructor() {

    /**
     * Declared nullable, but in the code shown it is always LogMonitor, so callers can safely use
     * ?. on it.
     */
    val monitor: MonitorInterface? = LogMonitor

    companion object {
        /**
         * Created eagerly when the companion class loads, and shared by every getInstance call.
         */
        private val manager = MonitorManager()

        fun getInstance() = manager
    }

    private object LogMonitor : MonitorInterface {
        override fun onEvent(context: Context?, eventId: String?) = Timber.i("event %s", eventId)
        override fun onEvent(context: Context?, eventId: String?, labelKey: String?, labelValue: String?) =
            Timber.i("event %s %s=%s", eventId, labelKey, labelValue)
        override fun onEvent(context: Context?, eventId: String?, att: Map<String, String>?, update: Int) =
            Timber.i("event %s %s %d", eventId, att, update)
        override fun onEvent(context: Context?, eventId: String?, att: Map<String, String>?) =
            Timber.i("event %s %s", eventId, att)
        /**
         * The debug flag, resume/pause and page start/end have no effect here.
         */
        override fun setDebugMode(debugMode: Boolean) {}
        override fun onResume(context: Context?) {}
        override fun onPause(context: Context?) {}
        override fun onPageStart(name: String?) {}
        override fun onPageEnd(name: String?) {}
    }
}
