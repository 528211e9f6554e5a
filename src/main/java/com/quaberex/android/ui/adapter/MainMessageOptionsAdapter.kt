/*
 * Backs the message tab header list, which the constructor seeds with one CONTACT_US entry.
 * Binding maps each entry's type to a title string, a subtitle string and an icon resource, then
 * writes them into the row.
 */
package com.quaberex.android.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaberex.android.R
import com.quaberex.android.ui.bean.MainMessageOptions

class MainMessageOptionsAdapter :
    BaseQuickAdapter<MainMessageOptions, BaseViewHolder>(R.layout.adapter_main_message_title_item,
        mutableListOf<MainMessageOptions>().apply {
            add(MainMessageOptions("CONTACT_US",0, ""))
        }) {
    override fun convert(holder: BaseViewHolder, item: MainMessageOptions) {
        // Defaults. A content value left null marks a type the when block does not handle.
        var title: Int = 0
        var content: Int? = null
        var iconRes: Int = 0

        when(item.type){
            "CONTACT_US" -> {
                title = R.string.me_contact_us
                content = R.string.contact_us_for_problem_feedback
                iconRes = R.mipmap.ic_launcher_round
            }
        }
        // Unhandled types leave the row's views as they were. getViewOrNull skips any view missing
        // from the layout.
        if (content != null) {
            holder.getViewOrNull<TextView>(R.id.tv_nick_name)?.setText(title)//title
            holder.getViewOrNull<TextView>(R.id.conversation_last_msg)?.setText(content)
            holder.getViewOrNull<ImageView>(R.id.id_avatar)?.setImageResource(iconRes)
        }
    }
}
