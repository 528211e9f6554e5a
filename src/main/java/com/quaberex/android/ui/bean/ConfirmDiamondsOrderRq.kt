/*
 * Collects the fields for confirming a diamonds order. Every property starts as an empty string
 * but may be set to null.
 */
package com.quaberex.android.ui.bean

class ConfirmDiamondsOrderRq {
    /**
     * 第三方业务方平台订单号
     */
    var channelOrderNum: String? = ""
    /**
     * 订单号
     */
    var orderNum: String? = ""
    var payLoad: String? = ""
    /**
     * 支付方式
     */
    var payTypeName: String? = ""
    /**
     * 应用ID
     */
    var applyId: String? = ""
    var token: String? = ""
    /**
     * The returned text leaves out token.
     */
    override fun toString(): String {
        return "ConfirmDiamondsOrderRq(channelOrderNum=$channelOrderNum, orderNum=$orderNum, payLoad=$payLoad, payTypeName=$payTypeName, applyId=$applyId)"
    }
}
