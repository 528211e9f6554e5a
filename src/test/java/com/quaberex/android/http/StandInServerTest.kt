package com.quaberex.android.http

import android.view.WindowManagerGlobal
import android.view.animation.AnimationUtils
import com.quaberex.android.ui.activity.waitForAnswers
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass

/** Drops the in-process IM's message listeners: an earlier test's screens that were never destroyed left theirs, and each would hand on every message again. */
fun dropImListeners() {
    for ((owner, field) in listOf(V2TIMManager.getInstance() to "simpleMsgListeners", V2TIMManager.getMessageManager() to "advancedMsgListeners")) {
        (owner.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(owner) as MutableList<*>).clear()
    }
}

/**
 * Ends the test's screens: each window leaves the window manager, as a closed screen's does. Work that comes after the
 * test (pictures and movies still loading, events of later tests) can then reach their views but lay out none of them:
 * a window left would be laid out in a later test, even in its setup, before that test's application exists.
 */
private fun closeWindows() {
    val windows = WindowManagerGlobal.getInstance()
    for (window in windows.windowViews.toList()) windows.removeView(window, true)
}

/**
 * A test class on the stand-in server: it starts before the application, which reads the server's host in onCreate.
 * Each test ends once its requests are answered, so no late answer reaches a screen of the next test, and then closes
 * its screens' windows.
 */
abstract class StandInServerTest {
    @Before
    fun dropEarlierImListeners() = dropImListeners()

    /**
     * Robolectric starts each test's clock again, but Android's animation clock (AnimationUtils) keeps on the main thread
     * the latest time it was read at, which an earlier test can leave seconds ahead. A screen's first animation would start
     * at that time and, once something reads the clock between frames (a banner's auto-play), run backwards: a pager sent
     * to the next page overshoots to its last one, never settles and never resumes the page it was sent to. Read here,
     * between frames, the clock takes this test's time.
     */
    @Before
    fun startTheAnimationClockAgain() {
        AnimationUtils.currentAnimationTimeMillis()
    }

    @After
    fun awaitAnswers() {
        waitForAnswers()
        closeWindows()
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            // A class in another sandbox (native graphics) has its own server, which pointed the JVM's properties at itself.
            NetworkTest.server.pointAppHere()
        }
    }
}
