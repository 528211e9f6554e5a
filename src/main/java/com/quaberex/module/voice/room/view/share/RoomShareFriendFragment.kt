/*
 * Lists the user's friends and shares the room with whichever one is tapped. getFriendList asks
 * the view model for data, friendListLive delivers each page, and the adapter appends it and
 * settles its load-more state, while taps go back to the view model by user ID.
 */
package com.quaberex.module.voice.room.view.share

import android.content.res.Resources
import android.util.TypedValue
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaberex.module.voice.room.R
import com.quaberex.module.voice.room.viewmodel.ShareRoomViewmodel
import com.quaberex.support.base.fragment.BaseFragment
import com.quaberex.support.sources.weight.LinearLayoutItemDecoration
import kotlin.math.roundToInt

class RoomShareFriendFragment : BaseFragment() {

    private var mRecyclerView: RecyclerView? = null
        get() {
            // Looked up on first access and then cached; it stays null while the fragment has no
            // view, which skips the apply block in initViews.
            if (field == null) field = view?.findViewById(com.quaberex.support.sources.R.id.recycler_view)
            return field
        }

    // Shared with the parent fragment
    private val mViewModel: ShareRoomViewmodel by lazy {
        // Scoping to the parent fragment gives every child of that parent the same
        // ShareRoomViewmodel; requireParentFragment throws if this fragment is not nested.
        ViewModelProvider(requireParentFragment(), ViewModelProvider.NewInstanceFactory())
            .get(ShareRoomViewmodel::class.java)
    }
    private val mAdapter = RoomShareFriendAdapter()

    override fun getContentLayoutResId(): Int {
        return R.layout.layout_only_recycler_view
    }

    override fun initViews() {
        mRecyclerView?.apply{
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                LinearLayoutItemDecoration(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics
                    ).roundToInt()
                )
            )
            adapter = mAdapter.apply {
                setOnItemClickListener { _, _, i ->
                    getItem(i).also { mViewModel.shareToFriend(it.userInfo.userProfile.userId) }
                }
            }
        }

        // Each emission is appended rather than replacing the list, and addData uses its size to
        // decide whether paging ends.
        mViewModel.friendListLive.observe(this) { mAdapter.addData(it) }
        mViewModel.getFriendList()
    }
}
