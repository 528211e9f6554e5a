/*
 * Checks another user's profile, one's own profile and nickname editor, and the album under
 * Robolectric against the shared NetworkTest server. profile builds UserDetailActivity for a user
 * id and waits until the shown code matches. Tests then tap views and wait for server state, view
 * state or the next started activity. answer reads server endpoints directly over
 * HttpURLConnection under a user's token, to confirm what the app sent. tearDown clears the admin
 * roles and logs out of V2TIMManager so that later tests start without them.
 */
package com.quaberex.android.ui.activity

import com.quaberex.android.http.StandInServerTest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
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
import com.google.gson.JsonParser
import com.quaberex.module.props.view.UserCenterRelationshipFragment
import com.quaberex.module.props.viewmodel.UserCenterRelationshipViewmodel
import com.quaberex.stubserver.Account
import com.quaberex.stubserver.RoomManageEndpoints
import com.quaberex.support.base.model.UserModel
import com.quaberex.support.base.utils.AppManagerUtils
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.liteav.basic.UserModelManager
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomAudienceActivity
import com.tencent.liteav.trtcvoiceroom.ui.room.setUpRoomTest
import com.tencent.liteav.trtcvoiceroom.ui.room.signIn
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

/** Another user's profile (follow, friend, block, visit, relationship tab, CP, room, guild tags, admin ban), editing one's own, the album. */
@RunWith(RobolectricTestRunner::class)
class UserProfileTest : StandInServerTest() {
    private val server = NetworkTest.server
    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        // The ban test sets appRoles; clearing it keeps the manage item hidden for the tests that
        // follow.
        AppManagerUtils.appRoles = null
        // The room test signs users into V2TIMManager; logging out here resets that.
        V2TIMManager.getInstance().logout(null)
    }

    /** Opens user's profile and waits for it to load. */
    private fun profile(user: Account): UserDetailActivity {
        // The profile takes the user id from the userId extra.
        val intent = Intent(app, UserDetailActivity::class.java).putExtra("userId", user.id)
        val screen = Robolectric.buildActivity(UserDetailActivity::class.java, intent).setup().get()
        // The screen counts as loaded when tv_user_id shows user.code, the code rather than the
        // id.
        waitFor("profile") { screen.findViewById<TextView>(R.id.tv_user_id).text.toString() == user.code }
        return screen
    }

    /** The layout's view tagged binding_n (the profile's layout lists its views in that order). */
    private fun UserDetailActivity.bound(n: Int): View =
        findViewById<ViewGroup>(R.id.id_activity_user_detail).getChildAt(n - 1)

    /**
     * Runs the toolbar menu item with this id as if the user had chosen it.
     */
    private fun Activity.toolbarAction(id: Int) =
        findViewById<Toolbar>(R.id.id_tool_bar).menu.performIdentifierAction(id, 0)

    /** The server's answer to path for user, asked in plain text (no x-key) beside the app. */
    private fun answer(user: Account, path: String): String {
        val request = URL(server.hostUrl() + "api/v1/" + path).openConnection() as HttpURLConnection
        // The token header makes the server answer as user.
        request.setRequestProperty("token", server.state.issueToken(user))
        // The whole body is returned as text; callers only search it for a substring.
        return request.inputStream.bufferedReader().readText()
    }

    private fun RecyclerView.clickRow(position: Int) {
        // measure(0, 0) passes UNSPECIFIED specs, and the fixed layout then gives the list room to
        // bind the row.
        measure(0, 0); layout(0, 0, 1000, 2000)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun followThenUnfollowFromTheProfile() {
        val me = server.signIn()
        val other = server.state.createAccount()
        val screen = profile(other)
        // Views 25 and 26 are used as follow and unfollow; the visibility swaps checked below show
        // which is which.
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
        // Waits until the avatar holds a RoundedBitmapDrawable, which means the picture has
        // loaded.
        waitFor("avatar") { screen.findViewById<AvatarView>(R.id.iv_avatar).getAvatarImage()!!.drawable is RoundedBitmapDrawable }
        // The avatar URL comes from the screen's UserDetailVM, and the picture is downloaded from
        // it directly.
        val picture = ImageIO.read(URL(ViewModelProvider(screen)[UserDetailVM::class.java].userInfoBean!!.avatar))
        // A pixel near the top edge and the centre pixel must differ, so the picture is not one
        // flat colour.
        assertNotEquals(picture.getRGB(picture.width / 2, 1), picture.getRGB(picture.width / 2, picture.height / 2))
    }

    /** A dark photo under the header: the name and ID over it are light, with a dark shade that keeps them readable on a light one. */
    @Test
    fun theHeadersNameAndIdReadOnADarkPhoto() {
        // Night.png is served as the avatar, and its top-left pixel stands for the photo's colour.
        val me = server.signIn().apply { nickname = "Night Owl"; avatar = server.mediaUrl("theme/Night.png") }
        val screen = profile(me)
        val photo = ImageIO.read(URL(me.avatar)).getRGB(0, 0)
        for (text in listOf(screen.bound(5) as TextView, screen.findViewById(R.id.tv_user_id))) {
            // Both the name and the ID need contrast above 4.5 against that colour and a shadow
            // radius above zero.
            assertTrue(ColorUtils.calculateContrast(text.currentTextColor, photo) > 4.5 && text.shadowRadius > 0)
        }
    }

    /** An avatar that can't be loaded: its fallback shows apart from the header's, the same photo's fallback. */
    @Test
    fun anUnloadableAvatarShowsOnItsHeader() {
        // An avatar path that the test treats as unloadable.
        val screen = profile(server.signIn().apply { avatar = server.mediaUrl("avatar/none.svg") })
        val avatar = screen.findViewById<AvatarView>(R.id.iv_avatar).getAvatarImage()!!
        val header = screen.findViewById<ImageView>(R.id.img_blur_bg)
        // Both views fall back to GradientDrawables, whose colours must differ so the avatar
        // stands out on the header.
        waitFor("fallbacks") { avatar.drawable is GradientDrawable && header.drawable is GradientDrawable }
        assertNotEquals((header.drawable as GradientDrawable).color!!.defaultColor, (avatar.drawable as GradientDrawable).color!!.defaultColor)
    }

    /** What a user wears shows on their profile: the frame around the avatar, and the player of their ride. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aWornFrameAndRideShowOnTheProfile() {
        server.signIn()
        val other = server.state.createAccount()
        // Both items are worn on the server before the profile loads.
        server.wear(other, "frame-1")
        server.wear(other, "ride-1")
        val screen = profile(other)
        val frame = screen.findViewById<AvatarView>(R.id.iv_avatar).findViewById<SVGAImageView>(R.id.svgAAvatarFrame)
        // The frame counts as shown once the SVGA view holds an SVGADrawable.
        waitFor("frame") { frame.drawable is SVGADrawable }
        // The ride is checked only by its container becoming visible.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.fl_car_svg_container).visibility)
    }

    @Test
    fun addingAFriendSendsTheRequest() {
        val me = server.signIn()
        val other = server.state.createAccount()
        profile(other).findViewById<View>(R.id.layout_add_friend).performClick()
        // The invitation appears in other's invitation list with me as inviter, read under other's
        // token.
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
        // peek leaves the intent in place; the chat screen is matched by a chatId extra equal to
        // the friend's id.
        waitFor("chat screen") { shadowOf(screen).peekNextStartedActivity()?.getStringExtra("chatId") == friend.id }
    }

    /** An app admin's profile offers Chat to a user who is not their friend. */
    @Test
    fun anAdminsProfileOffersChatToANonFriend() {
        server.signIn()
        // The roles are set on the viewed user, not on the signed-in one.
        val admin = server.state.createAccount().apply { adminRoles = listOf("BAN_ACCOUNT", "SA") }
        val chat = profile(admin).findViewById<View>(R.id.layout_chat)
        waitFor("chat") { chat.visibility == View.VISIBLE }
    }

    /** A user who received a gift of 100 gold and sent one of 10: the profile's Received and Sent. */
    @Test
    fun theProfileShowsTheGiftsReceivedAndSent() {
        val fan = server.state.createAccount().apply { coins = 100 }
        val star = server.state.createAccount().apply { coins = 10 }
        // Each sender has exactly the coins for their gift; fan gives star 100 and star gives fan
        // 10 in the same room.
        server.sendGift(fan, star, "1002", 100, "gift-sums-room")
        server.sendGift(star, fan, "1001", 10, "gift-sums-room")
        server.signIn()
        val screen = profile(star)
        val shown = { listOf(screen.findViewById<TextView>(R.id.tv_received).text.toString(), screen.findViewById<TextView>(R.id.tv_sent).text.toString()) }
        // Received and Sent are read as text and must match exactly.
        waitFor("gift sums") { shown() == listOf("100", "10") }
    }

    /** A medal the user earned and put on: the profile's medal row shows its served picture. */
    @Test
    fun theProfileShowsTheMedalTheUserWears() {
        val wearer = server.state.createAccount().apply { wealth = 10_000 }
        // Wealth 10,000 earns medal-wealth-10, which the wearer then puts on through
        // badge/user/use.
        server.post(wearer, "badge/user/use", """{"badgeIds":["medal-wealth-10"]}""")
        server.signIn()
        val medals = profile(wearer).findViewById<RecyclerView>(R.id.rv_medals)
        // The served medal's pixel at 64,64 is compared with the centre pixel of the bitmap in the
        // row.
        val picture = ImageIO.read(URL(server.mediaUrl("medal/medal-wealth-10.png"))).getRGB(64, 64)
        waitFor("medal") {
            // The list is laid out on each poll so the first holder gets bound.
            medals.measure(0, 0); medals.layout(0, 0, 1000, 100)
            val shown = (medals.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<ImageView>(R.id.img_gift_pic)?.drawable as? BitmapDrawable)?.bitmap
            medals.visibility == View.VISIBLE && shown != null && shown.getPixel(shown.width / 2, shown.height / 2) == picture
        }
    }

    @Test
    fun blockingFromTheMoreMenu() {
        val me = server.signIn()
        val other = server.state.createAccount()
        // menu_item_edit opens the more menu; the test uses row 1 of its list to block.
        profile(other).toolbarAction(R.id.menu_item_edit)
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_menu_list).clickRow(1)
        waitFor("blocked") { other.id in me.blocks }
    }

    @Test
    fun aVisitShowsInTheVisitedUsersVisitors() {
        val me = server.signIn()
        val other = server.state.createAccount()
        profile(other)
        // Opening the profile records a visit, so the visited user's list must include my id.
        waitFor("visit") { answer(other, "user/visit/list?visiteeId=${other.id}").contains("\"id\":\"${me.id}\"") }
    }

    @Test
    fun theRelationshipTabShowsTheUsersAvatar() {
        server.signIn()
        val other = server.state.createAccount().apply { avatar = "https://cdn.example/avatar/other.png" }
        val screen = profile(other)
        // Page 1 of vp_pager holds the relationship fragment.
        screen.findViewById<ViewPager2>(R.id.vp_pager).setCurrentItem(1, false)
        val card = {
            val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
            screen.window.decorView.apply { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
            screen.supportFragmentManager.fragments.filterIsInstance<UserCenterRelationshipFragment>().firstOrNull()
        }
        // The card's left avatar, read from the fragment's view model, must equal other's URL.
        waitFor("card") { card()?.let { ViewModelProvider(it)[UserCenterRelationshipViewmodel::class.java].leftAvatar.get() } == other.avatar }
    }

    /** The "data" of a stand-in answer. */
    private fun data(answer: String) = JsonParser.parseString(answer).asJsonObject["data"]

    /** A user's CP shows on the profile's header with their days together; a tap on the partner opens the partner's profile. */
    @Test
    fun theProfileHeaderShowsTheCpAndOpensThePartner() {
        val me = server.signIn()
        val partner = server.state.createAccount().apply { coins = 1000 }
        val invitation = data(server.post(partner, "relation/invite/send", """{"userId":"${me.id}","relationType":"CP"}""")).asString
        server.post(me, "relation/invite/accept", """{"id":"$invitation"}""")
        val screen = profile(me)
        val cp = screen.findViewById<View>(R.id.iv_user_detail_cp_avatar)
        waitFor("cp") { cp.visibility == View.VISIBLE }
        // Accepted on the same day, the pair shows 1 day together.
        assertEquals("1", screen.findViewById<TextView>(R.id.tv_cp_detail_days).text.toString())
        cp.performClick()
        // The partner's profile is matched by its userId extra.
        waitFor("partner's profile") { shadowOf(screen).peekNextStartedActivity()?.getStringExtra("userId") == partner.id }
    }

    /** Another user in a room: their profile offers to follow them there, and the tap opens that room. */
    @Test
    fun aProfileFollowsItsUserIntoTheRoomTheyAreIn() {
        setUpRoomTest(app)
        val owner = server.state.createAccount()
        val guest = server.state.createAccount()
        // createRoom runs under the state's lock, and the room id comes from the result's base
        // object.
        val roomId = synchronized(server.state) { RoomManageEndpoints.createRoom(server.state, owner, "Jazz Corner") }.getAsJsonObject("base").get("id").asString
        // guest enters the room on the server, so the profile has a room to offer.
        server.post(guest, "room/enter", """{"roomId":"$roomId"}""")
        signIn(owner)
        // The owner creates the IM group under the room id and name.
        V2TIMManager.getInstance().createGroup(V2TIMManager.GROUP_TYPE_AVCHATROOM, roomId, "Jazz Corner", null)
        // A fresh account signs in last, so the viewer is neither the owner nor the guest.
        signIn(server.state.createAccount())
        val screen = profile(guest)
        val followMe = screen.findViewById<View>(R.id.cl_follow_me)
        waitFor("follow into the room") { followMe.visibility == View.VISIBLE }
        followMe.performClick()
        waitFor("room screen") { shadowOf(screen).peekNextStartedActivity()?.component?.className == VoiceRoomAudienceActivity::class.java.name }
        // The room screen receives the room id in room_id.
        assertEquals(roomId, shadowOf(screen).nextStartedActivity.getStringExtra("room_id"))
    }

    /** A guild created with its hosts: the leader's profile wears the agency tag, a host's the host tag. */
    @Test
    fun aGuildsLeaderAndHostWearTheirTagsOnTheProfile() {
        val (leader, host1, host2) = List(3) { server.state.createAccount() }
        server.guild(leader, host1, host2)
        server.signIn()
        // Only the leader and host1 are checked, each against their own tag drawable.
        for ((user, tag) in listOf(leader to R.drawable.ic_agency_tag, host1 to R.drawable.ic_host_tag)) {
            val agencyTag = profile(user).findViewById<ImageView>(R.id.iv_agency_tag)
            waitFor("tag") { agencyTag.visibility == View.VISIBLE }
            // Tags are compared by their GradientDrawable colour.
            assertEquals((app.getDrawable(tag) as GradientDrawable).color!!.defaultColor, (agencyTag.drawable as GradientDrawable).color!!.defaultColor)
        }
    }

    /** A user of wealth level 7 and charm level 10: the profile's wealth badge shows the wealth picture. */
    @Test
    fun theProfilesWealthBadgeShowsTheWealthPicture() {
        server.signIn()
        // Wealth 4900 is expected to show level 7; charm is set too, so the badge must pick wealth
        // over charm.
        val other = server.state.createAccount().apply { wealth = 4900; charm = 10000 }
        val badge = profile(other).findViewById<View>(R.id.iv_wealth_level)
        val level = badge.findViewById<TextView>(R.id.tvLevel)
        waitFor("wealth level") { level.visibility == View.VISIBLE && level.text.toString() == "7" }
        val shown = badge.findViewById<ImageView>(R.id.ivBackground).drawable as GradientDrawable
        // The badge background must have the colour of flag_wealth_level_1.
        assertEquals((app.getDrawable(R.drawable.flag_wealth_level_1) as GradientDrawable).color!!.defaultColor, shown.color!!.defaultColor)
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
        // Visibility is set only after the profile and roles have loaded, so the test waits for
        // it.
        waitFor("manage item") { manage.isVisible }
        screen.toolbarAction(R.id.menu_item_manage)
        // Runs pending main-looper tasks so the sheet's fragment transaction commits before it is
        // looked up by tag.
        ShadowLooper.idleMainLooper()
        val sheet = screen.supportFragmentManager.findFragmentByTag("ManagerOperationDialog") as DialogFragment
        // The sheet lists one operation for this user, and row 0 is tapped as the ban.
        waitFor("operations") { sheet.view?.findViewById<RecyclerView>(R.id.rv_list)?.adapter?.itemCount == 1 }
        sheet.requireView().findViewById<RecyclerView>(R.id.rv_list).clickRow(0)
        waitFor("ban form") { sheet.childFragmentManager.findFragmentByTag("ManagerUserBanOrUnBanDialog")?.view != null }
        val form = sheet.childFragmentManager.findFragmentByTag("ManagerUserBanOrUnBanDialog")!!.requireView()
        form.findViewById<EditText>(R.id.et_reason).setText("Spam")
        form.findViewById<View>(R.id.btn_confirm).performClick()
        // The ban must end more than six days from now.
        waitFor("banned") { other.bannedUntil > System.currentTimeMillis() + 6 * 24 * 3600_000L }

        // Roles are cleared and a new plain user signs in, so the manage item must stay hidden.
        AppManagerUtils.appRoles = null
        server.signIn()
        val notAdmin = profile(plain)
        assertFalse(notAdmin.findViewById<Toolbar>(R.id.id_tool_bar).menu.findItem(R.id.menu_item_manage).isVisible)
    }

    @Test
    fun editingTheOwnNickname() {
        val me = server.signIn()
        // UserModelManager's model is given an old name and avatar before the screen opens.
        UserModelManager.getInstance().userModel.apply { userName = "Old"; userAvatar = "https://cos.example/a.png" }
        val intent = Intent(app, PersonalDataActivity::class.java).putExtra("userId", me.id)
        val screen = Robolectric.buildActivity(PersonalDataActivity::class.java, intent).setup().get()
        screen.findViewById<View>(R.id.sb_person_data_name).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.tv_input_message).setText("New Name")
        dialog.findViewById<View>(R.id.tv_ui_confirm).performClick()
        waitFor("stored") { me.nickname == "New Name" }
        // After the server stores the name, the setting bar's right text shows it.
        assertEquals("New Name", screen.findViewById<com.hjq.widget.layout.SettingBar>(R.id.sb_person_data_name).rightText.toString())
    }

    @Test
    fun uploadingAndDeletingAnAlbumPhoto() {
        val me = server.signIn()
        val intent = Intent(app, AlbumDetailActivity::class.java).putExtra("intent_key_in_user_id", me.id)
        val screen = Robolectric.buildActivity(AlbumDetailActivity::class.java, intent).setup().get()
        val grid = screen.findViewById<RecyclerView>(R.id.rv_album_list)
        // An empty album shows only the add tile, one item.
        waitFor("add tile") { grid.adapter?.itemCount == 1 }
        // What the cropper hands back after a photo was picked.
        val photo = File(app.cacheDir, "photo.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // onActivityResult is called directly with UCrop's request code and output URI, skipping
        // the picker and the cropper.
        screen.onActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(photo)))
        waitFor("uploaded") { grid.adapter?.itemCount == 2 }
        assertEquals(1, me.album.size)

        // The right action is invoked with the grid as its view before delete is tapped.
        screen.onRightClick(grid)
        grid.measure(0, 0); grid.layout(0, 0, 1000, 2000)
        // Row 0 is the uploaded photo, and its delete button asks for confirmation.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ui_confirm).performClick()
        waitFor("deleted") { grid.adapter?.itemCount == 1 }
        // The server album is empty once the grid is back to the add tile alone.
        assertTrue(me.album.isEmpty())
    }
}
