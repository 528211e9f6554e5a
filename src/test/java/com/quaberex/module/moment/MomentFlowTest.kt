package com.quaberex.module.moment

import com.quaberex.android.http.StandInServerTest
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quaberex.android.http.NetworkTest
import com.quaberex.android.ui.activity.firstPageList
import com.quaberex.android.ui.activity.waitFor
import com.quaberex.module.moment.adapter.MomentListAdapter
import com.quaberex.module.moment.dialog.ListItemsDialog
import com.quaberex.module.moment.dialog.MoreOptionDialog
import com.quaberex.module.moment.view.PublishMomentActivity
import com.quaberex.module.moment.repository.MomentModel
import com.quaberex.module.moment.utils.DynamicUtil
import com.quaberex.module.request.api.APIException
import com.quaberex.modules.moment.R
import com.quaberex.stubserver.Account
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A posts a moment; B sees it, likes and comments; A is notified, replies, and B's comment goes with its reply. */
@RunWith(RobolectricTestRunner::class)
class MomentFlowTest : StandInServerTest() {
    private val server = NetworkTest.server
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * The token is issued by the server's own state for exactly this account; the write must come
     * before any model or screen call meant to act as that user.
     */
    private fun signIn(user: Account) = MMKV.defaultMMKV().encode("app_token", server.state.issueToken(user))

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
        // The like count comes back as a string; the same "1" in the details later shows the
        // single like was counted once.
        assertEquals("1", model.likeMoment(id))
        // single() also checks that B's comment is the only one on the moment so far.
        val comment = model.publishComment(id, "Nice!").single()
        assertEquals(b.id, comment.userInfo.userId)
        // Only the author may delete a moment.
        assertThrows(APIException::class.java) { runBlocking { model.removeMoment(id) } }

        signIn(a)
        // A is notified once, and the note carries both B's comment and the text of the moment it
        // was left on.
        val note = model.getMomentMessageList().single()
        assertEquals("Nice!", note.content)
        assertEquals("Hello moments", note.postContent)
        assertEquals(b.id, note.userInfo.userId)
        // A replies under B's comment; the reply carries the root comment id.
        val reply = model.publishComment(id, "Thanks", b.id, comment.id).first()
        assertEquals(b.id, reply.replyUserInfo?.userId)
        val detail = model.getMomentDetails(id)
        assertEquals("1", detail.likeStrQuantity)
        // Two comments: B's root comment and A's reply under it.
        assertEquals(2, detail.comments?.size)
        // Clearing A's notifications must leave the list empty, as the next line checks.
        assertTrue(model.removeMomentMessage())
        assertTrue(model.getMomentMessageList().isEmpty())

        signIn(b)
        // Deleting the root comment takes its replies with it.
        assertTrue(model.removeComment(comment.id).isEmpty())
    }

    /**
     * A lazy walk that yields the view itself and then every descendant, depth first; used to find
     * views by type or text where no id is handy.
     */
    private fun View.all(): Sequence<View> =
        sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).all() } } ?: emptySequence())

    /** A writes a moment on the publish screen and taps Post; it tops the moments list, dated. */
    @Test
    fun postFromThePublishScreen() {
        signIn(server.state.createAccount())
        val screen = Robolectric.buildActivity(PublishMomentActivity::class.java).setup().get()
        val views = screen.window.decorView.all()
        // single() fails the test if the publish screen shows any number of text inputs other than
        // one.
        views.filterIsInstance<EditText>().single().setText("Posted from the screen")
        views.filterIsInstance<TextView>().single { it.text == screen.getString(R.string.moment_publish) }.performClick()
        // Finishing the screen is taken as the sign that the post went through.
        waitFor("posted") { screen.isFinishing }

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment at once, so its list exists before firstPageList looks
        // for it.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MainMomentFragment()).commitNow()
        val list = host.firstPageList(R.id.recycler_view)
        waitFor("moment") { (list.adapter as MomentListAdapter).data.isNotEmpty() }
        val moment = (list.adapter as MomentListAdapter).data.first()
        assertEquals("Posted from the screen", moment.content)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // Both sides go through toString because a TextView's text is a CharSequence and may not
        // equal a String directly.
        assertTrue(row.all().any { it is TextView && it.text.toString() == moment.formatCreateDate.toString() })
    }

    /** A's moments on A's page: after A posts, the list shows A's moments again; after the list's view is made again, a tap opens a moment. */
    @Test
    fun aUsersMomentsAfterPostingAndAfterTheirViewIsMadeAgain() {
        val (a, b) = List(2) { server.state.createAccount() }
        signIn(b)
        // B's moment exists so that A's page has to leave it out: only A's contents are expected
        // below.
        runBlocking { MomentModel().publishMoment("B's", emptyList()) }
        signIn(a)
        runBlocking { MomentModel().publishMoment("A's first", emptyList()) }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val page = MomentFragment.newInstance(a.id)
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Sorting makes the check independent of list order, and the list is looked up on each
        // call because the fragment's view can be replaced.
        val moments = { (host.get().firstPageList(R.id.recycler_view).adapter as MomentListAdapter).data.map { it.content }.sorted() }
        waitFor("A's moment") { moments() == listOf("A's first") }
        // A posts on the publish screen, which says so, and comes back.
        runBlocking { MomentModel().publishMoment("A's second", emptyList()) }
        // Sets the flag the publish screen would set, so the page reloads when the host resumes;
        // pause() then resume() drives that.
        DynamicUtil.published = true
        host.pause().resume()
        waitFor("A's moments") { moments() == listOf("A's first", "A's second") }

        // Detaching and attaching destroys and rebuilds the fragment's view while keeping the
        // fragment, so the list must be looked up again before the tap.
        host.get().supportFragmentManager.beginTransaction().detach(page).commitNow()
        host.get().supportFragmentManager.beginTransaction().attach(page).commitNow()
        host.get().firstPageList(R.id.recycler_view).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The tap is checked by the class named in the next started intent, not by starting that
        // activity.
        assertEquals(MomentDetailActivity::class.java.name, shadowOf(host.get()).nextStartedActivity.component!!.className)
    }

    /** B reports A's moment from its more sheet: the tapped reason reaches the server and the moment leaves B's list. */
    @Test
    fun reportFromTheMoreSheet() {
        val (a, b) = List(2) { server.state.createAccount() }
        signIn(a)
        val id = runBlocking { MomentModel().publishMoment("Report me", emptyList()) }

        signIn(b)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MainMomentFragment()).commitNow()
        val list = host.firstPageList(R.id.recycler_view)
        val moments = { (list.adapter as MomentListAdapter).data }
        waitFor("moment") { moments().any { it.dynamicId == id } }
        // Laid out again: the moment may have come in after the first rows stood.
        host.firstPageList(R.id.recycler_view).findViewHolderForAdapterPosition(moments().indexOfFirst { it.dynamicId == id })!!.itemView
            .findViewById<View>(R.id.iv_adapter_dynamic_list_option).performClick()
        // Waits until the most recently added fragment of the given class has a view and returns
        // it; lastOrNull picks the newest if a sheet type shows more than once.
        val sheet = { type: Class<*> ->
            lateinit var view: View
            waitFor("sheet") { host.supportFragmentManager.fragments.lastOrNull { type.isInstance(it) }?.view?.also { view = it } != null }
            view
        }
        sheet(MoreOptionDialog::class.java).findViewById<View>(R.id.layout_dialog_dynamic_complain).performClick()
        val reasons = sheet(ListItemsDialog::class.java).findViewById<RecyclerView>(R.id.recycler_view)
        waitFor("reasons") { reasons.findViewHolderForAdapterPosition(1) != null }
        // The reason in row 1 is expected to be the personal_attack text checked at the end.
        reasons.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The reported moment must leave B's list without any reload by the test.
        waitFor("reported") { moments().none { it.dynamicId == id } }
        // The feedback list is read while holding server.state's monitor, so the read does not
        // overlap writes made under that lock.
        val report = synchronized(server.state) { server.state.feedback.last() }
        // The report's from, postId and reason fields must match B, the moment's id and the tapped
        // reason's text.
        assertEquals(listOf(b.id, id, app.getString(R.string.personal_attack)), listOf("from", "postId", "reason").map { report[it].asString })
    }
}
