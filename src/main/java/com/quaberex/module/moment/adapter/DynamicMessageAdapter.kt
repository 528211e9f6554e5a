/*
 * Renders notification messages as rows showing the sender's nickname and avatar, the message
 * text, a relative time and the related post's text. The adapter can load more rows and attaches
 * the common empty layout once it joins a RecyclerView.
 */
package com.quaberex.module.moment.adapter

import android.text.format.DateUtils
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaberex.module.moment.entity.NotifyMessageEntity
import com.quaberex.modules.moment.R
import com.quaberex.support.sources.utils.exts.loadImage

class DynamicMessageAdapter : BaseQuickAdapter<NotifyMessageEntity, BaseViewHolder>(R.layout.adapter_dynamic_notification), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: NotifyMessageEntity) {
        holder.setText(R.id.id_user_name, item.userInfo.userNickname)
            .setText(R.id.id_text_view, item.content)
            .setText(R.id.tv_adapter_dynamic_notification_time, DateUtils.getRelativeTimeSpanString(item.createdTime))
            .setText(R.id.id_title_text, item.postContent)
        // The avatar is loaded outside the setText chain because loadImage is called on the
        // ImageView itself.
        holder.getView<ImageView>(R.id.id_avatar).loadImage(item.userInfo.convertAvatar)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        setEmptyView(R.layout.layout_empty_common)
    }
}
