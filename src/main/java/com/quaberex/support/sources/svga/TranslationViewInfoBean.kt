/*
 * Mutable holder for a start view, an end view and a flag.
 */
package com.quaberex.support.sources.svga

import android.view.View

class TranslationViewInfoBean {
    var startView: View? = null
    var targetEndView: View? = null
    var isUserGuestPositionView: Boolean = false
}
