/*
 * A Glide bitmap transformation that crops the source to a centred square and draws it as a circle
 * with a stroked border. The border paint is configured once in init from the constructor values,
 * and each transform builds a new shader paint for the image. The requested output size is not
 * used, so the result's side depends only on the source's shorter edge and the border width.
 */
package com.quaberex.support.base.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import java.util.UUID
import kotlin.math.min

class GlideCircleFrame(
    private val borderWidth: Float = 1.5f,
    private val borderColor: Int = Color.WHITE
) : BitmapTransformation() {

    private val mBorderPaint: Paint = Paint()


    init {
        mBorderPaint.isDither = true
        mBorderPaint.isAntiAlias = true
        mBorderPaint.color = borderColor
        mBorderPaint.style = Paint.Style.STROKE
        mBorderPaint.strokeWidth = borderWidth
    }


    /**
     * Each call hashes a new random UUID, because the id getter below creates one on every access.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(id.toString().toByteArray())
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        return circleFrameCrop(pool, toTransform)
    }

    private fun circleFrameCrop(pool: BitmapPool, source: Bitmap) : Bitmap {
        val size = min(source.width, source.height).toFloat()
        // Example: a 200×300 source with borderWidth 1.5 gives size 200, w = (200 − 0.75).toInt()
        // = 199, and a crop origin of (0, 50).
        val w = (size - borderWidth / 2).toInt()
        val h = w
        //先使用center crop 裁剪获得原图的中心区域
        val center = Bitmap.createBitmap(source, (source.width - w) / 2, (source.height - h) / 2, w, h)
        //利用获得到裁剪的大小从BitmapPool中获得一个Bitmap
        val bitmap = pool.get(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        val paint = Paint()
        // CLAMP repeats edge pixels if the circle reaches past the cropped bitmap, and the
        // antialiasing smooths the circle's edge.
        paint.shader = BitmapShader(center, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true

        //绘制圆
        canvas.drawCircle(w / 2f, h / 2f, w / 2f, paint)
        //绘制边框
        canvas.drawCircle(w / 2f, h / 2f, w / 2f - borderWidth / 2, mBorderPaint)
        return bitmap
    }

    private val id: UUID
        get() = UUID.randomUUID()

}
