package com.quaberex.main.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaberex.main.R
import com.quaberex.support.sources.utils.exts.setTextColorRes

/**
 * 底部导航栏适配器
 */
class MainNavigationBarAdapter : BaseQuickAdapter<Int, BaseViewHolder>(
    R.layout.adapter_home_navigation, (0..4).toMutableList()
) {

    // 适配器数据源
    private val mAdapterDataList = listOf(
        NavigationBean(
            R.drawable.ic_main_tab_moment_selected,
            R.drawable.ic_main_tab_moment_unselected,
            com.quaberex.support.sources.R.string.moments
        ),
        NavigationBean(
            R.drawable.ic_main_tab_broadcast_selected,
            R.drawable.ic_main_tab_broadcast_unselected,
            com.quaberex.support.sources.R.string.broadcast
        ),
        NavigationBean(
            R.drawable.ic_main_tab_home_selected,
            R.drawable.ic_main_tab_home_unselected,
            com.quaberex.support.sources.R.string.home
        ),
        NavigationBean(
            R.drawable.ic_main_tab_message_selected,
            R.drawable.ic_main_tab_message_unselected,
            com.quaberex.support.sources.R.string.message
        ),
        NavigationBean(
            R.drawable.ic_main_tab_mine_selected,
            R.drawable.ic_main_tab_mine_unselected,
            com.quaberex.support.sources.R.string.me
        ),
    )

    // 当前未读消息数量
    private var mUnreadCount: Long = 0

    // 当前选中的位置索引
    private var mSelectedPosition = 0

    // viewPage
    private var mViewPager: ViewPager2? = null

    override fun convert(holder: BaseViewHolder, item: Int) {

        val navigationBean = mAdapterDataList.getOrNull(holder.bindingAdapterPosition)
            ?: return

        setIconView(holder, navigationBean)

        refreshRedDotView(holder)

        val isSelected =
            holder.bindingAdapterPosition == mSelectedPosition

        getTitleView(holder)?.apply {
            this.isSelected = isSelected
            this.setText(navigationBean.title)
        }

        applyIconState(holder, isSelected)
    }

    /**
     * 局部刷新：SELECT 刷新选中状态，UNREAD 刷新红点
     */
    override fun convert(holder: BaseViewHolder, item: Int, payloads: List<Any>) {
        val bindingAdapterPosition = holder.bindingAdapterPosition

        val navigationBean = mAdapterDataList.getOrNull(bindingAdapterPosition) ?: return

        for (action in payloads) {
            if (action == "SELECT") {
                setIconView(holder, navigationBean)
                getTitleView(holder)?.isSelected =
                    holder.bindingAdapterPosition == mSelectedPosition
            } else if (action == "UNREAD") {
                refreshRedDotView(holder)
            }
        }
    }

    /**
     * 更新未读数量
     */
    fun updateUnreadCount(count: Long) {
        mUnreadCount = count
        notifyItemChanged(3, "UNREAD")
    }


    private fun getIconContainer(holder: BaseViewHolder): View? {
        return holder.getViewOrNull<View>(R.id.icon_container)
    }

    private fun getIconView(holder: BaseViewHolder): ImageView? {
        return holder.getViewOrNull(R.id.iv_home_navigation_icon)
    }

    private fun getTitleView(holder: BaseViewHolder): TextView? {
        return holder.getViewOrNull(R.id.tv_home_navigation_title)
    }

    private fun setIconView(holder: BaseViewHolder, navigationBean: NavigationBean) {
        val bindingAdapterPosition = holder.bindingAdapterPosition
        if (mSelectedPosition == bindingAdapterPosition) {
            getIconView(holder)?.setImageResource(navigationBean.selectIcon)
            getTitleView(holder)?.setTextColorRes(R.color.color_333333)
        } else {
            getIconView(holder)?.setImageResource(navigationBean.unselectIcon)
            getTitleView(holder)?.setTextColorRes(R.color.color_666666)
        }
    }


    /**
     * 处理图标状态
     */
    private fun applyIconState(holder: BaseViewHolder, isSelected: Boolean) {

    }

    /**
     * 更新红点
     */
    private fun refreshRedDotView(holder: BaseViewHolder) {
        holder.getViewOrNull<View>(R.id.iv_red_point)?.visibility =
            if (mUnreadCount > 0) View.VISIBLE else View.GONE
    }

    fun select(selectPosition: Int) {
        if (selectPosition > data.lastIndex) return

        val lastPosition = mSelectedPosition
        mSelectedPosition = selectPosition
        notifyItemChanged(lastPosition, "SELECT")
        notifyItemChanged(selectPosition, "SELECT")
        mViewPager?.setCurrentItem(
            selectPosition,
            Math.abs(lastPosition - selectPosition) == 1
        )
    }

    fun setViewPager(viewPager2: ViewPager2) {
        mViewPager = viewPager2
    }
}
