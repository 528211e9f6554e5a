/*
 * Shows the CP page of the cancel-relationship screen and binds its layout to the view model it
 * shares with the host activity.
 */
package com.quaberex.module.props.view

import androidx.fragment.app.activityViewModels

import com.quaberex.module.props.R
import com.quaberex.module.props.databinding.FragmentCancelCpBinding
import com.quaberex.module.props.viewmodel.CancelRelationshipViewmodel
import com.quaberex.support.base.fragment.BaseFragment2

class CancelCpFragment : BaseFragment2<FragmentCancelCpBinding>() {

    /**
     * activityViewModels gives the activity's instance, so cancellations made on this page reach
     * the activity's mCancelUserIds.
     */
    private val mViewModel by activityViewModels<CancelRelationshipViewmodel>()

    override fun getContentLayoutResId(): Int = R.layout.fragment_cancel_cp

    override fun initViews() {
        mBinding.viewModel = mViewModel
    }
}
