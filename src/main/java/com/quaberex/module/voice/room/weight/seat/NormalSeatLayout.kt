/*
 * A RecyclerView locked to a five-column grid that sizes itself from a seat count. It always takes
 * the full screen width, plus 26% of the screen width for each started row of five seats.
 */
package com.quaberex.module.voice.room.weight.seat

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaberex.support.sources.utils.exts.getScreenWidth
import kotlin.math.ceil

class NormalSeatLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs, 0), BaseSeatLayout {

    private var mSeatSize = 0

    init {
        // The overridden setLayoutManager ignores its argument, so the grid is installed through
        // super.
        super.setLayoutManager(GridLayoutManager(context, 5))
    }

    override fun setAdapter(adapter: Adapter<*>?) {

    }

    override fun setLayoutManager(layout: LayoutManager?) {

    }

    override fun getLayoutHeight(): Int {
        return measuredHeight
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // Example: a 1080 px screen with 12 seats gives 3 rows and 842 px (842.4 truncated).
        val measuredHeight =
            (getScreenWidth(context) / 100f * 26f * ceil(mSeatSize / 5f).toInt()).toInt()
        setMeasuredDimension(getScreenWidth(context), measuredHeight)
    }

    fun setSeatSize(size: Int) {
        mSeatSize = size
    }

    override fun updateSeatData(list: List<Int>) {
        TODO("Not yet implemented")
    }
}
