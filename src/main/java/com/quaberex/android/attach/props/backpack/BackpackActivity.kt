/*
 * Builds the backpack screen as a tab strip over a ViewPager2 with one page per prop category.
 * Titles and types are parallel arrays indexed together, so each tab label matches its page's
 * category. All non-VIP pages share the activity-scoped view model and get their type before the
 * adapter is set.
 */
package com.quaberex.android.attach.props.backpack

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.quaberex.android.R
import com.quaberex.android.databinding.ActivityBackpack2Binding
import com.quaberex.support.base.activity.BaseActivity2
import com.quaberex.support.base.adapter.ViewPagerAdapter
import com.quaberex.support.sources.types.PropsType
import com.quaberex.support.sources.utils.exts.attachViewPager2

/**
 * 背包
 */
class BackpackActivity : BaseActivity2<ActivityBackpack2Binding>() {

    /**
     * 使用ViewModel管理
     */
    private val mViewModel by viewModels<BackpackViewmodel>()

    override fun initViews(savedInstanceState: Bundle?) {
        val titles = arrayOf(
            R.string.title_props_frames,
            R.string.title_props_cars,
            R.string.vip,
            R.string.title_props_themes,
            R.string.title_props_bubble,
            R.string.title_props_entry_effect
        )
        // Must stay the same length and order as titles, since index i of each array describes the
        // same page.
        val types = arrayOf(
            PropsType.AvatarFrame, PropsType.Ride,
            PropsType.Vip,
            PropsType.Theme,
            PropsType.Bubble,
            PropsType.EntryEffect
        )

        val fragments = ArrayList<Fragment>()
        for (i in titles.indices) {
            val type = types[i]
            // The VIP page is a separate fragment type and is not handed the shared view model or
            // a type.
            val frag = if (type == PropsType.Vip) {
                VipBackpackFragment()
            } else {
                // The fragment is given the shared view model and its category before being added,
                // so it can load the matching props.
                val fragment = BackpackFragment()
                fragment.setViewmodel(mViewModel, type)
                fragment
            }
            fragments.add(frag)
        }

        // The pager adapter gets the complete fragment list at once, so the page order is fixed
        // from here on.
        mBinding.idViewPager.adapter = ViewPagerAdapter(
            supportFragmentManager, lifecycle, fragments
        )
        // Tab i takes its label from titles[i]; getOrNull leaves a tab unlabelled if the index is
        // ever out of range.
        mBinding.idTabLayout.attachViewPager2(mBinding.idViewPager) { t, i ->
            titles.getOrNull(i)?.let {
                t.setText(it)
            }
        }
    }

    override fun getContentLayoutResId(): Int {
        return R.layout.activity_backpack2
    }
}
