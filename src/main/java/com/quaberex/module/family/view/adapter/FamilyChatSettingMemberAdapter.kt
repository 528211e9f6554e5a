/*
 * Binds a family member to a chat-settings member cell, loading the avatar from the member's
 * profile and showing the member nickname. Views are fetched with getViewOrNull, so a layout that
 * lacks either view simply skips that field.
 */
package com.quaberex.module.family.view.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaberex.module.family.R
import com.quaberex.module.family.bean.FamilyMemberBean
import com.quaberex.support.sources.weight.LoadImageView
import com.quaberex.support.sources.R as SourcesR

class FamilyChatSettingMemberAdapter : BaseQuickAdapter<FamilyMemberBean, BaseViewHolder>(
    R.layout.adapter_family_group_chat_member
) {

    override fun convert(holder: BaseViewHolder, item: FamilyMemberBean) {
        holder.getViewOrNull<LoadImageView>(SourcesR.id.id_avatar)?.setImageUrl(item.userProfile?.convertAvatar)

        holder.getViewOrNull<TextView>(SourcesR.id.id_user_name)?.run {
            text = item.memberNickname
        }
    }
}
