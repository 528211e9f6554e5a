/*
 * Binds comment entities into rows that support loading more. convert fills each row's data
 * binding, the "@" reply-target title, and the nickname view's gender icon and VIP levels.
 * onAttachedToRecyclerView turns off change animations and installs the shared empty layout.
 */
package com.quaberex.module.moment.adapter

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.quaberex.module.moment.entity.DynamicCommentEntity
import com.quaberex.modules.moment.R
import com.quaberex.modules.moment.databinding.AdapterDynamicCommentBinding
import com.quaberex.support.sources.types.getDrawableResource
import com.quaberex.support.sources.weight.NicknameView

class CommentAdapter :
    BaseQuickAdapter<DynamicCommentEntity, BaseDataBindingHolder<AdapterDynamicCommentBinding>>(R.layout.adapter_dynamic_comment),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<AdapterDynamicCommentBinding>, item: DynamicCommentEntity) {
        holder.dataBinding?.entity = item
        holder.setText(R.id.id_title_text, String.format("@%s", item.replyUserInfo?.userNickname))
        // The gender drawable goes in the end (right) slot of the nickname view; passing 0 for the
        // left, top and bottom slots leaves them with no drawable.
        holder.getView<NicknameView>(R.id.id_user_name)
            .setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                item.userInfo.gender.getDrawableResource(),
                0
            )
        holder.getView<NicknameView>(R.id.id_user_name)
            .setVipLevel(item.userInfo.vipLevel)
        holder.getView<NicknameView>(R.id.id_user_name)
            .setSuperVipLevel(item.userInfo.superVipLevel)
        val tvName = holder.getView<TextView>(R.id.id_text_view)
    }

    /**
     * Scales by densityDpi / 160 and truncates the result: for example, 8dp at 480 dpi gives 8 × 3
     * = 24 px, and 2.5dp at 240 dpi gives 3.75, stored as 3.
     */
    fun convertDpToPixel(dp: Float, context: Context): Int =
        (dp * (context.resources.displayMetrics.densityDpi / 160f)).toInt()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val itemAnimator = recyclerView.itemAnimator
        // Only SimpleItemAnimator exposes supportsChangeAnimations, so other animators or a null
        // animator are left as they are.
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false // item刷新闪烁
        }
        // The base adapter shows this layout whenever the data list is empty.
        setEmptyView(R.layout.layout_empty_common)
    }
}
