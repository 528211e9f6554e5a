/*
 * Shows the moments home screen as two tabs, new and hot, each a MomentFragment in a ViewPager2,
 * plus buttons that open the publish and notification screens. Tab labels are picked by position,
 * so they depend on the fragment order.
 */
package com.quaberex.module.moment

import android.content.Intent
import androidx.fragment.app.Fragment
import com.quaberex.module.moment.view.PublishMomentActivity
import com.quaberex.modules.moment.R
import com.quaberex.modules.moment.databinding.FragmentMainMomentBinding
import com.quaberex.support.base.adapter.ViewPagerAdapter2
import com.quaberex.support.base.fragment.BaseFragment2
import com.quaberex.support.sources.utils.exts.attachViewPager2
import com.quaberex.support.sources.utils.exts.onSingleClick

/**
 * 主页-动态页面
 */
class MainMomentFragment : BaseFragment2<FragmentMainMomentBinding>() {

    override fun getContentLayoutResId(): Int = R.layout.fragment_main_moment

    override fun initViews() {
        mBinding.idViewPager.apply {
            // Index 0 is the new list and index 1 the hot list, matching the tab labels below.
            val fragments: MutableList<Fragment> = mutableListOf(
                MomentFragment().setNewMomentType(),
                MomentFragment().setHotMomentType()
            )
            adapter = ViewPagerAdapter2(fragmentActivity = requireActivity(), fragments)
        }

        mBinding.idTabLayout.attachViewPager2(mBinding.idViewPager) { tab, position ->
            if (position == 1) {
                tab.setText(R.string.home_flag_hot)
            } else {
                tab.setText(R.string.home_flag_new)
            }
        }

        // 发布动态
        mBinding.ivPublishDynamic.onSingleClick {
            // If the fragment has no activity, the click does nothing.
            activity?.let {
                // setPackage limits the intent to this app's own package.
                val intent = Intent(it, PublishMomentActivity::class.java).apply { setPackage(it.packageName) }
                it.startActivity(intent)
            }
        }

        // 通知消息
        mBinding.idImageView.onSingleClick {
            activity?.let {
                val intent = Intent(it, NotificationActivity::class.java).apply { setPackage(it.packageName) }
                it.startActivity(intent)
            }
        }
    }
}
