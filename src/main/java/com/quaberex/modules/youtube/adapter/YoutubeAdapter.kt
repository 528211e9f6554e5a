/*
 * Binds YouTube video entities to list rows showing title, formatted duration, cover and a delete
 * button, with load-more paging from LoadMoreModule. Tapping a row posts its entity on the
 * "EVENT_ROOM_YOUTUBE_CLICK_VIDEO" bus channel. Durations are formatted by two UTC date formats
 * built once in init.
 */
package com.quaberex.modules.youtube.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quaberex.modules.youtube.R
import com.quaberex.modules.youtube.entity.YoutubeVideoEntity
import com.quaberex.modules.youtube.utils.YoutubeManagerCache
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Youtube 的列表
 */
class YoutubeAdapter :
    BaseQuickAdapter<YoutubeVideoEntity, BaseViewHolder>(R.layout.item_youtube_video),
    LoadMoreModule {

    private var mFormat: SimpleDateFormat? = null
    private var mHourFormat: SimpleDateFormat? = null

    init {
        // Registering iv_delete lets a child-click listener receive its taps apart from the row
        // click.
        addChildClickViewIds(R.id.iv_delete)
        setOnItemClickListener { _, _, position ->
            val item = data[position]
            LiveEventBus.get<YoutubeVideoEntity>("EVENT_ROOM_YOUTUBE_CLICK_VIDEO").post((item))
        }
        // UTC keeps a millisecond count read as elapsed time with no zone offset, so 125000 ms
        // formats as "02:05".
        mFormat = SimpleDateFormat("mm:ss", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("GMT+00:00")
        }
        mHourFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("GMT+00:00")
        }
    }

    /**
     * The delete button also needs manager or owner rights, and changing this flag affects only
     * rows bound afterwards.
     */
    var isShowMore = false
    override fun convert(holder: BaseViewHolder, item: YoutubeVideoEntity) {
        val duration = item.duration
        holder.setText(R.id.tv_title, item.titleStr)
            .setText(R.id.tv_duration, if (duration == null) "" else{
                // A numeric string is taken as seconds and multiplied by 1000 for milliseconds.
                // Otherwise timeStringToSecondsExtended is tried, and text that neither path can
                // parse is shown as it is.
                if (duration.isConvertibleToLong()) formatData(duration.toLong() * 1000) ?: ""
                else if (item.timeStringToSecondsExtended(duration).isConvertibleToLong()) formatData(
                    item.timeStringToSecondsExtended(duration).toLong() * 1000
                ) ?: ""
                else duration
            })
        Glide.with(context).load(item.thumbnailUrlStr)
            .into(holder.getView(R.id.siv_cover))
        holder.setVisible(
            R.id.iv_delete,
            isShowMore && (YoutubeManagerCache.isManager || YoutubeManagerCache.isOwner)
        )
    }

    private fun String.isConvertibleToLong(): Boolean {
        return this.toLongOrNull() != null
    }

    // under an hour as mm:ss, otherwise with hours
    private fun formatData(duration: Long): String? =
        (if (duration < TimeUnit.HOURS.toMillis(1))
            mFormat else mHourFormat)?.format(duration)
}
