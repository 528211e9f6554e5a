/*
 * Shows the gold top-up screen: a grid of purchasable products and, for agency users only, an
 * auto-playing image banner, both fed by LiveData on a WalletViewmodel shared with the host
 * activity. initViews sets the padding, subscribes to the ViewModel, wires the banner and installs
 * the product adapter, while lazyLoad starts the payment manager's pending-purchase check once the
 * page is first shown. Tapping a product child view hands its id, name and price to the
 * ViewModel's payGold, and banner taps are routed through the bean's click handler.
 */
package com.quaberex.android.attach.views

import android.content.res.Resources
import android.util.TypedValue
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.gson.JsonObject
import com.quaberex.android.R
import com.quaberex.android.attach.bean.ProductItemBean
import com.quaberex.android.attach.viewmodel.WalletViewmodel
import com.quaberex.android.attach.views.adapter.ProductAdapter
import com.quaberex.android.databinding.FragmentRechargeGoldBinding
import com.quaberex.android.main.wallet.PayManger
import com.quaberex.module.voice.room.bean.BannerItemBean
import com.quaberex.module.voice.room.bean.handleClickEvent
import com.quaberex.support.base.fragment.BaseFragment2
import com.quaberex.support.base.utils.BaseModuleConst
import com.quaberex.support.sources.utils.cache.UserProfileCache
import timber.log.Timber
import kotlin.math.roundToInt

class RechargeGoldFragment : BaseFragment2<FragmentRechargeGoldBinding>() {

    /**
     * Scoped to the activity, so this is the same WalletViewmodel instance that WalletActivity
     * creates and calls initData on, not a fragment-private copy.
     */
    private val mViewModel by activityViewModels<WalletViewmodel>()


    override fun initViews() {
        mBinding.viewModel = mViewModel
        // Keep the content below the status bar plus a 46dp toolbar
        mBinding.idRootLayout.apply {
            // Only the top padding changes; with a 48px status bar and a density of 2.0 the 46dp
            // offset becomes 92px, giving a top padding of 140px.
            setPadding(
                paddingLeft,
                BaseModuleConst.statusBarHeight + TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 46f, Resources.getSystem().displayMetrics
                ).roundToInt(),
                paddingRight,
                paddingBottom
            )
        }
        observeLiveData()
        initBannerView()
        val rvRecharge = mBinding.rvRecharge
        ProductAdapter().let { mAdapter ->
            mAdapter.setOnItemChildClickListener { adapter, _, position ->
                adapter.getItemOrNull(position)?.let { item ->
                    if (item is ProductItemBean) {
                        // Null fields on the bean are passed as empty strings rather than skipped,
                        // so payGold is called for every tapped product.
                        mViewModel.payGold(
                            item.id ?: "",
                            item.name ?: "",
                            item.price ?: ""
                        )
                    }
                }
            }
            rvRecharge.adapter = mAdapter
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Asks the payment manager to look for purchases on this activity that have not yet been
        // consumed.
        PayManger.getInstance().queryUnConsume(requireActivity())
        if ("Google".lowercase() == "huawei") {
            PayManger.getInstance().initWalletTool(requireActivity(),
                object : PayManger.PurchaseResultCallback {
                    override fun onPurchaseResult(result: List<JsonObject>) {
                        val purchaseTokens = mutableListOf<String>()
                        result.forEach {
                            if (it.has("purchaseToken")) {
                                val purchaseToken = it.get("purchaseToken").toString()
                                purchaseTokens.add(purchaseToken)
                            }
                        }
                        if (purchaseTokens.size > 0) {
                            PayManger.getInstance().consumeOrder(purchaseTokens)
                        }
                        mViewModel.refreshGoldBalance()
                    }
                }, object : PayManger.ErrorCallback {
                    override fun onError(errorMessage: String) {
                        Timber.e("Error: $errorMessage")
                    }
                })
        }
    }

    private fun initBannerView() {
        // Non-agency users never get an adapter or click delegate on the banner; setBannerData
        // applies the same check, so their banner is never filled either.
        if (!UserProfileCache.isAgency()) {
            return
        }
        // Each page loads the banner it is given by setBannerData's list.
        mBinding.rechargeGoldBannerContent.setAdapter { banner, view, model, position ->
            if (view is ImageView) {
                Glide.with(this@RechargeGoldFragment)
                    .load((model as? BannerItemBean)?.imgUrl)
                    .transform(
                        MultiTransformation(
                            CenterCrop(),
                            RoundedCorners(
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics
                                ).roundToInt()
                            )
                        )
                    )
                    .into(view)
            }
        }
        // The model is cast with as?, so a non-banner model reaches handleClickEvent as null
        // instead of throwing.
        mBinding.rechargeGoldBannerContent.setDelegate { banner, view, model, position ->
            (model as? BannerItemBean).handleClickEvent(requireActivity())
        }
    }

    private fun observeLiveData() {
        // Observed with the fragment itself as lifecycle owner, so each new list replaces the
        // banner pages and the product list.
        mViewModel.bannerLive.observe(this) {
            setBannerData(it)
        }
        mViewModel.productLive.observe(this) {
            setProductData(it)
        }
    }

    private fun setBannerData(it: List<BannerItemBean>?) {
        if (!UserProfileCache.isAgency()) {
            return
        }
        mBinding.rechargeGoldBannerContent.setData(it, null)
        // Autoplay is turned off for a null or empty list, so the startAutoPlay call below does
        // not cycle through empty pages.
        mBinding.rechargeGoldBannerContent.setAutoPlayAble(!it.isNullOrEmpty())
        mBinding.rechargeGoldBannerContent.startAutoPlay()
    }

    private fun setProductData(it: List<ProductItemBean>) {
        // If the adapter has not been installed yet, the cast yields null and the list is dropped
        // without error.
        val mAdapter: ProductAdapter? =
            mBinding.rvRecharge.adapter as? ProductAdapter
        mAdapter?.setList(it)
    }

    override fun getContentLayoutResId(): Int {
        return R.layout.fragment_recharge_gold
    }
}
