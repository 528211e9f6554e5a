/*
 * Holds a key, spannable text and paint that the dynamic-text extensions turn into a StaticLayout.
 */
package com.quaberex.support.sources.svga

import android.text.Spannable
import android.text.TextPaint

class SVGADynamicTextContentBean(forKey: String?) {

    /**
     * 用于针对于整个设置动效的文本下的key
     */
    var forKey: String? = forKey

    /**
     * 文本信息
     */
    var text: Spannable? = null

    /**
     * 画笔信息
     */
    var textPaint: TextPaint? = null
}
