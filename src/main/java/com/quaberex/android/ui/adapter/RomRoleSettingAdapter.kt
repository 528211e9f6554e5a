/*
 * Lists room role names as strings and picks a tag icon for each by comparing its name with the
 * localized admin, member and guest strings. A row tap goes to the listener and to the callback
 * with the role name, and then the whole list is rebound.
 */
package com.quaberex.android.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.hjq.base.recyclerview.BaseAdapter
import com.hjq.base.recyclerview.BaseViewHolder
import com.quaberex.android.R

class RomRoleSettingAdapter (
    context: Context,
    dataList: MutableList<String>
) :BaseAdapter<String>(context,dataList){

    /**
     * Stored by setSelectData, which also rebinds every row.
     */
    private var selectData = 0

    fun setSelectData(selectId: Int) {
        selectData = selectId
        notifyDataSetChanged()
    }


    override fun onBindDataToView(holder: BaseViewHolder, bean: String?, position: Int) {
            bean?:return
        holder.getTextView(R.id.tv_role).text = bean.toString()

        // Matching uses the current locale's string resources, so role names must come from those
        // same resources. A name that matches none keeps whatever icon the recycled holder had.
        if (TextUtils.equals(bean,StringUtils.getString(R.string.role_admin))){
            holder.getImageView(R.id.iv_role_tag).setImageResource(R.mipmap.ic_vr_manager)
        } else if (TextUtils.equals(bean,StringUtils.getString(R.string.role_member))){

            holder.getImageView(R.id.iv_role_tag).setImageResource(R.mipmap.ic_vr_member)

        }else if (TextUtils.equals(bean,StringUtils.getString(R.string.role_guest))){
            holder.getImageView(R.id.iv_role_tag).setImageResource(R.drawable.ic_vr_guest)
        }

        holder.getView<View>(R.id.clRoot).setOnClickListener {
            if (listener != null) {
                listener!!.onItemClick(0, position, it)
            }
            if (onItemClickCallback != null) {
                onItemClickCallback!!.onItemClickCallback(0, position, it, bean)
            }
            // Rebinds the full list after both hooks have run, so any changes the hooks made show
            // on screen.
            notifyDataSetChanged()
        }

    }

    override fun initView(holder: BaseViewHolder) {
    }

    override fun setView(viewType: Int): Int {
        return R.layout.item_room_role_setting
    }
}
