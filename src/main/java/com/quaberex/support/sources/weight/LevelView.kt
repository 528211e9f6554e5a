/*
 * Shows a charm or wealth level badge: a background icon from a twelve-entry drawable table plus
 * the level number, both views taken from an inflated layout. While the hidden flag is set, which
 * it is at first, every render path shows a type-specific hidden icon and no number. Changes to
 * the type or to visibility appear only on the next render call, and setLevelHidden re-renders the
 * stored level.
 */
package com.quaberex.support.sources.weight

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.quaberex.support.sources.R
import timber.log.Timber

open class LevelView : FrameLayout {
    /**
     * Every constructor runs initView after the superclass constructor, so the icon tables and the
     * hidden flag are already set when the first render happens.
     */
    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs);
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
        initView(attrs)
    }

    private var ivBackground: ImageView? = null
    private var tvLevel: TextView? = null

    /**
     * Last level passed to setUserLevel, which setLevelHidden re-renders from; setLevelList does
     * not update it.
     */
    private var mCurrentLevel = 0
    private var levelType = 0 // 0 魅力等级 1 财富等级
    private var levelHidden = true
    private var voiceWaveUrl: String? = null

    private var mView: View? = null

    /**
     * Badge backgrounds for any levelType other than 1, indexed by level in tens; entry 0 is also
     * the fallback for out-of-range indexes.
     */
    val charmIcons = intArrayOf(
        R.drawable.flag_charm_level_1,
        R.drawable.flag_charm_level_2,
        R.drawable.flag_charm_level_3,
        R.drawable.flag_charm_level_4,
        R.drawable.flag_charm_level_5,
        R.drawable.flag_charm_level_6,
        R.drawable.flag_charm_level_7,
        R.drawable.flag_charm_level_8,
        R.drawable.flag_charm_level_9,
        R.drawable.flag_charm_level_10,
        R.drawable.flag_charm_level_11,
        R.drawable.flag_charm_level_12
    )

    val wealthIcons = intArrayOf(
        R.drawable.flag_wealth_level_1,
        R.drawable.flag_wealth_level_2,
        R.drawable.flag_wealth_level_3,
        R.drawable.flag_wealth_level_4,
        R.drawable.flag_wealth_level_5,
        R.drawable.flag_wealth_level_6,
        R.drawable.flag_wealth_level_7,
        R.drawable.flag_wealth_level_8,
        R.drawable.flag_wealth_level_9,
        R.drawable.flag_wealth_level_10,
        R.drawable.flag_wealth_level_11,
        R.drawable.flag_wealth_level_12
    )

    private fun initView(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.LevelView)
            levelType = typedArray.getInteger(R.styleable.LevelView_levelType, 0)
            typedArray.recycle()
        }

        // Inflated without a parent so it can be added below with an explicit MATCH_PARENT size;
        // levelHidden is still true here, so resetLevel shows the hidden icon.
        mView = inflate(context, R.layout.layout_level_view, null)
        ivBackground = mView!!.findViewById(R.id.ivBackground)
        tvLevel = mView!!.findViewById(R.id.tvLevel)
        resetLevel()

        addView(mView!!, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Only stores the type; the icon changes on the next setUserLevel, setLevelList, resetLevel or
     * setLevelHidden call.
     */
    fun setLevelType(levelType: Int) {
        this.levelType = levelType
    }

    fun setLevelHidden(levelHidden: Boolean){
        this.levelHidden = levelHidden
        this.setUserLevel(mCurrentLevel)
    }

    fun setUserLevel(level: Int) {
        // Stored before the hidden check, so a level set while hidden appears once
        // setLevelHidden(false) is called.
        this.mCurrentLevel = level
        if (levelHidden) {
            hiddenLevel()
            return
        }

        if (level <= 0) {
            resetLevel()
            return
        }
        // 每10级对应一个图标
        val index: Int = level / 10
        Timber.i("level:" + index)
        if (levelType == 1) {
            if (index in 0..wealthIcons.size - 1) {
                ivBackground?.setImageResource(wealthIcons[index])
            } else {
                ivBackground?.setImageResource(wealthIcons[0])
            }
        } else {
            if (index in 0..charmIcons.size - 1) {
                ivBackground?.setImageResource(charmIcons[index])
            } else {
                ivBackground?.setImageResource(charmIcons[0])
            }
        }
        // Made visible again because hiddenLevel sets the text view to GONE.
        tvLevel?.setVisibility(VISIBLE)
        tvLevel?.setText(level.toString())
    }


    /**
     * Shows the first icon with the text "0" unless hidden; setUserLevel and setLevelList also
     * fall back here for zero or negative levels.
     */
    fun resetLevel() {
        if (levelHidden) {
            hiddenLevel()
            return
        }
        if (levelType == 1) {
            ivBackground?.setImageResource(wealthIcons[0])
        } else {
            ivBackground?.setImageResource(charmIcons[0])
        }
        tvLevel?.setVisibility(VISIBLE)
        tvLevel?.setText("0")

    }
    
    private fun hiddenLevel(){
        if (levelType == 1) {
            ivBackground?.setImageResource(R.drawable.ic_hidden_level_wealth_default)
        } else {
            ivBackground?.setImageResource(R.drawable.ic_hidden_level_charm_default)
        }
        tvLevel?.setVisibility(GONE)
    }

    /**
     * Unhides first; setLevelHidden(false) re-renders mCurrentLevel, which leaves the text view
     * VISIBLE before this method overwrites the icon and the text.
     */
    fun setLevelList(level: Int){
        setLevelHidden(false)
        if (level <= 0) {
            resetLevel()
            return
        }
        // Level 37 gives index 2, the third icon; levels 1 to 9 give -1 and levels of 130 or more
        // give 12 or above, and both cases fall back to the first icon.
        var index: Int = level / 10 - 1
        Timber.i("level:" + (index + 1))
        if (levelType == 1) {
            if (index in 0..wealthIcons.size - 1) {
                ivBackground?.setImageResource(wealthIcons[index])
            } else {
                ivBackground?.setImageResource(wealthIcons[0])
            }
        } else {
            if (index in 0..charmIcons.size - 1) {
                ivBackground?.setImageResource(charmIcons[index])
            } else {
                ivBackground?.setImageResource(charmIcons[0])
            }
        }
        tvLevel?.setText(level.toString())
    }
}
