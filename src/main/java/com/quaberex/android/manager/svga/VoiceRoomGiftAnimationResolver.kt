/*
 * Takes room gift messages and car-entry events, checks the user's effect switches stored in MMKV,
 * and routes each item either to an external IOnGiftAnimationDispatcher for screen-level displays
 * or into a VoiceRoomAnimationPlayerQueueManager for one-at-a-time playback.
 * initAnimationContainer creates the queue and registers this resolver on it as both interceptor
 * and dispatcher, so the queue calls back here to decide which entries the resolver plays itself
 * and when to move on. Car-entry effects play either as MP4 in an EVA view or as dynamic SVGA
 * through the shared single player. The failure paths of that playback call sendPlayNextSignal so
 * the queue keeps moving. Start and end views for flying gift images come from an injected
 * ISeatViewFindProcessor, and destroy tears down the view provider, the queue and the coroutine
 * scope.
 */
package com.quaberex.android.manager.svga

import android.content.Context
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.opensource.svgaplayer.SVGADynamicEntity
import com.quaberex.android.manager.UrlImageDrawableCacheManager
import com.quaberex.android.ui.bean.GiftReceiveUserIdBean
import com.quaberex.android.ui.bean.SVGAImageKeyDataBean
import com.quaberex.android.ui.bean.SenderInfoBean
import com.quaberex.android.ui.bean.VoiceRoomGiftDataBean
import com.quaberex.android.ui.bean.VoiceRoomWelcomeEnterPartyBean
import com.quaberex.android.utils.ConstantsUtil
import com.quaberex.android.utils.ScreenUtil
import com.quaberex.effects.eva.EvaViewUtil
import com.quaberex.effects.eva.IEvaAnimCallBack
import com.quaberex.effects.load
import com.quaberex.support.sources.svga.BaseAnimationPlayerQueueManager
import com.quaberex.support.sources.svga.IAnimationSupportType
import com.quaberex.support.sources.svga.IGiftAnimationResourceType
import com.quaberex.support.sources.svga.SVGASinglePlayerManager
import com.quaberex.support.sources.svga.TranslationViewInfoBean
import com.quaberex.support.sources.svga.isValidMP4
import com.quaberex.android.utils.CoffeeConfig
import com.tencent.mmkv.MMKV
import com.yy.yyeva.util.ScaleType
import java.util.PriorityQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Uses MainScope for delegation, so a plain launch runs on the main thread unless a dispatcher is
 * given. The resolver also acts as the queue's interceptor and external play dispatcher.
 */
open class VoiceRoomGiftAnimationResolver : CoroutineScope by MainScope(),
    BaseAnimationPlayerQueueManager.IOnPerformNextSVGAInterceptor<VoiceRoomGiftAnimationPlayData>, BaseAnimationPlayerQueueManager.IOnPerformGiftAnimationPlayDispatcher<VoiceRoomGiftAnimationPlayData> {

    /**
     * Supplies the views used for car-entry playback. setAnimationViewProvider replaces it and
     * destroy clears it.
     */
    internal var iVoiceRoomAnimationViewProvider: IVoiceRoomAnimationViewProvider? = null
    /**
     * Stays null until initAnimationContainer runs. Until then, every enqueue and play-next call
     * made through the safe-call operator does nothing.
     */
    internal var mVoiceRoomAnimationPlayerQueueManager: VoiceRoomAnimationPlayerQueueManager? = null
    /**
     * Receives the display types that are not drawn in the animation container, such as topping
     * and barrage. It is always invoked on Dispatchers.Main.
     */
    internal var mGiftAnimationDispatcher: IOnGiftAnimationDispatcher? = null
    /**
     * fetchGiftTranslationAnimationViewInfo returns null while this is unset.
     */
    private var mSeatViewFindProcessor: ISeatViewFindProcessor? = null

    /**
     * 需要加入动画播放队列调度的礼物类型消息数据
     */
    private val GIFT_DISPLAY_TYPE_DATA_NEED_ENQUEUE = IGiftEffectType.packNeedEnqueueGiftDisplayTypeData()

    /**
     * 支持处理的礼物消息类型数据
     */
    private val GIFT_DISPLAY_TYPE_DATA = IGiftEffectType.packGiftDisplayTypeData()

    /**
     * 依赖注入一个VIew的查询器
     */
    fun addSeatViewFindProcessor(seatViewFindProcessor: ISeatViewFindProcessor) {
        // Replaces any earlier processor. The parameter is non-null, so this method cannot clear
        // it.
        this.mSeatViewFindProcessor = seatViewFindProcessor
    }

    /**
     * 第一步 解析礼物数据
     */
    fun resolveGiftData(voiceRoomId: String?, roomReceivedGiftBean: VoiceRoomGiftDataBean?) {
        // The room's effect switch (RoomEffectSwitchDialog) turns gift animations off.
        if (roomReceivedGiftBean == null || !MMKV.defaultMMKV().decodeBool(ConstantsUtil.KV_SWITCH_GIFT_EFFECT, true)) return
        // Resolution runs on Dispatchers.IO, and only the steps that touch the dispatcher or the
        // queue switch back to Main. Reaching this point needs a non-null bean and a gift-effect
        // switch that is on; decodeBool's default of true means a switch that was never written
        // counts as on.
        launch(Dispatchers.IO) {
            performGiftDataResolver(roomReceivedGiftBean)
        }
    }

    /**
     * 第二步之一 解析礼物数据
     */
    private suspend fun performGiftDataResolver(roomReceivedGiftBean: VoiceRoomGiftDataBean?) {
        // The display type below is fixed to TYPE_GIFT_ANIMATION. That value is in
        // GIFT_DISPLAY_TYPE_DATA_NEED_ENQUEUE, so every message that reaches dispatchDisplayEffect
        // from here takes its enqueue branch.
        if (roomReceivedGiftBean == null) {
            Timber.i("current roomReceivedGiftBean 礼物未带有礼物数据")
            return
        }
        // 显示分发type
        val giftDisplayType = IGiftEffectType.TYPE_GIFT_ANIMATION
        // 进行选择礼物解析
        dispatchDisplayEffect(giftDisplayType, roomReceivedGiftBean)
    }

    /**
     * 第三步 选择礼物展示类型
     * type = 1 顶部展示，  2 飘屏横滑 type =  3 公屏展示 IGiftEffectType.TYPE_PUBLIC_SCREEN
     */
    private suspend fun dispatchDisplayEffect(giftDisplayType: Int, voiceRoomGiftDataBean: VoiceRoomGiftDataBean?) {

        // TYPE_TOPPING is handed to the external dispatcher with no receiver, and nothing is
        // queued or loaded.
        if (giftDisplayType == IGiftEffectType.TYPE_TOPPING) {
            withContext(Dispatchers.Main) {
                mGiftAnimationDispatcher?.onGiftAnimationDispatcher(giftDisplayType, null, voiceRoomGiftDataBean)
            }
            return
        }
        // 飘屏横滑
        if (giftDisplayType == IGiftEffectType.TYPE_TRANSLATION) {
            // Passes when the receiver list is null as well as when it is non-empty. With a null
            // list, isEmpty() yields null, and null != true is true; only an empty list is
            // rejected.
            if (voiceRoomGiftDataBean?.giftImg != null && voiceRoomGiftDataBean.receiveGiftUserInfos?.isEmpty() != true) {

                // 60 dp is converted to pixels and used as both the width and the height of the
                // loaded gift image.
                val imageSize = ScreenUtil.dip2px(CoffeeConfig.CONTEXT, 60f)

                /**
                 * 通知 - 加载图片 - 进行进场礼物横滑的图片的加载
                 */
                UrlImageDrawableCacheManager.loadUrl(CoffeeConfig.CONTEXT, voiceRoomGiftDataBean.giftImg, imageSize, imageSize, object : UrlImageDrawableCacheManager.IOnLoadDrawableResourceCallback {
                    // A failed load drops the flying image silently.
                    // dispatchGiftTranslateAnimationView moves back to IO itself, so it does not
                    // matter which thread this callback runs on.
                    override fun onResourceReady(success: Boolean, resource: Drawable?) {
                        if (!success) return
                        dispatchGiftTranslateAnimationView(voiceRoomGiftDataBean, giftDisplayType, resource)
                    }

                })
            }
            return
        }

        // 房间内弹幕
        if (giftDisplayType == IGiftEffectType.TYPE_ROOM_BARRAGE) {

            // A null receiver list ends the branch, and an empty list simply dispatches nothing.
            val receiveGiftUserInfos = voiceRoomGiftDataBean?.receiveGiftUserInfos ?: return

            // Makes one dispatch per receiver, each switching to Main in turn. For example, three
            // receivers give three barrage callbacks in list order.
            for (receiverUserData in receiveGiftUserInfos) {
                /**
                 * 抛出礼物展示UI布局显示的弹幕视图效果
                 */
                withContext(Dispatchers.Main) {
                    mGiftAnimationDispatcher?.onGiftAnimationDispatcher(giftDisplayType, receiverUserData, voiceRoomGiftDataBean)
                }

            }
            return
        }

        // Enqueue branch, in this order: one barrage callback with no receiver, then a single
        // queued animation however many receivers there are, then the optional flying-image load.
        if (GIFT_DISPLAY_TYPE_DATA_NEED_ENQUEUE.contains(giftDisplayType)) {
            withContext(Dispatchers.Main)
            {
                // 以房间内弹幕类型进行分发
                mGiftAnimationDispatcher?.onGiftAnimationDispatcher(IGiftEffectType.TYPE_ROOM_BARRAGE, null, voiceRoomGiftDataBean)
            }

            // Used only for the log; a null list counts as 0 receivers.
            val receiveUserCount = voiceRoomGiftDataBean?.receiveGiftUserInfos?.size ?: 0
            Timber.i("当前是svg动画 [$receiveUserCount 人收礼], 礼物是送给 ${receiveUserCount}个人的 但仅播放一次， giftDisplayType=$giftDisplayType")
            // 进行svga动画的异步动画处理任务
            withContext(Dispatchers.Main) {
                // The bean is non-null here because resolveGiftData returns early on null.
                enqueueGiftAnimation(voiceRoomGiftDataBean!!)
            }

            /**
             * 不带有礼物图标显示数据，则不进行礼物图片的加载
             */
            if (TextUtils.isEmpty(voiceRoomGiftDataBean!!.giftImg)) return
            // Unlike a missing image, a null receiver list does not stop the image load; only a
            // non-null empty list does.
            val receiveGiftUserInfos = voiceRoomGiftDataBean.receiveGiftUserInfos
            if (receiveGiftUserInfos != null && receiveGiftUserInfos.isEmpty()) return

            val imageSize = ScreenUtil.dip2px(CoffeeConfig.CONTEXT, 60f)
            // Same loading path as the translation branch, but giftDisplayType is still
            // TYPE_GIFT_ANIMATION when it is passed on.
            UrlImageDrawableCacheManager.loadUrl(CoffeeConfig.CONTEXT, voiceRoomGiftDataBean.giftImg, imageSize, imageSize, object : UrlImageDrawableCacheManager.IOnLoadDrawableResourceCallback {
                override fun onResourceReady(success: Boolean, resource: Drawable?) {
                    if (!success) return
                    dispatchGiftTranslateAnimationView(voiceRoomGiftDataBean, giftDisplayType, resource)
                }
            })
            return
        }
        // Any type matched by none of the branches above ends here, with only a log line.
        Timber.i("当前应该做处理的，暂时还未做处理，类型 giftDisplayType = $giftDisplayType")
    }

    /***
     * 执行进场豪华，座驾动画效果
     */
    fun dispatchEnterVoicePartyWithCarAnimation(targetUserInfoBean: SenderInfoBean?, welcomeEnterPartyBean: VoiceRoomWelcomeEnterPartyBean?) {
        // The ride-effect switch also defaults to on when it has never been stored.
        if (welcomeEnterPartyBean == null || !MMKV.defaultMMKV().decodeBool(ConstantsUtil.KV_SWITCH_RIDE_EFFECT, true)) return
        // URLs in unsupported formats are rejected before queuing, so the queue only holds entries
        // whose format passed isSupportAnimation.
        if (!IAnimationSupportType.isSupportAnimation(welcomeEnterPartyBean.animationUrl)) {
            Timber.i("当前版本不支持的动画类型数据 url=" + welcomeEnterPartyBean.animationUrl + ", 不加入动画队列")
            return
        }
        // A missing sender gives an empty user id rather than null.
        val userId = targetUserInfoBean?.userId ?: ""
        // The welcome bean travels with the play data. The intercept callbacks recognise a
        // car-entry entry by finding a VoiceRoomWelcomeEnterPartyBean in specialGiftSvgaPlayData.
        val giftAnimationPlayData = VoiceRoomGiftAnimationPlayData(userId, welcomeEnterPartyBean.animationUrl, welcomeEnterPartyBean.price, true, welcomeEnterPartyBean)
        // The entry is dropped if initAnimationContainer has not created the queue yet.
        mVoiceRoomAnimationPlayerQueueManager?.enqueue(giftAnimationPlayData)
    }

    /***
     * 全局礼物ViewTranslateAnimation动画播放
     */
    internal fun dispatchGiftTranslateAnimationView(voiceRoomGiftDataBean: VoiceRoomGiftDataBean?, giftDisplayType: Int, resource: Drawable?) {
        // Callers reach this only after a successful image load, which is what the non-null
        // assertion on resource depends on.
        launch(Dispatchers.IO) {
            dispatchGiftTranslateAnimation(voiceRoomGiftDataBean, giftDisplayType, resource!!)
        }
    }

    /**
     * 判断当前礼物类型是否有效
     */
    private fun isDisplayTypeValid(targetType: Int): Boolean = GIFT_DISPLAY_TYPE_DATA.contains(targetType)

    /**
     * 移除幸运礼物动画
     */
    fun removeLuckGiftAnimation() {
        // Collects the matching entries first and removes them afterwards in one remove call, so
        // the queue is not changed while it is being iterated.
        if (!(mVoiceRoomAnimationPlayerQueueManager?.giftAnimationDataAQueue == null)) {
            val removePackQueue = PriorityQueue<VoiceRoomGiftAnimationPlayData>()
            for (data in mVoiceRoomAnimationPlayerQueueManager?.giftAnimationDataAQueue!!) {
                if (data.specialGiftSvgaPlayData != null && data.specialGiftSvgaPlayData is VoiceRoomGiftDataBean) {
                    // TextUtils.equals handles null, so an entry whose giftType is null is kept.
                    if (TextUtils.equals((data.specialGiftSvgaPlayData as VoiceRoomGiftDataBean).giftType, "lucky")) {
                        removePackQueue.add(data)
                    }
                }
            }
            if (removePackQueue.isNotEmpty()) {
                mVoiceRoomAnimationPlayerQueueManager?.remove(removePackQueue)
            }
        }
    }

    /**
     * The provider and queue are destroyed before their references are cleared. cancel() then
     * stops every coroutine from this scope, and any later launch from resolveGiftData starts
     * already cancelled, so the resolver cannot be used again afterwards.
     */
    fun destroy() {
        iVoiceRoomAnimationViewProvider?.destroy()
        mVoiceRoomAnimationPlayerQueueManager?.destroy()
        iVoiceRoomAnimationViewProvider = null
        mVoiceRoomAnimationPlayerQueueManager = null
        cancel()
    }

    /**
     * 执行加载礼物的图片完毕之后，查询当前礼物动画效果的开始以及终止View
     * 终点View： 表示接收者的View
     */
    internal fun fetchGiftTranslationAnimationViewInfo(giftDisplayType: Int, receiveUserBean: GiftReceiveUserIdBean?, roomGiftBean: VoiceRoomGiftDataBean?): TranslationViewInfoBean? {

        // With no seat processor there is no way to locate views, so the caller gets null.
        if (mSeatViewFindProcessor == null) {
            Timber.i("###### 未注册SeatViewFindProcessor处理器 需要调用addSeatViewFindProcessor进行注册#######")
            return null
        }
        // 收礼者所在的麦位
        val receiverSeatIndex = mSeatViewFindProcessor!!.findUserSeatIndexBy(receiveUserBean?.giftReceiveUserId.toString())
        // 收礼者是否在麦上
        val isHouseUserOnMicro = receiverSeatIndex != -1
        // 送礼用户所在的麦位
        val giveUserSeatIndex = mSeatViewFindProcessor!!.findUserSeatIndexBy(roomGiftBean?.giftGiveUserId.toString())
        // 判定送礼用户是否在麦上
        val isGiveUserOnMicro = giveUserSeatIndex != -1
        // 判定送礼用户是否在访客座上
        val isGiveUserOnGuest = if (!isGiveUserOnMicro) mSeatViewFindProcessor!!.findUserPositionFromGuestAdapter(roomGiftBean?.giftGiveUserId.toString()) != -1 else false

        // For example, a sender on seat 2 with a receiver found only in the guest list gives start
        // = the view of seat 2, end = the guest view, and a guest flag of false.
        Timber.i("当前类型giftDisplayType = $giftDisplayType, 送礼者id=${roomGiftBean?.giftGiveUserId}, " +
            "isGiveUserOnMicro=$isGiveUserOnMicro, isGiveUserOnGuest=$isGiveUserOnGuest, " +
            "收礼者数据 receiveUserBean=$receiveUserBean ")

        // 默认从起点View开始播放
        var startView: View? = mSeatViewFindProcessor?.defaultStartView()
        // 收礼者和送礼者是否为同一人
        val isHouseSelfSendGift = receiveUserBean?.giftReceiveUserId?.equals(roomGiftBean?.giftGiveUserId)
        // The sender is also the receiver. The start stays the default view, and the sender lookup
        // below is skipped.
        if (isHouseSelfSendGift == true) {
            Timber.i("接收者和送礼者是自己， 直接从右下角作为起点，自己如果在麦上就作为终点 ")
            startView = mSeatViewFindProcessor?.defaultStartView()
        }

        // 进行终点View的查询提取
        var endView: View? = if (isHouseUserOnMicro) {
            // A receiver on a seat ends at that seat's view. Otherwise it ends at the guest view
            // if the guest adapter finds the receiver; if not, the end is null and the method
            // returns null.
            mSeatViewFindProcessor?.findSeatViewByPosition(receiverSeatIndex)
        } else run {
            if (mSeatViewFindProcessor!!.findUserPositionFromGuestAdapter(receiveUserBean?.giftReceiveUserId.toString()) > -1) {
                // 如果当前接收用户在访客了，则直接以访客的起点作为动画的终点
                mSeatViewFindProcessor?.getGuestView()
            } else
                null
        }

        var isSendGiftUserOnGuestViewHolder = false

        // The sender's position changes the start only when sender and receiver differ. A seat
        // view is used if one is found, otherwise the default start is kept. A sender in the guest
        // list starts from the guest view and sets the guest flag. A sender found nowhere keeps
        // the default start view.
        if (!isHouseSelfSendGift!!) {
            if (isGiveUserOnMicro) {
                val view = mSeatViewFindProcessor?.findSeatViewByPosition(giveUserSeatIndex)

                if (view != null) {
                    startView = view
                }
            } else if (isGiveUserOnGuest) {
                isSendGiftUserOnGuestViewHolder = true
                startView = mSeatViewFindProcessor?.getGuestView()
            } else {
                Timber.i("送礼者是访客，但是送礼者在View在列表中 没有找到 当前类型 giftDisplayType = $giftDisplayType, start View startView=$startView")
            }
        }

        // Both ends are required. A missing view on either side yields null and no flying
        // animation.
        if (startView == null || endView == null) {
            Timber.i("收礼者、送礼者的View都没有找到 当前类型 giftDisplayType = $giftDisplayType, startView=$startView, targetEndView=$endView")
            return null
        }
        Timber.i("收礼者和送礼者, 执行动画 当前类型 giftDisplayType = $giftDisplayType, giftImg=${roomGiftBean?.giftImg}, giftAnimation=${roomGiftBean?.giftAnimation}")

        // Carries the start view, the end view, and whether the start is the shared guest view
        // rather than a seat.
        return TranslationViewInfoBean().apply {
            this.startView = startView
            this.targetEndView = endView
            this.isUserGuestPositionView = isSendGiftUserOnGuestViewHolder
        }
    }

    /**
     * Takes the receiver's seat index directly, where -1 means off-mic. In that case the end is
     * the guest view without checking the guest list. There is no self-send check, so the sender's
     * position alone picks the start.
     */
    private fun fetchGiftTranslationAnimationViewInfoTest(giftDisplayType: Int, roomGiftBean: VoiceRoomGiftDataBean?, receiverPosition: Int = -1): TranslationViewInfoBean? {

        if (mSeatViewFindProcessor == null) {
            Timber.i("###### 未注册SeatViewFindProcessor处理器 需要调用addSeatViewFindProcessor进行注册#######")
            return null
        }

        val isHouseUserOnMicro = receiverPosition != -1

        // 送礼用户所在的麦位
        val sendGiftUserSeatIndex = mSeatViewFindProcessor!!.findUserSeatIndexBy(roomGiftBean?.giftGiveUserId.toString())
        // 判定送礼用户是否在麦上
        val isSendGiftUserOnMicro = sendGiftUserSeatIndex != -1
        // 判定送礼用户是否在访客座上
        val isSendGiftUserOnGuest = if (!isSendGiftUserOnMicro) mSeatViewFindProcessor!!.findUserPositionFromGuestAdapter(roomGiftBean?.giftGiveUserId.toString()) != -1 else false

        Timber.i("当前类型giftDisplayType = $giftDisplayType, 送礼者id=${roomGiftBean?.giftGiveUserId}, " +
            "isGiveUserOnMicro=$isSendGiftUserOnMicro, isGiveUserOnGuest=$isSendGiftUserOnGuest ")

        var startView: View? = mSeatViewFindProcessor?.defaultStartView()
        var endView: View? = if (isHouseUserOnMicro) {
            mSeatViewFindProcessor?.findSeatViewByPosition(receiverPosition)
        } else
            mSeatViewFindProcessor?.getGuestView()


        var isSendGiftUserOnGuestViewHolder = false

        if (isSendGiftUserOnMicro) {
            val view = mSeatViewFindProcessor?.findSeatViewByPosition(sendGiftUserSeatIndex)

            if (view != null) {
                startView = view
            }
        } else if (isSendGiftUserOnGuest) {
            isSendGiftUserOnGuestViewHolder = true
            startView = mSeatViewFindProcessor?.getGuestView()
        } else {
            Timber.i("送礼者是访客，但是送礼者在View在列表中 没有找到 当前类型 giftDisplayType = $giftDisplayType, start View startView=$startView")
        }

        if (startView == null || endView == null) {
            Timber.i("收礼者、送礼者的View都没有找到 当前类型 giftDisplayType = $giftDisplayType, startView=$startView, targetEndView=$endView")
            return null
        }
        Timber.i("收礼者和送礼者, 执行动画 当前类型 giftDisplayType = $giftDisplayType, giftImg=${roomGiftBean?.giftImg}, giftAnimation=${roomGiftBean?.giftAnimation}")

        return TranslationViewInfoBean().apply {
            this.startView = startView
            this.targetEndView = endView
            this.isUserGuestPositionView = isSendGiftUserOnGuestViewHolder
        }
    }


    //-----支持SVGA效果的动画展示

    /**
     * 首先初始化动画队列管理器
     */
    fun initAnimationContainer(_animationContainer: FrameLayout?) {
        // Creates a new queue for the given container and registers this resolver for both
        // callback roles, so the queue's decisions about intercepting, playing and advancing come
        // back to the overrides below.
        mVoiceRoomAnimationPlayerQueueManager = VoiceRoomAnimationPlayerQueueManager(_animationContainer)
        mVoiceRoomAnimationPlayerQueueManager!!.setPerformNextSVGAInterceptor(this)
        mVoiceRoomAnimationPlayerQueueManager?.setPerformGiftAnimationPlayDispatcher(this)
    }

    /**
     * Replaces any earlier dispatcher.
     */
    fun addGiftAnimationDispatcher(giftAnimationDispatcher: IOnGiftAnimationDispatcher) {
        this.mGiftAnimationDispatcher = giftAnimationDispatcher
    }

    /**
     * 注入一个动画播放父控件
     * voiceRoomAnimationViewProvider  代理View提供者
     */
    fun setAnimationViewProvider(voiceRoomAnimationViewProvider: IVoiceRoomAnimationViewProvider?) {
        Timber.i("setAnimationViewProvider voiceRoomAnimationViewProvider=$voiceRoomAnimationViewProvider, iVoiceRoomAnimationViewProvider=$iVoiceRoomAnimationViewProvider")
        // Passing the same instance again changes nothing, and passing null clears the provider.
        if (iVoiceRoomAnimationViewProvider != voiceRoomAnimationViewProvider) {
            iVoiceRoomAnimationViewProvider = voiceRoomAnimationViewProvider
        }
    }

    /***
     * 执行进场豪华，座驾动画效果
     * @param giftSVGAPlayData 当前播放队列实例数据，主要为了根据播放结束之后进行资源的释放
     */
    fun performEnterVoicePartyWithCarAnimation(giftSVGAPlayData: VoiceRoomGiftAnimationPlayData?) {
        // Entries that are not car-entry entries cast to null here and take the early path, which
        // only advances the queue.
        val welcomeEnterPartyBean = giftSVGAPlayData?.specialGiftSvgaPlayData as? VoiceRoomWelcomeEnterPartyBean

        val url = welcomeEnterPartyBean?.animationUrl
        val proxy = iVoiceRoomAnimationViewProvider
        val view = proxy?.enterPartyAnimationView()
        Timber.i("开始处理座驾进房动画 url=$url, 准备加入动画队列 proxy=$proxy, view=$view, $welcomeEnterPartyBean")
        // enterPartyAnimationView must exist even when the MP4 path will later use the EVA view
        // instead.
        if (welcomeEnterPartyBean == null || iVoiceRoomAnimationViewProvider?.enterPartyAnimationView() == null || welcomeEnterPartyBean.animationUrl.isNullOrEmpty()) {
            Timber.i("开始处理座驾进房动画 url=${welcomeEnterPartyBean?.animationUrl ?: null}, 不加入动画队列 $welcomeEnterPartyBean")
            // Advancing here keeps the queue from waiting on an entry that will never play.
            mVoiceRoomAnimationPlayerQueueManager?.sendPlayNextSignal(giftSVGAPlayData)
            return
        }
        Timber.i("开始处理座驾进房动画 url=" + welcomeEnterPartyBean.animationUrl + ", 加入动画队列")
        // The view's context is passed to the SVGA image-key resolver on the dynamic path.
        val context = iVoiceRoomAnimationViewProvider?.enterPartyAnimationView()?.context

        /***MP4****/
        if (welcomeEnterPartyBean.animationUrl != null && welcomeEnterPartyBean.animationUrl!!.isValidMP4()) {
            // Shown entries that have a key are sorted by keyType into text and image maps. Hidden
            // or keyless entries are skipped, and null data is stored as an empty string.
            val dynamicIMage: HashMap<String, String> = HashMap()
            val dynamicText: HashMap<String, String> = HashMap()
            welcomeEnterPartyBean.imageKeyElementList?.forEach {
                if (!it.show) return@forEach
                val imageKey = it.imageKey ?: return@forEach
                if (it.keyType == SVGAImageKeyDataBean.IImageKeyType.TYPE_TEXT) {
                    // 自定义文本类型
                    dynamicText[imageKey] = it.data ?: ""
                } else if (it.keyType == SVGAImageKeyDataBean.IImageKeyType.TYPE_IMAGE) {
                    // 自定义图片类型
                    dynamicIMage[imageKey] = it.data ?: ""
                }
            }

            // Without an EVA view, the MP4 entry is skipped and the queue advances (see the lines
            // after this block).
            val evaView = iVoiceRoomAnimationViewProvider?.enterPartyEvaView()
            if (evaView != null) {
                // Plays once, fit-centred, without pool replacement. A load error and a playback
                // failure both advance the queue.
                evaView.load(context = evaView.context, url = welcomeEnterPartyBean.animationUrl!!, failureCallback = object : EvaViewUtil.EvaAnimCallback {
                    override fun onError(msg: String?) {
                        mVoiceRoomAnimationPlayerQueueManager?.sendPlayNextSignal(giftSVGAPlayData)
                    }
                }, callBack = object : IEvaAnimCallBack {
                    /**
                     * 播放失败
                     */
                    override fun onFailed(errorType: Int, errorMsg: String?) {
                        mVoiceRoomAnimationPlayerQueueManager?.sendPlayNextSignal(giftSVGAPlayData)
                    }

                    /**
                     * 播放完毕 最后一帧结束播放
                     * @param lastFrame true表示在最后一帧停住
                     */
                    override fun onVideoComplete(lastFrame: Boolean) {
                        // Only a completion reported with lastFrame true advances the queue.
                        if (lastFrame) {
                            mVoiceRoomAnimationPlayerQueueManager?.sendPlayNextSignal(giftSVGAPlayData)
                        }
                    }
                }, enablePoolReplace = false, scaleType = ScaleType.FIT_CENTER, loop = false)
                return
            }
            // Reached only when no EVA view was provided.
            mVoiceRoomAnimationPlayerQueueManager?.sendPlayNextSignal(giftSVGAPlayData)
            return
        }
        /***SVGA dynamic****/
        ImageKeyBucketFactory.svgImageKeyResolver().performPacket(context, welcomeEnterPartyBean, object : SVGAImageKeyResolver.ISVGADynamicEntityPackCallback {

            // Plays dynamicAnimationUrl, not animationUrl, once on the enter-party view.
            // EnterPartyCarAnimationCallback receives this resolver and the play data so it can
            // act when playback ends.
            override fun onSVGADynamicEntityPackCallback(svgaDynamicEntity: SVGADynamicEntity) {
                SVGASinglePlayerManager.getInstance().playAnimationWithDynamicDataOnce(iVoiceRoomAnimationViewProvider?.enterPartyAnimationView(), welcomeEnterPartyBean.dynamicAnimationUrl, svgaDynamicEntity,
                        svgaPlayCallback = EnterPartyCarAnimationCallback(this@VoiceRoomGiftAnimationResolver, welcomeEnterPartyBean, giftSVGAPlayData!!))
            }

        })
    }

    /**
     * Returns true for custom-emoji resources and for entries carrying a
     * VoiceRoomWelcomeEnterPartyBean. Every other entry gets false.
     */
    override fun isInterceptInnerPlayDispatcher(giftAnimationResourceType: Int, giftSVGAPlayData: VoiceRoomGiftAnimationPlayData): Boolean {
        // 1 为自定义表情动画类型
        Timber.i("当前的动画播放类型数据 giftAnimationResourceType == IGiftAnimationResourceType.TYPE_ANIMATION_CUSTOM_EMOJI=${giftAnimationResourceType == IGiftAnimationResourceType.TYPE_ANIMATION_CUSTOM_EMOJI} ")

        if (giftAnimationResourceType == IGiftAnimationResourceType.TYPE_ANIMATION_CUSTOM_EMOJI) {
            return true
        }
        if (giftSVGAPlayData?.specialGiftSvgaPlayData is VoiceRoomWelcomeEnterPartyBean) {
            //当前对象是否为指定消息类型的数据
            return true
        }
        return false
    }

    /**
     * Only car-entry entries are played here. Any other entry reaching this method is not played,
     * and the queue is told to move on at once.
     */
    override fun performNextGiftAnimationPlayByExternalDispatcher(giftSVGAPlayData: VoiceRoomGiftAnimationPlayData?) {
        Timber.i("当前对象是否为指定消息类型的数据, 为进房消息=${giftSVGAPlayData?.specialGiftSvgaPlayData is VoiceRoomWelcomeEnterPartyBean}")
        if (giftSVGAPlayData?.specialGiftSvgaPlayData is VoiceRoomWelcomeEnterPartyBean) {
            performEnterVoicePartyWithCarAnimation(giftSVGAPlayData)
        } else {
            mVoiceRoomAnimationPlayerQueueManager?.sendPlayNextSignal(giftSVGAPlayData)
        }
    }

    /**
     * Always returns false, whatever the play data holds.
     */
    override fun isInterceptPerformPlayNextSignal(svgaPlayData: VoiceRoomGiftAnimationPlayData): Boolean {
        svgaPlayData?.specialGiftSvgaPlayData
        return false
    }

    /**
     * 善后处理
     * @param svgaPlayData
     */
    override fun onInterceptorPerformNextPlayHandle(svgaPlayData: VoiceRoomGiftAnimationPlayData) {
        // The empty next signal is sent for entries with no payload or a payload that is not a
        // VoiceRoomGiftDataBean. Gift entries get no signal from here.
        if (svgaPlayData?.specialGiftSvgaPlayData == null || svgaPlayData.specialGiftSvgaPlayData !is VoiceRoomGiftDataBean) {
            mVoiceRoomAnimationPlayerQueueManager?.sendPlayNextSignalEmpty()
        }
    }

    /**
     * 外部使用 进行动画播放的分发
     */
    interface IOnGiftAnimationDispatcher {
        /**
         * 外部处理礼物特殊展示动画进行播放的分发回调接口
         * 此处指的外部的调用方直接来处理礼物UI展示的相关逻辑回调
         * 进行当前Activity的展示，比如显示文本、弹幕 等不需要通过当前父View进行展示的礼物效果的展示
         */
        fun onGiftAnimationDispatcher(giftDisplayType: Int,
                                      receiveUserBean: GiftReceiveUserIdBean?,
                                      roomGiftBean: VoiceRoomGiftDataBean?): Boolean
    }

    /**
     * Holds the integer display types 1 to 8 together with helpers that list the subsets this
     * resolver handles.
     */
    interface IGiftEffectType {
        companion object {
            /**
             * 顶部飘屏展示
             */
            const val TYPE_TOPPING = 0x01

            /**
             * 飘屏横滑
             */
            const val TYPE_TRANSLATION = 0x02

            /**
             * 公屏展示
             */
            const val TYPE_PUBLIC_SCREEN = 0x03

            /**
             * 房间内弹幕
             */
            const val TYPE_ROOM_BARRAGE = 0x04

            /**
             * 动画展示
             */
            const val TYPE_GIFT_ANIMATION = 0x05

            /**
             * 全服"福袋广播"
             */
            const val TYPE_FULL_SERVER_BARRAGE = 0x06

            /**
             * 幸运宝箱动画
             */
            const val TYPE_TREASURE_CHEST_ANIMATION = 0x07

            /**
             * 幸运宝箱全服广播
             */
            const val TYPE_TREASURE_CHEST_FULL_SERVER_BARRAGE = 0x08

            /**
             * 封装需要加入动画播放队列调度的礼物类型消息数据
             */
            fun packNeedEnqueueGiftDisplayTypeData(): List<Int> {
                // Contains only TYPE_GIFT_ANIMATION. The resolver builds this list once per
                // instance as a field.
                Timber.i("packNeedEnqueueGiftDisplayTypeData")
                val displayTypes = arrayListOf<Int>()
                displayTypes.add(TYPE_GIFT_ANIMATION)
                return displayTypes
            }

            /**
             * 支持处理的礼物消息类型数据
             */
            fun packGiftDisplayTypeData(): List<Int> {
                // Contains types 1 to 5. Types 6, 7 and 8 are left out, so isDisplayTypeValid is
                // false for them.
                Timber.i("packGiftDisplayTypeData")
                val displayTypes = arrayListOf<Int>()
                displayTypes.add(TYPE_TOPPING)
                displayTypes.add(TYPE_TRANSLATION)
                displayTypes.add(TYPE_PUBLIC_SCREEN)
                displayTypes.add(TYPE_ROOM_BARRAGE)
                displayTypes.add(TYPE_GIFT_ANIMATION)
                return displayTypes
            }

            /**
             * Builds the log text for a display type this version does not support.
             */
            fun getDisplayTypeInfo(giftDisplayType: Int): String = "当前版本的特殊礼物动效类型不支持 giftDisplayType=$giftDisplayType"
        }
    }

    /**
     *  座位View 查询策略加工器
     */
    interface ISeatViewFindProcessor {
        /**
         * 查询用户所在的麦位位置，不在麦上则返回-1
         */
        fun findUserSeatIndexBy(targetUserId: String): Int
        /**
         * 查找指定位置上面麦位的ViewHold, 告知调用方麦位的位置，由外部进行查询View
         */
        fun findViewHolderForAdapterPositionView(position: Int): View?

        /**
         * 默认的动画的开始View控件，通常是作为表示起点View，比如聊天室里面的右下角的礼物控件
         */
        fun defaultStartView(): View?

        /**
         * 访客座位的View
         */
        fun getGuestView(): View?

        /**
         * 如果是麦位的查询器直接查询当前麦位位置上的展示View
         */
        fun findSeatViewByPosition(seatIndex: Int): View?

        fun findUserPositionFromGuestAdapter(targetUserId: String?): Int
    }

    private fun playGiftBezierSpecialAlphaAnimation(context: Context?, container: ViewGroup?, startPoint: Point?, targetSeatView: View?, animationConfigBean: IAnimationDataConfig?, iOnSVGAImageViewDisapperCallback: BezierSVGAImageView.IOnViewAnimationEndCallback?=null) {

    }

}
