/*
 * Builds an SVGADynamicEntity by hiding each listed key or giving it text or an image, and loads
 * sized bitmaps through Glide. performPacket runs the element loop on the IO dispatcher inside the
 * class's MainScope, then switches to the main dispatcher to hand the entity to the callback. The
 * one exception is the empty-list case, where the callback runs on the caller's thread. getBitmap
 * waits on Glide's future get(), which Glide rejects on the main thread, so it must be called from
 * a background thread.
 */
package com.quaberex.android.manager.svga

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.util.TypedValue

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.opensource.svgaplayer.SVGADynamicEntity
import com.quaberex.android.ui.bean.SVGAImageKeyDataBean
import com.quaberex.android.ui.bean.SVGAImageKeyDataBean.IImageKeyType
import com.quaberex.android.utils.ScreenUtil
import com.quaberex.android.utils.StringUtil
import com.quaberex.support.sources.svga.SVGADynamicTextContentBean
import com.quaberex.support.sources.svga.isValidGIF
import com.quaberex.support.sources.svga.isValidMP4
import com.quaberex.support.sources.svga.isValidSVGA
import com.quaberex.support.sources.svga.setDynamicTextCustomMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * - 在子线程按 bean 类型组装 SVGADynamicEntity
 * - 完成后在主线程回调
 */
class SVGAImageKeyResolver : CoroutineScope by MainScope() {

    fun performPacket(
        context: Context?,
        dynamicImageKeyData: ISVGDynamicImageKeyData?,
        dynamicEntityPackCallback: ISVGADynamicEntityPackCallback?) {
        // Only a non-null empty list returns early here, with an empty entity delivered
        // synchronously. A null data object or null list still goes through launch, where forEach
        // does nothing and an empty entity arrives on the main thread.
        if (dynamicImageKeyData?.imageKeyElementList?.isEmpty() == true) {
            dynamicEntityPackCallback?.onSVGADynamicEntityPackCallback(SVGADynamicEntity())
            return
        }
        val dynamicEntity = SVGADynamicEntity()
        // Elements are applied in list order to the one shared entity. An exception in any element
        // stops the rest, but finally still delivers the partly filled entity.
        launch(Dispatchers.IO) {
            try {
                dynamicImageKeyData?.imageKeyElementList?.forEach { element ->
                    if (!element.show) {
                        // A hidden element gets no text or image, and a null key becomes the
                        // string "null" here.
                        dynamicEntity.setHidden(true, "${element.imageKey}")
                        return@forEach
                    }
                    if (element.keyType == IImageKeyType.TYPE_TEXT) {
                        val textContentBean = SVGADynamicTextContentBean(element.imageKey).apply {
                            if (StringUtil.NeitherNullOrEmpty(element.data)) {
                                this.text = SpannableStringBuilder("${element.data}")
                            }
                        }
                        // Elements with null or empty data are skipped entirely, so the bean built
                        // above is discarded.
                        if (!StringUtil.NeitherNullOrEmpty(element.data)) {
                            return@forEach
                        }
                        val textPaint = TextPaint()
                        // A color string that Color.parseColor cannot read falls back to white,
                        // and with no color string the paint keeps its default color.
                        if (StringUtil.NeitherNullOrEmpty(element.textColor)) {
                            try {
                                textPaint.color = Color.parseColor(element.textColor)
                            } catch (e: Exception) {
                                textPaint.color = Color.WHITE
                                e.printStackTrace()
                            }
                        }
                        // Size is in sp, scaled with the system display metrics rather than the
                        // context's: at a text scale of 2, a textSize of 14 gives 28 px. A size of
                        // zero or less keeps the paint's default.
                        if (element.textSize > 0) {
                            textPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, element.textSize, Resources.getSystem().displayMetrics)
                        }
                        textContentBean.textPaint = textPaint
                        dynamicEntity.setDynamicTextCustomMap(element.imageKey, textContentBean)
                    } else if (element.keyType == IImageKeyType.TYPE_IMAGE) {
                        // data is passed as the image source and imageKey as the key, and the
                        // element is skipped if either is null. Key types other than text and
                        // image are ignored.
                        element.data?.let { data ->
                            element.imageKey?.let { key ->
                                dynamicEntity.setDynamicImage(data, key)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Because this runs in finally, the callback fires on the main thread on both the
                // success and the failure path.
                withContext(Dispatchers.Main) {
                    dynamicEntityPackCallback?.onSVGADynamicEntityPackCallback(dynamicEntity)
                }
            }
        }
    }

    interface ISVGDynamicImageKeyData {
        val imageKeyElementList: List<SVGAImageKeyDataBean>?
        val dynamicAnimationUrl: String?
    }

    interface ISVGADynamicEntityPackCallback {
        fun onSVGADynamicEntityPackCallback(svgaDynamicEntity: SVGADynamicEntity)
    }

    fun getBitmap(context: Context?, url: String?, width: Int, height: Int, radiusCorner: Float = 0f): Bitmap? {
        try {
            // SVGA, MP4 and GIF URLs return null at once. Otherwise width and height are converted
            // from dp to px to set the target size.
            if((url != null && url.isValidSVGA())
                || (url != null && url.isValidMP4())
                || (url != null && url.isValidGIF())){
                return null
            }
            val w = ScreenUtil.dip2px(context, width)
            val h = ScreenUtil.dip2px(context, height)

            if (radiusCorner > 0) {
                val px = ScreenUtil.dip2px(context, radiusCorner.div(2))
                Timber.i("radiusCorner=" + radiusCorner + ", radiusPX=" + px + ", viewWidthSize=" + w + ", viewHeightSize=" + h + ", url=" + url)
                // A positive radius adds RoundedCorners after CenterCrop, using the full
                // radiusCorner in px. A null context or any load error is caught and gives null.
                return Glide.with(context!!).asBitmap().transform(CenterCrop(), RoundedCorners(ScreenUtil.dip2px(context, radiusCorner))).load(url).submit(w, h).get()
            }
            return Glide.with(context!!).asBitmap().centerCrop().load(url).submit(w, h).get()
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}
