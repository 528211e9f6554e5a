/*
 * Lets a dialog fragment receive a single callback with an untyped result.
 */
package com.quaberex.android.utils

interface CallbackDialogFragment {
    fun setCallback(callback: (t: Any?) -> Unit)
}
