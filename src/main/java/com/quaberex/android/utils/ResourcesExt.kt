/*
 * Top-level shortcuts that resolve drawables, colors and strings through
 * ConstantsUtil.mApplication, so callers need no Context of their own; drawables load without a
 * theme.
 */
package com.quaberex.android.utils

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

fun getDrawable(res: Int): Drawable? =
    ResourcesCompat.getDrawable(ConstantsUtil.mApplication.resources, res, null)

fun getColor(res: Int): Int = ContextCompat.getColor(ConstantsUtil.mApplication, res)

fun getString(res: Int): String = ContextCompat.getString(ConstantsUtil.mApplication, res)
