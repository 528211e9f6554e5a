/*
 * Shows one ranking list, weekly or monthly, chosen by the "isWeekly" argument. The data comes
 * from the activity-scoped FamilyRankViewmodel it shares with its host. The first three entries go
 * to separate binding fields and the rest go to the adapter. Taps on adapter rows are handed back
 * to the view model.
 */
package com.quaberex.module.family.view.rank

import androidx.fragment.app.activityViewModels
import com.quaberex.module.family.R
import com.quaberex.module.family.bean.FamilyInfoBean
import com.quaberex.module.family.databinding.FragmentFamilyRankBinding
import com.quaberex.module.family.view.adapter.FamilyRankAdapter
import com.quaberex.module.family.viewmodel.FamilyRankViewmodel
import com.quaberex.support.base.fragment.BaseFragment2
import com.quaberex.support.sources.utils.exts.boolExtra

class FamilyRankFragment : BaseFragment2<FragmentFamilyRankBinding>() {

    private val mViewModel by activityViewModels<FamilyRankViewmodel>()

    private val mAdapter = FamilyRankAdapter()

    override fun getContentLayoutResId() = R.layout.fragment_family_rank

    override fun initViews() {
        mBinding.viewModel = mViewModel
        // Defaults to weekly when the argument is missing.
        val isWeekly = boolExtra("isWeekly", true)
        observeLiveData(isWeekly)

        mBinding.recyclerView.adapter = mAdapter

        // getOrNull skips out-of-range positions. Rows without a familyId are ignored.
        mAdapter.setOnItemClickListener { _, _, i ->
            mAdapter.data.getOrNull(i)?.familyId?.let {
                mViewModel.jumpToFamily(it)
            }
        }
    }

    private fun observeLiveData(isWeekly: Boolean) {
        (if (isWeekly) mViewModel.weeklyDataListLive else mViewModel.monthlyDataListLive).observe(this) {
            // The list is split at three. With 5 entries, entries 0–2 fill the top slots and the
            // adapter gets 2. With 2 entries, the adapter gets an empty list.
            initTop3Data(it?.take(3))
            mAdapter.setList(it!!.drop(3))
        }
    }

    private fun initTop3Data(top3: List<FamilyInfoBean>?) {
        // With fewer than three entries, the unused slots keep whatever they held before.
        top3?.forEachIndexed { index, familyInfoBean ->
            when (index) {
                0 -> mBinding.firstData = familyInfoBean
                1 -> mBinding.secondData = familyInfoBean
                2 -> mBinding.thirdData = familyInfoBean
            }
        }
    }


}
