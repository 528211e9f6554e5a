/*
 * Scales and shifts ViewPager2 pages so that the centred page is at full size and its neighbours
 * shrink toward 0.65 and slide inward. The shift is mirrored for right-to-left locales.
 */
package com.quaberex.support.sources.weight

import android.view.View
import androidx.core.text.TextUtilsCompat
import androidx.viewpager2.widget.ViewPager2
import com.quaberex.support.sources.utils.exts.getScreenWidth
import java.util.Locale
import kotlin.math.abs

class ScaleViewPager2Transformer : ViewPager2.PageTransformer {

    private val viewWidth = getScreenWidth()
    private val maxScale = 1f // 中间一个item的最大宽度
    private val minScale = 0.65f // 两边可见部分的最小宽度
    /**
     * This works out to the screen width divided by 8; for example, 1080 px gives 135 px.
     */
    private val marginPx = (viewWidth / 4) / 2 // 中间item左右两侧可见部分的大小。由于是两边对称的，所以要除以2

    override fun transformPage(page: View, position: Float) {
        val p = abs(position)
        var scaleFactor = 0f
        // position的范围是-1到1，小于-1是不可见，大于1也是不可见
        if (-1 <= position && position <= 1) {
            // Pages beyond one position keep a scaleFactor of 0 and so rest at minScale. For
            // example, position 0.5 gives 0.65 + 0.35 × 0.5 = 0.825.
            scaleFactor = 1 - p
        }

        // 计算每个item的缩放大小
        val value = minScale + (maxScale - minScale) * scaleFactor

        page.scaleX = value
        page.scaleY = value

        // Both branches move the page toward the centre by marginPx × |position|. Position 0
        // enters this branch and gets no shift.
        if (-1 <= position && position <= 0) { //左边的item
            page.translationX =
                if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    -marginPx * p
                } else {
                    marginPx * p
                }
        } else if (0 <= position && position <= 1) { //右边的item
            page.translationX =
                if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    marginPx * p
                } else {
                    -marginPx * p
                }
        }

        page.translationY = 0f
    }
}
