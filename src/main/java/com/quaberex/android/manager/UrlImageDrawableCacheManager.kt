/*
 * Keeps app-wide in-memory caches of drawables and bitmaps under string keys, mostly image URLs,
 * and loads images with Glide-based helpers that check the gift drawable map before they fetch.
 * Screen drawables, gift drawables, bitmaps, recorded gift URLs and a per-content map of screen
 * URLs each live in their own HashMap owned by this singleton. A load first calls fetchGiftCache
 * and passes any hit straight to the callback. Otherwise it starts a Glide load whose target
 * stores the result, when asked, and then reports it. A cached BitmapDrawable whose bitmap was
 * recycled reads as a miss, and none of the maps are synchronized.
 */
package com.quaberex.android.manager

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.bumptech.glide.request.transition.Transition
import com.quaberex.android.R
import com.quaberex.android.utils.ImageUtil
import com.quaberex.android.utils.StringUtil
import timber.log.Timber

object UrlImageDrawableCacheManager {

    //contentId 到该画面所用 imageUrl 的映射
    private val mScreenDrawableUrlCacheMap: HashMap<String, HashMap<String, String>> =
        HashMap()

    /**
     * Screen drawables under the keys given to pushScreenCache; isDrawableNeedReDraw looks them up
     * by image URL, and clear empties the map.
     */
    private val mScreenDrawableCacheMap: HashMap<String, Drawable> =
        HashMap()

    /**
     * Filled by pushCache(Drawable), pushGiftCache and the four URL loaders, and read by
     * fetchGiftCache, so a drawable stored by any of these loaders is found by all of them.
     */
    private val mGiftDrawableCacheMap: HashMap<String, Drawable> =
        HashMap()

    private val mBitmapCacheMap: HashMap<String, Bitmap> = HashMap()

    /**
     * Holds only keys stored by pushGiftCache, each mapped to itself; clearGiftUrlCache walks
     * these keys, so it does not reach drawables stored by pushCache.
     */
    private val mGiftImageUrlCacheMap: HashMap<String, String> =
        HashMap()


    private fun getScreenDrawableUrlCacheMap(): HashMap<String, HashMap<String, String>>{
        return mScreenDrawableUrlCacheMap
    }

    private fun getScreenDrawableCacheMap(): HashMap<String, Drawable>{
        return mScreenDrawableCacheMap
    }

    private fun getGiftDrawableCacheMap(): HashMap<String, Drawable>{
        return mGiftDrawableCacheMap
    }

    private fun getBitmapCacheMap(): HashMap<String, Bitmap>{
        return mBitmapCacheMap
    }

    private fun getGiftImageUrlCacheMap(): HashMap<String, String>{
        return mGiftImageUrlCacheMap
    }



    /**
     * Returns null for a null key, a missing key, or a BitmapDrawable whose bitmap was recycled;
     * the recycled entry stays in the map, so later calls keep returning null until the key is
     * overwritten or cleared.
     */
    fun fetchScreenCache(cacheKey: String?): Drawable? {
        if (cacheKey ==null){
            return null
        }
        val drawable = getScreenDrawableCacheMap()[cacheKey]

        if (drawable is BitmapDrawable) {
            val bitmap: Bitmap? = drawable.bitmap
            if (bitmap != null && bitmap.isRecycled) {
                Timber.i("#########" + cacheKey + " 的图标资源被回收了, 直接进行释放#######")
                return null
            }
        }
        return drawable
    }


    /**
     * 压入缓存
     */
    fun pushScreenCache(cacheKey: String?, resource: Drawable) {
        if (cacheKey == null) return
        // Replaces any earlier drawable under the same key without detaching or recycling it.
        getScreenDrawableCacheMap()[cacheKey] = resource
    }

    /**
     * 压入缓存
     */
    fun pushCache(cacheKey: String?, resource: Drawable) {
        if (cacheKey == null) return
        getGiftDrawableCacheMap()[cacheKey] = resource
    }

    /**
     * 压入缓存
     */
    fun pushGiftCache(cacheKey: String?, resource: Drawable) {
        if (cacheKey == null) return
        // Recording the key lets clearGiftUrlCache find this entry later; pushCache(Drawable)
        // skips this step.
        getGiftImageUrlCacheMap()[cacheKey] = cacheKey
        getGiftDrawableCacheMap()[cacheKey] = resource
    }

    /**
     * 压入缓存
     */
    fun pushCache(cacheKey: String?, resource: Bitmap) {
        if (cacheKey ==null) return
        getBitmapCacheMap()[cacheKey] = resource
    }

    fun removeFromGiftCache(cacheKey: String): Int {
        var removeSize = 0
        // Returns the byte size of the removed drawable's bitmap, or 0 when nothing was stored,
        // the drawable is not a BitmapDrawable, or it has no bitmap; the key stays in the gift URL
        // map.
        val drawableRemoved = getGiftDrawableCacheMap().remove(cacheKey)

        if (drawableRemoved is BitmapDrawable) {
            val bitmap: Bitmap? = drawableRemoved.bitmap
            if (bitmap != null) {
                removeSize = bitmap.allocationByteCount
            }
        }
        return removeSize
    }

    fun removeFromScreenCache(cacheKey: String): Drawable? {
        val drawableRemoved = getScreenDrawableCacheMap().remove(cacheKey)

        if (drawableRemoved is BitmapDrawable) {
            return null
        }
        return null
    }

    fun fetchBitmapCache(cacheKey: String?): Bitmap? {
        if (cacheKey == null) return null
        // A recycled bitmap is returned as null but is left in the map.
        var bitmap = getBitmapCacheMap()[cacheKey]
        if (bitmap != null && bitmap.isRecycled) {
            bitmap = null
        }
        return bitmap
    }

    fun fetchGiftCache (cacheKey: String?): Drawable? {
        if (cacheKey ==null){
            return null
        }
        var drawable = getGiftDrawableCacheMap()[cacheKey]

        if (drawable is BitmapDrawable) {
            val bitmap: Bitmap? = drawable.bitmap
            if (bitmap != null && bitmap.isRecycled) {
                drawable = null
                Timber.i("#########" + cacheKey + " 的图标资源被回收了, 直接进行释放#######")
            }
        }
        return drawable
    }

    /**
     * Empties the bitmap, screen drawable and gift drawable maps; the gift URL map and the
     * per-content URL map keep their entries.
     */
    fun clear() {
        clearBitmap(getBitmapCacheMap())
        clearDrawable(getScreenDrawableCacheMap())
        clearDrawable(getGiftDrawableCacheMap())
    }

    fun clearBitmap(bitmapCacheMap: HashMap<String, Bitmap>?) {
        bitmapCacheMap?.entries?.forEach {entry ->

        }
        bitmapCacheMap?.clear()
    }

    fun clearDrawable(drawableCacheMap: HashMap<String, Drawable>?) {

        drawableCacheMap?.entries?.forEach { entry ->
            val drawableToClear = entry.value ?:return@forEach
            // Detaching the callback stops the drawable from sending invalidate or animation
            // requests to the view it was last attached to.
            drawableToClear.callback = null
        }

        drawableCacheMap?.clear()
    }


    /**
     * 加载该地址中的drawable对象
     */
    fun loadUrl(context: Context, imageUrl: String, loadDrawableResourceCallback: IOnLoadDrawableResourceCallback?) {
        // SIZE_ORIGINAL asks Glide for the image at its source dimensions instead of a size fitted
        // to a view.
        loadUrl(context, imageUrl, SIZE_ORIGINAL, SIZE_ORIGINAL, loadDrawableResourceCallback)
    }
    /**
     * 加载这个地址的图片，并且指定该图片的宽度和高度
     */
    fun loadUrl(
        context: Context,
        imageUrl: String,
        width:Int,
        height:Int,
        loadDrawableResourceCallback: IOnLoadDrawableResourceCallback?) {

        val cache = fetchGiftCache(imageUrl)

        // Only a BitmapDrawable hit returns early; any other cached type, such as an animated
        // drawable, falls through to a fresh load.
        if (cache != null && cache is BitmapDrawable){
            val bitmap = cache.bitmap
            val isRecycled = bitmap != null && bitmap.isRecycled

            if (isRecycled == false) {
                if (loadDrawableResourceCallback != null) {
                    loadDrawableResourceCallback.onResourceReady(true, cache)
                }
                return
            }
        }

        // Unlike the NoCache variants, every successful load is stored under imageUrl through
        // pushCache, so the next call with the same URL is answered from memory.
        ImageUtil.loadDrawable(context, imageUrl, object : CustomTarget<Drawable?>(width, height) {

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                pushCache(imageUrl, resource)

                loadDrawableResourceCallback?.onResourceReady(true, resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                // When Glide clears the target, the callback gets success=false and the
                // placeholder, which may be null, so the caller should stop drawing the resource
                // it got earlier.
                loadDrawableResourceCallback?.onResourceReady(false, placeholder)
            }
        })
    }



    /**
     * 加载该地址中的drawable对象
     */
    fun loadUrlNoCache(
        context: Context,
        imageUrl: String,
        isNeedCache: Boolean,
        loadDrawableResourceCallback: IOnLoadDrawableResourceCallback?) {

        // Any cached drawable type is returned as is; on a miss the image loads at original size
        // and is stored only when isNeedCache is true.
        val cache = fetchGiftCache(imageUrl)
        if (cache == null) {
            ImageUtil.loadDrawable(context, imageUrl, object : CustomTarget<Drawable?>() {

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable?>?) {
                    if (isNeedCache) pushCache(imageUrl, resource)
                    loadDrawableResourceCallback?.onResourceReady(true, resource)
                }

                // Clearing is ignored, so this path only ever calls back with success=true.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        } else {
            loadDrawableResourceCallback?.onResourceReady(true, cache)
        }
    }

    /**
     * 使用默认边框颜色显示圆形的头像
     */
    fun showCircleImageWithBorder(context: Context, url: Any?, iv: ImageView?, borderSize:Int){
        // Uses a fixed color resource for the border.
        showCircleImageWithBorder(context, url, iv, R.color.color_7b8ccc, borderSize)
    }

    /**
     *  @param borderSize  该值大于0代表带边框，否则就不带边框的
     * 圆形的头像
     */
    fun showCircleImageWithBorder(context: Context, url: Any?, iv: ImageView?, colorId:Int, borderSize:Int) {
        try {
            // The bitmap is center-cropped and, when borderSize is above 0, run through
            // ImageUtil.addDrawBorder before being wrapped in a circular RoundedBitmapDrawable.
            Glide.with(context).asBitmap().load(url).centerCrop().transform(CenterCrop()).into(object : BitmapImageViewTarget(iv) {
                override fun setResource(resource: Bitmap?) {
                    val drawable = RoundedBitmapDrawableFactory.create(context.resources, if (borderSize >0) ImageUtil.addDrawBorder(resource, context, colorId, borderSize) else resource)
                    drawable.isCircular = true
                    // Overriding setResource means the plain bitmap is not set; only the rounded
                    // drawable reaches the view.
                    iv?.setImageDrawable(drawable)
                }
            })
        } catch (error: Exception) {
            // A request that fails to start, for example Glide.with on a destroyed activity, is
            // only printed, and the view keeps its old image.
            error.printStackTrace()
        }
    }

    /**
     *   @param cornerRadius    你的圆角大小
     *  @param borderSize  该值大于0代表带边框，否则就不带边框的
     * 圆角的头像
     */
    fun showRoundCornerImageWithBorder(context: Context, url: Any?, iv: ImageView?, cornerRadius: Float, colorId:Int, borderSize:Int) {
        try {
            Glide.with(context).asBitmap().load(url).centerCrop().transform(CenterCrop()).into(object : BitmapImageViewTarget(iv) {
                override fun setResource(resource: Bitmap?) {
                    val drawable = RoundedBitmapDrawableFactory.create(context.resources, if (borderSize >0) ImageUtil.addDrawBorder(resource, context, colorId, borderSize) else resource)
                    drawable.cornerRadius = cornerRadius
                    iv?.setImageDrawable(drawable)
                }
            })
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * 加载指定的图标地址 按照 gif的形式进行播放
     */
    fun loadImageAsGifPlay(
        cxt: Context?,
        url: String?,
        gifDrawableResourceCallback:  IOnLoadGifDrawableResourceCallback? = null) {

        Timber.i("loadImageAsGifPlay 加载指定的图标地址=$url")
        // Nothing is stored in this object's maps; only Glide's own caches apply, and the callback
        // only ever gets success=true.
        loadGifDrawable(cxt, url, object : CustomTarget<GifDrawable>() {
            override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
                Timber.i("loadImageAsGifPlay 成功加载指定的图标地址=$url， resource=$resource")
                gifDrawableResourceCallback?.onResourceReady(true, resource)
            }
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    fun loadGifDrawable(
        cxt: Context?,
        url: String?,
        target: CustomTarget<GifDrawable>) {
        try {
            // A destroyed Activity returns early because Glide.with rejects it; a null cxt reaches
            // cxt!!, and the resulting exception is caught and printed below.
            val isActivity = cxt is Activity
            val isViewDestroyed = if(isActivity) {
                (cxt as Activity).isDestroyed
            } else false

            if (isActivity && isViewDestroyed){
                return
            }

            Glide.with(cxt!!)
                .asGif()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(url)
                .into(target)

        } catch (error: Exception) {
            error.printStackTrace()
        }
    }






    fun loadGiftUrlNoCache(
        context: Context?,
        imageUrl: String?,
        width: Int,
        height:Int,
        isNeedCache: Boolean,
        loadDrawableResourceCallback: IOnLoadDrawableResourceCallback?
    ) {
        // When imageUrl is null, fetchGiftCache returns null, so a load is always attempted.
        val cache = fetchGiftCache(imageUrl)
        if (cache == null) {
            ImageUtil.loadDrawable(context, imageUrl, object : CustomTarget<Drawable?>(width, height) {

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable?>?
                ) {
                    // pushGiftCache also records the URL, so drawables cached here can later be
                    // released by clearGiftUrlCache.
                    if (isNeedCache) pushGiftCache(imageUrl, resource)
                    loadDrawableResourceCallback?.onResourceReady(true, resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        } else {
            loadDrawableResourceCallback?.onResourceReady(true, cache)
        }
    }

    /**
     * 加载该地址中的drawable对象
     */
    fun loadUrlOriginalNoCache(
        context: Context?,
        imageUrl: String,
        isNeedCache: Boolean,
        loadDrawableResourceCallback: IOnLoadDrawableResourceCallback?
    ) {
        // Same flow as loadUrlNoCache, except that the context may be null.
        val cache = fetchGiftCache(imageUrl)
        if (cache == null) {
            ImageUtil.loadDrawable(context, imageUrl, object : CustomTarget<Drawable?>() {

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable?>?
                ) {
                    if (isNeedCache) pushCache(imageUrl, resource)
                    loadDrawableResourceCallback?.onResourceReady(true, resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        } else {
            loadDrawableResourceCallback?.onResourceReady(true, cache)
        }
    }

    /**
     * Removes every gift drawable whose key pushGiftCache recorded and adds up the bitmap bytes
     * freed; the recorded keys stay, so both logs print the same count.
     */
    fun  clearGiftUrlCache() {
        val orgUrlCache = getGiftImageUrlCacheMap()
        var GiftSize = orgUrlCache.size
        Timber.i("###### clearGiftUrlCache 调用了生命周期  #######$GiftSize")

        var orgImageTotalSize = 0
        val removeGiftImagesIterator = orgUrlCache.entries.iterator()
        while (removeGiftImagesIterator.hasNext()) {
            // Only the drawable map is changed in the loop, so this iterator over the URL map
            // stays valid.
            val (imageUrl, _) = removeGiftImagesIterator.next()
            orgImageTotalSize += removeFromGiftCache(imageUrl)
        }
        // Integer division rounds down: a total of 5,242,880 bytes logs 5 MB, while 1,048,575
        // bytes logs 0 MB.
        Timber.i("###### clearGiftUrlCache 调用了生命周期  #######resource count=" + getGiftImageUrlCacheMap().size + ", totalSize=" + orgImageTotalSize +  " bytes, ==> " + orgImageTotalSize / 1024 / 1024 + " MB")
    }


    /**
     * contentId不用关心
     * 只需知道当前的屏幕是否有缓存过屏幕对应的图片即可
     */
    fun isScreenDrawableUrlCached(contentId: String?): Boolean{
        if (contentId ==null){
            return false
        }
        // Null and empty ids give false; a registered id counts as cached even when its inner map
        // is empty or its drawables were recycled.
        if (StringUtil.isNullOrEmpty(contentId)){
            return false
        }
        val imagesCache = getScreenDrawableUrlCacheMap()[contentId]

        return imagesCache != null
    }

    /**
     * contentId不用关心
     * 只需知道当前的屏幕是否有缓存过屏幕对应的图片即可
     */
    fun isDrawableNeedReDraw(contentId: String?): Boolean{
        // Unlike isScreenDrawableUrlCached, an id that is missing or unknown means the screen must
        // be redrawn.
        if (contentId == null || StringUtil.isNullOrEmpty(contentId)){
            return true
        }
        val imagesCache = getScreenDrawableUrlCacheMap().get(contentId)
        if (imagesCache == null) return true

        // Because forEach is inline, this return leaves the whole method at the first URL whose
        // drawable is missing or recycled; an empty inner map gives false.
        imagesCache.entries.iterator().forEach { entry ->
            val imageUrl =entry.key ?: return@forEach
            val drawable = fetchScreenCache(imageUrl)

            if (drawable == null) {
                return true
            }
        }
        return false
    }


    /**
     * In the shown loaders, success is false only when loadUrl's target is cleared, and resource
     * is then the placeholder.
     */
    interface IOnLoadDrawableResourceCallback {
        fun onResourceReady(success: Boolean, resource: Drawable?)
    }

    interface IOnLoadBitmapResourceCallback {
        fun onResourceReady(success: Boolean, resource: Bitmap?)
    }

    interface IOnLoadGifDrawableResourceCallback {
        fun onResourceReady(success: Boolean, resource: GifDrawable?)
    }


    /**
     * Same recycled test the fetch methods use, for a drawable the caller already holds; drawables
     * that are not BitmapDrawables always give false.
     */
    fun isDrawableRecycled(imageUrl: String?, drawable: Drawable?): Boolean{
        if (drawable is BitmapDrawable) {
            val bitmap: Bitmap? = drawable.bitmap
            if (bitmap != null && bitmap.isRecycled) {
                Timber.i("#########" + imageUrl + " 的图标资源被回收了, 直接进行释放#######")
                return true
            }
        }
        return false
    }
}
