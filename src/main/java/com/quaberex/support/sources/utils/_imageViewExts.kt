/*
 * Glide extension that loads a URL into an ImageView.
 */
package com.quaberex.support.sources.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.quaberex.support.sources.R

/**
 * 绑定图片地址
 */
fun ImageView.loadImage(url: String) {
    // ic_default_avatar shows while loading; ic_image_loading shows if the load fails.
    Glide.with(context)
        .load(url)
        .error(R.drawable.ic_image_loading)
        .placeholder(R.drawable.ic_default_avatar)
        .into(this)
}
