// Stand-in for SVGAPlayer's (com.opensource.svgaplayer) drawable of one movie. It keeps the frame
// SVGAImageView has reached and whether it was cleared. While its view plays it (and only then), it
// draws a placeholder: the movie's box, placed in the view as the view's scale type says, in a colour
// of its own from where the movie was read; on it each of dynamicItem's images at its sprite's place
// in the frame (the bitmap, or for an image url a shape in a colour of its own from the url), and
// dynamicItem's texts, one a line, centred.
package com.opensource.svgaplayer

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.widget.ImageView

class SVGADrawable @JvmOverloads constructor(
    val videoItem: SVGAVideoEntity,
    val dynamicItem: SVGADynamicEntity = SVGADynamicEntity(),
) : Drawable() {

    var currentFrame = 0
        set(value) {
            if (field != value) {
                field = value
                invalidateSelf()
            }
        }

    var cleared = false
        set(value) {
            if (field != value) {
                field = value
                invalidateSelf()
            }
        }

    private val paint = paintFor(videoItem.source)

    /** A paint in a colour of source's own. */
    private fun paintFor(source: String) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        val hash = source.hashCode() * -0x61c88647
        color = Color.HSVToColor(floatArrayOf((hash ushr 16) % 360f, 0.6f, 0.75f))
    }

    override fun draw(canvas: Canvas) {
        val view = callback as? SVGAImageView
        if (cleared || view?.isAnimating != true) return
        val box = RectF(bounds)
        val width = videoItem.videoSize.width.toFloat()
        val height = videoItem.videoSize.height.toFloat()
        if (width > 0 && height > 0 && view.scaleType != ImageView.ScaleType.FIT_XY) {
            val sx = box.width() / width
            val sy = box.height() / height
            val scale = if (view.scaleType == ImageView.ScaleType.CENTER_CROP) maxOf(sx, sy) else minOf(sx, sy)
            box.inset((box.width() - width * scale) / 2, (box.height() - height * scale) / 2)
        }
        val corner = minOf(box.width(), box.height()) / 8
        canvas.drawRoundRect(box, corner, corner, paint)

        val sx = box.width() / width
        val sy = box.height() / height
        for (key in dynamicItem.dynamicImages.keys + dynamicItem.dynamicImageUrls.keys) {
            val sprite = videoItem.spriteBox(key, currentFrame) ?: continue
            val place = RectF(box.left + sprite[0] * sx, box.top + sprite[1] * sy, box.left + sprite[2] * sx, box.top + sprite[3] * sy)
            val bitmap = dynamicItem.dynamicImages[key]
            if (bitmap != null) canvas.drawBitmap(bitmap, null, place, null)
            else canvas.drawRect(place, paintFor(dynamicItem.dynamicImageUrls.getValue(key)))
        }

        val texts = dynamicItem.dynamicTexts.map { (key, text) ->
            text to TextPaint(dynamicItem.dynamicTextPaints[key]).apply { textAlign = Paint.Align.CENTER }
        }
        val layouts = dynamicItem.dynamicStaticLayouts.values
        var y = box.centerY() - (texts.sumOf { it.second.fontSpacing.toDouble() } + layouts.sumOf { it.height }).toFloat() / 2
        for ((text, textPaint) in texts) {
            canvas.drawText(text, 0, text.length, box.centerX(), y - textPaint.ascent(), textPaint)
            y += textPaint.fontSpacing
        }
        for (layout in layouts) {
            canvas.save()
            canvas.translate(box.centerX() - layout.width / 2f, y)
            layout.draw(canvas)
            canvas.restore()
            y += layout.height
        }
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
