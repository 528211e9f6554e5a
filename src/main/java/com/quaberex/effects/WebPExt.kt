/*
 * Loads remote or resource images into views with Glide: nine-patch backgrounds, avatar frames and
 * WebP animations. Background loaders download the file, decode it into a Drawable and set it as
 * the background only while the hosting `AppCompatActivity` is not finishing or destroyed. The
 * WebP loaders turn off both caches, set a loop count on `WebpDrawable` results and forward the
 * animation's start and end to lambdas. The short `loadWebpGif` overloads all end in the two full
 * String and Int versions.
 */
package com.quaberex.effects

import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import androidx.appcompat.app.AppCompatActivity
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import java.io.File

/**
 * A blank URL clears this view's pending Glide request and shows the placeholder resource as the
 * background. Without the clear, an earlier request could still finish and overwrite it.
 */
fun ViewGroup.loadMessageFrame(frameUrl: String?, placeholder: Int) {
    if (frameUrl == null || frameUrl.isBlank()) {
        Glide.with(context).clear(this)
        this.setBackgroundResource(placeholder)
        return
    }
    Glide.with(context).asFile().load(frameUrl)
        .placeholder(placeholder).error(placeholder).into(object : CustomViewTarget<ViewGroup, File>(this) {
            override fun onResourceReady(
                bitmap: File,
                transition: com.bumptech.glide.request.transition.Transition<in File>?
            ) {
                // If the context is not an `AppCompatActivity`, for example a wrapped context, the
                // check passes and the background is set anyway.
                val activity = context as? AppCompatActivity
                if (activity == null || !activity.isFinishing && !activity.isDestroyed) {
                    // `createFromPath`, inherited from Drawable, decodes the downloaded file from
                    // disk. It returns null if decoding fails, which removes the background.
                    this@loadMessageFrame.background = NinePatchDrawable.createFromPath(bitmap.path)
                }
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
            }

            override fun onResourceCleared(placeholder: Drawable?) {
            }
        })
}

/**
 * A null or blank frame hides the view without cancelling a load already in flight. Any other
 * value makes the view visible and loads the frame with the memory cache skipped.
 */
fun ImageView?.loadAvatarFrame(
    avatarFrame: String?,
    scaleType: ScaleType = ScaleType.CENTER_CROP
) {
    val imageView = this ?: return
    if (avatarFrame.isNullOrBlank()) {
        imageView.visibility = View.GONE
    } else {
        imageView.visibility = View.VISIBLE
        // Maps the view scale type onto a Glide transformation. CENTER and CENTER_INSIDE give
        // CenterInside, CENTER_CROP gives CenterCrop, and any other type, such as FIT_XY, gives
        // FitCenter.
        val transformation = when (scaleType) {
            ScaleType.CENTER -> CenterInside()
            ScaleType.CENTER_CROP -> CenterCrop()
            ScaleType.CENTER_INSIDE -> CenterInside()
            else -> FitCenter()
        }
        try {
            // The suffix test is case-sensitive, unlike the one in SVGAExt.kt. Static bitmaps in
            // this branch are center-cropped, while animated WebP frames get the mapped
            // transformation through `WebpDrawableTransformation`.
            if (avatarFrame.endsWith(".webp")) {
                Glide.with(imageView).load(avatarFrame).skipMemoryCache(true)
                    .apply(
                        RequestOptions.centerCropTransform()
                            .optionalTransform(
                                WebpDrawable::class.java,
                                WebpDrawableTransformation(transformation)
                            )
                    )
                    .into(imageView)
            } else {
                Glide.with(imageView).load(avatarFrame).skipMemoryCache(true)
                    .apply(
                        RequestOptions.bitmapTransform(transformation)
                    )
                    .into(imageView)
            }
        } catch (e: Exception) {
            // Catches exceptions thrown while the request is built, such as `Glide.with` being
            // called for a destroyed activity.
            e.printStackTrace()
        }
    }

}

/**
 * Works like `loadMessageFrame` but has no blank-URL branch, so a null or blank URL goes straight
 * to Glide. Exceptions thrown while starting the request are printed, not propagated.
 */
fun View.loadBackgroundByNinePatch(url: String?, placeholder: Int) {
    try {
        this.apply {
            Glide.with(context).asFile().load(url).placeholder(placeholder).error(placeholder)
                .into(object : CustomViewTarget<View, File>(this) {
                    override fun onResourceReady(
                        bitmap: File,
                        transition: Transition<in File>?
                    ) {
                        val activity = context as? AppCompatActivity
                        if (activity == null || !activity.isFinishing && !activity.isDestroyed) {
                            this@loadBackgroundByNinePatch.background =
                                NinePatchDrawable.createFromPath(bitmap.path)
                        }
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {}

                    override fun onResourceCleared(placeholder: Drawable?) {}
                })
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun View.loadBackgroundByNinePatchToResources(drawable: Drawable?, placeholder: Int) {
    // `CustomTarget` is not tied to this view, so a later Glide request on the view does not
    // cancel this one. The result is applied whenever it arrives, subject to the activity check.
    this.apply {
        // The Drawable is the model of a drawable request, and the result is applied as is.
        Glide.with(context).load(drawable).placeholder(placeholder).error(placeholder)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    bitmap: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    val activity = context as? AppCompatActivity
                    if (activity == null || !activity.isFinishing && !activity.isDestroyed) {
                        this@loadBackgroundByNinePatchToResources.background = bitmap
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }
}

/**
 * An empty id returns before any request is made, so an earlier drawable stays in place. Disk and
 * memory caching are both off, so each call loads the source again.
 */
fun ImageView.loadWebpGif(
    resourceId: String,
    onAnimStart: (Drawable) -> Unit = {},
    onAnimEnd: (Drawable) -> Unit = {},
    loopCount: Int = 1
) {
    if (resourceId.isEmpty()) {
        return
    }
    Glide.with(context)
        .load(resourceId)
        .optionalTransform(
            WebpDrawable::class.java,
            WebpDrawableTransformation(CenterCrop())
        ).diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .addListener(object :
            RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false lets Glide go on with its normal failure handling for the
                // ImageView target.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // Only animated WebP results get the loop count and callbacks. Other drawables are
                // just shown.
                if (resource is WebpDrawable) {
                    (resource as WebpDrawable).apply {
                        setLoopCount(loopCount)
                        registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                            override fun onAnimationStart(drawable: Drawable) {
                                onAnimStart.invoke(drawable)
                            }

                            override fun onAnimationEnd(drawable: Drawable) {
                                onAnimEnd.invoke(drawable)
                                // The callback removes itself after the first end event, so
                                // `onAnimEnd` runs at most once for this drawable.
                                unregisterAnimationCallback(this)
                            }
                        })
                    }
                }
                setImageDrawable(resource)
                // Returning false means Glide still hands the resource to the ImageView target
                // from `into(this)`. That target sets it again and starts animatable drawables.
                return false
            }
        })
        .into(this)
}

/**
 * Same pipeline as the String version, keyed by a resource id and without an empty-input check.
 */
fun ImageView.loadWebpGif(
    resourceId: Int,
    onAnimStart: (Drawable) -> Unit = {},
    onAnimEnd: (Drawable) -> Unit = {},
    loopCount: Int = 1
) {
    Glide.with(context)
        .load(resourceId)
        .optionalTransform(
            WebpDrawable::class.java,
            WebpDrawableTransformation(CenterCrop())
        ).diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .addListener(object :
            RequestListener<Drawable> {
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
                if (resource is WebpDrawable) {
                    (resource as WebpDrawable).apply {
                        setLoopCount(loopCount)
                        registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                            override fun onAnimationStart(drawable: Drawable) {
                                onAnimStart.invoke(drawable)
                            }

                            override fun onAnimationEnd(drawable: Drawable) {
                                onAnimEnd.invoke(drawable)
                                unregisterAnimationCallback(this)
                            }
                        })
                    }
                }
                setImageDrawable(resource)
                return false
            }
        })
        .into(this)
}

/**
 * This is the overload that SVGAExt.kt calls. It passes no-op callbacks and forwards the loop
 * count.
 */
fun ImageView.loadWebpGif(resourceId: String, loopCount: Int = 1) =
    loadWebpGif(resourceId, {}, {}, loopCount)

/**
 * The remaining overloads fill in no-op lambdas and a loop count of 1, then call the full String
 * or Int version.
 */
fun ImageView.loadWebpGif(resourceId: Int) = loadWebpGif(resourceId, {}, {})

fun ImageView.loadWebpGif(resourceId: Int, onAnimStart: (Drawable) -> Unit) =
    loadWebpGif(resourceId, onAnimStart, {})

fun ImageView.loadWebpGif(
    resourceId: Int,
    onAnimStart: (Drawable) -> Unit,
    onAnimEnd: (Drawable) -> Unit
) = loadWebpGif(resourceId, onAnimStart, onAnimEnd, 1)

fun ImageView.loadWebpGif(resourceId: String) = loadWebpGif(resourceId, {}, {})

fun ImageView.loadWebpGif(resourceId: String, onAnimStart: (Drawable) -> Unit) =
    loadWebpGif(resourceId, onAnimStart, {})

fun ImageView.loadWebpGif(
    resourceId: String,
    onAnimStart: (Drawable) -> Unit,
    onAnimEnd: (Drawable) -> Unit
) = loadWebpGif(resourceId, onAnimStart, onAnimEnd, 1)
