/*
 * Red-envelope panel with two lists, coin amounts and envelope counts, each with its own adapter
 * and so its own selection. Config from the view model fills both lists, a tap selects the row and
 * stores its value in the view model, and view click events either close the panel or open a rules
 * dialog.
 */
package com.quaberex.module.family.view.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.quaberex.module.family.R
import com.quaberex.module.family.databinding.DialogFamilyRedenvelopePanelBinding
import com.quaberex.module.family.view.adapter.FamilyRedEnvelopeAdapter
import com.quaberex.module.family.viewmodel.FamilyRedEnvelopeViewmodel
import com.quaberex.support.base.dialog.BaseDialogFragment2
import com.quaberex.support.sources.provider.ProviderManager
import com.quaberex.support.sources.utils.exts.getScreenWidth
import kotlin.math.floor

class FamilyRedEnvelopePanelDialog : BaseDialogFragment2<DialogFamilyRedenvelopePanelBinding>() {

    private val mViewModel by viewModels<FamilyRedEnvelopeViewmodel>()
    private val mCoinAdapter = FamilyRedEnvelopeAdapter()
    private val mNumberAdapter = FamilyRedEnvelopeAdapter()

    override fun getContentLayoutResId(): Int = R.layout.dialog_family_redenvelope_panel

    /**
     * Scales a 406-unit height from a 375-unit-wide design: a 1080 px screen gives floor(2.88 *
     * 406) = 1169.
     */
    override fun getDialogHeight(): Int =
            floor((getScreenWidth() / 375f) * 406).toInt()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.listFamilyRedEnvelopeGolds.adapter = mCoinAdapter
        mBinding.listFamilyRedEnvelopeNumber.adapter = mNumberAdapter
        mBinding.viewModel = mViewModel
        // The type check skips taps at positions with no item, so select and the view model get
        // only values present in the list.
        mCoinAdapter.setOnItemClickListener { adapter, clickView, i ->
            if (adapter.getItemOrNull(i) is Int) {
                val element = adapter.getItemOrNull(i) as Int
                mCoinAdapter.select(i)
                mViewModel.mCurrentCoin = element
            }

        }
        mNumberAdapter.setOnItemClickListener { adapter, clickView, i ->
            if (adapter.getItemOrNull(i) is Int) {
                val element = adapter.getItemOrNull(i) as Int
                mNumberAdapter.select(i)
                mViewModel.mCurrentNumber = element
            }

        }
        // Counts go to the number list and amounts to the coin list; setList replaces the data but
        // leaves each adapter's selected position as it was.
        mViewModel.configLive.observe(this) {
            mNumberAdapter.setList(it.counts)
            mCoinAdapter.setList(it.amounts)
        }
        mViewModel.viewClickEvent.observe(this) {
            if (it == "CLOSE") {
                dismissAllowingStateLoss()
                return@observe
            }
            // Any event other than "CLOSE" opens the rules dialog, and nothing happens if the
            // provider or the dialog is null.
            ProviderManager.commonProvider?.createRedEnvelopeRule()?.show()
        }

        mViewModel.initData()
    }

}
