/*
 * Extension functions and data-binding adapters for TextView that read its text as numbers and set
 * compound drawables, text color, drawable tint and bold typeface. Resource-id adapters resolve
 * drawables through the shared getDrawable helper, which maps id 0 to null, and size each drawable
 * to its minimum width and height. URL and Drawable adapters instead scale each drawable to a
 * fraction of the view's measured height, keeping its aspect ratio. Every drawable setter replaces
 * all four compound drawables at once, so setting one side removes the others.
 */
package com.quaberex.support.sources.utils.exts

import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A null receiver makes text null, and null.toString() gives the string "null", not an empty
 * string.
 */
fun TextView?.string() = this?.text.toString()
/**
 * Empty text gives 0. Text containing a dot is parsed as a float and truncated toward zero, so
 * "3.9" gives 3 and "-2.5" gives -2. Any other non-numeric text throws NumberFormatException.
 */
fun TextView.int() = with(string()) {
    when {
        string().isEmpty() -> 0
        contains(".") -> toFloat().toInt()
        else -> toInt()
    }
}
/**
 * Throws NumberFormatException on empty or non-numeric text.
 */
fun TextView.float() = string().toFloat()

@BindingAdapter("drawableTop")
fun TextView.drawableTop(resId: Int){
    // Relative compound drawables are drawn with their existing bounds, so the bounds are set to
    // the minimum size before the drawable is attached.
    with(getDrawable(this,resId)){
        if(this != null){
            setBounds(0,0,minimumWidth,minimumHeight)
            setCompoundDrawablesRelative(null,this,null,null)
        }
        else{
            // An id of 0 resolves to null, which clears all four drawables.
            setCompoundDrawables(null,null,null,null)
        }
    }
}

@BindingAdapter("drawableStart")
fun TextView.drawableStart(resId: Int?){
    // A null id clears all four drawables without any resource lookup.
    if(resId == null){
        setCompoundDrawables(null,null,null,null)
        return
    }
    with(getDrawable(this,resId)){
        if(this != null){
            setBounds(0,0,minimumWidth,minimumHeight)
            setCompoundDrawablesRelative(this,null,null,null)
        }
        else{
            setCompoundDrawables(null,null,null,null)
        }
    }
}

/**
 * Each side defaults to 0, which means no drawable on that side.
 */
fun TextView.drawable(
    start: Int = 0,
    top: Int = 0,
    end: Int = 0,
    bottom: Int = 0,
){

    val startDrawable = getDrawable(this,start)?.apply {
        setBounds(0,0,minimumWidth,minimumHeight)
    }
    val topDrawable = getDrawable(this,top)?.apply {
        setBounds(0,0,minimumWidth,minimumHeight)
    }
    val endDrawable = getDrawable(this,end)?.apply {
        setBounds(0,0,minimumWidth,minimumHeight)
    }
    val bottomDrawable = getDrawable(this,bottom)?.apply {
        setBounds(0,0,minimumWidth,minimumHeight)
    }

    setCompoundDrawablesRelative(
        startDrawable,
        topDrawable,
        endDrawable,
        bottomDrawable,
    )
}

@BindingAdapter("drawableEnd")
fun TextView?.drawableEnd(resId: Int){
    // A null view is ignored.
    if(this == null) return
    with(getDrawable(this,resId)){
        if(this != null){
            setBounds(0,0,minimumWidth,minimumHeight)
            setCompoundDrawablesRelative(null,null,this,null)
        }
        else{
            setCompoundDrawables(null,null,null,null)
        }
    }
}

@BindingAdapter("drawableBottom")
fun TextView.drawableBottom(resId: Int){
    // Unlike the other single-side adapters, an unresolved id leaves the current drawables as they
    // are.
    with(getDrawable(this,resId)){
        if(this != null){
            setBounds(0,0,minimumWidth,minimumHeight)
            setCompoundDrawablesRelative(null,null,null,this)
        }
    }
}

@BindingAdapter("setTextColorInt")
fun TextView.setColor(colorStr: String) {
    // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
    // IllegalArgumentException on text it cannot parse.
    setTextColor(Color.parseColor(colorStr))
}

@BindingAdapter("setTextColorRes")
fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}


/**
 * With requireAll = false, data binding passes 0f for a missing boundDrawableSizeRatio rather than
 * the Kotlin default. The 0f check below therefore maps it to 0.8.
 */
@BindingAdapter(requireAll = false, value = ["startDrawable", "boundDrawableSizeRatio"])
fun TextView.setDrawableStart(url: String?, sizeRatio: Float = 0.8f) {
    if (url.isNullOrBlank()) {
        TextViewCompat.setCompoundDrawablesRelative(this, null, null, null, null)
        return
    }

    try {
        Glide.with(this.context)
            .asDrawable()
            .load(url)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(startDrawable: Drawable, transition: Transition<in Drawable>?) {
                    // For example, with measuredHeight 50 and ratio 0.8, the height is 40. A 30x20
                    // intrinsic drawable then gets a scale of 2 and bounds of 60x40. A view not
                    // yet measured gets zero-size bounds.
                    val height = measuredHeight * (if (sizeRatio == 0f) 0.8f else sizeRatio)
                    val ratio = height / startDrawable.intrinsicHeight
                    val width = ratio * startDrawable.intrinsicWidth
                    startDrawable.bounds = Rect(0, 0, width.toInt(), height.toInt())
                    TextViewCompat.setCompoundDrawablesRelative(this@setDrawableStart, startDrawable, null, null, null)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    } catch (ex: Throwable){ }
}


@BindingAdapter(requireAll = false, value = ["endDrawable", "boundDrawableSizeRatio"])
fun TextView.setDrawableEnd(url: String?, sizeRatio: Float = 0.8f) {
    if (url.isNullOrBlank()) {
        TextViewCompat.setCompoundDrawablesRelative(this, null, null, null, null)
        return
    }

    // Nothing is loaded if the view has no lifecycle owner in its tree. The coroutine is cancelled
    // together with that owner's lifecycle scope.
    this.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
        runCatching {
            // submit().get() blocks until the image is ready, so it runs on the IO dispatcher.
            val drawable = withContext(Dispatchers.IO){
                Glide.with(this@setDrawableEnd.context)
                    .asDrawable()
                    .load(url)
                    .submit()
                    .get()
            }

            // measuredHeight and the drawable's bounds are handled on the main thread.
            withContext(Dispatchers.Main){
                val height = measuredHeight * (if (sizeRatio == 0f) 0.8f else sizeRatio)
                val ratio = height / drawable.intrinsicHeight
                val width = ratio * drawable.intrinsicWidth
                drawable.bounds = Rect(0, 0, width.toInt(), height.toInt())
            }

            // runCatching discards any load or scaling failure, leaving the current drawables
            // unchanged.
            drawable
        }.onSuccess { drawable ->
            TextViewCompat.setCompoundDrawablesRelative(this@setDrawableEnd, null, null, drawable, null)
        }
    }
}

@BindingAdapter("setDrawableTint")
fun TextView?.setDrawableTint(color: Int?) {
    if (this == null) return
    // A null or 0 color means no tint, so existing tints and color filters are cleared.
    if (color != null && color != 0) { // Check for valid color
        // mutate() gives the drawable its own state, so the tint does not spread to other
        // drawables that share it.
        compoundDrawables.forEach { drawable ->
            drawable?.mutate()?.setTint(color)
        }
    } else {
        compoundDrawables.forEach { drawable ->
            drawable?.setTintList(null)
            drawable?.clearColorFilter()
        }
    }
}

@BindingAdapter("isBoldText")
fun TextView.isBoldText(bool: Boolean) {
    // Both typefaces are system defaults, so any custom font on the view is replaced.
    typeface = if (bool) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
}

@BindingAdapter(
    requireAll = false, value = [
        "setStartDrawableRes",
        "setTopDrawableRes",
        "setEndDrawableRes",
        "setBottomDrawableRes",
        "setDrawableHeightParentRatio"
    ]
)
/**
 * Null ids become null sides. Scaling and attaching are then delegated to setViewDrawable.
 */
fun TextView.setViewResourceDrawable(
    start: Int? = null,
    top: Int? = null,
    end: Int? = null,
    bottom: Int? = null,
    sizeRatio: Float = 0.8f
) {
    setViewDrawable(
        start = start?.let { ContextCompat.getDrawable(context, it) },
        top = top?.let { ContextCompat.getDrawable(context, it) },
        end = end?.let { ContextCompat.getDrawable(context, it) },
        bottom = bottom?.let { ContextCompat.getDrawable(context, it) },
        sizeRatio = sizeRatio
    )
}

@BindingAdapter(
    requireAll = false, value = [
        "setStartDrawable",
        "setTopDrawable",
        "setEndDrawable",
        "setBottomDrawable",
        "setDrawableHeightParentRatio"
    ]
)
fun TextView.setViewDrawable(
    start: Drawable? = null,
    top: Drawable? = null,
    end: Drawable? = null,
    bottom: Drawable? = null,
    sizeRatio: Float = 0.8f
) {
    fun process(drawable: Drawable) {
        // This uses the same height-ratio scaling as the URL adapters, including the fallback from
        // 0f to 0.8.
        val height = measuredHeight * (if (sizeRatio == 0f) 0.8f else sizeRatio)
        val ratio = height / drawable.intrinsicHeight
        val width = ratio * drawable.intrinsicWidth
        drawable.bounds = Rect(0, 0, width.toInt(), height.toInt())
    }

    // Null sides are skipped here, but they are still passed below, which removes any drawable
    // already on those sides.
    listOfNotNull(start, top, end, bottom).forEach(::process)

    TextViewCompat.setCompoundDrawablesRelative(
        this, start, top, end, bottom
    )
}

fun getDrawable(view: View, id: Int): Drawable? {
    // An id of 0 stands for no drawable and returns null without a resource lookup.
    if(id == 0) return null
    return ContextCompat.getDrawable(view.context,id)
}
