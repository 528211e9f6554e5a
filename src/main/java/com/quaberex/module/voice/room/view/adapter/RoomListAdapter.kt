/*
 * Binds each room in a paged room list to one row, covering cover image, lock badge, heat,
 * announcement, owner name and account, super-VIP tag and frame, country flag and game-mode icon.
 * When isHot is set, the first three positions show ranking badges in place of the frame and VIP
 * tag. Every view state is set on both branches so that recycled rows drop styling left by an
 * earlier item. Replacing the list completes load-more and shows the empty view if needed, while
 * appending an empty page ends load-more.
 */
package com.quaberex.module.voice.room.view.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaberex.module.voice.room.R
import com.quaberex.module.voice.room.bean.RoomListItemBean
import com.quaberex.support.sources.entity.getRoomItemFrame
import com.quaberex.support.sources.provider.AppProvider
import com.quaberex.support.sources.provider.MomentProvider
import com.quaberex.support.sources.provider.ProviderManager
import com.quaberex.support.sources.provider.VoiceRoomProvider
import com.quaberex.support.sources.types.SuperVipLevel
import com.quaberex.support.sources.types.RoomListSpecialIdColor1
import com.quaberex.support.sources.types.RoomListSpecialIdColor2
import com.quaberex.support.sources.types.RoomListSpecialIdColor3
import com.quaberex.support.sources.types.RoomListSpecialIdColor4
import com.quaberex.support.sources.types.RoomListSpecialIdColor5
import com.quaberex.support.sources.types.RoomListSpecialIdColor6
import com.quaberex.support.sources.types.specialIdColor6
import com.quaberex.support.sources.types.getTagIcon
import com.quaberex.support.sources.weight.LoadImageView
import com.quaberex.support.sources.weight.NicknameView

class RoomListAdapter :
    BaseQuickAdapter<RoomListItemBean, BaseViewHolder>(R.layout.adapter_room_list),
    LoadMoreModule {
    /**
     * Filled on the first call to getMAppProvider and reused after that.
     */
    private var mAppProvider: AppProvider? = null
    /**
     * Read during every bind, so changing it affects only rows bound after the change.
     */
    private var isHot = false
    /**
     * Captured from the first account view bound, then used to restore ordinary accounts on
     * recycled rows.
     */
    private var defaultAccountTextColors: ColorStateList? = null

    fun setIsHot(isHot: Boolean) {
        this.isHot = isHot
    }

    // Lazily resolves the app provider from ProviderManager
    private fun getMAppProvider(): AppProvider? {
        // Resolution runs only while the cache is null, so a null result is retried on the next
        // call.
        if (mAppProvider == null) {
            mAppProvider =
                (if (AppProvider::class.java == MomentProvider::class.java) {
                    ProviderManager.momentProvider
                } else if (AppProvider::class.java == AppProvider::class.java) {
                    ProviderManager.commonProvider
                } else if (AppProvider::class.java == VoiceRoomProvider::class.java) {
                    ProviderManager.voiceRoomProvider
                } else null) as? AppProvider?
        }
        return mAppProvider
    }

    override fun convert(holder: BaseViewHolder, item: RoomListItemBean) {
        val superVipLevel = item.superVipLevel
        holder.getViewOrNull<LoadImageView>(com.quaberex.support.sources.R.id.id_avatar)?.setImageUrl(item.roomProfile.roomCover)
        // Only the exact string "LOCKED" shows the lock, and any other value hides it again.
        holder.getViewOrNull<View>(R.id.iv_adapter_room_lock)?.apply { visibility = if (item.roomProfile.status == "LOCKED") View.VISIBLE else View.GONE }
        holder.getViewOrNull<AppCompatTextView>(com.quaberex.support.sources.R.id.id_title_view)?.setText(item.roomProfile.heat)
        // When the announcement is null, the room type is shown instead.
        holder.getViewOrNull<AppCompatTextView>(com.quaberex.support.sources.R.id.id_text_view)
            ?.setText(item.roomProfile.announcement ?: item.roomProfile.type)
        holder.getViewOrNull<LoadImageView>(R.id.adapter_room_member_animation_view)
            ?.setImageUrl("https://assets.example/other/ic_mic_voice_white.webp")
        holder.getViewOrNull<NicknameView>(com.quaberex.support.sources.R.id.id_user_name)?.let { userNameView ->
            setUserName(userNameView, item)
        }
        holder.getViewOrNull<AppCompatTextView>(com.quaberex.support.sources.R.id.id_user_account)?.let { userAccountView ->
            setUserAccount(userAccountView, item)
        }
        holder.getViewOrNull<LoadImageView>(R.id.room_list_adapter_s_vip_tag)
            ?.let { superVipTagView ->
                showSuperVipTag(superVipTagView, superVipLevel, holder.bindingAdapterPosition)
            }
        holder.getViewOrNull<LoadImageView>(R.id.room_list_adapter_frame)?.let { frameView ->
            showFrame(frameView, holder.bindingAdapterPosition, superVipLevel)
        }
        holder.getViewOrNull<ImageView>(R.id.room_list_adapter_frame2)
            ?.let { frameView ->
                if (!isHot || holder.bindingAdapterPosition > 2) {
                    frameView.setImageResource(0)
                } else {
                    when (holder.bindingAdapterPosition) {
                        0 -> {
                            frameView.setImageResource(R.drawable.ic_top_one)
                        }

                        1 -> {
                            frameView.setImageResource(R.drawable.ic_top_two)
                        }

                        2 -> {
                            frameView.setImageResource(R.drawable.ic_top_three)
                        }
                    }
                }
            }
        // A room with no owner profile passes an empty country code to the provider.
        holder.getViewOrNull<LoadImageView>(R.id.adapter_room_country_flag)?.let { countryFlag ->
            countryFlag.setImageUrl(
                getMAppProvider()?.getCountryFlagUrl(item.roomOwnerProfile?.countryCode ?: "")
            )
        }

        // Modes are matched ignoring case, so "ludo" matches, and a null or unknown mode hides the
        // icon.
        if ("LUDO".equals(item.roomProfile.roomMode, true)) {
            holder.getViewOrNull<ImageView>(R.id.id_room_mode)?.visibility = View.VISIBLE
            holder.getViewOrNull<ImageView>(R.id.id_room_mode)
                ?.setImageResource(R.drawable.ic_casualgame_ludo)
        } else if ("DOMINOPLUS".equals(item.roomProfile.roomMode, true)) {
            holder.getViewOrNull<ImageView>(R.id.id_room_mode)?.visibility = View.VISIBLE
            holder.getViewOrNull<ImageView>(R.id.id_room_mode)
                ?.setImageResource(R.drawable.ic_casualgame_domino)
        } else if ("JACKAROO".equals(item.roomProfile.roomMode, true)) {
            holder.getViewOrNull<ImageView>(R.id.id_room_mode)?.visibility = View.VISIBLE
            holder.getViewOrNull<ImageView>(R.id.id_room_mode)
                ?.setImageResource(R.drawable.ic_casualgame_jackaroo)
        } else if ("YOUTUBE".equals(item.roomProfile.roomMode, true)) {
            holder.getViewOrNull<ImageView>(R.id.id_room_mode)?.visibility = View.VISIBLE
            holder.getViewOrNull<ImageView>(R.id.id_room_mode)
                ?.setImageResource(R.drawable.ic_youtube)
        } else {
            holder.getViewOrNull<ImageView>(R.id.id_room_mode)?.visibility = View.GONE
        }
    }

    override fun convert(holder: BaseViewHolder, item: RoomListItemBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
    }

    /**
     * Empties the backing list in place.
     */
    fun clear() = data.clear()

    /**
     * Completing load-more after a replace lets the next page be requested again, and the empty
     * layout is attached only once.
     */
    override fun setList(list: Collection<RoomListItemBean>?) {
        super.setList(list)
        loadMoreModule.loadMoreComplete()
        if (list.isNullOrEmpty() && !hasEmptyView()) {
            setEmptyView(com.quaberex.support.sources.R.layout.layout_empty_common)
        }
    }

    /**
     * An empty page marks load-more as ended with its end view kept, and a non-empty page just
     * completes the current load.
     */
    override fun addData(newData: Collection<RoomListItemBean>) {
        super.addData(newData)
        if (newData.isEmpty()) {
            loadMoreModule.loadMoreEnd(false)
        } else {
            loadMoreModule.loadMoreComplete()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    private fun setUserAccount(textView: TextView, item: RoomListItemBean) {
        // 显示靓号
        if (defaultAccountTextColors == null) defaultAccountTextColors = textView.textColors
        // Hidden on every bind because rows are recycled; it becomes visible again only for
        // non-digit special accounts.
        textView.foreground?.alpha = 0
        val userProfile = item.roomOwnerProfile
        textView.text = textView.context.getString(
            com.quaberex.support.sources.R.string.id_format,
            userProfile?.showAccount
        )
        if (userProfile != null && userProfile.hasSpecialAccount) {
            // For digit-only special accounts, the tint depends on length, so "12345" (5 digits)
            // gets RoomListSpecialIdColor3 and a 9-digit account falls to RoomListSpecialIdColor6.
            if (TextUtils.isDigitsOnly(userProfile.showAccount)) {
                textView.setTextColor(Color.WHITE)
                val color = when (userProfile.showAccount.length) {
                    in 1..3 -> RoomListSpecialIdColor1
                    4 -> RoomListSpecialIdColor2
                    5 -> RoomListSpecialIdColor3
                    6 -> RoomListSpecialIdColor4
                    7, 8 -> RoomListSpecialIdColor5
                    else -> RoomListSpecialIdColor6
                }
                textView.background?.mutate()?.setTint(color)
            } else {
                textView.foreground?.alpha = 255
                textView.setTextColor(specialIdColor6)
            }
        } else {
            // Ordinary accounts get the saved colors and the translucent black tint back, which
            // undoes any special styling.
            defaultAccountTextColors?.let { textView.setTextColor(it) }
            textView.background?.mutate()
                ?.setTint(textView.context.getColor(com.quaberex.support.sources.R.color.color_black_alpha20))
        }
    }

    private fun setUserName(nicknameView: NicknameView, item: RoomListItemBean) {
        nicknameView.setText(item.roomProfile?.roomName)
        nicknameView.setIsRooModel(true)
        nicknameView.setVipLevel(item.roomOwnerProfile?.vipLevel)
        nicknameView.setSuperVipLevel(item.superVipLevel)
    }

    private fun showFrame(frame: LoadImageView, position: Int, level: SuperVipLevel) {
        // Ranked hot rows use INVISIBLE, so the frame keeps its layout space while not drawing.
        if (isHot && position < 3) {
            frame.visibility = View.INVISIBLE
            return
        }
        val url = level.getRoomItemFrame()
        frame.setImageUrl(url)
        // A blank frame URL means the level has no frame, so the view is removed from layout.
        frame.visibility = if (url.isNotBlank()) View.VISIBLE else View.GONE
    }

    private fun showSuperVipTag(tag: LoadImageView, level: SuperVipLevel, position: Int) {
        // For ranked hot rows the tag is hidden, and an icon id of 0 likewise means the level has
        // no tag.
        if (isHot && position < 3) {
            tag.visibility = View.GONE
            return
        }
        val icon = level.getTagIcon()
        tag.setImageResource(icon)
        tag.visibility = if (icon != 0) View.VISIBLE else View.GONE
    }
}
