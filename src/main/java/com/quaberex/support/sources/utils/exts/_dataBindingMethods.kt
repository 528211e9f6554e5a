/*
 * Binding adapters that turn layout XML attributes into View changes: visibility, ConstraintLayout
 * ratio, width percent and bias, background and image tint, RecyclerView change animations and
 * spacing decorations, debounced clicks, styled account IDs and height derived from a width:height
 * ratio. Each adapter works only on its own receiver, and no state is shared between them. The
 * only state is the last-click time kept in the closure of each setOnclickEvent call. The
 * ratio-based height adapters read measuredWidth, so they give a useful height only once the view
 * has been measured.
 */
package com.quaberex.support.sources.utils.exts

import android.animation.ValueAnimator
import android.content.res.Resources
import android.graphics.Rect
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.quaberex.support.sources.R
import com.quaberex.support.sources.weight.GridItemDecoration
import com.quaberex.support.sources.weight.LinearLayoutItemDecoration
import kotlin.math.roundToInt

/**
 * 自定义BindingAdapter
 * 获取或者设置View的显示状态
 */
@BindingAdapter(value = ["isVisible"], requireAll = true)
fun View.setViewVisibleState(visible: Boolean) {
    // False gives GONE, so the view gives up its layout space, unlike the isInvisible adapter
    // below.
    visibility = if (visible) View.VISIBLE else View.GONE
}


/**
 * 自定义BindingAdapter
 * 获取或者设置View的显示状态
 */
@BindingAdapter(value = ["isInvisible"], requireAll = true)
fun View.setViewInvisibleState(invisible: Boolean) {
    // True gives INVISIBLE, which hides the view but keeps its space in the layout.
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}


/**
 * 自定义BindingAdapter
 * 获取或者设置View的显示状态：0 为 GONE，1 为 INVISIBLE，其他为 VISIBLE
 */
@BindingAdapter("visibilityState")
fun View.setVisibilityState(state: Int) {
    // Any value other than 0 or 1, such as 2 or -1, falls through to VISIBLE.
    visibility = when (state) {
        0 -> View.GONE
        1 -> View.INVISIBLE
        else -> View.VISIBLE
    }
}


/**
 * 自定义BindingAdapter
 * 设置View DimensionRatio 宽高比
 */
@BindingAdapter("setDimensionRatio")
fun View.updateDimensionRatio(dimensionRatio: String) {
    // The change is posted, so it runs later on the view's queue rather than during binding. The
    // cast requires ConstraintLayout params; any other type throws ClassCastException inside the
    // posted block.
    post {
        val params = layoutParams as ConstraintLayout.LayoutParams
        params.dimensionRatio = dimensionRatio
        // Assigning the params back requests a new layout, so the new ratio takes effect.
        layoutParams = params
    }
}


/**
 * 自定义BindingAdapter
 * 设置View MatchConstraintPercentWidth 比例
 */
@BindingAdapter("setMatchConstraintPercentWidth")
fun View.updateConstraintPercentWidth(widthRatio: Float) {
    post {
        val params = layoutParams as ConstraintLayout.LayoutParams
        params.matchConstraintPercentWidth = widthRatio
        layoutParams = params
    }
}


/**
 * 自定义BindingAdapter
 * 设置View 垂直/水平偏移比例
 */
@BindingAdapter(value = ["setVerticalBias", "setHorizontalBias"], requireAll = false)
fun View.updateVerticalBias(verticalBiasRatio: Float? = null, horizontalBiasRatio: Float? = null) {
    // With requireAll false, an attribute that is not set arrives as null and leaves that bias
    // unchanged. A non-ConstraintLayout parent returns silently here.
    if (layoutParams !is ConstraintLayout.LayoutParams) return
    val params = layoutParams as ConstraintLayout.LayoutParams
    verticalBiasRatio?.let { params.verticalBias = it }
    horizontalBiasRatio?.let { params.horizontalBias = it }
    layoutParams = params
}


/**
 * 设置View 水平偏移比例
 */
@BindingAdapter("setHorizontalBias")
fun View.updateHorizontalBias(biasRatio: Float) {
    // This cast has no type check, so params of any other type throw ClassCastException.
    val params = layoutParams as ConstraintLayout.LayoutParams
    params.horizontalBias = biasRatio
    layoutParams = params
}


/**
 * 自定义BindingAdapter
 * 设置背景画笔色值
 */
@BindingAdapter("setBackgroundTint")
fun View?.setBackgroundTint(@ColorInt color: Int?) {
    if (this == null) return
    // Zero is treated like null: the filter and tint list are cleared and the drawable is shown
    // untinted.
    if (color == 0 || color == null) {
        background?.clearColorFilter()
        background?.setTintList(null)
    } else {
        // mutate() keeps the tint from spreading to other views that share the same drawable
        // state.
        background?.mutate()?.setTint(color)
    }
}


/**
 * 自定义BindingAdapter
 * 设置图片着色色值
 */
@BindingAdapter("setImageTint")
fun ImageView?.setImageTint(@ColorInt color: Int?) {
    if (this == null) return
    // Same rules as the background tint, applied to the image drawable.
    if (color == 0 || color == null) {
        drawable?.clearColorFilter()
        drawable?.setTintList(null)
    } else {
        drawable?.mutate()?.setTint(color)
    }
}


/**
 * 自定义BindingAdapter
 * 设置是否显示item刷新变化动画
 */
@BindingAdapter("isShowItemRefreshAnim")
fun RecyclerView.showItemRefreshAnim(showRefreshAnim: Boolean = false) {
    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = showRefreshAnim
}


/**
 * 自定义BindingAdapter
 * 设置网格GridLayoutManager，间距
 */
@BindingAdapter(value = ["horizontalSpacing", "verticalSpacing"], requireAll = true)
fun RecyclerView.addGridLayoutDecoration(horizontal: Float, vertical: Float) {
    // Spacing is converted from dp to px with the system display metrics and then rounded. For
    // example, 8dp at density 2.75 gives 22px. Each call appends another decoration.
    addItemDecoration(
        GridItemDecoration(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                horizontal,
                Resources.getSystem().displayMetrics,
            ).roundToInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                vertical,
                Resources.getSystem().displayMetrics,
            ).roundToInt(),
        ),
    )
}


/**
 * 自定义BindingAdapter
 * 设置线性LinearLayoutManager，item之间的间距
 */
@BindingAdapter(value = ["itemDecorationSpacing"], requireAll = true)
fun RecyclerView.addLinearLayoutDecoration(spacing: Int) {
    // Spacing is passed through unchanged, with no dp conversion, unlike the grid adapter.
    addItemDecoration(LinearLayoutItemDecoration(spacing))
}


/**
 * 自定义BindingAdapter
 * 设置点击事件：防抖
 */
@BindingAdapter(value = ["android:onClick", "clickInterval"], requireAll = false)
fun View.setOnclickEvent(listener: View.OnClickListener, clickIntervalTime: Int = 0) {
    // lastClickTime lives in this call's closure, so each binding starts a fresh timer for the
    // listener it installs.
    var lastClickTime = 0L // 存储上一次点击时间
    setOnClickListener {
        // 检查自定义点击间隔时间是否大于0
        if (clickIntervalTime <= 0) {
            // 直接执行点击事件
            listener.onClick(this)
            // An interval of 0 or less, which is the default, turns debouncing off.
            return@setOnClickListener
        }

        // 判断是否在两次点击间隔内
        if ((SystemClock.elapsedRealtime() - lastClickTime) < clickIntervalTime.toLong()) {
            // For example, with an interval of 500 and the last accepted click at 1000ms, a click
            // at 1300 (300 < 500) is dropped and a click at 1600 goes through.
            return@setOnClickListener
        }

        // 记录当前点击时间，并执行点击事件
        lastClickTime = SystemClock.elapsedRealtime()
        listener.onClick(this)
    }
}


/**
 * 自定义BindingAdapter
 * 设置账号信息
 */
@BindingAdapter(value = ["android:text", "isSpecialAccount"], requireAll = true)
fun TextView.setSpecialAccount(account: String?, isSpecial: Boolean = false) {
    // 非空处理，如果为空则显示占位符
    val displayData = account ?: ""
    // A null or blank account is shown as "ID: - ".
    val formattedId = buildString {
        append("ID:")
        append(if (displayData.isBlank()) " - " else displayData)
    }
    text = formattedId

    // The text is already set at this point, so ordinary accounts keep the TextView's current
    // color and drawable.
    if (account.isNullOrBlank() || !isSpecial) return

    // 根据不同的位数显示不同的样式
    val (colorRes, drawableRes) = if (!TextUtils.isDigitsOnly(account)) {
        // Any non-digit character selects flag 6, whatever the length.
        R.color.color_ffc934 to R.mipmap.ic_id_flag_6
    } else {
        when (account.length) {
            3 -> R.color.color_ff2b1c to R.mipmap.ic_id_flag_1
            4 -> R.color.color_dc46ff to R.mipmap.ic_id_flag_2
            5 -> R.color.color_ff8523 to R.mipmap.ic_id_flag_3
            6 -> R.color.color_2ca1ff to R.mipmap.ic_id_flag_4
            // Digit-only IDs of length 3 to 8 each get a color and icon. Other lengths get white
            // and drawableRes 0, meaning no icon.
            7, 8 -> R.color.color_1deb48 to R.mipmap.ic_id_flag_5
            else -> android.R.color.white to 0
        }
    }

    // 设置文字颜色与特殊账号图标
    setTextColor(resources.getColor(colorRes, null))
    // A drawableRes of 0 skips the lookup, so a null icon clears the start drawable.
    val iconDrawable = if (drawableRes != 0) {
        ResourcesCompat.getDrawable(resources, drawableRes, null)
    } else null
    if (iconDrawable != null) {
        // setCompoundDrawablesRelative uses the bounds the drawable already has, so they are set
        // from its intrinsic size first.
        iconDrawable.bounds = Rect(
            0, 0,
            iconDrawable.intrinsicWidth.orDefault(10),
            iconDrawable.intrinsicHeight.orDefault(10),
        )
    }
    // The start position follows the layout direction, so the icon appears on the right in RTL
    // layouts.
    TextViewCompat.setCompoundDrawablesRelative(this, iconDrawable, null, null, null)
}


/**
 * 自定义BindingAdapter
 * （可动画）根据宽高比生成高度，更新高度
 */
@BindingAdapter(value = ["sizeRatio", "enableAnimation", "animationDuration"], requireAll = true)
fun View.heightChangeByAnimation(ratio: String, isEnableAnimation: Boolean, duration: Long) {
    // A ratio without ":" is ignored. Parts that fail to parse go through orDefault(1F).
    if (!ratio.contains(":")) return
    val parts = ratio.split(":").map { it.toFloatOrNull().orDefault(1F) }
    // For example, a width of 320 with "16:9" gives 320/16*9 = 180. A width of 0 before
    // measurement gives 0.
    val targetHeight = (measuredWidth / parts[0] * parts[1]).roundToInt()
    // Animates from the current measured height to the target over duration ms.
    ValueAnimator.ofInt(measuredHeight, targetHeight).apply {
        this.duration = duration
        addUpdateListener {
            // Each frame changes the existing params in place, so requestLayout is needed to apply
            // the new height.
            layoutParams.height = it.animatedValue as Int
            requestLayout()
        }
        start()
    }
}


/**
 * 自定义BindingAdapter
 * 根据宽高比生成高度，更新高度
 */
@BindingAdapter("sizeRatio")
fun View.setRatioSize(ratio: String) {
    // Uses the same ratio parsing and height formula as above, but sets the height once with no
    // animation.
    if (ratio.contains(":")) {
        val ratioArr = ratio.split(":").map { it.toFloatOrNull().orDefault(1F) }
        val parsedHeight = (measuredWidth / ratioArr[0] * ratioArr[1]).roundToInt()
        // apply returns the same params object, and reassigning it triggers a layout pass.
        layoutParams = layoutParams.apply { height = parsedHeight }
    }
}
