package com.quaberex.android.http

import org.junit.BeforeClass

/** A test class on the stand-in server: it starts before the application, which reads the server's host in onCreate. */
abstract class StandInServerTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            NetworkTest.server
        }
    }
}
