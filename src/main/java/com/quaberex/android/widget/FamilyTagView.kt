/*
 * Family tag view that inflates a layout with a background container, a name text and an SVGA
 * icon, then fills them through setFamilyLevel. That call picks the background from the level,
 * sets the name, and hands the icon url to SVGASinglePlayerManager.
 */
package com.quaberex.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.opensource.svgaplayer.SVGAImageView
import com.quaberex.android.R
import com.quaberex.support.sources.svga.SVGASinglePlayerManager

/**
 * 家族字段
 */
class FamilyTagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var mFamilyIconView: SVGAImageView
    private lateinit var mFamilyNameView: AppCompatTextView
    private lateinit var mFamilyBackgroundView: ConstraintLayout

    init {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        // Inflated with a null root and then added at full size, so the layout root's own params
        // are ignored.
        val view = inflate(context, R.layout.layout_family_tag, null)
        mFamilyIconView = view.findViewById(R.id.iv_family_icon)
        mFamilyNameView = view.findViewById(R.id.tv_family_name)
        mFamilyBackgroundView = view.findViewById(R.id.cl_parent)
        addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * 等级
     */
    fun setFamilyLevel(level: Int, familyName: String, familyIcon: String?) {
        // Levels 1 to 5 each map to their own drawable; any other level, such as 0 or 6, gives 0,
        // which removes the background.
        val backgroundRes = when (level) {
            1 -> R.drawable.bg_family_level_1
            2 -> R.drawable.bg_family_level_2
            3 -> R.drawable.bg_family_level_3
            4 -> R.drawable.bg_family_level_4
            5 -> R.drawable.bg_family_level_5
            else -> 0
        }

        mFamilyBackgroundView.setBackgroundResource(backgroundRes)
        mFamilyNameView.text = familyName
        // The icon is hidden before playback starts, and familyIcon may be null; this method never
        // makes the icon visible again.
        mFamilyIconView.visibility = View.GONE
        SVGASinglePlayerManager.getInstance().playWithSVGAImageView(mFamilyIconView, familyIcon)
    }
}
