/*
 * Binds broadcast entries into a load-more list: each row shows the message text, the sender's
 * avatar, and a nickname with VIP levels and a gender icon. Rows can also have an SVGA background
 * chosen by `superVipLevel`. `convert` does not play that animation. It only stores the URL in the
 * player's `R.id.content` tag, or clears the tag. `onViewAttachedToWindow` reads that tag to start
 * playback. `onViewRecycled` stops and clears the player, so the tag is the only state passed from
 * binding to attachment.
 */
package com.quaberex.module.voice.room.view.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.quaberex.module.voice.room.R
import com.quaberex.module.voice.room.bean.RoomBroadcastEntity
import com.quaberex.support.sources.entity.getBroadcastItemBackground
import com.quaberex.support.sources.svga.IAnimationPlayCallback
import com.quaberex.support.sources.svga.SVGASinglePlayerManager
import com.quaberex.support.sources.svga.cache.ISVGADataCacheStrategyType
import com.quaberex.support.sources.types.getDrawableResource
import com.quaberex.support.sources.weight.LoadImageView
import com.quaberex.support.sources.weight.NicknameView

class HomeBroadcastAdapter :
    BaseQuickAdapter<RoomBroadcastEntity, BaseViewHolder>(R.layout.item_home_broadcast),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RoomBroadcastEntity) {
        holder.getViewOrNull<TextView>(com.quaberex.support.sources.R.id.id_text_view)?.text = item.content
        holder.getViewOrNull<LoadImageView>(R.id.id_avatar)?.setImageUrl(item.userBase.convertAvatar)
        // Two VIP levels come from different places: the plain level from `userBase`, the super
        // VIP level from the item itself.
        holder.getViewOrNull<NicknameView>(com.quaberex.support.sources.R.id.id_user_name)?.let { nicknameCy ->
            nicknameCy.text = item.userBase.userNickname
            nicknameCy.setVipLevel(item.userBase.vipLevel)
            nicknameCy.setSuperVipLevel(item.superVipLevel)
            // Only the end (right) slot gets a drawable, the gender icon; zeros leave the other
            // three slots empty.
            nicknameCy.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                item.userBase.gender.getDrawableResource(),
                0
            )
        }

        /*svga
            ---start
         */
        val vBg = holder.getViewOrNull<ConstraintLayout>(R.id.bd_bg)
        val svipBgSvga = holder.getViewOrNull<SVGAImageView>(R.id.svgAVipBG)
        svipBgSvga?.let { playerView ->
            playerView.clearsAfterDetached = false
            playerView.clearsAfterStop = false

            // A blank URL means this super VIP level has no animated background, which selects the
            // plain branch below.
            val playUrl = item.superVipLevel.getBroadcastItemBackground()
            // The text colour is reset to dark here because a reused holder may still carry white
            // text from an earlier `onPlayStart`. The tag is nulled so attachment starts nothing.
            // `INVISIBLE` keeps the player's layout space.
            if (playUrl.isBlank()) {
                playerView.visibility = View.INVISIBLE
                val vText = holder.getView<AppCompatTextView>(R.id.id_text_view)
                vText.setTextColor(ContextCompat.getColor(playerView.context, R.color.color_333333))
                vBg?.setBackgroundResource(R.drawable.broad_item_bg)
                playerView.setTag(com.quaberex.support.sources.R.id.content, null)
            } else {
                // Any animation left from the holder's earlier item is stopped and cleared before
                // the new URL is stored for `onViewAttachedToWindow` to play.
                playerView.stopAnimation(true)
                playerView.clear()
                playerView.setTag(com.quaberex.support.sources.R.id.content, playUrl)
                playerView.visibility = View.VISIBLE
                vBg?.setBackgroundResource(R.drawable.broad_item_bg)
            }
        }
    }

    /**
     * Recycled rows stop and drop their animation. A row gets it back when it is bound and
     * attached again.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)

        val svipBgSvga = holder.getViewOrNull<SVGAImageView>(R.id.svgAVipBG)
        svipBgSvga?.stopAnimation(true)
        svipBgSvga?.clear()
    }

    /**
     * Playback starts only when the row is on screen, using the URL `convert` left in the tag. A
     * null tag (blank URL) skips this entirely.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)

        val svipBgSvga = holder.getViewOrNull<SVGAImageView>(R.id.svgAVipBG)
        val playPath = svipBgSvga?.getTag(com.quaberex.support.sources.R.id.content)
        playPath?.let {
            SVGASinglePlayerManager.getInstance().startPlaySVGAAnimation(
                svipBgSvga,
                it as String,
                ISVGADataCacheStrategyType.TYPE_AVATAR,
                -1,
                true,
                object : IAnimationPlayCallback {
                    // Text turns white once the background animation actually starts. `convert`
                    // switches it back to dark for rows without one.
                    override fun onPlayStart() {
                        val vText = holder.getView<AppCompatTextView>(R.id.id_text_view)
                        vText.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                    }

                    override fun onPlayFinished() {
                    }
                })
        }
        /*svga
                    ---end
                 */
    }

    /**
     * The shared empty layout is installed when the adapter is attached to its `RecyclerView`.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        setEmptyView(R.layout.layout_empty_common)
    }
}
