/*
 * Contract pairing a stored selected position with an adapter select extension.
 */
package com.quaberex.support.sources.utils

import com.chad.library.adapter.base.BaseQuickAdapter

interface AdapterSelectEventUtils {

    var mSelectedPosition: Int

    fun BaseQuickAdapter<*, *>.select(position: Int)

}
