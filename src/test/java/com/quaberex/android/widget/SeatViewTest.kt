/*
 * Robolectric tests of the love-mode seat views, built straight in a bare activity without network
 * or server state. The first hands a taken seat and an empty seat to updateSeats and reads each
 * seat's name and avatar visibility. The second sets a VIP level on a NicknameView of fixed size
 * and draws it. It then clears the level as an emptied seat does, draws again, and checks the text
 * paint's shader after each draw.
 */
package com.quaberex.android.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.quaberex.android.R
import com.quaberex.android.http.api.UserInfoApi
import com.quaberex.support.sources.types.SuperVipLevel
import com.quaberex.support.sources.types.VipLevel
import com.quaberex.support.sources.weight.NicknameView
import com.tencent.liteav.trtcvoiceroom.ui.base.VoiceRoomSeatEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The love-mode seat grid shows who sits on each seat. */
@RunWith(RobolectricTestRunner::class)
class SeatViewTest {

    @Test
    fun aTakenSeatShowsItsUserAndAnEmptySeatItsNumber() {
        // The activity gives the views a themed context; no layout of its own is needed.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val seats = LoveMicThemeParentView(activity)
        val ann = VoiceRoomSeatEntity().apply {
            index = 0; userId = "7"; userName = "Ann"; isUsed = true
            // The user info comes from a JSON object whose base object is empty.
            userInfo = Gson().fromJson("{\"base\":{}}", UserInfoApi.ResultBean::class.java)
        }
        // The second entity sets only its index, so it is not marked as used.
        seats.updateSeats(listOf(ann, VoiceRoomSeatEntity().apply { index = 1 }))

        val taken = seats.findViewById<View>(R.id.imgSeat0)
        assertEquals("Ann", taken.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals(View.VISIBLE, taken.findViewById<View>(R.id.vAvatar).visibility)
        val empty = seats.findViewById<View>(R.id.imgSeat1)
        // Seat index 1 is labelled "no.2": the shown number is the index plus one.
        assertEquals("no.2", empty.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals(View.GONE, empty.findViewById<View>(R.id.vAvatar).visibility)
    }

    /** A seat's name of a fixed size: after a VIP user leaves, the reset name is drawn without the VIP gradient. */
    @Test
    fun aResetNameDropsTheVipGradient() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val name = NicknameView(activity).apply { text = "Ann" }
        activity.setContentView(FrameLayout(activity).apply { addView(name, 200, 40) })
        // The view is measured and laid out at exactly 200 by 40, the same size as the bitmap it
        // is drawn into.
        name.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY))
        name.layout(0, 0, 200, 40)
        val canvas = Canvas(Bitmap.createBitmap(200, 40, Bitmap.Config.ARGB_8888))
        name.setVipLevel(VipLevel.Level1)
        name.draw(canvas)
        // A non-null shader on the text paint is the sign that the VIP gradient is in use.
        assertNotNull(name.paint.shader)

        // What an emptied seat does: its number, no super VIP level, the colours reset.
        name.text = "no.1"
        name.setSuperVipLevel(SuperVipLevel.None)
        name.resetTextColor()
        // The shader is checked only after a fresh draw, once the text, super VIP level and
        // colours have been reset.
        name.draw(canvas)
        assertNull(name.paint.shader)
    }
}
