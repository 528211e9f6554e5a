/*
 * Contract for turning a MagicIndicator into a text tab bar driven by a ViewPager2, with callbacks
 * to style titles, react to selection and configure the line indicator.
 */
package com.quaberex.support.sources.utils

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

interface BindMagicIndicator {

    /**
     * selectedEvent is optional and defaults to null.
     */
    fun MagicIndicator.initTextTabLayout(
        viewPager: ViewPager2,
        titleArray: Array<Int>,
        titleParams: (SimplePagerTitleView, positon: Int) -> Unit,
        selectedEvent: ((SimplePagerTitleView, select: Boolean, positon: Int, totalCount: Int) -> Unit)? = null,
        indicatorParams: (LinePagerIndicator) -> Unit,
    )

}
