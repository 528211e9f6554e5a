package com.quaberex.module.family.view.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaberex.module.family.R
import com.quaberex.module.family.bean.FamilyMemberBean
import com.quaberex.module.family.utils.types.FamilyRole
import com.quaberex.support.sources.weight.LoadImageView
import com.quaberex.support.sources.R as SourcesR

class FamilyMainMemberAdapter : BaseQuickAdapter<FamilyMemberBean, BaseViewHolder>(
    R.layout.adapter_family_main_member
), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: FamilyMemberBean) {
        holder.getViewOrNull<LoadImageView>(SourcesR.id.id_avatar)?.setImageUrl(item.userProfile?.convertAvatar)

        holder.getViewOrNull<AppCompatImageView>(SourcesR.id.id_image_view)?.run {
            // Any other role, including null, maps to 0, which leaves the image view without a
            // drawable, so a recycled row drops an earlier badge.
            val resource = when (item.role) {
                FamilyRole.Owner -> R.drawable.ic_family_role_owner
                FamilyRole.Manager -> R.drawable.ic_family_role_manager
                else -> 0
            }
            setImageResource(resource)
        }

        holder.getViewOrNull<AppCompatTextView>(SourcesR.id.id_text_view)
            ?.text = item.memberExp
    }

}
