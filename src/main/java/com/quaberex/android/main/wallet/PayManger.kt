/*
 * Wraps the Google Play Billing client for one-time in-app products and links it to the wallet
 * backend. requestGoOrder first creates a server order. It then calls buyProduct, which connects,
 * queries the product and launches the billing flow with the user id and the server payment id
 * attached. The shared companion listener passes purchase updates to the callback that was set
 * just before launch. Each paid purchase is saved locally and consumed, then confirmed through the
 * deposit API, which deletes the saved record and posts UpdateCoinsEvent on success.
 * queryUnConsume consumes purchases that are still owned and replays the saved records one per
 * second. getInstance lazily creates the single instance and the billingClient, so instance
 * methods depend on it having run.
 */
package com.quaberex.android.main.wallet

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.hjq.http.listener.OnHttpListener
import com.tencent.liteav.basic.UserModelManager
import com.quaberex.android.http.api.WalletBalanceApi
import com.quaberex.android.http.api.WalletCreateOrderApi
import com.quaberex.android.http.api.WalletDepositApi
import com.quaberex.android.http.model.HttpData
import com.quaberex.android.manager.db.OrderPayAuthRepository
import com.quaberex.android.manager.monitor.MonitorManager
import com.quaberex.android.ui.bean.BuyCoinsBean
import com.quaberex.android.ui.bean.ConfirmDiamondsOrderRq
import com.quaberex.android.ui.bean.GooglePayLoadInfo
import com.quaberex.android.ui.bean.OrderPayAuthEntity
import com.quaberex.android.ui.event.UpdateCoinsEvent
import com.quaberex.android.utils.StringUtil
import com.quaberex.android.utils.CoffeeConfig
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Google Play 支付流程封装：创建订单、拉起购买、消耗购买并向服务端确认订单。
 */
class PayManger private constructor() {
    /**
     * Set only when setup finishes with OK, and cleared by the disconnect callback. While it is
     * true, connectGPPay skips startConnection and calls connected at once.
     */
    private var hasConnectGPPay = false
    /**
     * Makes queryUnConsume run one pass at a time. It is cleared on disconnect, on exceptions, and
     * as soon as the connected branch has scheduled its work. It is cleared again in the purchase
     * callback, so it does not wait for the async query or the delayed confirmations.
     */
    internal var isQuery = false
    /**
     * Holds the first product details returned by the latest buyProduct query.
     */
    private var mSkuDetails: ProductDetails? = null

    /**
     * Runs callBack.connected only when the billing connection is ready. If setup ends with a
     * non-OK code, neither connected nor disconnected is called. After a disconnect resets the
     * flag, the next call starts a new connection.
     */
    private fun connectGPPay(callBack: ConnectGPPayCallBack) {
        if (hasConnectGPPay) {
            callBack.connected()
        } else {
            // When billingClient is null, no connection is started and no callback fires.
            billingClient?.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    Timber.i("billingResult=%s， %s", billingResult.debugMessage, billingResult.responseCode)
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        hasConnectGPPay = true
                        callBack.connected()
                    } else {
                        sendShowOrHideEvent(false)
                    }
                }

                // This can fire long after a successful setup. It then calls disconnected on the
                // callback that started this connection, not on the current caller.
                override fun onBillingServiceDisconnected() {
                    hasConnectGPPay = false
                    sendShowOrHideEvent(false)
                    callBack.disconnected()
                }
            })
        }
    }

    /**
     * Looks up one INAPP product by id. The list goes to cb.success only when the response is OK
     * and not empty. Any other response shows its debug message and calls cb.fail.
     */
    private fun querySkuDetails(productID: String, cb: QuerySkuDetailsCallBack) {

        // When StringUtil.NeitherNullOrEmpty rejects the id, the method returns after a toast and
        // cb gets no call at all.
        if (!StringUtil.NeitherNullOrEmpty(productID)) {
            ToastUtils.showLong("ProductID can not be empty")
            return
        }
        connectGPPay(object : ConnectGPPayCallBack {
            override fun connected() {
                val productList: MutableList<QueryProductDetailsParams.Product> = ArrayList()
                productList.add(
                    QueryProductDetailsParams.Product.newBuilder().setProductId(productID)
                        .setProductType(BillingClient.ProductType.INAPP).build()
                )
                val queryProductDetailsParams =
                    QueryProductDetailsParams.newBuilder().setProductList(productList).build()
                // This feature check is only logged and has no effect on the product query.
                val result = billingClient!!.isFeatureSupported("fff")
                Timber.i("isFeatureSupported=%s   %s", result.responseCode, result.debugMessage)
                billingClient!!.queryProductDetailsAsync(
                    queryProductDetailsParams,
                    object : ProductDetailsResponseListener {
                        override fun onProductDetailsResponse(
                            billingResult: BillingResult,
                            productDetailsList: List<ProductDetails>
                        ) {
                            Timber.i("ProductDetails：%s  %s", billingResult.responseCode, billingResult.debugMessage)
                            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
                                && productDetailsList.isNotEmpty()
                            ) {
                                cb.success(productDetailsList)
                            } else {
                                ToastUtils.showLong(billingResult.debugMessage)
                                cb.fail()
                            }
                        }
                    }
                )
            }

            // Only a toast is shown here. cb is not told, so the caller's fail path does not run.
            override fun disconnected() {
                ToastUtils.showLong("BillingServiceDisconnected,try it later pls")
            }
        })
    }

    /**
     * Results of querySkuDetails. success always receives a non-empty list.
     */
    interface QuerySkuDetailsCallBack {
        fun success(skuDetailsList: List<ProductDetails>)
        fun fail()
    }

    /**
     * Outcome of connectGPPay. connected may run at once, or later from the setup callback.
     */
    interface ConnectGPPayCallBack {
        fun connected()
        fun disconnected()
    }

    /**
     * Queries productID and opens the purchase screen for the first details entry. userId goes
     * into the account id field and localOrderId into the profile id field. The profile id comes
     * back in each purchase's JSON and becomes orderNum in the confirm request. The purchase
     * result arrives later through cb.
     */
    fun buyProduct(
        activity: Activity, productID: String,
        userId: String, localOrderId: String, cb: PurchasesUpdatedListener
    ) {
        querySkuDetails(productID, object : QuerySkuDetailsCallBack {
            override fun success(skuDetailsList: List<ProductDetails>) {
                if (skuDetailsList.isNotEmpty()) {
                    mSkuDetails = skuDetailsList[0]
                    Timber.i("商品属性展示：%s", skuDetailsList)
                } else {
                    return
                }
                if (skuDetailsList.isNotEmpty()) {
                    val BillingFlowParamsList = ArrayList<BillingFlowParams.ProductDetailsParams>()
                    BillingFlowParamsList.add(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(skuDetailsList[0]).build()
                    )
                    val flowParams = BillingFlowParams.newBuilder()
                        .setObfuscatedAccountId(userId)
                        .setObfuscatedProfileId(localOrderId)
                        .setProductDetailsParamsList(BillingFlowParamsList).build()
                    // Set before launchBillingFlow because the client sends purchase updates to
                    // whichever listener is current. A later buyProduct replaces it, so only the
                    // newest caller receives results.
                    setListener(cb)
                    billingClient!!.launchBillingFlow(
                        activity,
                        flowParams
                    )
                }
            }

            // Only logs. The cb passed to buyProduct is not invoked when the product query fails.
            override fun fail() {
                Timber.i("购买失败")
                sendShowOrHideEvent(false)
            }
        })
    }

    /**
     * 确认消耗
     */
    fun handlePurchase(purchase: Purchase, cb: ConfirmConsumeCallBack?) {
        // Consuming the token frees the one-time product so it can be bought again. An OK code
        // calls success with the purchase that was passed in, and any other code calls fail. When
        // cb is null, the result is dropped.
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken).build()
        // The purchaseToken from this callback is ignored. success receives the original purchase
        // object.
        val listener = ConsumeResponseListener { billingResult, purchaseToken ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                cb?.success(billingResult, purchase)
            } else {
                cb?.fail(billingResult)
            }
        }
        billingClient!!.consumeAsync(consumeParams, listener)
    }

    /**
     * 确认未核销的项
     */
    fun acknowledgePurchase(purchase: Purchase) {
        // Only purchases that are PURCHASED and not yet acknowledged are sent. Pending and already
        // acknowledged purchases cause no call. This does not consume, so the item stays owned,
        // and the response is only logged.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                billingClient!!.acknowledgePurchase(
                    acknowledgePurchaseParams,
                    object : AcknowledgePurchaseResponseListener {
                        override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
                            Timber.i("查询后，对未核销的去核销：%s", billingResult)
                        }
                    })
            }
        }
    }

    /**
     * 查询未消耗的购买并消耗，同时重新确认本地保存的未完成订单
     */
    fun queryUnConsume(context: Context) {
        // A second call while isQuery is set returns at once and does nothing.
        if (isQuery) {
            return
        }
        isQuery = true

        connectGPPay(object : ConnectGPPayCallBack {
            override fun connected() {
                try {
                    // Purchases the store still reports as owned are treated as paid but not
                    // consumed. Each one is saved for confirmation and then consumed. Consume
                    // success does not call confirmOrder here, so the saved record is confirmed by
                    // the replay of a later pass.
                    billingClient!!.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build(),
                        object : PurchasesResponseListener {
                            override fun onQueryPurchasesResponse(
                                billingResult: BillingResult,
                                purchases: MutableList<Purchase>
                            ) {
                                // This runs asynchronously, normally after the outer reset below
                                // has already happened.
                                isQuery = false
                                // billingResult is not checked, so whatever list is returned is
                                // processed.
                                purchases.forEach {
                                    // The raw receipt JSON supplies the order id, profile id and
                                    // token. The profile id is the localOrderId given to
                                    // buyProduct, so orderNum matches the server payment id.
                                    val googlePayLoadInfo = Gson().fromJson(
                                        it.originalJson,
                                        GooglePayLoadInfo::class.java
                                    )
                                    Timber.i("支付收据的对象" + googlePayLoadInfo.toString())
                                    val request = ConfirmDiamondsOrderRq().apply {
                                        channelOrderNum = googlePayLoadInfo.orderId
                                        orderNum = googlePayLoadInfo.obfuscatedProfileId
                                        payLoad = it.originalJson
                                        payTypeName = "GOOGLE_PAY"
                                        token = googlePayLoadInfo.purchaseToken
                                    }
                                    // Saved before consuming. If the app stops after consumption,
                                    // the record still exists for a replay.
                                    saveOrderAuthForConfirm(request, "google")
                                    Timber.i("再次检测,直接全部核销：%s", it.toString())
                                    val params = HashMap<String, String>()
                                    // The request is stored through its toString form.
                                    params["params"] = "" + request
                                    MonitorManager.getInstance().monitor?.onEvent(
                                        context,
                                        "onQueryPurchasesResponse",
                                        params
                                    )
                                    // Consume success does nothing further here. Failure is only
                                    // logged.
                                    handlePurchase(it, object : ConfirmConsumeCallBack {
                                        override fun success(
                                            billingResult: BillingResult,
                                            purchase: Purchase
                                        ) {
                                        }

                                        override fun fail(billingResult: BillingResult) {
                                            val debugMessage = billingResult.debugMessage
                                            Timber.i("再次检测的核销失败：%s", it.toString() + "错误信息：" + debugMessage)
                                        }
                                    })
                                }
                            }
                        })
                    // The replay starts right after the async query is sent, not after it returns.
                    // It therefore reads the records stored before this pass, and records saved in
                    // the callback above wait for the next call.
                    var sleepTime = 0L
                    val orderPayAuthAll =
                        OrderPayAuthRepository.getInstance().getOrderPayAuthAll()
                    if (orderPayAuthAll?.isNotEmpty() == true) {
                        // 每隔一秒依次确认一条本地保存的订单
                        orderPayAuthAll.forEach {
                            // Each posted lambda captures its own record. context is used later as
                            // the request owner, so it must still be valid when the post runs.
                            CoffeeConfig.mMainHandler.postDelayed({
                                Timber.i("####################开始执行核销 item=" + it.toString())
                                confirmOrderForException(
                                    context, it.orderEntity2RequestBean()
                                )
                            }, sleepTime)
                            // The delay grows by 1000 ms per record. For example, three records
                            // run at 0, 1000 and 2000 ms on the main handler.
                            sleepTime += 1000
                        }
                        // The toast appears only when at least one saved record exists.
                        ToastUtils
                            .showLong("The order has been checked, please wait patiently")
                    }
                    isQuery = false
                } catch (e: Exception) {
                    e.printStackTrace()
                    isQuery = false
                }
            }

            override fun disconnected() {
                isQuery = false
            }
        })
    }

    /**
     * Cleared when requestGoOrder starts a server order. It is set back to true on server failure,
     * in every branch of the purchase listener, and in both consume callbacks.
     */
    var canOrder = true
    /**
     * Set to true when each deposit confirmation finishes, whether it succeeds or fails.
     */
    var canConfirmOrder = true

    /**
     * Callback for checkUnCompletedOrder.
     */
    interface CheckCompletedOrderCallBack {
        fun canOrder()
    }

    /**
     * Calls cb.canOrder at once when cb is not null, without reading any saved order state.
     */
    fun checkUnCompletedOrder(context: Context, cb: CheckCompletedOrderCallBack?) {
        cb?.canOrder()
    }

    //去下单 创建订单
    fun requestGoOrder(
        context: Context, walletId: String, friendUserId: String,
        curData: BuyCoinsBean?
    ) {
        // Creates a server order, then starts the Play purchase with the returned paymentId as the
        // local order id. With a null curData, only a log line and a request_order_fail event
        // follow.
        if (null != curData) {
            canOrder = false
            // context is cast to LifecycleOwner here, and to OnHttpListener and Activity below. It
            // must be all three, or a cast throws ClassCastException.
            EasyHttp.post(context as LifecycleOwner)
                .api(
                    WalletCreateOrderApi().setWalletId(walletId).setSkuId(curData.id)
                        .setSkuName(curData.productName)
                        .setPrice(curData.priceStr).setToUserId(friendUserId)
                )
                .request(object : HttpCallback<HttpData<WalletCreateOrderApi.Bean>>(
                    context as OnHttpListener<*>?
                ) {
                    override fun onSucceed(data: HttpData<WalletCreateOrderApi.Bean>) {
                        // A success response without data ends the flow here, and no purchase
                        // screen opens.
                        if (data.data == null) return
                        Timber.e("The WalletCreateOrderApi info: %s", data.toString())
                        // productId!! throws if the bean has no product id. The user model's
                        // userId becomes the account id, and paymentId becomes the local order id.
                        getInstance().buyProduct(
                            context as Activity, curData.productId!!,
                            UserModelManager.getInstance().userModel.userId, data.data!!.paymentId,
                            PurchasesUpdatedListener() { billingResult, purchases ->
                                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
                                    && null != purchases
                                ) {
                                    Timber.i("支付完成，确认消耗后，确认订单 支付凭证:%s", purchases.toString())
                                    // For each purchase: save, report, consume. Only after a
                                    // successful consume is the purchase confirmed with the
                                    // server.
                                    purchases.forEach {
                                        val googlePayLoadInfo =
                                            Gson().fromJson(
                                                it.originalJson,
                                                GooglePayLoadInfo::class.java
                                            )
                                        Timber.i("支付收据的对象%s", googlePayLoadInfo.toString())
                                        val bean = ConfirmDiamondsOrderRq().apply {
                                            channelOrderNum = googlePayLoadInfo.orderId
                                            orderNum =
                                                googlePayLoadInfo.obfuscatedProfileId
                                            payLoad = it.originalJson
                                            payTypeName = "GOOGLE_PAY"
                                            token = googlePayLoadInfo.purchaseToken
                                        }
                                        // The saved record lets queryUnConsume replay confirmation
                                        // if consumption or the server call does not finish.
                                        saveOrderAuthForConfirm(bean, "google")
                                        val params = HashMap<String, String>()
                                        params["bean"] = "" + bean
                                        params["purchase"] = "" + it
                                        params["purchaseState"] = "" + it.purchaseState
                                        MonitorManager.getInstance().monitor?.onEvent(
                                            context,
                                            "onPurchasesUpdated",
                                            params
                                        )
                                        // Consumption comes before confirmation, so the server is
                                        // only asked to credit purchases the store has already
                                        // consumed.
                                        getInstance().handlePurchase(
                                            it, object : ConfirmConsumeCallBack {
                                                override fun success(
                                                    billingResult: BillingResult,
                                                    purchase: Purchase
                                                ) {
                                                    Timber.i(
                                                        "首次检测的核销成功：%s",
                                                        purchase.toString()
                                                    )
                                                    // confirmOrder deletes the saved record once the
                                                    // server accepts the request.
                                                    canOrder = true
                                                    confirmOrder(context, bean)
                                                    val params = HashMap<String, String>()
                                                    params["bean"] = "" + bean
                                                    params["purchase"] = "" + purchase
                                                    MonitorManager.getInstance().monitor
                                                        ?.onEvent(context, "handlePurchase", params)
                                                }

                                                // Nothing is confirmed on this path. The saved
                                                // record stays for queryUnConsume to replay.
                                                override fun fail(billingResult: BillingResult) {
                                                    Timber.i(
                                                        "首次检测的核销失败：%s",
                                                        "$it${"失败信息："}${billingResult.debugMessage}"
                                                    )
                                                    canOrder = true
                                                    ToastUtils
                                                        .showLong("Your order is being processed by Google, please wait patiently and check your record in time.")
                                                    val params = HashMap<String, String>()
                                                    params["bean"] = "" + bean
                                                    params["billingResult"] = "" + billingResult
                                                    MonitorManager.getInstance().monitor
                                                        ?.onEvent(
                                                            context,
                                                            "handlePurchaseFail",
                                                            params
                                                        )
                                                }
                                            }
                                        )
                                    }
                                    // Set straight away in the OK branch. The consume callbacks
                                    // set it again when they finish.
                                    canOrder = true
                                } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                                    // A cancel is only logged and shown in a toast. It is not sent
                                    // to the monitor.
                                    canOrder = true
                                    Timber.i(
                                        "支付取消：%s",
                                        billingResult.responseCode.toString() + ":" + billingResult.debugMessage
                                    )
                                    ToastUtils
                                        .showLong("The payment has cancel")
                                } else {
                                    // Any other code is reported with its response code and debug
                                    // message.
                                    canOrder = true
                                    Timber.i(
                                        "支付失败：%s",
                                        billingResult.responseCode.toString() + ":" + billingResult.debugMessage
                                    )
                                    val params = HashMap<String, String>()
                                    params["responseCode"] = "" + billingResult.responseCode
                                    params["debugMessage"] = "" + billingResult.debugMessage
                                    MonitorManager.getInstance().monitor
                                        ?.onEvent(
                                            context,
                                            "onPurchasesUpdatedFailed",
                                            params
                                        )
                                }
                            }
                        )
                    }

                    // The server order failed, so no purchase starts. The bean id is reported
                    // along with the exception message, if there is one.
                    override fun onFail(e: Exception) {
                        super.onFail(e)
                        canOrder = true
                        val params = HashMap<String, String>()
                        params["templeId"] = "" + curData.id
                        if (e.message != null) params["exception"] = e.message.toString()
                        MonitorManager.getInstance().monitor
                            ?.onEvent(
                                context,
                                "requestWalletOrderFailed",
                                params
                            )
                    }
                })
        } else {
            Timber.i("requestGoOrder" + "  canOrder " + canOrder)
            MonitorManager.getInstance().monitor?.onEvent(context, "request_order_fail")
        }

    }

    /**
     * Converts the confirm request into an OrderPayAuthEntity and stores it. Both confirm methods
     * later build an entity from the same request to delete it, so removal relies on that
     * conversion giving a matching entity.
     */
    internal fun saveOrderAuthForConfirm(item: ConfirmDiamondsOrderRq, payMode: String) {
        val orderEntity = OrderPayAuthEntity()
        orderEntity.requestBean2OrderEntity(item)
        OrderPayAuthRepository.getInstance().saveOrderPayAuth(orderEntity)
    }

    /**
     * Sends the deposit confirmation. orderNum is the payment id, the receipt order id is the
     * channel order number, and the token and payload are included. context must be both
     * LifecycleOwner and OnHttpListener, or the casts throw.
     */
    internal fun confirmOrder(context: Context, params: ConfirmDiamondsOrderRq) {
        EasyHttp.post(context as LifecycleOwner)
            .api(
                WalletDepositApi()
                    .setPaymentId(params.orderNum)
                    .setChannelOrderNo(params.channelOrderNum)
                    .setToken(params.token)
                    .setPayload(params.payLoad)
            )
            .request(object :
                HttpCallback<HttpData<WalletBalanceApi.BalanceBean>>(context as OnHttpListener<*>?) {
                // Success alone triggers the delete. The balance in the response body is not read.
                // UpdateCoinsEvent tells listeners to refresh the coins.
                override fun onSucceed(data: HttpData<WalletBalanceApi.BalanceBean>) {
                    val orderEntity = OrderPayAuthEntity()
                    orderEntity.requestBean2OrderEntity(params)
                    OrderPayAuthRepository.getInstance().deleteOrderPayAuth(orderEntity)
                    Timber.i("支付完成 确认订单成功发送更新广播 ")
                    EventBus.getDefault().post(UpdateCoinsEvent())
                    canConfirmOrder = true
                    val mParams = HashMap<String, String>()
                    mParams["channelOrderNum"] = "" + params.channelOrderNum
                    mParams["orderNum"] = "" + params.orderNum
                    mParams["payTypeName"] = "" + params.payTypeName
                    // Events use the app-wide CoffeeConfig.CONTEXT, not the request context.
                    MonitorManager.getInstance().monitor?.onEvent(
                        CoffeeConfig.CONTEXT,
                        "pay_consumer_order",
                        mParams
                    )
                }

                // On failure the saved record is kept, so a later queryUnConsume pass sends it
                // again.
                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    canConfirmOrder = true
                    val mParams = HashMap<String, String>()
                    mParams["channelOrderNum"] = "" + params.channelOrderNum
                    mParams["orderNum"] = "" + params.orderNum
                    mParams["payTypeName"] = "" + params.payTypeName
                    if (e?.message != null) mParams["exception"] = e.message.toString()
                    MonitorManager.getInstance().monitor?.onEvent(
                        CoffeeConfig.CONTEXT,
                        "pay_consumer_order_fail",
                        mParams
                    )
                }
            })
    }


    /**
     * Same request and record handling as confirmOrder, but used by the delayed replay, where
     * context can be any Context. A context that is not an OnHttpListener gets a no-op listener.
     */
    private fun confirmOrderForException(context: Context, params: ConfirmDiamondsOrderRq) {
        val listener = if (context is OnHttpListener<*>) context else object : OnHttpListener<Any?> {
            override fun onSucceed(result: Any?) {
            }

            override fun onFail(e: Exception) {
            }
        }
        try {
            // The owner is the Activity, or the context if it is a LifecycleOwner, and otherwise
            // null, which is passed to EasyHttp.post as it is. Any exception thrown while building
            // or sending the request is caught and printed.
            val owner = if (context is Activity) context else context as? LifecycleOwner
            EasyHttp.post(owner as LifecycleOwner?)
                .api(
                    WalletDepositApi()
                        .setPaymentId(params.orderNum)
                        .setChannelOrderNo(params.channelOrderNum)
                        .setToken(params.token)
                        .setPayload(params.payLoad)
                )
                .request(object :
                    HttpCallback<HttpData<WalletBalanceApi.BalanceBean>>(listener as OnHttpListener<*>?) {
                    // Like confirmOrder, success deletes the saved record and posts
                    // UpdateCoinsEvent, but it reports under pay_consumer_order_exception.
                    override fun onSucceed(data: HttpData<WalletBalanceApi.BalanceBean>) {
                        val orderEntity = OrderPayAuthEntity()
                        orderEntity.requestBean2OrderEntity(params)
                        OrderPayAuthRepository.getInstance().deleteOrderPayAuth(orderEntity)
                        Timber.i("支付完成 确认订单成功发送更新广播 ")
                        EventBus.getDefault().post(UpdateCoinsEvent())
                        canConfirmOrder = true
                        val mParams = HashMap<String, String>()
                        mParams["channelOrderNum"] = "" + params.channelOrderNum
                        mParams["orderNum"] = "" + params.orderNum
                        mParams["payTypeName"] = "" + params.payTypeName
                        MonitorManager.getInstance().monitor?.onEvent(
                            CoffeeConfig.CONTEXT,
                            "pay_consumer_order_exception",
                            mParams
                        )
                    }

                    // The record stays stored and is tried again on the next replay. The event
                    // name is pay_consumer_order_exception_fail.
                    override fun onFail(e: Exception?) {
                        super.onFail(e)
                        canConfirmOrder = true
                        val mParams = HashMap<String, String>()
                        mParams["channelOrderNum"] = "" + params.channelOrderNum
                        mParams["orderNum"] = "" + params.orderNum
                        mParams["payTypeName"] = "" + params.payTypeName
                        if (e?.message != null) mParams["exception"] = e.message.toString()
                        MonitorManager.getInstance().monitor?.onEvent(
                            CoffeeConfig.CONTEXT,
                            "pay_consumer_order_exception_fail",
                            mParams
                        )
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Closes the billing connection. billingClient!! throws if getInstance never created the
     * client.
     */
    fun finishedConnect() {
        billingClient!!.endConnection()
    }

    private fun sendShowOrHideEvent(showOrHide: Boolean) {
    }

    /**
     * Holds the single PayManger and the one BillingClient shared by all calls.
     */
    companion object {
        /**
         * Volatile, so the double-checked lock in getInstance sees a fully built instance.
         */
        @Volatile
        private var instance: PayManger? = null
        /**
         * Public and mutable. It is set once, inside getInstance, through initGPPay.
         */
        var billingClient: BillingClient? = null
        /**
         * The current target for purchase updates. It is null until the first setListener, and
         * each call replaces it.
         */
        private var listener: PurchasesUpdatedListener? = null

        /**
         * Double-checked locking makes the first caller create both the instance and the billing
         * client inside the lock, so each is built only once. CoffeeConfig.CONTEXT must already be
         * set at that point.
         */
        @JvmStatic
        fun getInstance(): PayManger {
            if (instance == null) {
                synchronized(PayManger::class.java) {
                    if (instance == null) {
                        instance = PayManger()
                        initGPPay(CoffeeConfig.CONTEXT)
                    }
                }
            }
            return instance!!
        }

        fun setListener(listener: PurchasesUpdatedListener) {
            this.listener = listener
        }

        private fun initGPPay(context: Context) {
            // Pending purchases are enabled for one-time products and prepaid plans. A pending
            // purchase can therefore still arrive through the listener.
            val params = PendingPurchasesParams.newBuilder()
                .enablePrepaidPlans()
                .enableOneTimeProducts().build()
            // The listener lambda reads the companion listener each time it fires, so setListener
            // can change the target after the client exists.
            billingClient = BillingClient.newBuilder(context)
                .setListener {
                        billingResult: BillingResult, mutableList: MutableList<Purchase>? ->
                    listener?.onPurchasesUpdated(billingResult, mutableList)
                }
                .enablePendingPurchases(params)
                .build()
        }
    }

    fun consumeOrder(tokenList: List<String>) {
    }

    fun initWalletTool(
        acti: FragmentActivity, purchaseResultCallback: PurchaseResultCallback,
        callback: ErrorCallback
    ) {
    }

    /**
     * Receives purchase results as JSON objects.
     */
    interface PurchaseResultCallback {
        fun onPurchaseResult(result: List<JsonObject>)
    }

    /**
     * success carries the consumed purchase so callers can confirm or report it. fail carries only
     * the billing result.
     */
    interface ConfirmConsumeCallBack {
        fun success(billingResult: BillingResult, purchase: Purchase)
        fun fail(billingResult: BillingResult)
    }

    /**
     * Receives an error message as text.
     */
    interface ErrorCallback {
        fun onError(errorMessage: String)
    }

}
