/*
 * Shows a dialog with four tabbed video lists and a field for pasting a video link, and hands the
 * chosen video to the caller through onClickVideoCallback. A video can be chosen in two ways: the
 * Add button parses and checks the typed link through YoutubeVM, and any event posted on the
 * "EVENT_ROOM_YOUTUBE_CLICK_VIDEO" bus key delivers one. Both paths invoke the callback and then
 * dismiss the dialog, so the caller should set the callback before showing it. If the callback is
 * null, the choice is dropped but the dialog still closes.
 */
package com.quaberex.modules.youtube.dialog

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.coder.zzq.smartshow.toast.SmartToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quaberex.modules.youtube.R
import com.quaberex.modules.youtube.databinding.DialogYoutubeBinding
import com.quaberex.modules.youtube.entity.YoutubeVideoEntity
import com.quaberex.modules.youtube.fragment.YoutubeVideoFragment
import com.quaberex.modules.youtube.viewmodel.YoutubeVM
import com.quaberex.support.base.adapter.ViewPagerAdapter3
import com.quaberex.support.base.dialog.BaseDialogFragment2
import com.quaberex.support.sources.utils.exts.attachViewPager2
import com.quaberex.support.sources.utils.exts.onSingleClick
import kotlin.math.roundToInt

class YoutubeDialog constructor(): BaseDialogFragment2<DialogYoutubeBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): YoutubeDialog {
            val args = Bundle()
            val fragment = YoutubeDialog()
            fragment.arguments = args
            return fragment
        }
    }

    private val mViewModel by viewModels<YoutubeVM>()

    override fun getContentLayoutResId(): Int {
        return R.layout.dialog_youtube
    }

    private lateinit var titles: Array<String>
    /**
     * Set by the host before showing; both selection paths invoke it right before dismissing.
     */
    var onClickVideoCallback: ((YoutubeVideoEntity) -> Unit)? = null

    override fun onStart() {
        super.onStart()
        // The window only exists once the dialog is started. Reassigning attributes makes the
        // window apply dimAmount 0, so the screen behind stays undimmed under the transparent
        // background.
        dialog?.window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.attributes = it.attributes.apply {
                dimAmount = 0f
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        observe()
    }

    override fun getDialogHeight(): Int {
        val heightDp = 562f // 自定义高度为562dp
        // The 562dp height is converted with the system display metrics, so at density 3.0 it
        // becomes 1686 px.
        val heightPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            heightDp,
            Resources.getSystem().displayMetrics
        )
        return heightPx.roundToInt()
    }

    private fun initView() {
        // Tab text is looked up by pager position, so this order must match the fragment list
        // below.
        titles = arrayOf(
            getString(R.string.youtube_tab_recommend),
            getString(R.string.youtube_tab_movie),
            getString(R.string.youtube_tab_music),
            getString(R.string.youtube_tab_playlist),
        )
        val adapter = ViewPagerAdapter3(
            this, mutableListOf(
                YoutubeVideoFragment.newInstance("type_youtube_recommend"),
                YoutubeVideoFragment.newInstance("type_youtube_movie"),
                YoutubeVideoFragment.newInstance("type_youtube_mv"),
                YoutubeVideoFragment.newInstance("type_youtube_playList"),
            )
        )
        mBinding.idViewPager.adapter = adapter
        // With four pages, a limit of 4 keeps every tab's fragment alive while switching, so lists
        // are not rebuilt.
        mBinding.idViewPager.offscreenPageLimit = 4
        mBinding.idTabLayout.attachViewPager2(mBinding.idViewPager) { tab, position ->
            tab.text = titles[position]
        }

        mBinding.tvAdd.setOnClickListener {
            // This check runs on the untrimmed text, so a whitespace-only entry passes here and is
            // judged by the ID validation after trimming.
            if (mBinding.etVideoLink.text.isNullOrEmpty()) {
                SmartToast.showInCenter(getString(R.string.youtube_empty_link))
            } else {
                val link = mBinding.etVideoLink.text.toString().trim()
                val videoId = mViewModel.extractYouTubeVideoId(link)
                if (mViewModel.isValidYouTubeVideoId(videoId)) {
                    onClickVideoCallback?.invoke(
                        YoutubeVideoEntity(
                            videoId = videoId
                        )
                    )
                    dismissAllowingStateLoss()
                } else {
                    SmartToast.showInCenter(getString(R.string.youtube_invalid_link))
                }
                // The field is cleared after both a valid and an invalid link, so a rejected link
                // must be typed again.
                mBinding.etVideoLink.setText("")
            }
        }

        mBinding.ivQuestion.onSingleClick {
            YoutubeQuestionHintDialog.newInstance()
                .show(this@YoutubeDialog.childFragmentManager, "YoutubeQuestionHintDialog")
        }
    }

    private fun observe() {
        LiveEventBus
            .get<Any>("EVENT_ROOM_YOUTUBE_CLICK_VIDEO")
            .observe(this, Observer {
                // The cast assumes every payload on this key is a YoutubeVideoEntity; any other
                // type throws ClassCastException.
                val entity = it as YoutubeVideoEntity
                onClickVideoCallback?.invoke(entity)
                dismissAllowingStateLoss()
            })
    }
}
