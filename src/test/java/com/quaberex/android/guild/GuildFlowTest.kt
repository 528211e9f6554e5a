package com.quaberex.android.guild

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback
import com.hjq.http.listener.OnHttpListener
import com.quaberex.android.http.NetworkTest
import com.quaberex.android.http.api.GuildApplicationListApi
import com.quaberex.android.http.api.GuildCreateApi
import com.quaberex.android.http.api.GuildGetInfoApi
import com.quaberex.android.http.api.GuildHostApplyApi
import com.quaberex.android.http.api.GuildHostApplyReviewApi
import com.quaberex.android.http.api.GuildInvitationListApi
import com.quaberex.android.http.api.GuildPrepareApi
import com.quaberex.android.http.api.GuildPublicListApi
import com.quaberex.android.http.api.GuildReplyInvitationApi
import com.quaberex.android.http.api.GuildSendInvitationApi
import com.quaberex.android.http.model.HttpData
import com.quaberex.stubserver.Account
import com.tencent.mmkv.MMKV
import okhttp3.Call
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** A leader builds a guild from invited hosts; another user applies and is approved. */
@RunWith(RobolectricTestRunner::class)
class GuildFlowTest {

    companion object {
        /** Before the application: AppApplication reads the server's host in onCreate. */
        @JvmStatic
        @BeforeClass
        fun startServer() {
            NetworkTest.server
        }
    }

    private val server = NetworkTest.server
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    private class Recorder : OnHttpListener<Any?> {
        var result: Any? = null
        var error: Exception? = null
        var ended = false
        override fun onSucceed(result: Any?) { this.result = result }
        override fun onFail(e: Exception?) { error = e }
        override fun onEnd(call: Call?) { ended = true }
    }

    /** Sends api as user (GET or POST) and waits for its answer. */
    private inline fun <reified T> call(user: Account, api: IRequestApi, get: Boolean = false): Recorder {
        MMKV.defaultMMKV().encode("app_token", server.state.issueToken(user))
        val recorder = Recorder()
        val callback = object : HttpCallback<HttpData<T>>(recorder) {}
        if (get) EasyHttp.get(owner).api(api).request(callback) else EasyHttp.post(owner).api(api).request(callback)
        val deadline = System.currentTimeMillis() + 10_000
        while (!recorder.ended) {
            check(System.currentTimeMillis() < deadline) { "no answer" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
        return recorder
    }

    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> ok(user: Account, api: IRequestApi, get: Boolean = false): T =
        (call<T>(user, api, get).result as HttpData<T>).data

    @Test
    fun leaderInvitesHostsCreatesGuildAndApprovesApplicant() {
        val (leader, host1, host2, applicant) = List(4) { server.state.createAccount() }
        val guild = ok<GuildPrepareApi.Bean>(leader, GuildPrepareApi().setDisplayName("Stars").setRealName("Ann")
            .setWhatsApp("123").setCountry("US")).profile
        assertEquals("PREPARING", guild.status)

        // Too few hosts: the guild cannot be created yet.
        assertTrue(call<GuildPrepareApi.Bean>(leader, GuildCreateApi().setId(guild.id)).error is ResultException)

        for (host in listOf(host1, host2)) {
            ok<GuildPrepareApi.Bean>(leader, GuildSendInvitationApi().setGuildId(guild.id).setReceiverId(host.id))
            val invitation = ok<List<GuildInvitationListApi.Bean>>(host, GuildInvitationListApi(), get = true).single()
            assertEquals("Stars", invitation.guild.displayName)
            assertTrue(ok<Boolean>(host, GuildReplyInvitationApi().setId(invitation.invitation.id).setStatus("ACCEPTED")))
        }
        assertTrue(ok<GuildPrepareApi.Bean>(leader, GuildGetInfoApi(), get = true).creatable)
        assertEquals("VALID", ok<GuildPrepareApi.Bean>(leader, GuildCreateApi().setId(guild.id)).profile.status)

        // The applicant finds the guild in the public list and applies; the leader approves.
        val listed = ok<List<GuildPrepareApi.ProfileBean>>(applicant, GuildPublicListApi(), get = true)
        assertTrue(listed.any { it.id == guild.id })
        assertTrue(ok<Boolean>(applicant, GuildHostApplyApi().setGuildId(guild.id)))
        val application = ok<List<GuildApplicationListApi.ApplyBean>>(leader, GuildApplicationListApi(), get = true).single()
        assertEquals(applicant.id, application.applicantId)
        assertTrue(ok<Boolean>(leader, GuildHostApplyReviewApi().setId(application.id).setStatus("APPROVED")))

        val info = ok<GuildPrepareApi.Bean>(applicant, GuildGetInfoApi(), get = true)
        assertEquals(guild.id, info.profile.id)
        assertEquals(3, info.hosts.size)
        assertFalse(info.creatable)
    }
}
