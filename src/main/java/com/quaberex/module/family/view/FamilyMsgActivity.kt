/*
 * Lists a family's messages and passes each row's decision to the view model. initViews gives the
 * view model the family id, registers the observers and then requests the list. Each msgLive value
 * replaces the adapter data, and each handleLive value removes the handled message by its id.
 */
package com.quaberex.module.family.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.quaberex.module.family.R
import com.quaberex.module.family.databinding.ActivityFamilyMsgBinding
import com.quaberex.module.family.utils.types.FamilyRole
import com.quaberex.module.family.utils.types.isManager
import com.quaberex.module.family.view.adapter.FamilyMsgAdapter
import com.quaberex.module.family.viewmodel.FamilyMsgViewmodel
import com.quaberex.support.base.activity.BaseActivity2
import com.quaberex.support.sources.utils.exts.stringExtra

class FamilyMsgActivity : BaseActivity2<ActivityFamilyMsgBinding>() {

    private val mViewModel by viewModels<FamilyMsgViewmodel>()
    private val mAdapter = FamilyMsgAdapter()
    override fun getContentLayoutResId(): Int = R.layout.activity_family_msg

    override fun initViews(savedInstanceState: Bundle?) {

        // Must be set before getMsgList, which reads the id from the view model.
        mViewModel.mFamilyId = stringExtra("familyId")

        observeLiveData()

        //获取消息
        mViewModel.getMsgList()

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.setHasFixedSize(true)
        mBinding.recyclerView.adapter = mAdapter

        // valueOf needs the extra to match an enum constant name exactly, and throws otherwise.
        mAdapter.isShowSetting(FamilyRole.valueOf(stringExtra("familyRole")).isManager)
        // A row stays in the list until handleLive reports its message id.
        mAdapter.addEventListener { agree, msgId, userId ->
            mViewModel.handlerMsg(msgId, agree, userId)
        }
    }

    private fun observeLiveData() {
        mViewModel.handleLive.observe(this) {
            val index = mAdapter.data.indexOfFirst { m -> m.msgId == it.first }
            // An unknown id gives index -1 and leaves the list unchanged.
            if (index >= 0) mAdapter.removeAt(index)
        }
        mViewModel.msgLive.observe(this) {
            mAdapter.data.clear()
            mAdapter.addData(it)
        }
    }
}
