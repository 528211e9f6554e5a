/*
 * Loads images into an ImageView with Glide. loadImage does a plain URL load with a loading
 * placeholder. The loadWebpGif overloads load animated WebP from a resource id or a string model
 * and skip both the memory and disk caches. Both full overloads attach the same RequestListener.
 * On success it sets the loop count, connects animation start and end to the caller's lambdas, and
 * sets the drawable on the view itself. The two-argument String overload forwards to the String
 * overload with no-op callbacks. Glide.with(context) ties each request to the lifecycle of the
 * view's context.
 */
package com.quaberex.support.sources.utils.exts

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.quaberex.support.sources.R

/**
 * load image via glide;
 * adapt to using error process if need;
 * please make sure activity/fragment state is not destroyed when usage
 */
public fun ImageView.loadImage(url: String?) {
    // Null, empty or whitespace-only URLs return without starting a request, so the view keeps
    // whatever it shows now.
    if (url.isNullOrBlank()) return

    Glide.with(context).load(url)
        .placeholder(R.drawable.ic_image_loading)
        .error(R.drawable.ic_image_loading)
        .into(this)
}

/**
 * use glide solution to load WebP GIF,
 * but callback still common for starting and ending, eg: [onAnimStart] -> play -> [onAnimEnd]
 * cache strategy is [DiskCacheStrategy.NONE] and memory cache is skipped, so nothing is cached.
 *
 *  e.g.
 *
 *  gift_gif.loadWebpGif(R.drawable.gift_gif_mun, { PrintLog.d("Started") }, { PrintLog.e("Ended") })
 */
@JvmOverloads
public fun ImageView.loadWebpGif(
        resourceId: Int,
        onAnimStart: (Drawable) -> Unit = {},
        onAnimEnd: (Drawable) -> Unit = {},
        loopCount: Int = 1) {
    Glide.with(context)
        .load(resourceId)
        .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(CenterCrop()))
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .addListener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
            ): Boolean {
                // Returning false leaves failure handling to Glide. No placeholder or error
                // drawable is set on this request.
                return false
            }

            override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
            ): Boolean {
                // Only a WebpDrawable gets the loop count and callbacks. Any other drawable is
                // just displayed, so onAnimStart and onAnimEnd never fire for it.
                if (resource is WebpDrawable) {
                    resource.setLoopCount(loopCount)
                    resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                        override fun onAnimationStart(drawable: Drawable) {
                            onAnimStart(drawable)
                        }

                        override fun onAnimationEnd(drawable: Drawable) {
                            onAnimEnd(drawable)
                            // The callback removes itself after the end event, so the lambdas
                            // serve one playback run. Each new load registers a fresh callback.
                            resource.unregisterAnimationCallback(this)
                        }
                    })
                }

                // Returning false after this direct setImageDrawable call still lets Glide deliver
                // the resource to its target.
                setImageDrawable(resource)
                return false
            }

        }).into(this)
}

/**
 *  e.g. gift_gif.loadWebpGif("https://cdn.example/gifts/gift_mun.gif", {...}, {...}, 2)
 */
@JvmOverloads
public fun ImageView.loadWebpGif(
        resourceId: String,
        onAnimStart: (Drawable) -> Unit = {},
        onAnimEnd: (Drawable) -> Unit = {},
        loopCount: Int = 1) {
    // Only an empty string stops early here. Unlike loadImage, a null check is not needed, and a
    // blank string still reaches Glide.
    if (resourceId.isEmpty()) return

    Glide.with(context)
        .load(resourceId)
        .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(CenterCrop()))
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .addListener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
            ): Boolean {
                return false
            }

            override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
            ): Boolean {
                // The handling matches the resource-id overload. Only the model type and the empty
                // check differ.
                if (resource is WebpDrawable) {
                    resource.setLoopCount(loopCount)
                    resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                        override fun onAnimationStart(drawable: Drawable) {
                            onAnimStart(drawable)
                        }

                        override fun onAnimationEnd(drawable: Drawable) {
                            onAnimEnd(drawable)
                            resource.unregisterAnimationCallback(this)
                        }
                    })
                }

                setImageDrawable(resource)
                return false
            }

        }).into(this)
}

public fun ImageView.loadWebpGif(resourceId: String, loopCount: Int = 1) {
    // Forwards empty start and end lambdas, so the caller only chooses the loop count.
    loadWebpGif(resourceId, {}, {}, loopCount)
}
