/*
 * Drives the fragment_share_room_other layout entirely through data binding, adding no logic of
 * its own. It hands the layout the ShareRoomViewmodel scoped to the parent fragment, so bound
 * actions reach the instance the friend list also uses.
 */
package com.quaberex.module.voice.room.view.share

import androidx.lifecycle.ViewModelProvider
import com.quaberex.module.voice.room.R
import com.quaberex.module.voice.room.databinding.FragmentShareRoomOtherBinding
import com.quaberex.module.voice.room.viewmodel.ShareRoomViewmodel
import com.quaberex.support.base.fragment.BaseFragment2

class RoomShareOtherFragment : BaseFragment2<FragmentShareRoomOtherBinding>() {

    // Shared with the parent fragment
    private val mViewModel: ShareRoomViewmodel by lazy {
        ViewModelProvider(requireParentFragment(), ViewModelProvider.NewInstanceFactory())
            .get(ShareRoomViewmodel::class.java)
    }

    override fun getContentLayoutResId(): Int {
        return R.layout.fragment_share_room_other
    }

    override fun initViews() {
        mBinding.viewModel = mViewModel
    }

}
