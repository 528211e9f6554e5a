/*
 * Holds one coin product that can be bought. Gson reads the JSON keys isFirst, cost, templateImg,
 * count and extra into properties with different names. The keys id, productId, productName,
 * priceStr and enableBuy map to properties of the same name. Serializable lets the whole object be
 * passed along as one value.
 */
package com.quaberex.android.ui.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BuyCoinsBean : Serializable {
    var id = ""
    var productId: String? = null
    var productName: String? = null

    /** 是否首冲 */
    @SerializedName("isFirst")
    var showFirstCharge = false

    /** 产品定价价格  */
    @SerializedName("cost")
    var price: Long = 0

    /** 产品定价价格展示格式化  */
    var priceStr: String = ""

    /** 金币图片url  */
    @SerializedName("templateImg")
    var diamondsUrl: String? = null

    /** 金币数量  */
    @SerializedName("count")
    var num: Long = 0

    /**
     * 送的数量
     */
    @SerializedName("extra")
    var otherNum: Long = 0

    /** 产品是否能够被购买  */
    var enableBuy = true

    /**
     * The output is labelled BuyDiamondsBean, not with this class's name.
     */
    override fun toString(): String {
        return "BuyDiamondsBean(id=$id, productId=$productId, showFirstCharge=$showFirstCharge, price=$price, priceStr='$priceStr', diamondsUrl=$diamondsUrl, num=$num, otherNum=$otherNum, enableBuy=$enableBuy, productName=$productName)"
    }
}
