package com.quaberex.android.ui.bean

import com.google.gson.annotations.SerializedName
import com.quaberex.module.moment.entity.SimpleDynamicUserInfo

/**
 * <p>
 *  红包记录实体
 * </p>
 */
data class RedPacketRecordEntity(
        /*
        *红包id
        * */
        @SerializedName("id")
        val redPacketId: String = "",
        /*
        * 发红包的用户信息
        * */
        @SerializedName("userInfo")
        val sendUserProfile: SimpleDynamicUserInfo? = null,
        /*
        * 收红包的用户信息
        * */
        @SerializedName("acceptUserInfo")
        val receiveUserProfile: SimpleDynamicUserInfo? = null,
        /*
        * 红包金额
        * */
        @SerializedName("amount")
        val amount: Int = 0,
        /*
        * 红包状态
        * */
        @SerializedName("status")
        val status: Int?=null,
        /*
        * 领取红包 时间
        * */
        @SerializedName("createdTime")
        val createTime: Long = 0,
        /*
        * 抢红包 时间
        * */
        @SerializedName("updatedTime")
        val updatedTime: Long,
        /*
        * 过期时间
        * */
        @SerializedName("expireTime")
        val expireTime: String
)
