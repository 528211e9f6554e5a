/*
 * Drives the avatar change end to end: with the media read permissions granted and a fresh account
 * signed in on the test server, it writes a 200x100 PNG, opens PersonalDataActivity for that
 * account, taps the avatar box, and answers the picker it launched with the photo's path. The
 * screen then starts a crop activity; the test builds that activity from the same intent and hands
 * its result code and intent back to the screen. Last, it polls until the server's avatar URL
 * names a CropImage file and reads that image to check it is 100x100.
 */
package com.quaberex.android.ui.activity

import com.quaberex.android.http.StandInServerTest
import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.quaberex.android.R
import com.quaberex.android.http.NetworkTest
import com.tencent.liteav.basic.UserModelManager
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import javax.imageio.ImageIO

/** A picked 200x100 photo goes through the crop screen and is stored on the server as a square avatar. */
@RunWith(RobolectricTestRunner::class)
class AvatarCropTest : StandInServerTest() {
    private val server = NetworkTest.server
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun pickedPhotoIsCroppedSquareAndUploaded() {
        // Granted before the screen is built, so the tap on the avatar goes straight on to start
        // the picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        val me = server.signIn()
        UserModelManager.getInstance().userModel.apply { userName = "Me"; userAvatar = "https://cos.example/a.png" }
        val photo = File(app.cacheDir, "picked.png")
        // A blank image twice as wide as tall, so a square crop must come out 100x100.
        ImageIO.write(BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "png", photo)

        val intent = Intent(app, PersonalDataActivity::class.java).putExtra("userId", me.id)
        val screen = Robolectric.buildActivity(PersonalDataActivity::class.java, intent).setup().get()
        screen.findViewById<View>(R.id.fl_person_data_avatar).performClick()
        val picker = shadowOf(screen).nextStartedActivityForResult.intent
        // The picker's answer is faked: the photo's path goes in the "imageList" extra the screen
        // reads.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, Intent().putStringArrayListExtra("imageList", arrayListOf(photo.path)))
        val crop = shadowOf(screen).nextStartedActivityForResult.intent
        val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop).setup().get()
        // The cropper's own result code and intent go back to the screen as the crop's result,
        // which starts the upload.
        shadowOf(screen).receiveResult(crop, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)

        // The upload ends off the main thread, so waitFor runs the looper for up to 10 s until the
        // account's avatar changes.
        waitFor("avatar saved") { me.avatar?.contains("CropImage") == true }
        val stored = ImageIO.read(URL(me.avatar))
        assertEquals(listOf(100, 100), listOf(stored.width, stored.height))
    }
}
