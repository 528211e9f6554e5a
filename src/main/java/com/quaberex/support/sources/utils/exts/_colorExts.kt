package com.quaberex.support.sources.utils.exts

import android.graphics.Color

/**
 * 解析字符串为颜色
 */
val String.asColor get() = Color.parseColor(this)
