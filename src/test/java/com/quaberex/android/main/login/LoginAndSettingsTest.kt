package com.quaberex.android.main.login

import com.quaberex.android.http.StandInServerTest
import com.quaberex.android.http.NetworkTest
import android.app.Activity
import android.widget.DatePicker
import com.quaberex.android.ui.activity.CountryListActivity
import com.quaberex.android.ui.activity.EmailBindActivity
import com.quaberex.android.ui.activity.EmailLoginActivity
import com.quaberex.android.ui.activity.PasswordResetActivity
import com.quaberex.android.ui.activity.PhoneLoginActivity
import com.quaberex.android.ui.activity.RegisterCountryListActivity
import com.quaberex.android.ui.activity.SettingSecurityActivity
import com.quaberex.android.ui.activity.SplashActivity
import com.hjq.widget.layout.SettingBar
import com.facebook.FacebookActivity
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import android.Manifest
import java.awt.image.BufferedImage
import javax.imageio.ImageIO
import java.io.File
import java.util.concurrent.TimeUnit
import android.app.Application
import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.allViews
import com.hjq.language.MultiLanguages
import com.quaberex.android.ui.activity.SettingActivity
import com.quaberex.android.ui.activity.SwitchLanguageActivity
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quaberex.android.R
import com.quaberex.android.attach.MainActivity
import com.quaberex.android.manager.FlagsManager
import com.quaberex.android.manager.UserLoginManager
import com.quaberex.android.ui.activity.AccountLoginActivity
import com.quaberex.android.ui.activity.PasswordForgetActivity
import com.quaberex.android.ui.activity.RegisterActivity
import com.quaberex.android.ui.activity.signIn
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The login and settings screens against the stand-in server, driven as a user would. */
@RunWith(RobolectricTestRunner::class)
class LoginAndSettingsTest : StandInServerTest() {
    private val server = NetworkTest.server

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // Empties the default MMKV store, so a token or language left by an earlier test is not
        // read; the token assertions below rely on starting from nothing.
        MMKV.defaultMMKV().clearAll()
    }

    /** Runs the main looper until [done] holds (requests answer on OkHttp's threads). */
    private fun waitFor(done: () -> Boolean) {
        // Wall-clock time, because idling the main looper here does not advance it; ten seconds
        // bounds each wait.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            // Throws IllegalStateException with "timed out", so a condition that never holds fails
            // the test instead of hanging it.
            check(System.currentTimeMillis() < deadline) { "timed out" }
            // Runs the main looper's due tasks, which include answers posted back from OkHttp's
            // threads.
            ShadowLooper.idleMainLooper()
            // The short sleep gives the network threads time to post before done is tested again.
            Thread.sleep(5)
        }
    }

    /**
     * Under Robolectric a list gets no size of its own, so it is laid out at a fixed 1000 by 3000
     * to give the row at position a view holder. If that row is still not laid out,
     * findViewHolderForAdapterPosition returns null and the !! throws.
     */
    private fun clickRow(list: RecyclerView, position: Int) {
        // Applies pending adapter updates before scrolling, so position refers to the current
        // items.
        ShadowLooper.idleMainLooper()
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        list.scrollToPosition(position)
        list.measure(exactly(1000), exactly(3000)); list.layout(0, 0, 1000, 3000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Takes the message TextView of a toast's custom view, then the view itself if it is a
     * TextView, then Robolectric's recorded text, so both custom and plain toasts are read.
     */
    private fun toastText(): String? =
        (ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)
            ?: ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()
            ?: ShadowToast.getTextOfLatestToast()

    /** Submits a new [phone] (dialled as [number]) with [password] on the phone form, then the code texted to it; waits for the next screen to start. */
    private fun registerNewPhone(form: Activity, phone: String, password: String, number: String) {
        // phone is only the local part typed into the form; number is the dialled form the server
        // keys its code by.
        form.findViewById<EditText>(R.id.et_phone).setText(phone)
        form.findViewById<EditText>(R.id.et_password).setText(password)
        // For a number not yet registered, the first click shows the code row (ll_smscode) instead
        // of logging in.
        form.findViewById<View>(R.id.btn_login).performClick()
        waitFor { form.findViewById<View>(R.id.ll_smscode).visibility == View.VISIBLE }
        // The code is looked up by the full number, for example the US code plus "5550005", not by
        // what was typed.
        form.findViewById<EditText>(R.id.et_code).setText(server.state.pendingCode(number))
        // The second click sends the code; the caller reads the started screen afterwards.
        form.findViewById<View>(R.id.btn_login).performClick()
        waitFor { shadowOf(form).peekNextStartedActivity() != null }
    }

    /** LoginActivity's account entry opens the account form. */
    private fun openAccountForm(): AccountLoginActivity {
        // The hub's account entry only records an intent, so the form is built from that intent to
        // test the real navigation.
        val hub = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        hub.findViewById<View>(R.id.cl_login_account).performClick()
        // nextStartedActivity consumes the record, so a later read sees only screens started after
        // this one.
        val next = shadowOf(hub).nextStartedActivity
        assertEquals(AccountLoginActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(AccountLoginActivity::class.java, next).setup().get()
    }

    /**
     * Only fills and clicks; each caller waits for the outcome it expects.
     */
    private fun submit(form: Activity, account: String, password: String) {
        form.findViewById<EditText>(R.id.et_account).setText(account)
        form.findViewById<EditText>(R.id.et_password).setText(password)
        form.findViewById<View>(R.id.btn_login).performClick()
    }

    @Test
    fun facebookLoginReachesTheSdkAndItsOfflineAnswerLeavesTheLoginScreen() {
        // The manifest's INTERNET permission, as a device grants it on install.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        // The hub is built first; its Facebook entry starts the SDK's activity for a result.
        val hub = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        hub.findViewById<View>(R.id.cl_login_facebook).performClick()
        // The intent the SDK's activity was started with, kept so the result can be routed back to
        // the hub below.
        val sdk = shadowOf(hub).nextStartedActivityForResult
        val controller = Robolectric.buildActivity(FacebookActivity::class.java, sdk.intent)
        // The hub is set as the caller before setup, so the SDK's activity has a caller as soon as
        // it is created.
        shadowOf(controller.get()).setCallingActivity(hub.componentName)
        val facebook = controller.setup().get()
        // The SDK's login page, in its web dialog, does not load without a network.
        val page = ShadowDialog.getLatestDialog().window!!.decorView.allViews.filterIsInstance<WebView>().first()
        // Reports a host lookup failure through the page's own WebViewClient, as an offline device
        // would.
        shadowOf(page).webViewClient.onReceivedError(page, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_INTERNET_DISCONNECTED", shadowOf(page).lastLoadedUrl)
        // The SDK ends its activity on that error.
        waitFor { facebook.isFinishing }
        // Hands the SDK activity's result code and intent to the hub, as onActivityResult would;
        // the hub must survive an offline failure.
        shadowOf(hub).receiveResult(sdk.intent, shadowOf(facebook).resultCode, shadowOf(facebook).resultIntent)
        assertFalse(hub.isFinishing)
    }

    @Test
    fun accountLoginStoresTokenAndOpensMain() {
        // Gender and birthday are filled, as in every test here that expects MainActivity after a
        // login.
        val account = server.state.createAccount("800001", "pass-word-1").apply { gender = "1"; birthday = "2000-1-1" }
        val form = openAccountForm()
        submit(form, "800001", "pass-word-1")
        waitFor { shadowOf(form).peekNextStartedActivity() != null }

        assertEquals(MainActivity::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)
        assertTrue(form.isFinishing)
        // assertSame: the token saved under app_token must map on the server to this very account
        // object.
        assertSame(account, server.state.accountForToken(MMKV.defaultMMKV().decodeString("app_token")))
    }

    @Test
    fun wrongPasswordShowsTheErrorAndStays() {
        server.state.createAccount("800002", "pass-word-2")
        val form = openAccountForm()
        submit(form, "800002", "wrong-word-2")
        // Waits for the toast, because the failure is shown only once the server's answer is back
        // on the main thread.
        waitFor { toastText() != null }

        assertEquals("Wrong account or password", toastText())
        assertFalse(form.isFinishing)
        assertNull(shadowOf(form).nextStartedActivity)
        // The default "" makes a missing key count as no token, the same as an empty one.
        assertEquals("", MMKV.defaultMMKV().decodeString("app_token", ""))
    }

    @Test
    fun forgotPasswordResetsItWithTheMailedCode() {
        // The screen's region defaults to the device's country (US under Robolectric).
        val phone = FlagsManager.getCodeByKey("US") + "5550004"
        // The account's phone is stored with its region code prefixed, while the form receives
        // only "5550004".
        val account = server.state.createAccount("800004", "old-password").apply { this.phone = phone }
        val form = openAccountForm()
        form.findViewById<View>(R.id.tv_forget_password).performClick()
        val forget = Robolectric.buildActivity(PasswordForgetActivity::class.java, shadowOf(form).nextStartedActivity).setup().get()
        forget.findViewById<EditText>(R.id.et_phone).setText("5550004")
        // The countdown view is the button that asks for the code.
        forget.findViewById<View>(R.id.cv_code_countdown).performClick()
        // Until the screen says the code is sent; a later answer would toast into the next test.
        waitFor { server.state.pendingCode(phone) != null && toastText() == app.getString(R.string.common_code_send_hint) }

        forget.findViewById<EditText>(R.id.et_code).setText(server.state.pendingCode(phone))
        forget.findViewById<EditText>(R.id.et_password).setText("new-password")
        forget.findViewById<View>(R.id.btn_password_forget_commit).performClick()
        // Waits both for the server's password change and for the screen's dialog, so the screen
        // has handled the answer before the test ends.
        waitFor { account.passwordMatches("new-password") && ShadowDialog.getLatestDialog() != null }
        // The old password must no longer match, so the reset replaced it rather than adding a
        // second one.
        assertFalse(account.passwordMatches("old-password"))
    }

    @Test
    fun signOutClearsTheTokenAndReturnsToLogin() {
        // Issues the token directly, so the test starts signed in without going through the login
        // screens.
        val token = server.state.issueToken(server.state.createAccount("900001", "pass-word-1"))
        MMKV.defaultMMKV().encode("app_token", token)
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.sb_setting_exit).performClick()
        // Confirms in the dialog that the exit row shows.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ui_confirm).performClick()

        // The login screen is started through the application context, so it is read from the
        // application's shadow, not the activity's.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TASK must be set, so no signed-in screen stays behind the login
        // screen.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("", MMKV.defaultMMKV().decodeString("app_token"))
        // The server must have dropped the old token too, so only clearing the local copy is not
        // enough.
        assertNull(server.state.accountForToken(token))
        assertTrue(settings.isFinishing)
    }

    @Test
    fun choosingALanguageAppliesItAndRestartsMain() {
        val screen = Robolectric.buildActivity(SwitchLanguageActivity::class.java).setup().get()
        // Row 2 of the list; the assertions below expect stored index 2 and the language code
        // "ar".
        clickRow(screen.findViewById(R.id.rv_language_list), 2) // العربية
        // The title bar's right part confirms.
        val bar = screen.titleBar as ViewGroup
        // The title bar's last child is taken as its right part.
        bar.getChildAt(bar.childCount - 1).performClick()

        // decodeInt's default is 0, so a missing key would fail this assertion.
        assertEquals(2, MMKV.defaultMMKV().decodeInt("settings_language", 0))
        assertEquals("ar", MultiLanguages.getAppLanguage(app).language)
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(screen.isFinishing)
    }

    /** The screen this one started for a result (taken off both lists of started screens). */
    private fun startedForResult(by: Activity): Intent {
        // startActivityForResult records the intent on both lists; popping the plain list here
        // keeps a later nextStartedActivity from returning this chooser instead of the next
        // screen.
        shadowOf(by).nextStartedActivity
        return shadowOf(by).nextStartedActivityForResult.intent
    }

    /** Opens the screen [by] started for a result, lets [pick] choose in it, and hands back its result. */
    private fun <T : Activity> choose(by: Activity, screen: Class<T>, pick: (T) -> Unit) {
        val intent = startedForResult(by)
        val chooser = Robolectric.buildActivity(screen, intent).setup().get()
        // pick runs before the result is read, so the chooser's setResult from the click is what
        // goes back.
        pick(chooser)
        // The result goes back under the original intent, so the screen can match it to its
        // request.
        shadowOf(by).receiveResult(intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
    }

    @Test
    fun newPhoneNumberRegistersWithTheTextedCodeAndCompletesTheProfile() {
        val hub = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        hub.findViewById<View>(R.id.iv_login_phone).performClick()
        val form = Robolectric.buildActivity(PhoneLoginActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        form.findViewById<View>(R.id.cl_region).performClick()
        // Row 1 of the country list is clicked.
        choose(form, CountryListActivity::class.java) { clickRow(it.findViewById(R.id.rv_country_list), 1) }
        // The expected number uses getRegionCodes()[1], so the list's rows are taken to follow
        // that order: row 1 gives region code [1] plus "5550005".
        val number = FlagsManager.getRegionCodes()[1] + "5550005"

        registerNewPhone(form, "5550005", "pass-word-5", number)
        // The account was created by the registration itself, so it is found by its full number.
        val account = server.state.find { it.phone == number }!!
        assertTrue(account.passwordMatches("pass-word-5"))

        // The profile: gender, birthday, a cropped and uploaded photo, country.
        val profile = Robolectric.buildActivity(RegisterActivity::class.java, shadowOf(form).nextStartedActivity).setup().get()
        profile.findViewById<View>(R.id.ivFemaleBgView).performClick()
        // DatePicker months count from zero, so (1999, 4, 6) is expected back as "1999-5-6".
        profile.findViewById<DatePicker>(R.id.dpDatePickerView).updateDate(1999, 4, 6)
        // The photo: picked, then cropped by UCrop's screen.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        // A 200 by 100 PNG written to the cache directory serves as the picked photo.
        val photo = File(app.cacheDir, "photo.png").also { ImageIO.write(BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "png", it) }
        profile.findViewById<View>(R.id.ivUploadAvatar).performClick()
        // The picker's answer carries the chosen paths under "imageList".
        shadowOf(profile).receiveResult(startedForResult(profile), Activity.RESULT_OK, Intent().putStringArrayListExtra("imageList", arrayListOf(photo.path)))
        lateinit var cropped: File
        // The crop screen's output file is read from UCrop's result intent.
        choose(profile, UCropActivity::class.java) { cropped = File(UCrop.getOutput(shadowOf(it).resultIntent)!!.path!!) }
        // Polls until the cropped file no longer exists on disk.
        waitFor { !cropped.exists() } // uploaded
        pickTheThirdCountryAndSubmit(profile)

        assertEquals(MainActivity::class.java.name, shadowOf(profile).nextStartedActivity.component!!.className)
        // "FEMALE" comes from the female tap, "1999-5-6" from the date, and "IN" from the third
        // country row.
        assertEquals(listOf("FEMALE", "1999-5-6", "IN"), listOf(account.gender, account.birthday, account.countryCode))
        // The avatar's URL, used as the failure message, must end with the cropped file's name.
        assertTrue(account.avatar, account.avatar.endsWith("/" + cropped.name))
    }

    /** A new number shorter than four digits registers too, named by the whole number. */
    @Test
    fun aShortNewPhoneNumberRegisters() {
        val form = Robolectric.buildActivity(PhoneLoginActivity::class.java).setup().get()
        // Three digits; the expected number is the US code plus "557".
        val number = FlagsManager.getCodeByKey("US") + "557"
        registerNewPhone(form, "557", "pass-word-7", number)
        // The nickname is the typed digits alone, without the region code.
        assertEquals("557", server.state.find { it.phone == number }!!.nickname)
    }

    /** On a device whose country has no region entry, the form takes the first region, as with no country, and logs in with it. */
    @Test
    @Config(qualifiers = "fr-rFR")
    fun aCountryWithNoRegionLogsInWithTheFirstRegion() {
        // Under the fr-FR qualifier, the stored phone uses region code [0], the first region.
        server.state.createAccount("800008", "pass-word-8").apply { phone = FlagsManager.getRegionCodes()[0] + "5550008"; gender = "1"; birthday = "2000-1-1" }
        val form = Robolectric.buildActivity(PhoneLoginActivity::class.java).setup().get()
        form.findViewById<EditText>(R.id.et_phone).setText("5550008")
        form.findViewById<EditText>(R.id.et_password).setText("pass-word-8")
        form.findViewById<View>(R.id.btn_login).performClick()
        waitFor { shadowOf(form).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)
    }

    /** On the profile screen, picks the third country of the list and submits; waits for the next screen to start. */
    private fun pickTheThirdCountryAndSubmit(profile: RegisterActivity) {
        profile.findViewById<View>(R.id.register_country_bar).performClick()
        choose(profile, RegisterCountryListActivity::class.java) {
            val rows = it.findViewById<RecyclerView>(R.id.rv_country_list)
            // The country list fills from a server answer, so its rows are awaited before
            // clicking.
            waitFor { rows.adapter!!.itemCount > 0 }
            // Position 2 is the third country.
            clickRow(rows, 2)
        }
        // Submits the profile; the next screen's start is the sign the answer was handled.
        profile.findViewById<View>(R.id.clNextStepView).performClick()
        waitFor { shadowOf(profile).peekNextStartedActivity() != null }
    }

    @Test
    fun aSubmitBeforeTheCountryLeavesTheDefaultPhotoToTheGenderPickedAfter() {
        // The test starts from an account signed in by the server helper.
        val account = server.signIn()
        val profile = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        profile.findViewById<View>(R.id.clNextStepView).performClick() // no country yet: nothing is sent
        profile.findViewById<View>(R.id.ivFemaleBgView).performClick()
        pickTheThirdCountryAndSubmit(profile)

        assertEquals("FEMALE", account.gender)
        // Female was picked after the first submit, so the default photo must be the girl's.
        assertTrue(account.avatar, account.avatar.endsWith("/arabian_girl_avatar.png"))
    }

    @Test
    fun emailCodeLoginOpensMain() {
        // No account number is given; the email identifies the account.
        val account = server.state.createAccount().apply { email = "mail@quaberex.test"; gender = "1"; birthday = "2000-1-1" }
        val hub = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        hub.findViewById<View>(R.id.cl_login_email).performClick()
        val form = Robolectric.buildActivity(EmailLoginActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        form.findViewById<EditText>(R.id.et_account).setText(account.email)
        form.findViewById<View>(R.id.cv_code_countdown).performClick()
        // Until the screen says the code is sent; a later answer would toast into the next test.
        waitFor { server.state.pendingCode(account.email) != null && toastText() == app.getString(R.string.common_email_code_send_hint) }
        // The pending code is keyed by the email address.
        form.findViewById<EditText>(R.id.et_code).setText(server.state.pendingCode(account.email))
        form.findViewById<View>(R.id.btn_login).performClick()
        waitFor { shadowOf(form).peekNextStartedActivity() != null }

        assertEquals(MainActivity::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)
        assertSame(account, server.state.accountForToken(MMKV.defaultMMKV().decodeString("app_token")))
    }

    /** The security screen of an account signed in as the login screens leave it. */
    private fun openSecurity(account: com.quaberex.stubserver.Account): SettingSecurityActivity {
        MMKV.defaultMMKV().encode("app_token", server.state.issueToken(account))
        // The login info is JSON with code 0 and the account's code as data.code.
        UserLoginManager.setUserLoginInfo("""{"code":0,"data":{"code":"${account.code}"}}""")
        return Robolectric.buildActivity(SettingSecurityActivity::class.java).setup().get()
    }

    @Test
    fun changedPasswordLogsIn() {
        val account = server.state.createAccount("800006", "old-password").apply { gender = "1"; birthday = "2000-1-1" }
        val security = openSecurity(account)
        security.findViewById<View>(R.id.sb_setting_password).performClick()
        val reset = Robolectric.buildActivity(PasswordResetActivity::class.java, shadowOf(security).nextStartedActivity).setup().get()
        // The form's ll_parent is awaited before typing, since it becomes visible only later.
        waitFor { reset.findViewById<View>(R.id.ll_parent).visibility == View.VISIBLE }
        reset.findViewById<EditText>(R.id.et_password_original).setText("old-password")
        reset.findViewById<EditText>(R.id.et_password_reset_password1).setText("new-password")
        reset.findViewById<EditText>(R.id.et_password_reset_password2).setText("new-password")
        reset.findViewById<View>(R.id.btn_password_reset_commit).performClick()
        waitFor { account.passwordMatches("new-password") && ShadowDialog.getLatestDialog() != null }

        // Drops the token, so the account form starts signed out before logging in with the new
        // password.
        MMKV.defaultMMKV().clearAll()
        val form = openAccountForm()
        submit(form, "800006", "new-password")
        waitFor { shadowOf(form).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)
    }

    @Test
    fun bindingAnEmailShowsItOnTheSecurityScreen() {
        val account = server.state.createAccount()
        val security = openSecurity(account)
        security.findViewById<View>(R.id.sb_setting_binding_email).performClick()
        val bind = Robolectric.buildActivity(EmailBindActivity::class.java, shadowOf(security).nextStartedActivity).setup().get()
        bind.findViewById<EditText>(R.id.et_account).setText("bound@quaberex.test")
        bind.findViewById<View>(R.id.cv_code_countdown).performClick()
        // The bind screen sends a code to the new address, which is read back from the server.
        waitFor { server.state.pendingCode("bound@quaberex.test") != null && toastText() == app.getString(R.string.common_email_code_send_hint) }
        bind.findViewById<EditText>(R.id.et_code).setText(server.state.pendingCode("bound@quaberex.test"))
        bind.findViewById<View>(R.id.btn_login).performClick()
        // Until the screen says it is bound: a later answer would toast into the next test.
        waitFor { account.email != null && toastText() == app.getString(R.string.tips_success) }

        // A fresh security screen, so its email row is filled from the updated account.
        val row = Robolectric.buildActivity(SettingSecurityActivity::class.java).setup().get()
            .findViewById<SettingBar>(R.id.sb_setting_binding_email)
        // The row's text is set only after an answer, hence the wait.
        waitFor { row.rightText?.toString() == "bound@quaberex.test" }
    }

    @Test
    fun aRevokedTokenLogsOutToTheLoginScreen() {
        val token = server.state.issueToken(server.state.createAccount())
        MMKV.defaultMMKV().encode("app_token", token)
        // Revoked after being stored, so the app still holds the token when it starts.
        server.state.revokeToken(token) // e.g. signed in elsewhere
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // MainActivity is built from the splash's intent, as a launch would reach it.
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()

        // The app reacts to the failure a second later.
        waitFor { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); MMKV.defaultMMKV().decodeString("app_token") == "" }
        // Drains every screen started through the application; only the last must be the login
        // screen, since others may start on the way.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component!!.className }.toList()
        assertEquals(LoginActivity::class.java.name, started.last())
    }
}
