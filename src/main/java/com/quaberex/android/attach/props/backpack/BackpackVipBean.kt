/*
 * Gson model of one VIP item in the backpack; isUse is the only var because VipBackpackAdapter
 * flips it in place when an item is used or removed.
 */
package com.quaberex.android.attach.props.backpack

import com.google.gson.annotations.SerializedName

data class BackpackVipBean(@SerializedName("expireTime") val expireTime:Long,
                           @SerializedName("image") val cover:String,
                           @SerializedName("isUse") var isUse:Boolean,
                           @SerializedName("merchandiseId") val merchandiseId:String,
                           @SerializedName("vipLevel") val vipLevel:Int,
                           @SerializedName("allowSend") val allowSend:Boolean,
                           @SerializedName("id") val id:String
)
