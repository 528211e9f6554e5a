/*
 * Lists gift member options by title and highlights each row whose type equals selectData.
 * Highlighted rows get a highlight background and accent colour; other rows get no background and
 * a dark text colour. A tap makes that row's type the selection, which rebinds the list so the
 * highlight moves. Then it calls the listener and the callback, and the callback also receives the
 * tapped bean. Selection is tracked by type value, not by row index.
 */
package com.quaberex.android.ui.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.hjq.base.recyclerview.BaseAdapter
import com.hjq.base.recyclerview.BaseViewHolder
import com.quaberex.android.R
import com.quaberex.android.ui.bean.GiftMemberOptionBean
import com.quaberex.android.utils.StringUtil
import timber.log.Timber

class GiftMemberOptionAdapter(
    context: Context,
    dataList: List<GiftMemberOptionBean>,
) :
    BaseAdapter<GiftMemberOptionBean>(context, dataList) {

    /**
     * Stored on tap, but the highlight is decided by selectData rather than by this index.
     */
    private var selectPosition = -1

    /**
     * Selected option type. The starting value 0 highlights any option whose type is 0.
     */
    private var selectData = 0

    fun setSelectPosition(position: Int)  {
        selectPosition = position
        notifyDataSetChanged()
    }

    fun setSelectData(selectId: Int) {
        selectData = selectId
        notifyDataSetChanged()
    }

    fun getSelectData(): Int {
        return selectData
    }

    /**
     * Setting the selection already rebinds the current rows, before the new list is passed to
     * setDataList.
     */
    fun setSelectData(selectId: Int, giftCountOptionList: List<GiftMemberOptionBean>) {
        setSelectData(selectId)
        setDataList(giftCountOptionList)
    }

    override fun onBindDataToView(
        holder: BaseViewHolder,
        giftMemberOptionBean: GiftMemberOptionBean,
        position: Int,
    ) {

        // Both branches set the background and colour so recycled holders lose an old highlight.
        // Passing resource 0 to setBackgroundResource removes the background.
        if (selectData == giftMemberOptionBean.type) {
            holder.getView<TextView>(R.id.tv_option_title_desc_view).setBackgroundResource(R.drawable.bg_every_day_active_select)
            holder.getView<TextView>(R.id.tv_option_title_desc_view).setTextColor(StringUtil.getResColor(R.color.color_f3a918))
        } else {
            holder.getView<TextView>(R.id.tv_option_title_desc_view).setBackgroundResource(0)
            holder.getView<TextView>(R.id.tv_option_title_desc_view).setTextColor(StringUtil.getResColor(R.color.color_302a40))
        }
        Timber.i("${giftMemberOptionBean.type} ${giftMemberOptionBean.title} + position = ${position}")
        holder.setText(R.id.tv_option_title_desc_view, giftMemberOptionBean.title.toString())
        // The selection is updated before the hooks run, so a hook that calls getSelectData sees
        // the tapped type.
        holder.getView<View>(R.id.rl_root).setOnClickListener { view ->
            setSelectPosition(position)
            setSelectData(giftMemberOptionBean.type)

            if (listener != null) {
                listener!!.onItemClick(0, position, view)
            }
            if (onItemClickCallback != null) {
                onItemClickCallback!!.onItemClickCallback(0, position, view, giftMemberOptionBean)
            }
        }
    }

    override fun initView(holder: BaseViewHolder) {

    }

    override fun setView(viewType: Int): Int {
        return R.layout.item_gift_option_popup
    }

}
