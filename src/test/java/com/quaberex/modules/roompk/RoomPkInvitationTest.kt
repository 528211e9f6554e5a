package com.quaberex.modules.roompk

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.quaberex.android.http.NetworkTest
import com.quaberex.android.other.AppConfig
import com.quaberex.module.request.api.APIException
import com.quaberex.module.request.api.RequestApiConst
import com.quaberex.modules.roompk.api.RoomPkApiModel
import com.quaberex.stubserver.Account
import com.quaberex.stubserver.RoomManageEndpoints
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMUserInfo
import com.tencent.liteav.trtcvoiceroom.model.impl.room.impl.IMProtocol
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Room A invites room B to a PK; B's owner gets the IM invitation and accepts; both rooms are in the PK. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomPkInvitationTest {
    private val server = NetworkTest.server
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun signIn(user: Account) = MMKV.defaultMMKV().encode("app_token", server.state.issueToken(user))

    @Test
    fun invitedRoomAcceptsAndBothRoomsAreInThePk() = runBlocking {
        MMKV.initialize(app)
        RequestApiConst.initInfo(app, AppConfig.getVersionCode(), AppConfig.getVersionName(), "Google", hashMapOf())
        RequestApiConst.setBaseUrl(AppConfig.getHostUrl() + "api/v1/")
        val (ownerA, ownerB) = List(2) { server.state.createAccount() }
        val roomA = RoomManageEndpoints.createRoom(server.state, ownerA, "Room A").getAsJsonObject("base").get("id").asString
        val roomB = RoomManageEndpoints.createRoom(server.state, ownerB, "Room B").getAsJsonObject("base").get("id").asString
        // Owner B is signed in to IM on this device and hears system commands.
        val commands = mutableListOf<Pair<String, String>>()
        V2TIMManager.getInstance().initSDK(app, 1, null)
        V2TIMManager.getInstance().login(ownerB.id, "sig", null)
        val listener = object : V2TIMSimpleMsgListener() {
            override fun onRecvC2CCustomMessage(msgID: String?, sender: V2TIMUserInfo?, customData: ByteArray) {
                commands += IMProtocol.parseCusMsg(JSONObject(String(customData))).let { it.first to it.second }
            }
        }
        V2TIMManager.getInstance().addSimpleMsgListener(listener)
        ShadowLooper.idleMainLooper()
        val model = RoomPkApiModel()

        signIn(ownerA)
        val invite = model.pkRoomInvite(roomA, roomB, 5)!!
        assertEquals("Room B", invite.acceptRoomName)
        ShadowLooper.idleMainLooper()
        val (cmd, message) = commands.single()
        assertEquals("BETWEEN_ROOMS_PK_INVITE_MSG", cmd)
        val invitation = IMProtocol.getRoomPKInviteMsg(message)
        assertEquals(invite.pkId, invitation.pkId)
        assertEquals("Room A", invitation.roomName)
        // Only the invited room's owner may accept.
        assertThrows(APIException::class.java) { runBlocking { model.pkRoomStart(null, invitation.pkId) } }

        signIn(ownerB)
        model.pkRoomStart(null, invitation.pkId)
        for (room in listOf(roomA, roomB)) {
            val details = model.pkDetailInfo(room)!!
            assertEquals("PK", details.status)
            assertEquals(roomA, details.sendDetails.roomId)
            assertEquals(roomB, details.acceptDetails.roomId)
        }
        assertEquals(setOf(roomA, roomB), model.pkInProgressRoomList(null)!!.map { it.roomId }.toSet())
        V2TIMManager.getInstance().removeSimpleMsgListener(listener)
    }
}
