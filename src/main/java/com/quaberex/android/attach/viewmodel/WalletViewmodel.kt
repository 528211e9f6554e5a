/*
 * Backs a wallet screen: it fetches products, the gold balance and recharge banners from
 * WalletModel, then exposes them to data binding through observable fields and LiveData. A
 * purchase needs walletId, which in this class only initData sets, so initData must finish before
 * payGold can proceed. payGold creates a server order, hands it to PayManger's billing flow, and
 * calls queryUnConsume when billing reports OK. The navigation helpers use the currently resumed
 * activity and do nothing when there is none.
 */
package com.quaberex.android.attach.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.billingclient.api.BillingClient
import com.blankj.utilcode.util.ToastUtils
import com.quaberex.android.attach.bean.ProductItemBean
import com.quaberex.android.attach.repository.WalletModel
import com.quaberex.android.main.wallet.PayManger
import com.quaberex.android.ui.activity.BrowserActivity
import com.quaberex.android.utils.ConstantsUtil
import com.quaberex.android.utils.JumpUtil
import com.quaberex.android.utils.mCurrentResumeActivity
import com.quaberex.module.voice.room.bean.BannerItemBean
import com.quaberex.support.base.BaseViewModel
import com.tencent.liteav.basic.UserModelManager
import com.quaberex.support.sources.entity.SimpleUserProfile
import com.quaberex.support.sources.utils.ViewModelViewEvent
import com.quaberex.support.sources.utils.exts.isUrl
import com.quaberex.support.sources.utils.impl.ViewModelViewEventImpl

class WalletViewmodel : BaseViewModel(), ViewModelViewEvent by ViewModelViewEventImpl() {


    private val walletModel = WalletModel()

    /**
     * Holds the balance converted with toInt(); initData and refreshGoldBalance set it.
     */
    val goldBalance = ObservableInt(0)
    val isRechargeMineMode = ObservableBoolean(true)
    val friendInfo = ObservableField<SimpleUserProfile>()
    val isRecharging = ObservableBoolean(false)
    val isLoading = ObservableBoolean(false)
    // Web recharge is shown when the wealth level is above 0 and the recharge URL is valid
    val showWebChargeView =
        ObservableBoolean(ConstantsUtil.MY_WEALTHY_LEVEL > 0 && ConstantsUtil.URL_RECHARGE_WEBSITE.isUrl())
    val isCollapsing = ObservableBoolean(false)

    private val _productList = MutableLiveData<List<ProductItemBean>>()
    val productLive: LiveData<List<ProductItemBean>>
        get() = _productList

    private val _bannerList = MutableLiveData<List<BannerItemBean>>()
    val bannerLive: LiveData<List<BannerItemBean>>
        get() = _bannerList

    /**
     * Stays empty until the balance request in initData returns a non-null result; payGold refuses
     * to run while it is blank.
     */
    var walletId = ""
        private set


    fun initData() {
        // All three requests are started before any is awaited, so the products and banners are
        // not queued behind the balance call.
        val product = async { walletModel.getProductList() }
        val balanceInfo = async { walletModel.getGoldBalanceInfo() }
        val bannerList  = async { walletModel.getRechargeBanner() }
        launch({
            // A null balance result leaves walletId and goldBalance unchanged, but the products
            // and banners are still posted below.
            balanceInfo.await()?.let {
                walletId = it.walletId
                goldBalance.set(it.balance.toInt())
            }
            val products = product.await()
            val banners = bannerList.await()
            _productList.postValue(products)
            _bannerList.postValue(banners)
        })
    }

    fun refreshGoldBalance(){
        launch({
            // Only the balance is refreshed here, so walletId keeps whatever initData set.
            goldBalance.set(walletModel.getGoldBalance().toInt())
        })
    }

    fun payGold(skuId: String, skuName: String, price: String) {
        // isBlank also rejects a whitespace-only id, not just the empty initial value.
        if (walletId.isBlank()) {
            ToastUtils.showLong("WalletId is null")
            return
        }
        launch({
            val payResponse = walletModel.payGold(walletId, skuId, skuName, price)
            // The order's paymentId goes into the billing flow as its profile id; a purchase it
            // reports is saved, consumed and confirmed with the server by queryUnConsume, as for
            // the older wallet's orders.
            val activity = mCurrentResumeActivity ?: return@launch
            PayManger.getInstance().buyProduct(
                activity, skuId, UserModelManager.getInstance().userModel.userId, payResponse.paymentId
            ) { result, _ ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) queryUnConsume()
            }
        })
    }

    fun queryUnConsume() {
        val payManger = PayManger.getInstance()
        val activity = mCurrentResumeActivity ?: return
        payManger.queryUnConsume(activity)
    }

    fun gotoWebRecharge() {
        val activity = mCurrentResumeActivity ?: return
        BrowserActivity.start(activity, ConstantsUtil.URL_RECHARGE_WEBSITE)
    }

    fun collapsingProductView() {
        // Each call flips the current state, so two calls restore it.
        isCollapsing.set(!isCollapsing.get())
    }

    fun showFaq() {
        val activity = mCurrentResumeActivity ?: return
        JumpUtil.startOfficialCustomer(activity)

    }
}
