package com.tencent.liteav.trtcvoiceroom.ui.room

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.quaberex.android.R
import com.quaberex.android.ui.activity.RoomSettingsActivity
import com.quaberex.android.ui.activity.RoomSettingsPermissionActivity
import com.quaberex.android.ui.activity.RoomThemeActivity
import com.quaberex.android.ui.activity.pickRoomCover
import com.quaberex.android.ui.event.RoomSettingsEvent
import com.quaberex.android.ui.event.UserInfoEvent
import com.quaberex.stubserver.RoomManageEndpoints
import com.tencent.imsdk.v2.V2TIMServer
import com.tencent.liteav.trtcvoiceroom.model.impl.room.impl.IMProtocol
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.net.URL
import javax.imageio.ImageIO

/** The room's More menu and what the room settings screens change on the owner's and a guest's room screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the header test reads its picture's pixels; one sandbox for the class
class RoomMoreMenuTest : RoomScreenTest() {
    private fun showing(id: Int): Dialog = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }

    /** Opens the More menu and taps its entry [index]; the menu's size. */
    private fun tapMore(screen: VoiceRoomAnchorActivity, index: Int? = null): Int {
        screen.mBinding.btnMore.performClick()
        val menu = showing(R.id.rv_action_list)
        val list = menu.findViewById<RecyclerView>(R.id.rv_action_list)
        if (index == null) return list.adapter!!.itemCount.also { menu.dismiss() }
        list.scrollToPosition(index); layOut(list)
        list.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(R.id.iv_cover).performClick()
        idle()
        return list.adapter!!.itemCount
    }

    private fun ownersScreen(code: Int): VoiceRoomAnchorActivity {
        val owner = server.state.createAccount("$code", "pw").apply { nickname = "Owner" }
        signIn(owner)
        return enterRoom(app, RoomManageEndpoints.createRoom(server.state, owner, "Owner's room").getAsJsonObject("base").get("id").asString)
    }

    /** The screen [screen] started last, set up. */
    private fun <T : android.app.Activity> started(screen: VoiceRoomAnchorActivity, type: Class<T>): T {
        val intent: Intent = shadowOf(screen).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun answerInput(text: String) {
        val dialog = showing(R.id.tv_input_message)
        dialog.findViewById<EditText>(R.id.tv_input_message).setText(text)
        dialog.findViewById<View>(R.id.tv_ui_confirm).performClick()
    }

    @Test
    fun ownersMoreMenuOpensTheRoomsScreens() {
        val screen = ownersScreen(785001)
        // The owner's menu: effect, clean, seats, lock, mic check, music, theme, mic theme, karaoke, speaker, settings.
        tapMore(screen, 2)
        started(screen, RoomSettingsPermissionActivity::class.java)
        tapMore(screen, 4)
        showing(R.id.btn_dialog_custom_ok).findViewById<View>(R.id.btn_dialog_custom_ok).performClick()
        tapMore(screen, 6)
        started(screen, RoomThemeActivity::class.java)
        val karaoke = MMKV.defaultMMKV().decodeBool("switch_rtc_kalaok_effect", false)
        tapMore(screen, 8)
        assertEquals(!karaoke, MMKV.defaultMMKV().decodeBool("switch_rtc_kalaok_effect", false))
    }

    @Test
    fun ownerLocksAndRenamesTheRoomFromTheMenu() {
        val screen = ownersScreen(785011)
        val room = server.state.rooms[screen.mRoomId]!!
        // Lock: the settings screen opens on its password dialog.
        tapMore(screen, 3)
        started(screen, RoomSettingsActivity::class.java)
        answerInput("1234")
        idle { screen.mRoomInfo.room.base.status == "LOCKED" }
        assertEquals("LOCKED", room.getAsJsonObject("base").get("status").asString)
        assertEquals("LOCKED", screen.mRoomInfo.room.base.status)

        tapMore(screen, 10)
        started(screen, RoomSettingsActivity::class.java).findViewById<View>(R.id.llRoomName).performClick()
        answerInput("Night owls")
        idle { screen.mBinding.tvRoomName.text.toString() == "Night owls" }
        assertEquals("Night owls", room.getAsJsonObject("base").get("name").asString)
        assertEquals("Night owls", screen.mBinding.tvRoomName.text.toString())
    }

    @Test
    fun theHeaderShowsTheRoomsCoverAndTheOwnersNewOne() {
        val screen = ownersScreen(785041)
        val base = server.state.rooms[screen.mRoomId]!!.getAsJsonObject("base")
        // The header's square shows the served picture of the room's cover (each its own colour; the uploaded photo black).
        val showsTheCover = {
            val picture = ImageIO.read(URL(base.get("coverUrl").asString))
            val shown = (screen.mBinding.ivRoomCover.drawable as? BitmapDrawable)?.bitmap
            shown != null && shown.getPixel(shown.width / 2, shown.height / 2) == picture.getRGB(picture.width / 2, picture.height / 2)
        }
        idle(showsTheCover)
        assertTrue(showsTheCover())
        tapMore(screen, 10)
        pickRoomCover(started(screen, RoomSettingsActivity::class.java))
        val uploaded = { base.get("coverUrl").asString.contains("CropImage") && showsTheCover() }
        idle(uploaded)
        assertTrue(uploaded())
    }

    @Test
    fun guestsScreenFollowsTheOwnersSettings() {
        val room = guestInSeatedOwnersRoom(app, 785021) {}
        // What the owner's settings screens leave on the server, then what the owner's client sends to the room.
        val stored = server.state.rooms[room.roomId]!!
        stored.getAsJsonObject("base").addProperty("name", "Night owls")
        stored.getAsJsonObject("settings").addProperty("allowAdminMusic", false)
        val msg = IMProtocol.getCusMsgJsonStr("updateRoomSettingsMsg", IMProtocol.parseRoomUserMsg(RoomSettingsEvent(room.roomId)))
        V2TIMServer.sendGroupCustomMessage(room.owner.id, room.roomId, msg.toByteArray())
        idle { room.screen.mBinding.tvRoomName.text.toString() == "Night owls" }
        assertEquals("Night owls", room.screen.mBinding.tvRoomName.text.toString())
        assertFalse(room.screen.mRoomInfo.room.settings.allowAdminMusic)
    }

    @Test
    fun guestMadeAdminGetsTheAdminsMenu() {
        val room = guestInSeatedOwnersRoom(app, 785031) {}
        assertEquals(5, tapMore(room.screen))
        // The owner makes the guest an admin (as from the guest's card), then the owner's client tells the room.
        server.state.rooms[room.roomId]!!.getAsJsonArray("admins").add(room.guest.id)
        val msg = IMProtocol.getCusMsgJsonStr("updateRoomUserRightsMsg", IMProtocol.parseRoomUserMsg(UserInfoEvent(room.roomId, room.guest.id)))
        V2TIMServer.sendGroupCustomMessage(room.owner.id, room.roomId, msg.toByteArray())
        idle { room.screen.isManager }
        // The mic check and music join the guest's menu.
        assertEquals(7, tapMore(room.screen))
    }
}
