/*
 * Binds each medal item into the item_user_medel layout, showing its cover image when one exists
 * and a placeholder drawable otherwise.
 */
package com.quaberex.android.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaberex.android.R
import com.quaberex.android.ui.bean.MedelBean
import com.quaberex.support.sources.utils.exts.loadImage

class UserMedalItemAdapter :
    BaseQuickAdapter<MedelBean, BaseViewHolder>(R.layout.item_user_medel, null) {
    override fun convert(holder: BaseViewHolder, item: MedelBean) {
        // A null or empty cover falls back to the placeholder image, so a reused row does not keep
        // the previous medal's picture.
        if (item.coverUrl.isNullOrEmpty()) {
            holder.setImageResource(R.id.img_gift_pic, R.drawable.user_center_avatar_frame_placeholder)
        } else {
            holder.getView<ImageView>(R.id.img_gift_pic).loadImage(item.coverUrl)
        }
    }

}
