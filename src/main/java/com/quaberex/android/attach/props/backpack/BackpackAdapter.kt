/*
 * Binds backpack items into rows showing a cover image, an expiry time and use, remove or preview
 * buttons. Button visibility depends on both the item's status string and the category set through
 * setPropsType, so the category should be set before rows are bound. Child clicks on the three
 * buttons are registered once in init for the host to handle. A payload-aware convert lets callers
 * refresh only the button state or only the date without rebinding the whole row.
 */
package com.quaberex.android.attach.props.backpack

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaberex.android.R
import com.quaberex.android.ui.bean.BackpackBean
import com.quaberex.support.sources.types.PropsType
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 背包适配器
 */
internal class BackpackAdapter :
    BaseQuickAdapter<BackpackBean, BaseViewHolder>(R.layout.item_backpack_list) {

    // 简便格式化日期
    private val mDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    /**
     * Defaults to Unknown, under which use and remove still follow the status and the preview
     * button stays hidden.
     */
    private var mPropsType: PropsType = PropsType.Unknown

    init {
        // Registering these ids routes taps on them to the adapter's child-click listener rather
        // than the row click.
        addChildClickViewIds(R.id.bt_backpack_use, R.id.bt_backpack_remove, R.id.iv_preview)
    }

    fun setPropsType(type: PropsType) {
        mPropsType = type
    }

    // 获取当前正在使用的道具 id
    val mLastUsePropsId: String
        get() = data.firstOrNull { it.giftStatus == "WEARING" }?.id.orEmpty()

    /**
     * A full bind redraws all three parts of the row; payload refreshes call these same helpers
     * one at a time.
     */
    override fun convert(holder: BaseViewHolder, item: BackpackBean) {
        setCover(holder, item.coverUrl)
        setExpiredTime(holder, item.expireTime)
        setUseStateView(holder, item.giftStatus)
    }

    private fun setCover(holder: BaseViewHolder, coverUrl: String) {
        holder.getViewOrNull<ImageView>(R.id.iv_avatar)?.apply {
            // Any exception thrown while starting the Glide load is caught and ignored, so binding
            // the rest of the row continues.
            try {
                Glide.with(context).load(coverUrl).into(this)
            } catch (e: Exception) {

            }
        }
    }

    private fun setExpiredTime(holder: BaseViewHolder, expireTime: Long?) {
        holder.getViewOrNull<TextView>(R.id.tv_expire_date)?.apply {
            // A null expiry shows empty text; otherwise the Long is formatted as epoch
            // milliseconds in the device's default locale and zone.
            text = if (expireTime == null) {
                ""
            } else {
                mDateFormat.format(expireTime)
            }
        }
    }

    private fun setUseStateView(
        holder: BaseViewHolder, giftStates: String
    ) {
        val previewBtn = holder.getViewOrNull<View>(R.id.iv_preview)
        val useBtn = holder.getViewOrNull<View>(R.id.bt_backpack_use)
        val removeBtn = holder.getViewOrNull<View>(R.id.bt_backpack_remove)
        useBtn?.apply {
            // Theme rows never show use or remove; otherwise a VALID item shows use and a WEARING
            // item shows remove, and any other status hides both.
            visibility = if (mPropsType != PropsType.Theme && giftStates == "VALID") {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        removeBtn?.apply {
            visibility = if (mPropsType != PropsType.Theme && giftStates == "WEARING") {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        previewBtn?.apply {
            // Only Ride items get the preview button, whatever their status.
            visibility = if (mPropsType == PropsType.Ride) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: BackpackBean, payloads: List<Any>) {
        // An empty payload list means a normal notify, so it falls back to a full bind.
        if (payloads.isEmpty()) {
            super.convert(holder, item, payloads)
            return
        }
        // "USE" refreshes only the buttons and "DATE" only the expiry text; any other payload is
        // ignored.
        for (p in payloads) {
            if (p == "USE") {
                setUseStateView(holder, item.giftStatus)
            } else if (p == "DATE") {
                setExpiredTime(holder, item.expireTime)
            }
        }
    }
}
