/*
 * Feeds a marquee of ranking rows. Each row shows up to three users from one
 * `MainPopularRankBean`, taking `first` as the user id and `second` as the avatar. Clicks behave
 * in one of two ways, fixed by `isFamilyRank`. In family mode, each avatar posts its user id.
 * Otherwise the whole row posts a tab name chosen by the row's position, which `onBindView` stores
 * in the `R.id.id_avatar` tag. Both paths go through `postClickEvent`, which drops blank values
 * and forwards the rest to the callback given to `setClickEventCallback`.
 */
package com.quaberex.module.voice.room.view.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.stx.xmarqueeview.XMarqueeView
import com.stx.xmarqueeview.XMarqueeViewAdapter
import com.quaberex.module.voice.room.R
import com.quaberex.module.voice.room.bean.MainPopularRankBean
import com.quaberex.support.sources.weight.LoadImageView

class HomeHotRankingAdapter(private val isFamilyRank: Boolean) :
    XMarqueeViewAdapter<MainPopularRankBean>(emptyList()) {

    override fun onBindView(parent: View?, view: View?, position: Int) {

        // `getItem` returns null for out-of-range positions, which makes every slot below empty.
        val topItem: MainPopularRankBean? = getItem(position)

        val dataOne = topItem?.user1
        val dataTwo = topItem?.user2
        val dataThree = topItem?.user3

        view?.findViewById<LoadImageView>(R.id.hot_page_ranking_avatar1)
            ?.setData(dataOne?.second, dataOne?.first, isFamilyRank)

        view?.findViewById<LoadImageView>(R.id.hot_page_ranking_avatar2)
            ?.setData(dataTwo?.second, dataTwo?.first, isFamilyRank)

        view?.findViewById<LoadImageView>(R.id.hot_page_ranking_avatar3)
            ?.setData(dataThree?.second, dataThree?.first, isFamilyRank)

        // Each icon is shown only when its slot has a user and hidden otherwise.
        view?.findViewById<View>(R.id.hot_page_ranking_no_icon1)?.visibility =
            if (dataOne != null) View.VISIBLE else View.GONE

        view?.findViewById<View>(R.id.hot_page_ranking_no_icon2)?.visibility =
            if (dataTwo != null) View.VISIBLE else View.GONE

        view?.findViewById<View>(R.id.hot_page_ranking_no_icon3)?.visibility =
            if (dataThree != null) View.VISIBLE else View.GONE

        // This stored position is what the row click listener from `onCreateView` reads back.
        view?.setTag(R.id.id_avatar, position)
    }

    private fun LoadImageView.setData(
        avatar: String?,
        userId: String?,
        isFamilyRank: Boolean
    ) {
        // A null avatar hides the slot, but `setImageUrl` is still called with null.
        this.visibility = if (avatar == null) View.GONE else View.VISIBLE
        this.setImageUrl(avatar)
        if (isFamilyRank) {
            // Avatar listeners are attached only in family mode. Since the mode is fixed per
            // adapter, a reused view never needs them removed.
            this.setOnClickListener {
                postClickEvent(userId)
            }
        }
    }

    override fun onCreateView(parent: XMarqueeView?): View {
        val childView: View = LayoutInflater.from(parent?.context)
            .inflate(R.layout.adapter_hot_page_ranking, parent, false)
        // Row clicks use the tag of the marquee's current view. For example, tag 1 gives
        // `GIFTS_SEND`, tag 3 gives `BILLIONAIRE`, and tag 0 or 4 gives `ROOM_GIFTS`. A null tag
        // becomes the text "null", which fails the digit check, so nothing is posted.
        if (!isFamilyRank) {
            childView.setOnClickListener {
                val currentView = parent?.currentView
                val positionTag = currentView?.getTag(R.id.id_avatar)
                val positionText = positionTag.toString()
                if (positionText.isNotBlank() && TextUtils.isDigitsOnly(positionText)) {
                    when (positionText.toInt()) {
                        1 -> postClickEvent("GIFTS_SEND")
                        2 -> postClickEvent("GIFTS_RECEIVED")
                        3 -> postClickEvent("BILLIONAIRE")
                        else -> postClickEvent("ROOM_GIFTS")
                    }
                }
            }
        }
        return childView
    }

    private var mClickEventCallback: ((String) -> Unit)? = null
    fun setClickEventCallback(callback: (String) -> Unit) {
        mClickEventCallback = callback
    }

    /**
     * Null or blank tabs and user ids are dropped. If no callback was set, clicks are ignored.
     */
    private fun postClickEvent(tab: String?) {
        if (!tab.isNullOrBlank()) {
            mClickEventCallback?.invoke(tab)
        }
    }

    /**
     * `mDatas` is the list held by `XMarqueeViewAdapter`. It starts empty, as passed to the
     * constructor.
     */
    fun getItem(position: Int): MainPopularRankBean? = mDatas.getOrNull(position)
}
