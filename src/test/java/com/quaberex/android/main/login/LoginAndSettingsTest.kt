package com.quaberex.android.main.login

import com.quaberex.android.http.NetworkTest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.ViewGroup
import com.hjq.language.MultiLanguages
import com.quaberex.android.ui.activity.SettingActivity
import com.quaberex.android.ui.activity.SwitchLanguageActivity
import com.quaberex.support.sources.utils.CoffeeConfig
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.hjq.toast.ToastUtils
import com.quaberex.android.R
import com.quaberex.android.attach.MainActivity
import com.quaberex.android.manager.ActivityManager
import com.quaberex.android.manager.FlagsManager
import com.quaberex.android.other.ToastStyle
import com.quaberex.android.ui.activity.AccountLoginActivity
import com.quaberex.android.ui.activity.PasswordForgetActivity
import com.quaberex.android.ui.activity.RegisterActivity
import com.quaberex.stubserver.StubServer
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
@Config(application = Application::class)
class LoginAndSettingsTest {

    companion object {
        val server: StubServer by lazy { NetworkTest.server }
    }

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        server
        CoffeeConfig.CONTEXT = app // as AppApplication.initSdk
        MMKV.initialize(app)
        MMKV.defaultMMKV().clearAll()
        MultiLanguages.init(app)
        ToastUtils.init(app, ToastStyle())
        ActivityManager.getInstance().init(app)
        NetworkTest.setUpEasyHttp(app)
    }

    /** Runs the main looper until [done] holds (requests answer on OkHttp's threads). */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
    }

    private fun clickRow(list: RecyclerView, position: Int) {
        ShadowLooper.idleMainLooper()
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        list.scrollToPosition(position)
        list.measure(exactly(1000), exactly(3000)); list.layout(0, 0, 1000, 3000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun toastText(): String? =
        (ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)
            ?: ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()
            ?: ShadowToast.getTextOfLatestToast()

    /** LoginActivity's account entry opens the account form. */
    private fun openAccountForm(): AccountLoginActivity {
        val hub = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        hub.findViewById<View>(R.id.cl_login_account).performClick()
        val next = shadowOf(hub).nextStartedActivity
        assertEquals(AccountLoginActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(AccountLoginActivity::class.java, next).setup().get()
    }

    private fun submit(form: Activity, account: String, password: String) {
        form.findViewById<EditText>(R.id.et_account).setText(account)
        form.findViewById<EditText>(R.id.et_password).setText(password)
        form.findViewById<View>(R.id.btn_login).performClick()
    }

    @Test
    fun accountLoginStoresTokenAndOpensMain() {
        val account = server.state.createAccount("800001", "pass-word-1").apply { gender = "1"; birthday = "2000-1-1" }
        val form = openAccountForm()
        submit(form, "800001", "pass-word-1")
        waitFor { shadowOf(form).peekNextStartedActivity() != null }

        assertEquals(MainActivity::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)
        assertTrue(form.isFinishing)
        assertSame(account, server.state.accountForToken(MMKV.defaultMMKV().decodeString("app_token")))
    }

    @Test
    fun wrongPasswordShowsTheErrorAndStays() {
        server.state.createAccount("800002", "pass-word-2")
        val form = openAccountForm()
        submit(form, "800002", "wrong-word-2")
        waitFor { toastText() != null }

        assertEquals("Wrong account or password", toastText())
        assertFalse(form.isFinishing)
        assertNull(shadowOf(form).nextStartedActivity)
        assertEquals("", MMKV.defaultMMKV().decodeString("app_token", ""))
    }

    @Test
    fun forgotPasswordResetsItWithTheMailedCode() {
        // The screen's region defaults to the device's country (US under Robolectric).
        val phone = FlagsManager.getCodeByKey("US") + "5550004"
        val account = server.state.createAccount("800004", "old-password").apply { this.phone = phone }
        val form = openAccountForm()
        form.findViewById<View>(R.id.tv_forget_password).performClick()
        val forget = Robolectric.buildActivity(PasswordForgetActivity::class.java, shadowOf(form).nextStartedActivity).setup().get()
        forget.findViewById<EditText>(R.id.et_phone).setText("5550004")
        forget.findViewById<View>(R.id.cv_code_countdown).performClick()
        waitFor { server.state.pendingCode(phone) != null }

        forget.findViewById<EditText>(R.id.et_code).setText(server.state.pendingCode(phone))
        forget.findViewById<EditText>(R.id.et_password).setText("new-password")
        forget.findViewById<View>(R.id.btn_password_forget_commit).performClick()
        waitFor { account.passwordMatches("new-password") }
        assertFalse(account.passwordMatches("old-password"))
    }

    @Test
    fun signOutClearsTheTokenAndReturnsToLogin() {
        val token = server.state.issueToken(server.state.createAccount("900001", "pass-word-1"))
        MMKV.defaultMMKV().encode("app_token", token)
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.sb_setting_exit).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ui_confirm).performClick()

        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("", MMKV.defaultMMKV().decodeString("app_token"))
        assertNull(server.state.accountForToken(token))
        assertTrue(settings.isFinishing)
    }

    @Test
    fun choosingALanguageAppliesItAndRestartsMain() {
        val screen = Robolectric.buildActivity(SwitchLanguageActivity::class.java).setup().get()
        clickRow(screen.findViewById(R.id.rv_language_list), 2) // العربية
        // The title bar's right part confirms.
        val bar = screen.titleBar as ViewGroup
        bar.getChildAt(bar.childCount - 1).performClick()

        assertEquals(2, MMKV.defaultMMKV().decodeInt("settings_language", 0))
        assertEquals("ar", MultiLanguages.getAppLanguage(app).language)
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(screen.isFinishing)
    }
}
