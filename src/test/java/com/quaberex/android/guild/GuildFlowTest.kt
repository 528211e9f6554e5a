package com.quaberex.android.guild

import com.quaberex.android.http.StandInServerTest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.quaberex.android.R
import com.quaberex.android.http.NetworkTest
import com.quaberex.android.ui.activity.GuildActivity
import com.quaberex.android.ui.activity.GuildListActivity
import com.quaberex.android.ui.activity.waitFor
import com.quaberex.android.ui.adapter.UserItemAdapter
import com.quaberex.android.ui.fragment.GuildApplicationHistoryFragment
import com.quaberex.stubserver.Account
import com.quaberex.support.sources.actions.MainActions
import com.quaberex.support.sources.actions.jump
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A leader builds a guild from invited hosts on the guild screens; another user applies, is approved and removed. */
@RunWith(RobolectricTestRunner::class)
class GuildFlowTest : StandInServerTest() {
    /**
     * The lazily started server from NetworkTest's companion, the one instance per run that the
     * app's clients are built against.
     */
    private val server = NetworkTest.server
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Replacing the token under "app_token" is the whole user switch; the first test relies on
     * this when it reuses the open settings screen after signing the leader back in.
     */
    private fun signIn(user: Account) = MMKV.defaultMMKV().encode("app_token", server.state.issueToken(user))

    /**
     * setup() runs the activity through create, start and resume, so its views exist and its first
     * loads are under way on return.
     */
    private fun <T : Activity> started(type: Class<T>, intent: Intent): T = Robolectric.buildActivity(type, intent).setup().get()

    /** The guild list, as the Me tab's host entry opens it. */
    private fun guildList(): GuildListActivity {
        // Started from the application context, hence the new-task flag; the intent is not run but
        // read back from the shadow application on the next line.
        MainActions.GuildList.jump(app) { it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        return started(GuildListActivity::class.java, shadowOf(app).nextStartedActivity)
    }

    /** The guild settings the list's create button opens, once loaded: with no guild yet, or one of this many hosts. */
    private fun guildSettings(hosts: Int? = null): GuildActivity {
        val list = guildList()
        list.findViewById<View>(R.id.tv_guild_create).performClick()
        val screen = started(GuildActivity::class.java, shadowOf(list).nextStartedActivity)
        // Without a hosts argument the screen counts as ready once the name row takes clicks, the
        // state treated as having no guild; otherwise it waits for the title formatted with the
        // count, e.g. hosts = 2 waits for title_host_list filled with 2.
        waitFor("guild info") {
            if (hosts == null) screen.findViewById<View>(R.id.llGuildName).hasOnClickListeners()
            else screen.findViewById<TextView>(R.id.tvHostList).text == screen.getString(R.string.title_host_list, hosts)
        }
        return screen
    }

    private fun confirm(text: String? = null) {
        // A null text leaves the input untouched, for dialogs that only ask to confirm.
        val dialog = ShadowDialog.getLatestDialog()
        text?.let { dialog.findViewById<EditText>(R.id.tv_input_message).setText(it) }
        dialog.findViewById<View>(R.id.tv_ui_confirm).performClick()
    }

    private fun RecyclerView.row(position: Int): View {
        // Needs more than position items, e.g. position 2 needs at least 3; the list is then laid
        // out at 1000 by 2000 pixels, since an unlaid list binds no view holders for the lookup
        // below.
        waitFor("rows") { (adapter?.itemCount ?: 0) > position }
        measure(0, 0); layout(0, 0, 1000, 2000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The content of the sheet shown last on screen. */
    private fun AppCompatActivity.sheet(): View {
        lateinit var view: View
        // The predicate both tests and captures: the view is assigned only once the newest
        // DialogFragment has inflated, so the lateinit is set when waitFor returns.
        waitFor("sheet") { supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.view?.also { view = it } != null }
        return view
    }

    /**
     * Lazily walks the view and every descendant, parent before children, so first { } stops at
     * the earliest match.
     */
    private fun View.all(): Sequence<View> =
        sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).all() } } ?: emptySequence())

    /** The leader invites users from the settings' invite sheet (opened here, unless [opened] already). */
    private fun GuildActivity.invite(vararg users: Account, opened: Boolean = false) {
        // opened = true skips the click when a restored sheet is already showing.
        if (!opened) findViewById<View>(R.id.llInvite).performClick()
        val sheet = sheet()
        val invite = sheet.findViewById<View>(R.id.tv_invite_host)
        for (user in users) {
            sheet.findViewById<EditText>(R.id.et_search_host).setText(user.code)
            sheet.findViewById<View>(R.id.tv_search_host).performClick()
            // Each user is searched by code and invited once the button shows with a listener; the
            // loop waits for the button to hide before the next search.
            waitFor("found") { invite.visibility == View.VISIBLE && invite.hasOnClickListeners() }
            invite.performClick()
            waitFor("invited") { invite.visibility == View.GONE }
        }
    }

    /** A guild named [name] prepared from the settings, which then offer the invite sheet. */
    private fun GuildActivity.prepare(name: String) {
        // Name, real name and WhatsApp each open an input dialog that confirm fills; the country
        // is the menu dialog's first row. The create button, confirmed without text, then prepares
        // the guild, shown by the invite entry appearing.
        findViewById<View>(R.id.llGuildName).performClick(); confirm(name)
        findViewById<View>(R.id.llGuildRealname).performClick(); confirm("Ann")
        findViewById<View>(R.id.llWhatsApp).performClick(); confirm("123")
        findViewById<View>(R.id.llCountry).performClick()
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_menu_list).row(0).performClick()
        findViewById<View>(R.id.tv_create_agency).performClick(); confirm()
        waitFor("prepared") { findViewById<View>(R.id.llInvite).visibility == View.VISIBLE }
    }

    private fun hosts(screen: GuildActivity) = screen.findViewById<RecyclerView>(R.id.rv_host_list).adapter!!.itemCount

    @Test
    fun leaderInvitesHostsCreatesGuildApprovesAndRemovesApplicant() {
        // Fresh accounts each run, so these users meet no other test's data on the shared server.
        val (leader, host1, host2, applicant) = List(4) { server.state.createAccount() }
        signIn(leader)
        var settings = guildSettings()
        settings.prepare("Stars")
        settings.invite(host1, host2)

        for (host in listOf(host1, host2)) {
            signIn(host)
            val list = guildList()
            // The invitations tab is found by its label among tb_guild's descendants.
            list.findViewById<ViewGroup>(R.id.tb_guild).all().first { it is TextView && it.text == list.getString(R.string.guild_invitations) }.performClick()
            val invitations = list.sheet().findViewById<RecyclerView>(R.id.rv_content)
            invitations.row(0).findViewById<View>(R.id.tv_guild_apply).performClick()
            confirm()
            // Accepting removes the invitation, so an empty list marks the server's answer as
            // handled.
            waitFor("accepted") { invitations.adapter!!.itemCount == 0 }
        }

        signIn(leader)
        settings = guildSettings(hosts = 2)
        // With both hosts joined, the same button, confirmed again, creates the guild and then
        // hides.
        settings.findViewById<View>(R.id.tv_create_agency).performClick(); confirm()
        waitFor("created") { settings.findViewById<View>(R.id.tv_create_agency).visibility == View.GONE }

        signIn(applicant)
        // row(0) waits for the list to load before its count is read; every row is then laid out
        // and exactly one named Stars must exist to be applied to.
        val list = guildList()
        // Other tests' guilds may be listed too: the applicant applies to the leader's.
        val guilds = list.findViewById<RecyclerView>(R.id.rv_guild_list).apply { row(0) }
        (0 until guilds.adapter!!.itemCount).map { guilds.row(it) }
            .single { it.findViewById<TextView>(R.id.tv_guild_name).text == "Stars" }.findViewById<View>(R.id.tv_guild_apply).performClick()
        confirm()
        // Success is judged by the toast text, read from the toast's standard message view.
        waitFor("applied") { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text == list.getString(R.string.guild_apply_host_success) }

        signIn(leader)
        settings = guildSettings(hosts = 2)
        // The application list sits in a child fragment of the sheet, so after paging to index 2,
        // the third page, every fragment's child manager is searched, expecting exactly one.
        settings.findViewById<View>(R.id.llInvite).performClick()
        // Swiped to the sheet's third page, the applications.
        settings.sheet().findViewById<ViewPager>(R.id.vp_detail).currentItem = 2
        val applications = settings.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<GuildApplicationHistoryFragment>().single().view!!.findViewById<RecyclerView>(R.id.rv_content)
        applications.row(0).findViewById<View>(R.id.tv_guild_invitation_info).performClick()
        confirm()
        waitFor("approved") { hosts(settings) == 3 }
        signIn(applicant)
        // Signed in as the applicant, the settings show the same three hosts, so the approval made
        // the applicant a member.
        guildSettings(hosts = 3)

        signIn(leader)
        // Reuses the screen opened under the leader; the applicant is at index 2, after host1 and
        // host2, and the long press's dialog is confirmed next.
        settings.findViewById<RecyclerView>(R.id.rv_host_list).row(2).performLongClick()
        confirm()
        waitFor("removed") { hosts(settings) == 2 }
        assertEquals(listOf(host1.id, host2.id), (0..1).map { (settings.findViewById<RecyclerView>(R.id.rv_host_list).adapter as UserItemAdapter).getItem(it).id })
        // The removed host is in no guild again.
        signIn(applicant)
        // With no hosts argument this waits for the editable name row, the no-guild state, again.
        guildSettings()
    }

    /** A rotation while the invite sheet or the invitations sheet is open: the sheet stays, still invites into the leader's guild, and lists the invitation. */
    @Test
    fun theGuildSheetsComeBackWhenTheScreenIsRecreated() {
        val (leader, host) = List(2) { server.state.createAccount() }
        signIn(leader)
        val prepared = guildSettings().apply { prepare("Moons") }
        // A second controller over the same intent, since recreate() needs the ActivityController
        // that started() does not return.
        val settings = Robolectric.buildActivity(GuildActivity::class.java, prepared.intent).setup()
        waitFor("loaded") { settings.get().findViewById<TextView>(R.id.tvHostList).text == settings.get().getString(R.string.title_host_list, 0) }
        settings.get().findViewById<View>(R.id.llInvite).performClick()
        // Waiting for the sheet before recreate makes sure its dialog fragment exists to be
        // restored.
        settings.get().sheet()
        settings.recreate()
        settings.get().invite(host, opened = true)

        signIn(host)
        // Built with no intent, so the list starts from its default one.
        val list = Robolectric.buildActivity(GuildListActivity::class.java).setup()
        list.get().findViewById<ViewGroup>(R.id.tb_guild).all().first { it is TextView && it.text == list.get().getString(R.string.guild_invitations) }.performClick()
        list.get().sheet()
        list.recreate()
        // Looked up again on the new activity, since the sheet from before recreate belongs to the
        // destroyed one.
        val invitations = list.get().sheet().findViewById<RecyclerView>(R.id.rv_content)
        assertEquals("Moons", invitations.row(0).findViewById<TextView>(R.id.tv_guild_name).text.toString())
    }
}
