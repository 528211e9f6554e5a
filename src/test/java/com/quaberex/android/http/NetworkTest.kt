package com.quaberex.android.http

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.google.gson.JsonObject
import com.hjq.http.EasyHttp
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback
import com.hjq.http.listener.OnHttpListener
import com.quaberex.android.http.api.LoginApi
import com.quaberex.android.http.api.PasswordCheckApi
import com.quaberex.android.http.model.HttpData
import com.quaberex.module.request.api.APIException
import com.quaberex.module.request.api.download.FileDownloadManager
import com.quaberex.module.request.api.model.main.AccountModel
import com.quaberex.module.request.api.utils.APIServiceLazy
import com.quaberex.stubserver.StubServer
import com.quaberex.support.base.model.apis.UserApiServices
import com.sun.net.httpserver.HttpServer
import com.tencent.mmkv.MMKV
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.file.Files
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking
import okhttp3.Call
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Both request stacks reach the stand-in server through CryptoInterceptor (host and key from the
 * JVM properties it sets) and come back decoded; a failure code arrives as the app expects it.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {

    companion object {
        /**
         * One server per run: Retrofit's client keeps the base URL it was first built with. Tests
         * that use it start it in @BeforeClass, before AppApplication reads its host in onCreate.
         */
        val server: StubServer by lazy { StubServer().start(0).pointAppHere() }

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server.pointAppHere()
        }
    }

    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    /** Records one EasyHttp request's callbacks. */
    private class Recorder : OnHttpListener<Any?> {
        var result: Any? = null
        var error: Exception? = null
        var ended = false
        override fun onSucceed(result: Any?) { this.result = result }
        override fun onFail(e: Exception?) { error = e }
        override fun onEnd(call: Call?) { ended = true }

        fun await(): Recorder {
            val deadline = System.currentTimeMillis() + 10_000
            while (!ended) {
                check(System.currentTimeMillis() < deadline) { "no answer" }
                ShadowLooper.idleMainLooper()
                Thread.sleep(5)
            }
            return this
        }
    }

    @Before
    fun setUp() {
        owner.registry.currentState = Lifecycle.State.RESUMED
        MMKV.defaultMMKV().remove("app_token")
    }

    @Test
    fun easyHttpLoginAndSignedInRequest() {
        val account = server.state.createAccount("700001", "pass-word-1")
        val login = Recorder()
        EasyHttp.post(owner)
            .api(LoginApi().setType("userId").setIdentifier("700001").setPassword("pass-word-1"))
            .request(object : HttpCallback<HttpData<LoginApi.Bean>>(login) {})
        @Suppress("UNCHECKED_CAST")
        val answer = login.await().result as HttpData<LoginApi.Bean>
        assertEquals(0, answer.code)
        assertEquals(account.id, answer.data.id)
        assertSame(account, server.state.accountForToken(answer.data.token))

        // The token the login screens store goes out with the next request (a GET).
        MMKV.defaultMMKV().encode("app_token", answer.data.token)
        val check = Recorder()
        EasyHttp.get(owner).api(PasswordCheckApi()).request(object : HttpCallback<HttpData<Boolean>>(check) {})
        @Suppress("UNCHECKED_CAST")
        assertTrue((check.await().result as HttpData<Boolean>).data)
    }

    @Test
    fun retrofitCallAndSignOut() = runBlocking {
        val account = server.state.createAccount("700002", "pass-word-2")
        MMKV.defaultMMKV().encode("app_token", server.state.issueToken(account))
        val users = APIServiceLazy(UserApiServices::class).value
        val body = JsonObject().apply { addProperty("userId", account.id) }
        assertEquals("700002", users.getUserInfo(body).data.userProfile.account)

        assertTrue(AccountModel().signOut())
        // The server no longer takes the token the app still holds.
        val e = assertThrows(APIException::class.java) { runBlocking { users.getUserInfo(body).data } }
        assertEquals(StubServer.TOKEN_INVALID, e.errorCode)
    }

    @Test
    fun failureCodesArriveAsResultException() {
        server.state.createAccount("700003", "pass-word-3")
        val login = Recorder()
        EasyHttp.post(owner)
            .api(LoginApi().setType("userId").setIdentifier("700003").setPassword("wrong-password"))
            .request(object : HttpCallback<HttpData<LoginApi.Bean>>(login) {})
        val failure = login.await().error as ResultException
        val data = failure.data as HttpData<*>
        assertTrue(data.code != 0)
        assertEquals(data.message, failure.message)
        assertNotNull(failure.message)

        // A token the server did not issue is a token failure (the app then signs the user out).
        MMKV.defaultMMKV().encode("app_token", "not-a-token")
        val check = Recorder()
        EasyHttp.get(owner).api(PasswordCheckApi()).request(object : HttpCallback<HttpData<Boolean>>(check) {})
        assertTrue(((check.await().error as ResultException).data as HttpData<*>).isTokenFailure)
    }

    /** A signed-in user's download of a file the server does not have is tried again 3 times, then given up. */
    @Test
    fun aDownloadThatAlwaysFailsIsGivenUp() {
        val hits = AtomicInteger()
        val files = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        files.createContext("/") { hits.incrementAndGet(); it.sendResponseHeaders(404, -1); it.close() }
        files.start()
        MMKV.defaultMMKV().encode("app_token", server.state.issueToken(server.state.createAccount()))
        val dir = Files.createTempDirectory("downloads").toString()
        FileDownloadManager.downloadFile(dir, "http://127.0.0.1:${files.address.port}/missing.zip")
        val deadline = System.currentTimeMillis() + 2_000
        while (hits.get() <= 4 && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
        files.stop(0)
        assertEquals(4, hits.get())
    }
}
