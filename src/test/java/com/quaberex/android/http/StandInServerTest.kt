package com.quaberex.android.http

import com.quaberex.android.ui.activity.waitForAnswers
import org.junit.After
import org.junit.BeforeClass

/**
 * A test class on the stand-in server: it starts before the application, which reads the server's host in onCreate.
 * Each test ends once its requests are answered, so no late answer reaches a screen of the next test.
 */
abstract class StandInServerTest {
    @After
    fun awaitAnswers() = waitForAnswers()

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            NetworkTest.server
        }
    }
}
