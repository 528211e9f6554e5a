package com.quaberex.android.widget

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.quaberex.android.R
import com.quaberex.android.http.api.UserInfoApi
import com.tencent.liteav.trtcvoiceroom.ui.base.VoiceRoomSeatEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The love-mode seat grid shows who sits on each seat. */
@RunWith(RobolectricTestRunner::class)
class SeatViewTest {

    @Test
    fun aTakenSeatShowsItsUserAndAnEmptySeatItsNumber() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val seats = LoveMicThemeParentView(activity)
        val ann = VoiceRoomSeatEntity().apply {
            index = 0; userId = "7"; userName = "Ann"; isUsed = true
            userInfo = Gson().fromJson("{\"base\":{}}", UserInfoApi.ResultBean::class.java)
        }
        seats.updateSeats(listOf(ann, VoiceRoomSeatEntity().apply { index = 1 }))

        val taken = seats.findViewById<View>(R.id.imgSeat0)
        assertEquals("Ann", taken.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals(View.VISIBLE, taken.findViewById<View>(R.id.vAvatar).visibility)
        val empty = seats.findViewById<View>(R.id.imgSeat1)
        assertEquals("no.2", empty.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals(View.GONE, empty.findViewById<View>(R.id.vAvatar).visibility)
    }
}
