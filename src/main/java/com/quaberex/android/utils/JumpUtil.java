/*
 * Static navigation helpers. They start an activity by class from any context, open the
 * customer-service chat through the shared action router, and hand a banner click to the Kotlin
 * banner handler.
 */
package com.quaberex.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quaberex.android.http.api.RoomBannerApi;
import com.quaberex.module.voice.room.bean.BannerItemBean;
import com.quaberex.module.voice.room.bean.BannerItemBeanKt;
import com.quaberex.support.sources.actions.MainActions;
import com.quaberex.support.sources.actions._actionsExtsKt;

/**
 * 页面跳转
 */
public final class JumpUtil {

    /**
     * A context that is not an Activity needs a new task to start one.
     */
    public static void startActivity(Context context, Class<? extends Activity> clazz) {
        Intent intent = new Intent(context, clazz);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 打开与官方客服（{@link ConstantsUtil#CUSTOMER_SERVICE_ID}）的单聊
     */
    public static void startOfficialCustomer(Context context) {
        // The chat target is a fixed constant id, so every call opens the same conversation.
        _actionsExtsKt.jump(new MainActions.ContractUs(ConstantsUtil.CUSTOMER_SERVICE_ID), context, null);
    }

    /**
     * 点击轮播图：与 Kotlin 页面的轮播图走同一套跳转规则
     */
    public static void routeToBanner(Activity activity, RoomBannerApi.Bean.BannerItemBean item) {
        // Copies the Java banner record field by field (image, jump type, jump URL, sequence
        // number) into the Kotlin bean, whose handler picks the destination.
        BannerItemBeanKt.handleClickEvent(new BannerItemBean(item.imgUrl, item.jumpType, item.jumpUrl, item.seqNo), activity);
    }
}
