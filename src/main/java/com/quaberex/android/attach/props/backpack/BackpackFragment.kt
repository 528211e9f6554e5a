/*
 * Shows one category of backpack props in a two-column grid and lets the user preview, use or
 * remove each item. The view model and prop type arrive through setViewmodel, lazyLoad requests
 * the list, and the LiveData observer set up in initViews appends each result to the adapter.
 * Every action that reloads the list clears the adapter first, so the appended result replaces the
 * old rows. Previews play in an overlay container that the close button or a tap on the container
 * dismisses.
 */
package com.quaberex.android.attach.props.backpack

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.quaberex.android.R
import com.quaberex.android.databinding.FragmentBackpackBinding
import com.quaberex.effects.load
import com.quaberex.effects.loadAvatarFrame
import com.quaberex.effects.eva.IEvaAnimCallBack
import com.quaberex.support.base.fragment.BaseFragment2
import com.quaberex.support.sources.svga.IAnimationPlayCallback
import com.quaberex.support.sources.svga.SVGASinglePlayerManager
import com.quaberex.support.sources.types.PropsType
import com.yy.yyeva.EvaAnimConfig
import timber.log.Timber
import java.util.Locale

/**
 * Works only after setViewmodel has run, because every view model call goes through the nullable
 * mViewModel and is skipped while it is null.
 */
class BackpackFragment : BaseFragment2<FragmentBackpackBinding>() {

    //region ---------------------------------fields----------------------------
    private var mViewModel: BackpackViewmodel? = null
    private val mAdapter = BackpackAdapter()
    /**
     * Stays Unknown until setViewmodel assigns the category this page loads and updates.
     */
    private var mPropsType: PropsType = PropsType.Unknown
    //endregion

    //region ------------------------------SetUp---------------------------
    override fun initViews() {
        // Because the observer appends with addData, a reload shows each item once only if the
        // adapter was cleared before the request, as the refresh and button handlers do.
        mViewModel?.observeLiveData(mPropsType)?.observe(this) {
            mBinding.idSwipeRefresh.isRefreshing = false
            mAdapter.addData(it)
            // For example, if an empty result arrives after a clear, itemCount is 0 and the
            // empty-state view is shown.
            mBinding.idStatusView.visibility = if (mAdapter.itemCount == 0) View.VISIBLE else View.GONE
        }

        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        (mBinding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mBinding.recyclerView.adapter = mAdapter

        mBinding.idSwipeRefresh.setOnRefreshListener {
            // Clears the rows before asking for a new list, so the appended result does not
            // duplicate the old rows.
            mAdapter.setList(emptyList())
            mViewModel?.getPropsList(mPropsType)
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            mAdapter.data.getOrNull(position)?.let {
                when (view.id) {
                    R.id.iv_preview -> previewEffectsResource(it.contentUrl)

                    // Using an item passes the id of the row worn so far (read before the list is
                    // cleared), while removing passes an empty string for the one to wear. Both
                    // reload the list, so it is cleared first.
                    R.id.bt_backpack_use -> {
                        val wearingId = mAdapter.mLastUsePropsId
                        mAdapter.setList(emptyList())
                        mViewModel?.useProps(true, wearingId, it.id, mPropsType)
                    }

                    R.id.bt_backpack_remove -> {
                        mAdapter.setList(emptyList())
                        mViewModel?.useProps(false, it.id, "", mPropsType)
                    }
                }
            }
        }

        mBinding.ivClose.setOnClickListener {
            stopPlayPreview()
        }
        mBinding.flSvgContainer.setOnClickListener {
            stopPlayPreview()
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // The adapter gets the prop type before the first list request is made.
        mAdapter.setPropsType(mPropsType)
        mViewModel?.getPropsList(mPropsType)
    }

    /**
     * Must be called before initViews and lazyLoad, or the observer is never attached and no list
     * is requested.
     */
    fun setViewmodel(viewmodel: BackpackViewmodel, propsType: PropsType) {
        mPropsType = propsType
        mViewModel = viewmodel
    }
    //endregion

    //region -----------------------------Others-------------------------------
    private fun stopPlayPreview() {
        // Hides the overlay and clears the image view only when the overlay is showing, but the
        // video view is stopped on every call.
        if (mBinding.flSvgContainer.visibility == View.VISIBLE) {
            mBinding.flSvgContainer.visibility = View.GONE
            mBinding.evaView.visibility = View.GONE
            mBinding.sgProps.setImageResource(0)
            mBinding.sgProps.visibility = View.GONE
        }

        mBinding.evaView.stopPlay(null)
    }

    /**
     * 道具资源预览 svga/mp4/webp
     */
    private fun previewEffectsResource(sourceUrl: String?) {
        // Null or empty URLs are ignored. The type is chosen from the lowercased ending: "a.WEBP"
        // goes to WebP, "a.Mp4" goes to video, and every other ending is played as SVGA.
        if (!sourceUrl.isNullOrEmpty()) {
            mBinding.flSvgContainer.visibility = View.VISIBLE
            // The image view is shown first, and the MP4 path hides it again.
            mBinding.sgProps.visibility = View.VISIBLE

            if (sourceUrl.lowercase(Locale.CHINA).endsWith("webp")) {
                previewWebpEffect(sourceUrl)
            } else if (sourceUrl.lowercase(Locale.CHINA).endsWith("mp4")) {
                if (mBinding.evaView.isRunning) {
                    mBinding.evaView.stopPlay(null)
                }
                previewMP4Effect(sourceUrl)
            } else {
                if (mBinding.sgProps.isAnimating) {
                    mBinding.sgProps.stopAnimation()
                }
                previewSVGAEffect(sourceUrl)
            }
        }
    }

    private fun previewMP4Effect(sourceUrl: String) {
        mBinding.evaView.visibility = View.VISIBLE
        mBinding.sgProps.visibility = View.GONE
        mBinding.flSvgContainer.visibility = View.VISIBLE
        // These callbacks switch to the UI thread before changing views. requireActivity throws if
        // the fragment is detached, and that exception is caught and ignored.
        val effectPlayCallback = object : IEvaAnimCallBack {
            override fun onVideoStart() {
                try {
                    requireActivity().runOnUiThread {
                        mBinding.evaView.visibility = View.VISIBLE
                        mBinding.sgProps.visibility = View.GONE
                        mBinding.flSvgContainer.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                }
            }

            // When the video ends, the overlay closes by itself.
            override fun onVideoComplete(lastFrame: Boolean) {
                try {
                    requireActivity().runOnUiThread {
                        mBinding.evaView.visibility = View.GONE
                        mBinding.sgProps.visibility = View.GONE
                        mBinding.flSvgContainer.visibility = View.GONE
                    }
                } catch (e: Exception) {
                }
            }

            override fun onVideoConfigReady(evaAnimConfig: EvaAnimConfig): Boolean {
                return true
            }
        }

        mBinding.evaView.load(
            context = requireContext(),
            url = sourceUrl,
            HashMap(),
            HashMap(),
            {},
            null,
            callBack = effectPlayCallback,
        )
    }

    private fun previewSVGAEffect(sourceUrl: String) {
        // The SVGA animation plays in the same image view that WebP previews use.
        SVGASinglePlayerManager.getInstance().playWithSVGAImageView(
            mBinding.sgProps,
            sourceUrl,
            1,
            object : IAnimationPlayCallback {
                // The start and finish callbacks set the overlay visibility, so a finished
                // animation closes the preview with no user action.
                override fun onPlayStart() {
                    Timber.d("onPlayStart")
                    mBinding.sgProps.visibility = View.VISIBLE
                    mBinding.flSvgContainer.visibility = View.VISIBLE
                    mBinding.evaView.visibility = View.GONE
                }

                override fun onPlayFinished() {
                    Timber.d("onPlayFinished")
                    mBinding.sgProps.visibility = View.GONE
                    mBinding.flSvgContainer.visibility = View.GONE
                    mBinding.evaView.visibility = View.GONE
                }
            },
            false,
        )
    }

    private fun previewWebpEffect(sourceUrl: String) {
        // WebP has no finish callback here, so the frame stays on screen until stopPlayPreview
        // hides the overlay.
        mBinding.sgProps.loadAvatarFrame(sourceUrl, ImageView.ScaleType.CENTER_INSIDE)
    }
    //endregion

    override fun getContentLayoutResId(): Int {
        return R.layout.fragment_backpack
    }
}
