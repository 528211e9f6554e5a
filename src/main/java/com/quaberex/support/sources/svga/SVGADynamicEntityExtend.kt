/*
 * Provides case-insensitive checks for media types found by substring in a path, plus helpers that
 * fill an SVGADynamicEntity's image and text slots by key. The map-based helpers delegate entry by
 * entry to the single-key versions. A null value, a recycled bitmap or a null bean hides that key
 * rather than leaving old content visible.
 */
package com.quaberex.support.sources.svga

import android.graphics.Bitmap
import android.text.StaticLayout
import com.opensource.svgaplayer.SVGADynamicEntity

/**
 * SVGADynamicEntity 扩展方法封装
 * 比如文本、图片的统一方法处理
 */
/**
 * 是否是gif格式
 */
fun String.isValidGIF(): Boolean {
    // The match can be anywhere in the string, not only at the end. "clip.GIF?x=1" counts as GIF,
    // and "a.gif.png" counts as both GIF and PNG image.
    return this.contains(".gif", true)
}

/**
 * 是否是mp4格式
 */
fun String.isValidMP4(): Boolean {
    return this.contains(".mp4", true)
}

/**
 * 是否是svga格式
 */
fun String.isValidSVGA(): Boolean {
    return this.contains(".svga", true)
}

/**
 * 是否是图片格式
 */
fun String.isValidPNGImage(): Boolean {
    // Any one of the four substrings is enough for this to return true.
    return this.contains(".png", true)
        || this.contains(".webp", true)
        || this.contains(".jpeg", true)
        || this.contains(".jpg", true)
}

/**
 * A null key does nothing. A null or recycled bitmap hides the slot, since a recycled bitmap
 * cannot be drawn. Exceptions from the entity are printed and swallowed.
 */
fun SVGADynamicEntity.setDynamicImageBitmap(imageKey: String?, resource: Bitmap?) {
    try {
        if (imageKey == null) {
            return
        }
        if (resource != null) {
            if (!resource.isRecycled) {
                this.setDynamicImage(resource, imageKey)
            } else {
                this.setHidden(true, imageKey)
            }
        } else {
            this.setHidden(true, imageKey)
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}

/**
 * A null map does nothing; each entry goes through the single-key overload above.
 */
fun SVGADynamicEntity.setDynamicImageBitmap(bitmapKeyMap: HashMap<String, Bitmap>?) {
    bitmapKeyMap?.let {
        for ((imageKey, value) in it) {
            this.setDynamicImageBitmap(imageKey, value)
        }
    }
}


fun SVGADynamicEntity.setDynamicTextStaticLayoutMap(textKeyMap: HashMap<String, StaticLayout>?) {
    textKeyMap?.let {
        for ((imageKey, value) in it) {
            // A null layout value hides its key instead of passing null to setDynamicText.
            if (value == null) {
                this.setHidden(true, imageKey)
            } else {
                this.setDynamicText(value, imageKey)
            }

        }
    }
}

/**
 * 设置动态文本
 * @param textKeyMap key:替换文本所属的key值，custom:需要替换的文本字段
 */
fun SVGADynamicEntity.setDynamicTextCustomMap(textKeyMap: HashMap<String, SVGADynamicTextContentBean>?) {
    textKeyMap?.let {
        for ((imageKey, value) in it) {
            this.setDynamicTextCustomMap(imageKey, value)
        }
    }
}


/**
 * 设置动态文本
 * @param imageKey 替换文本所属的key值
 * @param textContentBean 需要替换的文本内容，为空时隐藏
 */
fun SVGADynamicEntity.setDynamicTextCustomMap(
    imageKey: String?,
    textContentBean: SVGADynamicTextContentBean?
) {
    // A null bean hides the key. A bean whose text or paint is null changes nothing, so the key
    // keeps whatever it had before. Otherwise the whole text is laid out with width 0.
    if (imageKey != null) {
        if (textContentBean == null) {
            this.setHidden(true, imageKey)
        } else {
            if (textContentBean.text != null && textContentBean.textPaint != null) {
                //替换的文本内容
                val textContentStaticLayout = StaticLayout.Builder.obtain(
                    textContentBean.text!!, 0,
                    textContentBean.text!!.length,
                    textContentBean.textPaint!!, 0
                ).build()
                this.setDynamicText(textContentStaticLayout, imageKey)
            }
        }
    }
}

/**
 * 设置特效文本
 */
fun SVGADynamicEntity.setDynamicTextEffect(
    imageKey: String?,
    textContentBean: SVGADynamicTextContentBean?
) {
    // Builds the same StaticLayout as setDynamicTextCustomMap and follows the same null rules.
    if (imageKey != null) {
        if (textContentBean == null) {
            this.setHidden(true, imageKey)
        } else {
            if (textContentBean.text != null && textContentBean.textPaint != null) {
                //替换的文本内容
                val textContentStaticLayout = StaticLayout.Builder.obtain(
                    textContentBean.text!!, 0,
                    textContentBean.text!!.length,
                    textContentBean.textPaint!!, 0
                ).build()
                this.setDynamicText(textContentStaticLayout, imageKey)
            }
        }
    }
}
