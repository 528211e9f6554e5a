/*
 * Thin wrapper over a UCrop request. of creates it from the source and destination URIs. The two
 * setters pass their values straight to UCrop and return this wrapper for chaining. getIntent
 * builds the crop activity's intent.
 */
package com.quaberex.support.sources.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.yalantis.ucrop.UCrop

/**
 * UCrop 风格的裁剪构建器：参数交给 UCrop，结果由 UCrop.getOutput/getError 读取。
 */
class NewUCrop private constructor(private val uCrop: UCrop) {

    companion object {
        fun of(source: Uri, destination: Uri) = NewUCrop(UCrop.of(source, destination))
    }

    fun withAspectRatio(x: Float, y: Float) = apply { uCrop.withAspectRatio(x, y) }

    fun withMaxResultSize(width: Int, height: Int) = apply { uCrop.withMaxResultSize(width, height) }

    fun getIntent(context: Context): Intent = uCrop.getIntent(context)
}
