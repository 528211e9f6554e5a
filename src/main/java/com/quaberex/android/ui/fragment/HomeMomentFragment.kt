/*
 * Hosts two moment lists in a swipeable pager with matching tabs, and opens publishing or
 * notification screens from two header buttons. initView finds the views, builds both pages, binds
 * the tabs to the pages and registers the click targets; onClick then routes each click by view
 * id. The pager and tab fields are lateinit, so they must not be read before initView has run.
 */
package com.quaberex.android.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.quaberex.android.R
import com.quaberex.android.aop.SingleClick
import com.quaberex.android.app.TitleBarFragment
import com.quaberex.android.ui.activity.HomeActivity
import com.quaberex.module.moment.MomentFragment
import com.quaberex.module.moment.NotificationActivity
import com.quaberex.module.moment.view.PublishMomentActivity
import com.quaberex.support.base.adapter.ViewPagerAdapter2

class HomeMomentFragment : TitleBarFragment<HomeActivity>() {

    companion object {

        fun newInstance(): HomeMomentFragment {
            val args = Bundle()
            val fragment = HomeMomentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var mTabView: TabLayout

    private var mUnReadCountView: TextView? = null

    private lateinit var mViewPager: ViewPager2

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_dynamic
    }

    override fun initView() {

        mTabView = findViewById(R.id.tab_layout)
        mViewPager = findViewById(R.id.vp_pager)
        mUnReadCountView = findViewById(R.id.tv_dynamic_unread)

        val activity = requireActivity()

        val fragments = mutableListOf<Fragment>()
        // Page order matters: index 0 is the new-moment list and index 1 is the hot list, and the
        // tab labels below rely on that order.
        fragments.add(MomentFragment().setNewMomentType())
        fragments.add(MomentFragment().setHotMomentType())
        mViewPager.adapter = ViewPagerAdapter2(activity, fragments)
        mViewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT

        // Any position other than 1 gets the new label, so a third page would reuse that label
        // unless this mapping changes.
        TabLayoutMediator(
            mTabView,
            mViewPager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.setText(if (position == 1) R.string.home_flag_hot else R.string.home_flag_new)
        }.attach()

        mViewPager.setCurrentItem(0)


        // Offsets the tab layout by the status bar height so the tabs are not drawn under the
        // status bar.
        ImmersionBar.setTitleBar(
            attachActivity,
            mTabView
        )

        setOnClickListener(
            R.id.iv_publish_dynamic,
            R.id.id_image_view
        )
    }

    override fun isStatusBarEnabled(): Boolean {
        return true
    }

    @SingleClick
    override fun onClick(v: View?) {
        // A null view matches no branch and does nothing. Both branches use activity?.let, so a
        // click that arrives once the fragment is detached starts nothing. setPackage limits each
        // intent to this app's own package.
        when (v?.id) {
            R.id.iv_publish_dynamic -> {
                //发表图文动态
                activity?.let {
                    val intent = Intent(it, PublishMomentActivity::class.java)
                    intent.setPackage(it.packageName)
                    it.startActivity(intent)
                }

            }
            R.id.id_image_view -> {
                activity?.let {
                    val intent =
                        Intent(it, NotificationActivity::class.java)
                    intent.setPackage(it.packageName)
                    it.startActivity(intent)
                }
            }
        }

    }

    override fun initData() {

    }

}
