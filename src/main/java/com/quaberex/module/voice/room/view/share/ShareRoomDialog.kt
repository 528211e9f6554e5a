/*
 * Shows a dialog sized to most of the screen that hosts two share pages in a ViewPager2 with a tab
 * strip kept in step with it. The room profile given through setRoomProfile is stored on the
 * dialog and handed to the view model in onViewCreated. Click events from the view model are
 * observed and turned into copying the room link to the clipboard, opening the system share
 * action, or closing the dialog.
 */
package com.quaberex.module.voice.room.view.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.coder.zzq.smartshow.toast.SmartToast
import com.flyco.tablayout.listener.OnTabSelectListener
import com.quaberex.module.voice.room.R
import com.quaberex.module.voice.room.databinding.DialogRoomShareOptionsBinding
import com.quaberex.module.voice.room.viewmodel.ShareRoomViewmodel
import com.quaberex.support.base.adapter.ViewPagerAdapter
import com.quaberex.support.base.dialog.BaseDialogFragment2
import com.quaberex.support.sources.actions.SystemActions
import com.quaberex.support.sources.actions.launch
import com.quaberex.support.sources.entity.SimpleRoomProfile
import com.quaberex.support.sources.utils.exts.getScreenHeight
import kotlin.math.floor

class ShareRoomDialog : BaseDialogFragment2<DialogRoomShareOptionsBinding>() {

    private val mViewModel by viewModels<ShareRoomViewmodel>()

    /**
     * Tab titles, built in onViewCreated and null before it runs.
     */
    private var mTitles: Array<String>? = null

    private var mSimpleRoomProfile: SimpleRoomProfile? = null

    override fun getContentLayoutResId(): Int {
        return R.layout.dialog_room_share_options
    }

    override fun getDialogHeight(): Int {
        // Rounds 70% of the screen height down, so a 2000 px screen gives a 1400 px dialog.
        return floor((getScreenHeight()) * 0.7f).toInt()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewModel = mViewModel

        // The profile is copied only here, so setRoomProfile must be called before the view is
        // created; a later call never reaches the view model, and without any call the view
        // model keeps the profile it already holds.
        mSimpleRoomProfile?.let { mViewModel.mSimpleRoomProfile = it }

        val fragmentList = ArrayList<Fragment>()

        // Uses the fragment as lifecycle owner, and null events are ignored.
        mViewModel.viewClickEvent.observe(this) {
            it?.let(::handleViewEvent)
        }

        // Page order must match the title order below, since tab index and page index are treated
        // as the same.
        fragmentList.add(RoomShareFriendFragment())
        fragmentList.add(RoomShareOtherFragment())

        mBinding.idViewPager.adapter = ViewPagerAdapter(childFragmentManager, lifecycle, fragmentList)

        mTitles = arrayOf(
            getString(R.string.my_friends),
            getString(R.string.other_sharing),
        )

        mBinding.idTabLayout.setTabData(mTitles)

        // This listener and the page callback below mirror each other, so a tab tap moves the
        // pager and a swipe moves the tab.
        mBinding.idTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mBinding.idViewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {}

        })

        mBinding.idViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mBinding.idTabLayout.currentTab = position
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun handleViewEvent(event: String) {
        if ("COPY_LINK" == event) {
            val label = getString(R.string.label_invite_to_me_room)
            // With label "X" and link "L" this yields "#X#\nL"; a null link gives an empty second
            // line.
            val text = String.format("#%s#\n%s", label, mViewModel.link.get() ?: "")

            val context = activity
            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager?
            val clip = ClipData.newPlainText("Yigo Room Share", text)
            clipboard?.setPrimaryClip(clip)

            // Besides copying the wrapped text, this event also opens the share action with the
            // bare link.
            SystemActions.ShareText(mViewModel.link.get() ?: "").launch(context)

            SmartToast.success(R.string.copy_success)
        } else if ("MORE_SHARE_OPTIONS" == event) {
            SystemActions.ShareText(mViewModel.link.get() ?: "").launch(activity)
        } else if ("CLOSE_DIALOG" == event) {
            // Allowing state loss means a close arriving after state is saved does not throw.
            dismissAllowingStateLoss()
        }
    }

    /**
     * Only stored here; it reaches the view model when the view is created.
     */
    fun setRoomProfile(profile: SimpleRoomProfile) {
        this.mSimpleRoomProfile = profile
    }
}
