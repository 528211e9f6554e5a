package com.quaberex.module.moment

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.quaberex.android.http.NetworkTest
import com.quaberex.android.other.AppConfig
import com.quaberex.module.moment.repository.MomentModel
import com.quaberex.module.request.api.APIException
import com.quaberex.module.request.api.RequestApiConst
import com.quaberex.stubserver.Account
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A posts a moment; B sees it, likes and comments; A is notified, replies, and B's comment goes with its reply. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MomentFlowTest {
    private val server = NetworkTest.server
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun signIn(user: Account) = MMKV.defaultMMKV().encode("app_token", server.state.issueToken(user))

    @Before
    fun setUp() {
        MMKV.initialize(app)
        RequestApiConst.initInfo(app, AppConfig.getVersionCode(), AppConfig.getVersionName(), "Google", hashMapOf())
        RequestApiConst.setBaseUrl(AppConfig.getHostUrl() + "api/v1/")
    }

    @Test
    fun postLikeCommentAndNotify() = runBlocking {
        val (a, b) = List(2) { server.state.createAccount() }
        val model = MomentModel()
        signIn(a)
        assertEquals(0, model.changePublishMomentAmount())
        val id = model.publishMoment("Hello moments", listOf("https://cos.example/1.png"))

        signIn(b)
        val seen = model.getMomentList(1, 1).first()
        assertEquals(id, seen.dynamicId)
        assertEquals(a.id, seen.userInfo.userId)
        assertEquals(listOf("https://cos.example/1.png"), seen.pictures)
        assertEquals("1", model.likeMoment(id))
        val comment = model.publishComment(id, "Nice!").single()
        assertEquals(b.id, comment.userInfo.userId)
        // Only the author may delete a moment.
        assertThrows(APIException::class.java) { runBlocking { model.removeMoment(id) } }

        signIn(a)
        val note = model.getMomentMessageList().single()
        assertEquals("Nice!", note.content)
        assertEquals("Hello moments", note.postContent)
        assertEquals(b.id, note.userInfo.userId)
        // A replies under B's comment; the reply carries the root comment id.
        val reply = model.publishComment(id, "Thanks", b.id, comment.id).first()
        assertEquals(b.id, reply.replyUserInfo?.userId)
        val detail = model.getMomentDetails(id)
        assertEquals("1", detail.likeStrQuantity)
        assertEquals(2, detail.comments?.size)
        assertTrue(model.removeMomentMessage())
        assertTrue(model.getMomentMessageList().isEmpty())

        signIn(b)
        // Deleting the root comment takes its replies with it.
        assertTrue(model.removeComment(comment.id).isEmpty())
    }
}
