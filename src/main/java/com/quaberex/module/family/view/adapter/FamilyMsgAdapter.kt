package com.quaberex.module.family.view.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaberex.module.family.R
import com.quaberex.module.family.bean.FamilyMessageItem
import com.quaberex.support.sources.actions.AppActions
import com.quaberex.support.sources.actions.jump
import com.quaberex.support.sources.weight.LoadImageView
import com.quaberex.support.sources.R as SourcesR

class FamilyMsgAdapter : BaseQuickAdapter<FamilyMessageItem, BaseViewHolder>(
    R.layout.adapter_family_msg
) {

    private var isShowSetting: Boolean = false

    init {
        // Only these three views are registered, so child clicks from other views never reach the
        // handler below.
        addChildClickViewIds(SourcesR.id.id_avatar, SourcesR.id.id_cancel, SourcesR.id.id_submit)

        setOnItemChildClickListener { _, view, position ->
            val item = getItemOrNull(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                SourcesR.id.id_submit -> {
                    mListener.invoke(true, item.msgId, item.familyUser.userId)
                }
                SourcesR.id.id_cancel -> {
                    mListener.invoke(false, item.msgId, item.familyUser.userId)
                }
                SourcesR.id.id_avatar -> AppActions.UserCenter(item.familyUser.userId).jump(context)
                else -> {}
            }
        }

        // This layout is shown in place of rows when the list is empty.
        setEmptyView(R.layout.layout_empty_wrap)
    }

    /**
     * The override is empty, so a tap on the row body itself does nothing and only the registered
     * child views react.
     */
    override fun setOnItemClick(v: View, position: Int) {

    }

    override fun convert(holder: BaseViewHolder, item: FamilyMessageItem) {
        holder.getViewOrNull<LoadImageView>(SourcesR.id.id_avatar)?.apply {
            setImageUrl(item.familyUser.convertAvatar)
        }

        holder.setText(SourcesR.id.id_user_name, item.familyUser.userNickname)
    }

    fun isShowSetting(isShowSetting: Boolean) {
        this.isShowSetting = isShowSetting

    }

    private lateinit var mListener: (Boolean, String, String) -> Unit

    fun addEventListener(listener: (Boolean, String, String) -> Unit) {
        this.mListener = listener
    }

}
