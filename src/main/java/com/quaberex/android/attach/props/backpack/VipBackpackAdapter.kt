/*
 * Binds backpack VIP items into grid rows showing a cover image, an expiry date and buttons that
 * depend on whether the item is in use. mLastUsePosition tracks the row last seen in use, so that
 * using another row through useItem unmarks the previous one. Clicks on the three buttons go to
 * the fragment's child click listener. Partial updates use the payload strings "USE" and "DATE"
 * instead of a full rebind.
 */
package com.quaberex.android.attach.props.backpack

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaberex.android.R

import java.text.SimpleDateFormat
import java.util.Locale

class VipBackpackAdapter : BaseQuickAdapter<BackpackVipBean, BaseViewHolder>
    (R.layout.item_backpack_list) {

    /**
     * Treats expireTime as epoch milliseconds in the device time zone, e.g. 0 becomes 1970-01-01
     * 00:00:00 when that zone is UTC.
     */
    private val mDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault())

    /**
     * Row of the item last seen in use, or -1; it can go stale, so useItem checks it against data
     * before relying on it.
     */
    private var mLastUsePosition = -1

    init {
        addChildClickViewIds(R.id.bt_backpack_use,R.id.bt_backpack_remove,R.id.bt_backpack_give)
    }

    override fun convert(holder: BaseViewHolder, item: BackpackVipBean) {
        setCover(holder,item.cover)
        setExpiredTime(holder,item.expireTime)
        setUseStateView(holder,item.isUse,item.allowSend)
        // Every bind of an in-use row refreshes the tracked position, so the last in-use row bound
        // wins.
        if(item.isUse){
            mLastUsePosition = holder.layoutPosition
        }
    }

    private fun setCover(holder:BaseViewHolder, coverUrl:String){
        holder.getViewOrNull<ImageView>(R.id.iv_avatar)?.apply {
            try {
                Glide.with(context).load(coverUrl).into(this)
            }catch (ex:Exception){}
        }
    }

    private fun setExpiredTime(holder: BaseViewHolder,expiredTime:Long?){
        holder.getViewOrNull<TextView>(R.id.tv_expire_date)?.apply {
            text = if(expiredTime == null){
                ""
            }else{
                mDateFormat.format(expiredTime)
            }
        }
    }

    /**
     * In use shows only the remove button; not in use shows the use button, plus the give button
     * when allowSend is true.
     */
    private fun setUseStateView(holder: BaseViewHolder,isUse:Boolean,isSend:Boolean){
        val btnUse = holder.getViewOrNull<View>(R.id.bt_backpack_use)
        val btnRemove = holder.getViewOrNull<View>(R.id.bt_backpack_remove)
        val btnSend = holder.getViewOrNull<View>(R.id.bt_backpack_give)
      
        btnUse?.visibility = if(isUse){
            View.GONE
        }else{
            View.VISIBLE
        }
        btnRemove?.visibility = if(isUse){
            View.VISIBLE
        }else{
            View.GONE
        }
        btnSend?.visibility = if(!isUse && isSend){
            View.VISIBLE
        }else{
            View.GONE
        }
    }

    /**
     * An empty payload list means a full rebind through convert(holder, item); unknown payloads
     * are ignored.
     */
    override fun convert(holder: BaseViewHolder, item: BackpackVipBean, payloads: List<Any>) {
        if(payloads.isEmpty()){
            super.convert(holder, item, payloads)
            return
        }
        payloads.forEach {
            when (it) {
                "USE" -> {
                    setUseStateView(holder,item.isUse,item.allowSend)
                }
                "DATE" -> {
                    setExpiredTime(holder,item.expireTime)
                }
            }
        }
    }

    override fun setList(list: Collection<BackpackVipBean>?) {
        super.setList(list)
        // position of the first item in use, -1 if none
        mLastUsePosition = list?.indexOfFirst { it.isUse } ?: -1
    }

    fun useItem(position:Int,use:Boolean){
        // Example: with rows 1 and 3 and row 1 in use, useItem(3, true) unmarks row 1, marks row
        // 3, notifies both with "USE" and tracks 3; a later useItem(3, false) unmarks row 3 and
        // resets tracking to -1.
        if(data.getOrNull(mLastUsePosition)?.isUse != true){
            mLastUsePosition = data.indexOfFirst { it.isUse }
        }
        if(use){
            data.getOrNull(mLastUsePosition)?.isUse = false
        }
        data.getOrNull(position)?.isUse = use
        data.lastIndex.let {last ->
            if(mLastUsePosition in 0..last){
                notifyItemChanged(mLastUsePosition,"USE")
            }
            mLastUsePosition = position
            if(!use){
                mLastUsePosition = -1
            }
        }
        notifyItemChanged(position,"USE")
    }
}
