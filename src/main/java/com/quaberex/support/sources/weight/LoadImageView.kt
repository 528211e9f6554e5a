/*
 * An ImageFilterView that loads images from a URL with Glide and can draw a circular border behind
 * the image. setImageUrl skips special marker strings and repeated URLs, stores the new URL and
 * starts a request whose transform follows the view's scaleType, with an extra center crop for
 * WebP drawables. onMeasure records the radius that onDraw uses for the border circle.
 */
package com.quaberex.support.sources.weight

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.quaberex.support.sources.R
import kotlin.math.min

@SuppressLint("AppCompatCustomView")
class LoadImageView : ImageFilterView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributes: AttributeSet? = null) : super(
        context, attributes, 0
    ) {
        // mBorderPaint's initializer has already run here, because property initializers execute
        // before a secondary constructor's body; the default border width of 0 turns the border
        // off.
        val typedArray = context.obtainStyledAttributes(attributes, R.styleable.LoadImageView)
        mBorderPaint.color = typedArray.getColor(R.styleable.LoadImageView_borderColor, Color.WHITE)
        mBorderPaint.strokeWidth =
            typedArray.getDimension(R.styleable.LoadImageView_borderWidth, 0f)
        typedArray.recycle()
    }

    private var mBlur: Float = 1f
    private var mImageUrl: String = ""
    private var mCenterX = 0F
    private val mBorderPaint: Paint = Paint().apply {
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 0f
        isAntiAlias = true
        style = Paint.Style.STROKE
    }

    fun setBlur(blur : Float){
        mBlur = blur
    }

    @JvmOverloads
    fun setImageUrl(url: String?, defaultLoading : Int = R.drawable.ic_image_loading) {
        // NO_LOAD leaves both the image and the stored URL unchanged.
        if ("NO_LOAD" != url) {
            if ("EMPTY" == url) { // 不加载url且不更换之前的url.
                // Clears the image but keeps mImageUrl, so a later call with that same URL is
                // skipped unless resetUrl is called first.
                setImageResource(0)
                return
            }
            if (mImageUrl != url) {
                // Stored before the request is built because applyParams reads mImageUrl for the
                // WebP check.
                this.mImageUrl = url ?: ""
                try {
                    Glide.with(this)
                        .load(url)
                        .applyParams(defaultLoading)
                        .into(this)

                } catch (e: Exception) {

                }
            }
        }
    }

    /**
     * 进行重置url
     * */
    fun resetUrl( ){
        mImageUrl = ""
    }

    private fun RequestBuilder<Drawable>.applyParams() : RequestBuilder<Drawable> {
        return applyParams(R.drawable.ic_image_loading)
    }

    private fun RequestBuilder<Drawable>.applyParams(defaultLoading : Int = R.drawable.ic_image_loading) : RequestBuilder<Drawable> {

        // CENTER_CROP and FIT_CENTER map to the matching Glide transform; every other scale type
        // uses center-inside.
        val requestOptions = when (scaleType) {
            ScaleType.CENTER_CROP -> {
                RequestOptions.centerCropTransform()
            }
            ScaleType.FIT_CENTER -> {
                RequestOptions.fitCenterTransform()
            }
            else -> {
                RequestOptions.centerInsideTransform()
            }
        }
        // The suffix check ignores case, so ".WEBP" matches too; the extra transform applies
        // CenterCrop to WebpDrawable results whatever the scaleType.
        if (mImageUrl.endsWith(".webp", true)) {
            return this.apply(
                requestOptions
                    .placeholder(defaultLoading)
                    .optionalTransform(
                        WebpDrawable::class.java,
                        WebpDrawableTransformation(CenterCrop())
                    )

            )
        }
        return this.apply(
            requestOptions.placeholder(defaultLoading)
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // Half of the smaller spec size serves as both center and radius: a 120 by 80 spec gives a
        // circle centered at (40, 40) with radius 40.
        mCenterX = (min(width, height).toFloat() / 2f)
    }

    override fun onDraw(canvas: android.graphics.Canvas) {
        try {
            // Drawn before super.onDraw so the image paints over the border; skipped when there is
            // no drawable or the border width is zero.
            if (mBorderPaint.strokeWidth > 0f && this.drawable != null) {
                canvas.drawCircle(mCenterX, mCenterX, mCenterX, mBorderPaint)
            }
            super.onDraw(canvas)
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
    }
}
