package com.quaberex.support.sources.utils.exts

import android.graphics.Color

/**
 * 解析字符串为颜色
 */
fun String.getAsColor() = Color.parseColor(this)
