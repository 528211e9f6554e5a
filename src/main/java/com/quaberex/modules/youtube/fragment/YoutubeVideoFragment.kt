/*
 * Shows one list of YouTube videos in a swipe-refresh recycler and picks which view-model loader
 * to call from a type string in the fragment's arguments. initViews wires the adapter, delete
 * clicks and refresh, then calls observe, which subscribes to the view model's LiveData before
 * making the first fetch. Only the playlist type pages: load-more asks for the next page, and the
 * list observer replaces or appends rows based on the view model's page number. A row disappears
 * only when deletePosition emits its index.
 */
package com.quaberex.modules.youtube.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import com.quaberex.modules.youtube.R
import com.quaberex.modules.youtube.adapter.YoutubeAdapter
import com.quaberex.modules.youtube.databinding.FragmentYoutubeVideoBinding
import com.quaberex.modules.youtube.utils.YoutubeManagerCache
import com.quaberex.modules.youtube.viewmodel.YoutubeVM
import com.quaberex.support.base.fragment.BaseFragment3
import com.quaberex.support.base.utils.LoadState

class YoutubeVideoFragment : BaseFragment3<FragmentYoutubeVideoBinding>() {

    /**
     * Missing arguments or a missing key make the fragment act as the recommend list.
     */
    private val type: String by lazy { arguments?.getString(KEY_TYPE) ?: TYPE_YOUTUBE_RECOMMEND }

    private val mAdapter: YoutubeAdapter by lazy {
        YoutubeAdapter()
    }

    private val mViewModel: YoutubeVM by viewModels()

    override fun getViewBinding(inflater: LayoutInflater): FragmentYoutubeVideoBinding =
        FragmentYoutubeVideoBinding.inflate(inflater)

    override fun initViews() {
        if (type == TYPE_YOUTUBE_PLAYLIST) {
            mAdapter.loadMoreModule.isEnableLoadMore = true
            // A first page that doesn't fill the screen won't trigger load-more on its own.
            mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            mAdapter.loadMoreModule.preLoadNumber = 1
            mAdapter.loadMoreModule.setOnLoadMoreListener {
                // The true flag separates this next-page request from getData's reload, which
                // passes false.
                mViewModel.getYoutubePlayList(true, YoutubeManagerCache.mRoomId)
            }
        }
        mBinding.rvVideoList.apply {
            setHasFixedSize(true)
            adapter = mAdapter
        }
        mAdapter.setOnItemChildClickListener { _, v, index ->
            if (v.id == R.id.iv_delete) {
                // The row stays in place here; it is removed when deletePosition emits.
                mViewModel.deleteVideo(mAdapter.data[index], index)
            }
        }
        mBinding.idSwipeRefresh.setOnRefreshListener {
            getData()
        }
        observe()
    }

    private fun observe() {
        mViewModel.swipeRefreshState.observe(this) {
            it?.let { state ->
                mBinding.idSwipeRefresh.isRefreshing = !state
            }
        }
        mViewModel.loadingState.observe(this) {
            // Any state other than Loading clears the spinner.
            if (it.state != LoadState.Loading) {
                mBinding.idSwipeRefresh.isRefreshing = false
            }
        }
        mViewModel.youtubeVideoList.observe(this) {
            if (type == TYPE_YOUTUBE_PLAYLIST) {
                mAdapter.isShowMore = true
                // Page 1 or below replaces the list; page 2 or later appends, and a null result
                // appends nothing.
                if (mViewModel.mPageNo <= 1) {
                    mAdapter.setList(it)
                } else {
                    mAdapter.addData(it.orEmpty())
                }
                // A full page of 20 means more items may follow
                if (it?.size == 20) {
                    mAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
            } else {
                mAdapter.setList(it)
            }
        }
        mViewModel.deletePosition.observe(this) {
            mAdapter.removeAt(it)
        }
        // The fetch comes last, so every observer is attached before a result arrives.
        getData()
    }

    private fun getData() {
        // A type string that matches no constant loads nothing.
        when (type) {
            TYPE_YOUTUBE_PLAYLIST -> {
                mViewModel.getYoutubePlayList(false, YoutubeManagerCache.mRoomId)
            }
            TYPE_YOUTUBE_MOVIE -> {
                mViewModel.getYoutubeMovieInfo()
            }
            TYPE_YOUTUBE_MV -> {
                mViewModel.getYoutubeMusicInfo()
            }
            TYPE_YOUTUBE_RECOMMEND -> {
                mViewModel.getYoutubeVideoInfo()
            }
        }
    }

    companion object {
        private const val KEY_TYPE = "keyType"

        const val TYPE_YOUTUBE_RECOMMEND = "type_youtube_recommend"
        const val TYPE_YOUTUBE_PLAYLIST = "type_youtube_playList"
        const val TYPE_YOUTUBE_MOVIE = "type_youtube_movie"
        const val TYPE_YOUTUBE_MV = "type_youtube_mv"

        fun newInstance(type: String): YoutubeVideoFragment {
            val bundle = Bundle()
            bundle.putString(KEY_TYPE, type)
            return YoutubeVideoFragment().apply {
                arguments = bundle
            }
        }
    }
}
