/*
 * Hosts the wallet screen: a ViewPager2 holding RechargeGoldFragment under a single tab, plus a
 * toolbar icon that opens the wallet history. The activity-scoped WalletViewmodel is initialised
 * here before the pager is built, and the fragment reads this same instance through
 * activityViewModels.
 */
package com.quaberex.android.attach.views

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.quaberex.android.R
import com.quaberex.android.attach.viewmodel.WalletViewmodel
import com.quaberex.android.databinding.ActivityWallet2Binding
import com.quaberex.android.ui.activity.HistoryActivity
import com.quaberex.support.base.activity.BaseActivity2
import com.quaberex.support.base.adapter.ViewPagerAdapter
import com.quaberex.support.sources.utils.exts.attachViewPager2
import com.quaberex.support.sources.utils.exts.onMenuItemClick

class WalletActivity : BaseActivity2<ActivityWallet2Binding>(){

    private val mViewModel by viewModels<WalletViewmodel>()

    override fun initToolBar(view: Toolbar) {
        super.initToolBar(view)
        // The item has an empty title and is always shown as an action, so it appears only as the
        // history icon.
        view.menu.add("")
        view.menu.getItem(0)?.apply {
            setIcon(R.drawable.ic_wallet_history)
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)

        }
        view.onMenuItemClick {
            // walletId is read when the icon is clicked, so it reflects whatever initData has
            // loaded by then.
            HistoryActivity.start(this, mViewModel.walletId)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mViewModel.initData()
        mBinding.idViewPager.adapter = ViewPagerAdapter(
            supportFragmentManager, lifecycle,
            mutableListOf(RechargeGoldFragment())
        )
        // The title array is matched to the pager's pages by position, so it needs one string per
        // fragment in the list above.
        mBinding.idTabLayout.attachViewPager2(
            mBinding.idViewPager,
            intArrayOf(R.string.golds)
        )
    }

    override fun getContentLayoutResId(): Int {
        return R.layout.activity_wallet2
    }
}
