/*
 * Shows family rankings as two swipeable pages, weekly first and monthly second, and routes the
 * navigation events its view model emits. Both pages share this activity's FamilyRankViewmodel.
 * The activity binds it, starts the data load, mirrors the selected page into it, and reacts to
 * its jump events. Creating a family goes through an activity-result launcher. When that screen
 * returns a family id, the activity opens that family's main page and closes itself.
 */
package com.quaberex.module.family.view.rank

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.quaberex.module.family.R
import com.quaberex.module.family.databinding.ActivityFamilyRankBinding
import com.quaberex.module.family.view.FamilyCreateActivity
import com.quaberex.module.family.viewmodel.FamilyRankViewmodel
import com.quaberex.support.base.activity.BaseActivity2
import com.quaberex.support.base.adapter.ViewPagerAdapter
import com.quaberex.support.sources.actions.FamilyActions
import com.quaberex.support.sources.actions.jump

class FamilyRankActivity : BaseActivity2<ActivityFamilyRankBinding>() {

    private val mViewModel by viewModels<FamilyRankViewmodel>()

    /**
     * Acts only when the returned intent carries a "familyId" string. A cancelled or empty result
     * leaves this screen open.
     */
    private val mCreateContract = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it.data?.getStringExtra("familyId")?.let { familyId ->
            FamilyActions.Main(familyId).jump(this)
            finish()
        }
    }

    override fun getContentLayoutResId() = R.layout.activity_family_rank

    override fun initViews(savedInstanceState: Bundle?) {
        // Observers are attached here, before the binding and the data requests that follow.
        observeLiveData()
        mBinding.viewModel = mViewModel
        mViewModel.initFamilyRankData()
        mViewModel.changeIsCreated()
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        mBinding.ivFamilyQuestion.setOnClickListener {
            FamilyActions.Rule.jump(this)
        }

        // Tags each fragment with an "isWeekly" argument. The list below passes true and then
        // false, so page 0 shows weekly data and page 1 shows monthly data.
        val farActivityFactoryLambda: (Fragment, Boolean) -> Fragment = { fragment, isWeekly ->
            fragment.apply {
                arguments = bundleOf("isWeekly" to isWeekly)
            }
        }
        mutableListOf(
            farActivityFactoryLambda(FamilyRankFragment(), true),
            farActivityFactoryLambda(FamilyRankFragment(), false)
        ).run {
            mBinding.idViewPager.adapter = ViewPagerAdapter(supportFragmentManager, lifecycle, this)
        }

        mBinding.idViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mViewModel.pageIndex.set(position)
            }
        })
        mBinding.tbRanking.leftView.isEnabled = true
        mBinding.tbRanking.leftView.isClickable = true
        mBinding.tbRanking.leftView.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * 注册各个界面跳转的监听事件
     */
    private fun observeLiveData() {
        mViewModel.jumpToFamilyMainPage.observe(this) {
            FamilyActions.Main(it).jump(this)
        }
        mViewModel.jumpToCreateFamilyPage.observe(this) {
            mCreateContract.launch(Intent(this, FamilyCreateActivity::class.java))
        }
    }
}
