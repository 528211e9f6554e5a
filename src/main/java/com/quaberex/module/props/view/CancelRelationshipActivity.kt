/*
 * Hosts the CP and relationship pages as tabs over one shared view model. It starts the list load
 * and shows a loading dialog while the load runs. On back, it returns the cancelled user ids to
 * its caller.
 */
package com.quaberex.module.props.view

import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.fragment.app.Fragment

import com.quaberex.module.props.databinding.ActivityCancelRelationshipBinding
import com.quaberex.module.props.viewmodel.CancelRelationshipViewmodel
import com.quaberex.support.base.activity.BaseActivity2
import com.quaberex.support.base.adapter.ViewPagerAdapter
import com.quaberex.support.base.utils.LoadState
import com.quaberex.support.sources.provider.ProviderManager
import com.quaberex.support.sources.utils.exts.attachViewPager2

import java.io.Serializable
import java.util.ArrayList

class CancelRelationshipActivity : BaseActivity2<ActivityCancelRelationshipBinding>() {

    private val mViewModel by viewModels<CancelRelationshipViewmodel>()

    override fun getContentLayoutResId(): Int =
        com.quaberex.module.props.R.layout.activity_cancel_relationship

    override fun initViews(savedInstanceState: Bundle?) {
        mViewModel.getList()
        mViewModel.loadingState.observe(this) {
            // Any state other than Loading closes the dialog, failures included.
            if (it.state == LoadState.Loading) {
                ProviderManager.commonProvider?.createLoadingDialog()?.show()
            } else {
                ProviderManager.commonProvider?.dismissLoadingDialog()
            }
        }
        mBinding.idViewPager.apply {
            // The page order must match the tab titles below: index 0 is CP and index 1 is
            // relationship.
            adapter = ViewPagerAdapter(
                supportFragmentManager, lifecycle, mutableListOf<Fragment>(
                    CancelCpFragment(),
                    CancelRelationshipFragment()
                )
            )
        }
        mBinding.idTabLayout.attachViewPager2(
            mBinding.idViewPager,
            intArrayOf(com.quaberex.support.sources.R.string.cp, com.quaberex.support.sources.R.string.relationship)
        )
    }

    override fun backPressed() {
        // A result is set only when something was cancelled. Otherwise the caller gets the
        // activity's default result, RESULT_CANCELED, with no list.
        if (mViewModel.mCancelUserIds.isNotEmpty()) {
            setResult(RESULT_OK, Intent().apply {
                putExtra(
                    "cancel_list",
                    ArrayList(mViewModel.mCancelUserIds) as Serializable
                )
            })
        }
        // The result is set before super runs, so it is in place before the normal back handling
        // goes on.
        super.backPressed()
    }
}
