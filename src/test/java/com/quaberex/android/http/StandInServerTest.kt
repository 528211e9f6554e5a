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
            // A class in another sandbox (native graphics) has its own server, which pointed the JVM's properties at itself.
            NetworkTest.server.pointAppHere()
        }
    }
}
