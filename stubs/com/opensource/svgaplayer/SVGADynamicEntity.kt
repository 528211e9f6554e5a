// Stand-in for SVGAPlayer's (com.opensource.svgaplayer) per-play replacements of a movie's layers,
// by image key: images (a bitmap or an image url), texts, hidden layers and click areas. SVGADrawable
// draws the images and texts on its placeholder; the rest is only kept.
package com.opensource.svgaplayer

import android.graphics.Bitmap
import android.text.StaticLayout
import android.text.TextPaint

class SVGADynamicEntity {
    val dynamicImages = HashMap<String, Bitmap>()
    val dynamicImageUrls = HashMap<String, String>()
    val dynamicTexts = HashMap<String, CharSequence>()
    val dynamicTextPaints = HashMap<String, TextPaint>()
    val dynamicStaticLayouts = HashMap<String, StaticLayout>()
    val dynamicHidden = HashMap<String, Boolean>()
    val clickKeys = ArrayList<String>()

    fun setHidden(value: Boolean, forKey: String) {
        dynamicHidden[forKey] = value
    }

    fun setDynamicImage(bitmap: Bitmap, forKey: String) {
        dynamicImages[forKey] = bitmap
    }

    fun setDynamicImage(url: String, forKey: String) {
        dynamicImageUrls[forKey] = url
    }

    fun setDynamicText(text: String, textPaint: TextPaint, forKey: String) {
        dynamicTexts[forKey] = text
        dynamicTextPaints[forKey] = textPaint
    }

    fun setDynamicText(layoutText: StaticLayout, forKey: String) {
        dynamicStaticLayouts[forKey] = layoutText
    }

    fun setClickArea(clickKey: String) {
        clickKeys.add(clickKey)
    }

    fun clearDynamicObjects() {
        dynamicImages.clear()
        dynamicImageUrls.clear()
        dynamicTexts.clear()
        dynamicTextPaints.clear()
        dynamicStaticLayouts.clear()
        dynamicHidden.clear()
        clickKeys.clear()
    }
}
