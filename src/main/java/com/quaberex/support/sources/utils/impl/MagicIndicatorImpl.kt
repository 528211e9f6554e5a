/*
 * Binds a MagicIndicator to a ViewPager2 as a row of text tabs. A CommonNavigator adapter builds
 * one SimplePagerTitleView per titleArray entry and lets the caller style each tab and the
 * LinePagerIndicator through lambdas. A tab click moves the pager, and a page-change callback
 * feeds scroll state, selection and offsets back to the indicator, so tabs and pages stay in step
 * both ways. The navigator is set before the callback is registered, and every call registers one
 * more callback on the same ViewPager2.
 */
package com.quaberex.support.sources.utils.impl

import android.content.Context
import androidx.viewpager2.widget.ViewPager2
import com.quaberex.support.sources.utils.BindMagicIndicator
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class MagicIndicatorImpl : BindMagicIndicator {
    override fun MagicIndicator.initTextTabLayout(
        viewPager: ViewPager2,
        titleArray: Array<Int>,
        titleParams: (tab: SimplePagerTitleView, itemTitle: Int) -> Unit,
        selectedEvent: ((tab: SimplePagerTitleView, isSelect: Boolean, index: Int, itemTitle: Int) -> Unit)?,
        indicatorParams: (indicator: LinePagerIndicator) -> Unit
    ) {
        // 创建指定的指示器
        val commonNavigator = CommonNavigator(context)
        // 设置适配器, 重写抽象类的回调,返回适配器的具体布局样式
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // The tab count follows titleArray, so an empty array gives no tabs.
            override fun getCount() = titleArray.size
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val pagerTitleView = object : SimplePagerTitleView(context) {
                    // The navigator calls onSelected and onDeselected as the current page changes;
                    // after super runs, selectedEvent, if given, gets the same view with true here
                    // and false in onDeselected.
                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        selectedEvent?.invoke(this, true, index, totalCount)
                    }
                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        selectedEvent?.invoke(this, false, index, totalCount)
                    }
                }
                // 设置文本
                pagerTitleView.setText(titleArray[index])
                // 设置tab属性
                titleParams(pagerTitleView, index)
                // 设置相应的点击事件
                pagerTitleView.setOnClickListener {
                    // A click only moves the pager; the tab highlight then follows through the
                    // page-change callback registered below.
                    viewPager.setCurrentItem(index, true)
                }
                return pagerTitleView
            }

            // The navigator asks for a single indicator, and indicatorParams sets its look before
            // it is returned.
            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    indicatorParams(this)
                }
            }
        }
        // 设置navigator
        this.navigator = commonNavigator
        // 监听页面切换，同步指示器
        viewPager.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            // Each override calls the ViewPager2 super first, then forwards the same values to the
            // MagicIndicator, the receiver reached with this@initTextTabLayout rather than the
            // callback object.
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                this@initTextTabLayout.onPageScrollStateChanged(state)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                this@initTextTabLayout.onPageSelected(position)
            }

            // positionOffset runs from 0 to 1 between page position and the next page, so
            // forwarding it lets the line indicator slide between tabs mid-swipe.
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                this@initTextTabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        })
    }
}
