/*
 * Exposes a BottomSheetBehavior as a visible/hidden toggle and a collapsed check. It also provides
 * a setup that makes the sheet skip the collapsed state.
 */
package com.quaberex.support.sources.utils.exts

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * 是否显示
 */
var <T : View> BottomSheetBehavior<T>.isVisible: Boolean
    get() = state == BottomSheetBehavior.STATE_EXPANDED
    set(value) {
        state = if (value) BottomSheetBehavior.STATE_EXPANDED else {
            // Hiding needs a hideable behavior, so hideability is switched on first and left on.
            if (!isHideable) isHideable = true
            BottomSheetBehavior.STATE_HIDDEN
        }
    }

/**
 * 是否折叠
 */
val <T : View> BottomSheetBehavior<T>.isCollapse: Boolean
    get() = state == BottomSheetBehavior.STATE_COLLAPSED

/**
 * 设置默认的状态
 */
fun <T: View> BottomSheetBehavior<T>.setNoCollapseState() {
    // With a one-pixel peek and collapsing skipped, the sheet moves between expanded and hidden.
    peekHeight = 1
    skipCollapsed = true
}
