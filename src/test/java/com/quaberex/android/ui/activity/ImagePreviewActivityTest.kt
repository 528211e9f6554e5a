/*
 * Starts ImagePreviewActivity from a plain activity with three paths and index 1, builds the
 * preview from the intent that was started, and checks that the pager opens at index 1 with its
 * indicator shown. Once the pager is laid out, a click on its first child must finish the preview.
 */
package com.quaberex.android.ui.activity

import com.quaberex.android.http.StandInServerTest
import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.quaberex.android.R
import com.quaberex.android.widget.PhotoViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An album opens its pictures at the tapped one; tapping the picture closes the preview. */
@RunWith(RobolectricTestRunner::class)
class ImagePreviewActivityTest : StandInServerTest() {

    @Test
    fun opensAtTheTappedPictureAndClosesOnTap() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // Index 1 is "b.png", the picture that was tapped.
        ImagePreviewActivity.start(from, listOf("a.png", "b.png", "c.png"), 1)
        val preview = Robolectric.buildActivity(ImagePreviewActivity::class.java, shadowOf(from).nextStartedActivity)
            .setup().get()
        val pager = preview.findViewById<PhotoViewPager>(R.id.vp_image_preview_pager)!!
        assertEquals(1, pager.currentItem)
        assertEquals(View.VISIBLE, preview.findViewById<View>(R.id.ci_image_preview_indicator)!!.visibility)

        // The pager adds its page views only when laid out; zero specs measure it unbounded, then
        // it is placed at 1000x1000.
        pager.measure(0, 0); pager.layout(0, 0, 1000, 1000)
        pager.getChildAt(0).performClick()
        assertTrue(preview.isFinishing)
    }
}
