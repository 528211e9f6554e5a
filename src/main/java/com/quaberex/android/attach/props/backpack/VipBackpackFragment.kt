/*
 * Shows the VIP backpack as a two-column grid and drives its actions through an activity-scoped
 * VipBackpackViewmodel. A swipe refresh, a successful give and a receive event each clear the
 * adapter and call getVipList; vipListLive then fills the list and toggles the empty-state view.
 * Use and remove call useProps and update the row locally at once. Give opens a receiver list,
 * then a confirm dialog, and only a confirm calls sendVip.
 */
package com.quaberex.android.attach.props.backpack

import android.os.Bundle

import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.blankj.utilcode.util.ToastUtils
import com.hjq.base.BaseDialog
import com.quaberex.android.R
import com.quaberex.android.databinding.FragmentBackpackBinding
import com.quaberex.android.ui.dialog.MessageDialog
import com.quaberex.android.ui.dialog.PropReceiverListDialog
import com.quaberex.android.ui.event.ReceiverBackpackPropEvent
import com.quaberex.support.base.fragment.BaseFragment2

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VipBackpackFragment : BaseFragment2<FragmentBackpackBinding>(){

    private val mAdapter = VipBackpackAdapter()

    var mViewModel:VipBackpackViewmodel? = null

    override fun getContentLayoutResId(): Int {
        return R.layout.fragment_backpack
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Paired with unregister in onDestroy, so events reach the fragment from creation until
        // destruction.
        EventBus.getDefault().register(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initViews() {
        // Taken from the activity, so fragments of the same activity share one instance and its
        // LiveData.
        mViewModel = requireActivity().viewModels<VipBackpackViewmodel>().value
        mViewModel?.vipListLive?.observe(this,{
            mBinding.idSwipeRefresh.isRefreshing = false
            // setList replaces the rows, so a redelivered cached list and a later reload do not
            // duplicate rows.
            mAdapter.setList(it)
            // The empty-state view follows the adapter count, so an empty result shows the status
            // view.
            mBinding.idStatusView.isVisible = mAdapter.itemCount == 0
        })

        mViewModel?.sendVipSuccess?.observe(this,{
            // Only a true value reloads; the list is cleared first so the old rows, including the
            // given item, vanish right away.
            if(it == true){
                ToastUtils.showLong(getString(R.string.tips_success))
                mAdapter.setList(listOf())
                mViewModel?.getVipList()
            }
        })

        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(),2)
        (mBinding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mBinding.recyclerView.adapter = mAdapter

        mBinding.idSwipeRefresh.setOnRefreshListener {
            mAdapter.setList(listOf())
            mViewModel?.getVipList()
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            var use:Boolean? = null
            mAdapter.data.getOrNull(position)?.let {
                when(view.id){
                    R.id.bt_backpack_use -> {
                        use = true
                        mViewModel?.useProps(true, it.vipLevel,it.merchandiseId)
                    }
                    R.id.bt_backpack_remove -> {
                        use = false
                        mViewModel?.useProps(false, it.vipLevel,it.merchandiseId)
                    }
                    R.id.bt_backpack_give -> {
                        showSendReceiveList(it)
                    }
                }
            }
            if(use != null){
                mAdapter.useItem(position,use!!)
            }
        }

    }

    /**
     * The first load happens here, on the base class's lazy trigger, rather than in initViews.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        mViewModel?.getVipList()
    }

    private fun showSendReceiveList(item: BackpackVipBean){
        // Picking a receiver closes the list and asks for confirmation with their nickname;
        // nothing is sent unless confirmed.
        PropReceiverListDialog(requireContext(),"").also {
            it.setOnItemClickListener { id, position, receiverUserId, receiverNickName ->
                it.dismiss()
                MessageDialog.Builder(it.context)
                    .setMessage(getString(R.string.dialog_title_give_props,receiverNickName))
                    .setConfirm(R.string.common_confirm)
                    .setCancel(R.string.common_cancel)
                    .setListener(object : MessageDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog) {
                            mViewModel?.sendVip(item.id,receiverUserId)
                        }

                        override fun onCancel(dialog: BaseDialog) {
                            super.onCancel(dialog)
                        }
                    })
                    .show()
            }
            it.show()
        }

    }

    /**
     * On a ReceiverBackpackPropEvent the list is cleared and fetched again, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onReceiverBackpackPropEvent(event: ReceiverBackpackPropEvent){
        mAdapter.setList(listOf())
        mViewModel?.getVipList()
    }

}
