package com.quaberex.android.ui.activity

import com.quaberex.android.http.StandInServerTest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.quaberex.android.R
import com.quaberex.android.http.NetworkTest
import com.quaberex.android.ui.viewmodel.UserDetailVM
import com.quaberex.android.widget.AvatarView
import com.quaberex.module.props.view.UserCenterRelationshipFragment
import com.quaberex.module.props.viewmodel.UserCenterRelationshipViewmodel
import com.quaberex.stubserver.Account
import com.quaberex.support.base.model.UserModel
import com.quaberex.support.base.utils.AppManagerUtils
import com.tencent.liteav.basic.UserModelManager
import com.yalantis.ucrop.UCrop
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import javax.imageio.ImageIO

/** Another user's profile (follow, friend, block, visit, relationship tab, admin ban), editing one's own, the album. */
@RunWith(RobolectricTestRunner::class)
class UserProfileTest : StandInServerTest() {
    private val server = NetworkTest.server
    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        AppManagerUtils.appRoles = null
    }

    /** Opens user's profile and waits for it to load. */
    private fun profile(user: Account): UserDetailActivity {
        val intent = Intent(app, UserDetailActivity::class.java).putExtra("userId", user.id)
        val screen = Robolectric.buildActivity(UserDetailActivity::class.java, intent).setup().get()
        waitFor("profile") { screen.findViewById<TextView>(R.id.tv_user_id).text.toString() == user.code }
        return screen
    }

    /** The layout's view tagged binding_n (the profile's layout lists its views in that order). */
    private fun UserDetailActivity.bound(n: Int): View =
        findViewById<ViewGroup>(R.id.id_activity_user_detail).getChildAt(n - 1)

    private fun Activity.toolbarAction(id: Int) =
        findViewById<Toolbar>(R.id.id_tool_bar).menu.performIdentifierAction(id, 0)

    /** The server's answer to path for user, asked in plain text (no x-key) beside the app. */
    private fun answer(user: Account, path: String): String {
        val request = URL(server.hostUrl() + "api/v1/" + path).openConnection() as HttpURLConnection
        request.setRequestProperty("token", server.state.issueToken(user))
        return request.inputStream.bufferedReader().readText()
    }

    private fun RecyclerView.clickRow(position: Int) {
        measure(0, 0); layout(0, 0, 1000, 2000)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun followThenUnfollowFromTheProfile() {
        val me = server.signIn()
        val other = server.state.createAccount()
        val screen = profile(other)
        val follow = screen.bound(25)
        val unfollow = screen.bound(26)
        follow.performClick()
        waitFor("followed") { unfollow.visibility == View.VISIBLE && follow.visibility == View.GONE }
        assertTrue(other.id in me.follows)
        unfollow.performClick()
        waitFor("unfollowed") { follow.visibility == View.VISIBLE && unfollow.visibility == View.GONE }
        assertFalse(other.id in me.follows)
    }

    /** One's own profile with the default avatar: the header behind it is the same picture blurred, so the picture carries a mark of its own. */
    @Test
    fun theDefaultAvatarShowsOnItsBlurredHeader() {
        val screen = profile(server.signIn())
        waitFor("avatar") { screen.findViewById<AvatarView>(R.id.iv_avatar).getAvatarImage()!!.drawable is RoundedBitmapDrawable }
        val picture = ImageIO.read(URL(ViewModelProvider(screen)[UserDetailVM::class.java].userInfoBean!!.avatar))
        assertNotEquals(picture.getRGB(picture.width / 2, 1), picture.getRGB(picture.width / 2, picture.height / 2))
    }

    /** A dark photo under the header: the name and ID over it are light, with a dark shade that keeps them readable on a light one. */
    @Test
    fun theHeadersNameAndIdReadOnADarkPhoto() {
        val me = server.signIn().apply { nickname = "Night Owl"; avatar = server.mediaUrl("theme/Night.png") }
        val screen = profile(me)
        val photo = ImageIO.read(URL(me.avatar)).getRGB(0, 0)
        for (text in listOf(screen.bound(5) as TextView, screen.findViewById(R.id.tv_user_id))) {
            assertTrue(ColorUtils.calculateContrast(text.currentTextColor, photo) > 4.5 && text.shadowRadius > 0)
        }
    }

    /** An avatar that can't be loaded: its fallback shows apart from the header's, the same photo's fallback. */
    @Test
    fun anUnloadableAvatarShowsOnItsHeader() {
        val screen = profile(server.signIn().apply { avatar = server.mediaUrl("avatar/none.svg") })
        val avatar = screen.findViewById<AvatarView>(R.id.iv_avatar).getAvatarImage()!!
        val header = screen.findViewById<ImageView>(R.id.img_blur_bg)
        waitFor("fallbacks") { avatar.drawable is GradientDrawable && header.drawable is GradientDrawable }
        assertNotEquals((header.drawable as GradientDrawable).color!!.defaultColor, (avatar.drawable as GradientDrawable).color!!.defaultColor)
    }

    /** What a user wears shows on their profile: the frame around the avatar, and the player of their ride. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aWornFrameAndRideShowOnTheProfile() {
        server.signIn()
        val other = server.state.createAccount()
        server.wear(other, "frame-1")
        server.wear(other, "ride-1")
        val screen = profile(other)
        val frame = screen.findViewById<AvatarView>(R.id.iv_avatar).findViewById<SVGAImageView>(R.id.svgAAvatarFrame)
        waitFor("frame") { frame.drawable is SVGADrawable }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.fl_car_svg_container).visibility)
    }

    @Test
    fun addingAFriendSendsTheRequest() {
        val me = server.signIn()
        val other = server.state.createAccount()
        profile(other).findViewById<View>(R.id.layout_add_friend).performClick()
        waitFor("request") { answer(other, "friend/invitation/list").contains("\"inviterId\":\"${me.id}\"") }
    }

    /** Two users who follow each other are friends: the profile offers Chat, which opens their chat, and no Add friend. */
    @Test
    fun aFriendsProfileOffersChat() {
        val me = server.signIn()
        val friend = server.state.createAccount()
        synchronized(server.state) { me.follows.add(friend.id); friend.follows.add(me.id) }
        val screen = profile(friend)
        val chat = screen.findViewById<View>(R.id.layout_chat)
        waitFor("chat") { chat.visibility == View.VISIBLE }
        assertTrue(screen.findViewById<View>(R.id.layout_add_friend).visibility != View.VISIBLE)
        chat.performClick()
        waitFor("chat screen") { shadowOf(screen).peekNextStartedActivity()?.getStringExtra("chatId") == friend.id }
    }

    @Test
    fun blockingFromTheMoreMenu() {
        val me = server.signIn()
        val other = server.state.createAccount()
        profile(other).toolbarAction(R.id.menu_item_edit)
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_menu_list).clickRow(1)
        waitFor("blocked") { other.id in me.blocks }
    }

    @Test
    fun aVisitShowsInTheVisitedUsersVisitors() {
        val me = server.signIn()
        val other = server.state.createAccount()
        profile(other)
        waitFor("visit") { answer(other, "user/visit/list?visiteeId=${other.id}").contains("\"id\":\"${me.id}\"") }
    }

    @Test
    fun theRelationshipTabShowsTheUsersAvatar() {
        server.signIn()
        val other = server.state.createAccount().apply { avatar = "https://cdn.example/avatar/other.png" }
        val screen = profile(other)
        screen.findViewById<ViewPager2>(R.id.vp_pager).setCurrentItem(1, false)
        val card = {
            val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
            screen.window.decorView.apply { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
            screen.supportFragmentManager.fragments.filterIsInstance<UserCenterRelationshipFragment>().firstOrNull()
        }
        waitFor("card") { card()?.let { ViewModelProvider(it)[UserCenterRelationshipViewmodel::class.java].leftAvatar.get() } == other.avatar }
    }

    @Test
    fun anAdminBansAUserThroughTheModerationMenu() {
        val admin = server.signIn().apply { adminRoles = listOf("BAN_ACCOUNT", "SA") }
        val other = server.state.createAccount().apply { areaCode = "SA" }
        val plain = server.state.createAccount().apply { areaCode = "SA" }
        // What the main screen does at start: fetch the signed-in user's admin roles (its user id
        // still blank on the first start).
        AppManagerUtils.appRoles = runBlocking { UserModel().getAppManager("") }
        val screen = profile(other)
        val manage = screen.findViewById<Toolbar>(R.id.id_tool_bar).menu.findItem(R.id.menu_item_manage)
        waitFor("manage item") { manage.isVisible }
        screen.toolbarAction(R.id.menu_item_manage)
        ShadowLooper.idleMainLooper()
        val sheet = screen.supportFragmentManager.findFragmentByTag("ManagerOperationDialog") as DialogFragment
        waitFor("operations") { sheet.view?.findViewById<RecyclerView>(R.id.rv_list)?.adapter?.itemCount == 1 }
        sheet.requireView().findViewById<RecyclerView>(R.id.rv_list).clickRow(0)
        waitFor("ban form") { sheet.childFragmentManager.findFragmentByTag("ManagerUserBanOrUnBanDialog")?.view != null }
        val form = sheet.childFragmentManager.findFragmentByTag("ManagerUserBanOrUnBanDialog")!!.requireView()
        form.findViewById<EditText>(R.id.et_reason).setText("Spam")
        form.findViewById<View>(R.id.btn_confirm).performClick()
        waitFor("banned") { other.bannedUntil > System.currentTimeMillis() + 6 * 24 * 3600_000L }

        AppManagerUtils.appRoles = null
        server.signIn()
        val notAdmin = profile(plain)
        assertFalse(notAdmin.findViewById<Toolbar>(R.id.id_tool_bar).menu.findItem(R.id.menu_item_manage).isVisible)
    }

    @Test
    fun editingTheOwnNickname() {
        val me = server.signIn()
        UserModelManager.getInstance().userModel.apply { userName = "Old"; userAvatar = "https://cos.example/a.png" }
        val intent = Intent(app, PersonalDataActivity::class.java).putExtra("userId", me.id)
        val screen = Robolectric.buildActivity(PersonalDataActivity::class.java, intent).setup().get()
        screen.findViewById<View>(R.id.sb_person_data_name).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.tv_input_message).setText("New Name")
        dialog.findViewById<View>(R.id.tv_ui_confirm).performClick()
        waitFor("stored") { me.nickname == "New Name" }
        assertEquals("New Name", screen.findViewById<com.hjq.widget.layout.SettingBar>(R.id.sb_person_data_name).rightText.toString())
    }

    @Test
    fun uploadingAndDeletingAnAlbumPhoto() {
        val me = server.signIn()
        val intent = Intent(app, AlbumDetailActivity::class.java).putExtra("intent_key_in_user_id", me.id)
        val screen = Robolectric.buildActivity(AlbumDetailActivity::class.java, intent).setup().get()
        val grid = screen.findViewById<RecyclerView>(R.id.rv_album_list)
        waitFor("add tile") { grid.adapter?.itemCount == 1 }
        // What the cropper hands back after a photo was picked.
        val photo = File(app.cacheDir, "photo.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        screen.onActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(photo)))
        waitFor("uploaded") { grid.adapter?.itemCount == 2 }
        assertEquals(1, me.album.size)

        screen.onRightClick(grid)
        grid.measure(0, 0); grid.layout(0, 0, 1000, 2000)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ui_confirm).performClick()
        waitFor("deleted") { grid.adapter?.itemCount == 1 }
        assertTrue(me.album.isEmpty())
    }
}
