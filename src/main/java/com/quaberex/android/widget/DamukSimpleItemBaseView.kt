/*
 * Abstract base for item views built on SimpleItemBaseView, holding three mutable durations (150,
 * 1500 and 150 by default) for subclasses to read or change.
 */
package com.quaberex.android.widget

import android.content.Context
import android.util.AttributeSet

import com.solvalio.simpledanmuku.widget.base.SimpleItemBaseView

/**
 * 显示Item item需要继承此Item
 */
abstract class DamukSimpleItemBaseView : SimpleItemBaseView {

    var startDuration = 150L
    var moveDuration = 1500L
    var lastShowDuration = 150L

    constructor(context: Context) : super(context)

    /**
     * attrs and defStyleAttr are dropped; this constructor only delegates to the context-only one.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : this(context)

}
