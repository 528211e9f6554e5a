/*
 * Renders a horizontal run of daily check-in days, styling each row by how its index compares with
 * one stored sign position. Earlier days show a done mark, the day at the position gets the
 * highlighted background, and later days stay plain. The reward area shows a coin or diamond
 * amount with its icon. For any other reward type it shows the first product's cover and the first
 * price's quantity as a number of days. Callers move the position through setSignPos, which
 * rebinds every row.
 */
package com.quaberex.android.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.hjq.base.recyclerview.BaseAdapter
import com.hjq.base.recyclerview.BaseViewHolder
import com.quaberex.android.R
import com.quaberex.android.http.api.DailyCheckInDataApi
import com.quaberex.android.utils.ImageUtil

class DailySignAdapter (
    context: Context,
    dataList: List<DailyCheckInDataApi.Bean>
) : BaseAdapter<DailyCheckInDataApi.Bean>(context,dataList){


    /**
     * Index of the current day. The starting value -1 makes every row satisfy position > signPos,
     * so every day binds as not yet signed.
     */
    private var signPos = -1

    /**
     * Refreshes the whole list because moving the position can change the style of every row on
     * both sides of it.
     */
    fun setSignPos(pos:Int){
        signPos = pos
        notifyDataSetChanged()
    }

    fun getSignPos(): Int {
        return signPos
    }


    override fun onBindDataToView(
        holder: BaseViewHolder,
        bean: DailyCheckInDataApi.Bean,
        position: Int
    ) {
        // For example, with signPos 2, rows 0 and 1 show the done mark, row 2 gets the next-day
        // background and rows 3 onward stay default. Each branch sets all three views because
        // holders are recycled between positions.
        if (signPos == position){
            holder.getImageView(R.id.imgSignDone).visibility = View.GONE
            holder.getConstraintLayout(R.id.clRoot).setBackgroundResource(R.drawable.shape_daily_sign_item_next)
            holder.getTextView(R.id.tvDay).setBackgroundResource(R.drawable.sign_day_ic_tag)
        } else if (position > signPos){
            holder.getImageView(R.id.imgSignDone).visibility = View.GONE
            holder.getConstraintLayout(R.id.clRoot).setBackgroundResource(R.drawable.shape_daily_sign_item_default)
            holder.getTextView(R.id.tvDay).setBackgroundResource(R.drawable.sign_day_ic_tag_default)
        } else {
            holder.getImageView(R.id.imgSignDone).visibility = View.VISIBLE
            holder.getConstraintLayout(R.id.clRoot).setBackgroundResource(R.drawable.shape_daily_sign_item_default)
            holder.getTextView(R.id.tvDay).setBackgroundResource(R.drawable.sign_day_ic_tag_default)
        }

        // Gift views are written only when a reward is present.
        bean.reward?.let {
            // Type is matched as an exact string, and the amount is prefixed with "x", so a value
            // of 50 shows "x50".
            if (TextUtils.equals(it.type, "COIN")){
                holder.getTextView(R.id.tvGiftNum).visibility = View.VISIBLE
                holder.getTextView(R.id.tvGiftNum).text ="x"+  it.value.toString()
                holder.getImageView(R.id.imgGift).visibility = View.VISIBLE
                holder.getImageView(R.id.imgGift).setImageResource(R.drawable.store_ic_gold_small)
            } else if (TextUtils.equals(it.type, "DIAMOND")){
                holder.getTextView(R.id.tvGiftNum).visibility = View.VISIBLE
                holder.getTextView(R.id.tvGiftNum).text ="x"+  it.value.toString()
                holder.getImageView(R.id.imgGift).visibility = View.VISIBLE
                holder.getImageView(R.id.imgGift).setImageResource(R.drawable.ic_diamond)
            } else {
                holder.getTextView(R.id.tvGiftNum).visibility = View.VISIBLE
                holder.getImageView(R.id.imgGift).visibility = View.VISIBLE
                holder.getTextView(R.id.tvGiftNum).text = ""
                holder.getImageView(R.id.imgGift).setImageDrawable(null)

                // Needs merchandise with at least one product that has a base. Only the first
                // product is used.
                if (bean.merchandise !=  null && bean.merchandise.products!= null && bean.merchandise.products.size > 0
                    && bean.merchandise.products[0].base != null){
                    val coverUrl = bean.merchandise.products[0].base.coverUrl

                    ImageUtil.showImageNormal(context, "" + coverUrl, holder.getImageView(R.id.imgGift))//商品封面

                    // The first price's quantity is shown as days, so 7 shows "7 days". Without
                    // prices the text stays empty.
                    if (bean.merchandise.prices != null && bean.merchandise.prices.size > 0) {
                        val quantity = bean.merchandise.prices[0].quantity
                        holder.getTextView(R.id.tvGiftNum).text =quantity.toString() + " days" //天数
                    }
                }
            }
        }
        // Day labels are 1-based: position 0 shows "1".
        holder.getTextView(R.id.tvDay).text =  "" + (position + 1)
    }

    override fun initView(holder: BaseViewHolder) {

    }

    override fun setView(viewType: Int): Int {
        return R.layout.item_daily_sign
    }
}
