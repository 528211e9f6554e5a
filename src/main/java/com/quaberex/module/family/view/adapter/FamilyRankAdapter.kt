package com.quaberex.module.family.view.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaberex.module.family.R
import com.quaberex.module.family.bean.FamilyInfoBean
import com.quaberex.support.sources.weight.LoadImageView
import com.quaberex.support.sources.R as SourcesR
import java.util.Locale

class FamilyRankAdapter : BaseQuickAdapter<FamilyInfoBean, BaseViewHolder>(
    R.layout.adapter_family_rank
) {

    override fun convert(holder: BaseViewHolder, item: FamilyInfoBean) {
        holder.getViewOrNull<AppCompatTextView>(SourcesR.id.id_title_view)?.run {
            // The rank is the binding position plus four, so position 0 shows "4" and position 6
            // shows "10". The fixed locale keeps the digit formatting independent of the device
            // setting.
            text = String.format(
                Locale.CHINESE, "%d", holder.bindingAdapterPosition + 4
            )
        }

        holder.getViewOrNull<AppCompatTextView>(SourcesR.id.id_user_name)
            ?.text = item.familyName

        holder.getViewOrNull<AppCompatTextView>(SourcesR.id.id_text_view)
            ?.text = item.familyNotice

        holder.getViewOrNull<AppCompatTextView>(R.id.family_rank_item_exp)
            ?.text = item.familyExp

        holder.getViewOrNull<LoadImageView>(SourcesR.id.id_avatar)?.run {
            setImageUrl(item.familyAvatar)
        }
    }
}
