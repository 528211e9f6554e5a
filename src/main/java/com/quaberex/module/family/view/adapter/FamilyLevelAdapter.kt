package com.quaberex.module.family.view.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaberex.module.family.R
import com.quaberex.module.family.bean.FamilyLevelAdapterItem
import com.quaberex.module.family.bean.FamilyLevelItem
import com.quaberex.support.sources.weight.LoadImageView

class FamilyLevelAdapter : BaseQuickAdapter<FamilyLevelAdapterItem, BaseViewHolder>(
    R.layout.adapter_family_level
) {

    override fun convert(holder: BaseViewHolder, item: FamilyLevelAdapterItem) {
        holder.getViewOrNull<LoadImageView>(R.id.id_image_view)?.run {
            // Positions 2 and 3 are the member and admin rows, which are built without an image
            // link, so they use bundled drawables. Positions 0 and 1 load item.link.
            val resource: Int? = getIcon(holder.adapterPosition)
            if (resource != null) {
                setImageResource(resource)
            } else {
                setImageUrl(item.link)
            }
        }

        holder.getViewOrNull<TextView>(R.id.id_text_view)
            ?.text = item.title

        val index = holder.position
        // The label counts from one, so the row at position 2 reads the privileges string followed
        // by " 3".
        holder.getViewOrNull<TextView>(R.id.tv_privileges)?.text =
            context.getString(R.string.privileges).plus(" ").plus(index + 1)
    }


    private fun getIcon(position: Int): Int? {
        return when (position) {
            2 -> R.drawable.ic_family_level_item_member
            3 -> R.drawable.ic_family_level_item_manage
            else -> null
        }
    }

    fun setNewData(entity: FamilyLevelItem) {
        val list = mutableListOf<FamilyLevelAdapterItem>()
        list.add(FamilyLevelAdapterItem(context.getString(R.string.level_badge), entity.badgeCover))

        list.add(FamilyLevelAdapterItem(context.getString(R.string.exclusive_frame), entity.avatarFrameCover))

        // The count goes first: maxMember 50 gives "50 " followed by the member string.
        list.add(FamilyLevelAdapterItem(String.format("%s ${context.getString(R.string.member)}", entity.maxMember.toString())))

        list.add(FamilyLevelAdapterItem(String.format("%s ${context.getString(R.string.administrator)}", entity.maxManager.toString())))

        setList(list)
    }

}
