package com.quaberex.android.manager.svga

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.os.Looper
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.quaberex.android.ui.bean.GiftReceiveUserIdBean
import com.quaberex.android.ui.bean.SenderInfoBean
import com.quaberex.android.ui.bean.VoiceRoomGiftDataBean
import com.quaberex.android.ui.bean.VoiceRoomWelcomeEnterPartyBean
import com.quaberex.effects.loadFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import com.yy.yyeva.view.EvaAnimViewV3
import java.io.File
import java.nio.ByteBuffer
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * The room's animation queue (VoiceRoomGiftAnimationResolver) plays one effect at a time through
 * the SVGA stand-in and starts the next when the previous reports onFinished.
 */
@RunWith(RobolectricTestRunner::class)
class GiftAnimationQueueTest {

    private val app: Application = ApplicationProvider.getApplicationContext<Application>().also {
        // Frames then come only as the clock is moved on, so a movie plays for its length.
        ShadowChoreographer.setPaused(true)
    }
    @After
    fun tearDown() = ShadowChoreographer.setPaused(false)

    private val container = FrameLayout(app)
    private val resolver = VoiceRoomGiftAnimationResolver().apply { initAnimationContainer(container) }

    /** An SVGA 1 movie (zip with movie.spec) of `frames` frames at 20 fps (frames / 20 s), as a file: url. */
    private fun movie(name: String, frames: Int): String {
        val file = File(app.cacheDir, "$name.svga")
        ZipOutputStream(file.outputStream()).use {
            it.putNextEntry(ZipEntry("movie.spec"))
            it.write("""{"movie":{"viewBox":{"width":100,"height":100},"fps":20,"frames":$frames}}""".toByteArray())
        }
        return file.toURI().toString()
    }

    private fun gift(url: String, price: Long) = VoiceRoomGiftDataBean().apply {
        giftAnimation = url
        this.price = price
        giftGiveUserId = "7"
        receiveGiftUserInfos = listOf(GiftReceiveUserIdBean())
    }

    /** Runs the main looper (and the decode threads) until `done`. */
    private fun waitFor(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** Moves the clock on in steps, one frame each. */
    private fun advance(seconds: Int) = repeat(seconds * 10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun frames(view: SVGAImageView?) = (view?.drawable as? SVGADrawable)?.videoItem?.frames

    private fun playing(): SVGAImageView? =
        (0 until container.childCount).map { container.getChildAt(it) }.filterIsInstance<SVGAImageView>()
            .firstOrNull { it.isAnimating }

    @Test
    fun giftAnimationsPlayOneAfterAnother() {
        resolver.resolveGiftData("room", gift(movie("a", 400), 100))
        waitFor { playing() != null }
        val view = playing()
        assertEquals(400, frames(view))

        // A second gift waits while the first plays, then follows it.
        resolver.resolveGiftData("room", gift(movie("b", 600), 500))
        waitFor { resolver.mVoiceRoomAnimationPlayerQueueManager!!.giftAnimationDataAQueue.isNotEmpty() }
        assertEquals(400, frames(view))

        advance(21)
        waitFor { frames(playing()) == 600 }
        advance(41)
        waitFor { playing() == null }
        assertTrue(resolver.mVoiceRoomAnimationPlayerQueueManager!!.giftAnimationDataAQueue.isEmpty())
    }

    @Test
    fun nextGiftWaitsForAnMp4EffectToEnd() {
        // An MP4 of 3 s: a moov box holding only its mvhd (timescale 1000, duration 3000).
        val mvhd = ByteBuffer.allocate(28).putInt(28).put("mvhd".toByteArray()).putInt(0).putInt(0).putInt(0)
            .putInt(1000).putInt(3000).array()
        val mp4 = File(app.cacheDir, "c.mp4").apply {
            writeBytes(ByteBuffer.allocate(36).putInt(36).put("moov".toByteArray()).put(mvhd).array())
        }
        resolver.resolveGiftData("room", gift(mp4.toURI().toString(), 100))
        val eva = { (0 until container.childCount).map { container.getChildAt(it) }.filterIsInstance<EvaAnimViewV3>().first() }
        waitFor { container.childCount > 0 && eva().isRunning }

        resolver.resolveGiftData("room", gift(movie("b", 600), 500))
        waitFor { resolver.mVoiceRoomAnimationPlayerQueueManager!!.giftAnimationDataAQueue.isNotEmpty() }
        assertEquals(null, playing())
        // The effect's end is scheduled once its file is read (on its own thread): move on until it comes.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); frames(playing()) == 600 }
    }

    @Test
    fun entryAnimationWinsOverGiftsWaitingWithIt() {
        val enterView = SVGAImageView(app)
        resolver.setAnimationViewProvider(VoiceRoomAnimationViewProviderImpl().apply {
            mEntryPartyScreenGiftSVGAImageView = enterView
        })
        resolver.resolveGiftData("room", gift(movie("a", 400), 100))
        waitFor { playing() != null }

        // While the gift plays, a car entry and a pricier gift queue up: the entry plays on the
        // enter view and the gift that waited with it is dropped.
        val car = VoiceRoomWelcomeEnterPartyBean().apply { animationUrl = movie("car", 800); price = 10 }
        resolver.dispatchEnterVoicePartyWithCarAnimation(SenderInfoBean().apply { userId = "9" }, car)
        resolver.resolveGiftData("room", gift(movie("b", 600), 900))
        waitFor { resolver.mVoiceRoomAnimationPlayerQueueManager!!.giftAnimationDataAQueue.size == 2 }

        advance(21)
        waitFor { enterView.isAnimating }
        assertEquals(800, frames(enterView))
        assertEquals(null, playing())

        assertTrue(resolver.mVoiceRoomAnimationPlayerQueueManager!!.giftAnimationDataAQueue.isEmpty())
        advance(41)
        waitFor { !enterView.isAnimating }
        assertEquals(null, playing())
    }

    /** A movie view made in a dialog (its context wraps the activity) plays the movie it is given. */
    @Test
    fun aMovieViewInADialogPlaysItsMovie() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = SVGAImageView(Dialog(activity).context)
        view.loadFile(movie("medal", 40), 0)
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); view.isAnimating }
        assertEquals(40, frames(view))
    }
}
