/*
 * Declares a callback that hands back the current UI Context, possibly null.
 */
package com.opensource.svgaplayer.resolver

import android.content.Context

/**
 * 抽离一部分依赖Activity的行为到这里，具体的实现由外层来实现
 */
interface IFetchCurrentUIContextCallback {

    fun getUiContext() : Context?
}
