/*
 * Shows a bottom-anchored dialog with two tabs over a ViewPager2: page 0 lists online rooms and
 * page 1 lists PK rooms in progress. Tab selection and pager position are kept in step both ways.
 * Tab clicks set the current item, and the page callback updates the tabs after swipes. The dialog
 * closes from its close image, or when any event is posted on the "close_room_online_dialog" bus
 * channel.
 */
package com.quaberex.module.voice.room.view.dialog

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quaberex.module.voice.room.R
import com.quaberex.module.voice.room.databinding.DialogOnlineRoomListBinding
import com.quaberex.module.voice.room.view.home.OnlineRoomListFragment
import com.quaberex.modules.roompk.fragment.PKRoomInProgressListFragment
import com.quaberex.support.base.adapter.ViewPagerAdapter
import com.quaberex.support.base.dialog.BaseDialogFragment2
import kotlin.math.roundToInt

//在线房间列表
class OnlineRoomListDialog : BaseDialogFragment2<DialogOnlineRoomListBinding>() {


    override fun getContentLayoutResId(): Int = R.layout.dialog_online_room_list

    /**
     * Height scales with screen width at a 375:625 width-to-height ratio. For example, a
     * 1080-pixel-wide screen gives 1080 / 375 * 625 = 1800 pixels.
     */
    override fun getDialogHeight(): Int {
        val toolbarHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            1f,
            Resources.getSystem().displayMetrics
        ).roundToInt()

        // 获取设备宽度
        val displayMetrics = resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        // 计算高度（根据设计稿比例）
        return ((screenWidth / 375f) * 625).toInt()
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Observing with this fragment as lifecycle owner ties the subscription to the dialog's
        // life. The payload is ignored, so any post dismisses the dialog. dismissAllowingStateLoss
        // avoids the exception that a plain dismiss throws after state is saved.
        LiveEventBus.get<String?>("close_room_online_dialog").observe(this) {
            dismissAllowingStateLoss()
        }
    }

    private fun initView() {
        mBinding.idImageView.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // The tabs are set up before the adapter so that the recommend tab starts selected,
        // matching page 0.
        initTabView()
        mBinding.idViewPager.apply {
            adapter = ViewPagerAdapter(childFragmentManager, lifecycle, mutableListOf(
                OnlineRoomListFragment.newInstance(0), PKRoomInProgressListFragment.newInstance(1)
            ))
            // With a limit of 1, the unselected one of the two pages stays created, so switching
            // tabs does not rebuild it.
            offscreenPageLimit = 1
        }
        mBinding.idViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Any position other than 1 selects the recommend tab.
                if (position == 1) {
                    mBinding.onlineRoomTabRecommend.isSelected = false
                    mBinding.onlineRoomTabPk.isSelected = true
                } else {
                    mBinding.onlineRoomTabRecommend.isSelected = true
                    mBinding.onlineRoomTabPk.isSelected = false
                }
            }
        })

    }

    private fun initTabView() {
        mBinding.onlineRoomTabRecommend.isSelected = true
        mBinding.onlineRoomTabRecommend.setOnClickListener {
            mBinding.onlineRoomTabRecommend.isSelected = true
            mBinding.onlineRoomTabPk.isSelected = false
            mBinding.idViewPager.currentItem = 0
        }

        mBinding.onlineRoomTabPk.isSelected = false
        mBinding.onlineRoomTabPk.setOnClickListener {
            mBinding.onlineRoomTabRecommend.isSelected = false
            mBinding.onlineRoomTabPk.isSelected = true
            mBinding.idViewPager.currentItem = 1
        }
    }


}
