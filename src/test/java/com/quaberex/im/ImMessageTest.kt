package com.quaberex.im

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.quaberex.im.busimess.BusinessMessageListener
import com.quaberex.im.busimess.MessageServiceManager
import com.quaberex.im.busimess.message.MessageSimpleUserProfile
import com.quaberex.im.busimess.services.ImCommonServices
import com.quaberex.im.busimess.services.SendMessageService
import com.quaberex.im.core.message.elem.AtUserElem
import com.quaberex.im.core.utils.CoreServiceManager
import com.quaberex.im.tencent.utils.TimServiceManager
import com.quaberex.android.http.dropImListeners
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMServer
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Two users in turn on the in-process IM: what user A's code sends to B through SendMessageService
 * waits for B, and after B logs in it reaches the listener MainActivity registers with
 * MessageServiceManager, as the relationship events the app acts on.
 */
@RunWith(RobolectricTestRunner::class)
class ImMessageTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun login(userId: String) {
        var loggedIn = false
        ImCommonServices.login(userId, "sig-$userId", { loggedIn = true })
        idle()
        assertEquals(true, loggedIn)
    }

    /** The IM services started and the main screen's relationship listener set, as MainActivity.onLazyLoad and listenMessage do; the events it gets. */
    private fun listenToRelationshipEvents(): MutableList<String> {
        val events = mutableListOf<String>()
        dropImListeners()
        TimServiceManager.initServices(ApplicationProvider.getApplicationContext(), 1400000001, true)
        MessageServiceManager.setChatMessageListener(object : BusinessMessageListener {
            override fun onRelationshipCancel(userId: String, relationshipType: String) {
                events += "cancel $userId $relationshipType"
            }

            override fun onRelationshipInvitationResult(userId: String, relationshipType: String, isAgree: Boolean) {
                events += "result $userId $relationshipType $isAgree"
            }
        }, "main")
        return events
    }

    @Test
    fun customMessageFromOneUserReachesTheOthersListener() {
        val events = listenToRelationshipEvents()
        login("userA")
        val inviter = MessageSimpleUserProfile("userB", "B", "b.png")
        SendMessageService.invitationApplyHandleResult("userB", inviter, true, "CP")
        SendMessageService.cancelRelationship("userB", "FRIEND", "a.png", "userA", "A", "B", "userB")
        idle()
        // The sender's own copy goes through the handler too (CustomSendCallback), so A sees it.
        assertEquals(listOf("result userA CP true", "cancel userA FRIEND"), events)
        events.clear()

        V2TIMManager.getInstance().logout(null)
        idle()
        login("userB")
        assertEquals(listOf("result userA CP true", "cancel userA FRIEND"), events)
    }

    /** A custom message that is not a JSON object (here plain text) is passed over, and the next one still arrives. */
    @Test
    fun customMessageThatIsNotAJsonObjectIsPassedOver() {
        val events = listenToRelationshipEvents()
        login("userA")
        CoreServiceManager.sdkSendService!!.sendCustom("userC", null, "hello", null, null, null, null)
        SendMessageService.cancelRelationship("userC", "FRIEND", "a.png", "userA", "A", "C", "userC")
        idle()
        assertEquals(listOf("cancel userA FRIEND"), events)
    }

    /** A group text that mentions a member reaches that member with the mention. */
    @Test
    fun groupTextMentioningAMemberReachesItWithTheMention() {
        listenToRelationshipEvents()
        V2TIMServer.createGroup("group-at", "userA")
        V2TIMServer.join("group-at", "userB")
        login("userA")
        CoreServiceManager.sdkSendService!!.sendText(null, "group-at", "hi @B", listOf(AtUserElem("userB", "B", 3, 5)), null, null, null)
        idle()
        V2TIMManager.getInstance().logout(null)
        idle()
        login("userB")
        var received: List<V2TIMMessage> = emptyList()
        V2TIMManager.getMessageManager().getGroupHistoryMessageList("group-at", 1, null, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(t: List<V2TIMMessage>) { received = t }
            override fun onError(code: Int, desc: String?) {}
        })
        idle()
        assertEquals(listOf("userB"), received.single().groupAtUserList)
    }
}
