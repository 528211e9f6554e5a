/*
 * Null-safe extension that asks data binding to refresh commentStrQuantity, like and
 * likeStrQuantity; it does nothing on null.
 */
@file:JvmName("DynamicUtilKt")

package com.quaberex.module.moment.utils

import com.quaberex.module.moment.entity.DynamicEntity
import com.quaberex.modules.moment.BR

fun DynamicEntity?.notifyBindingProperty() {
    this?.notifyPropertyChanged(BR.commentStrQuantity)
    this?.notifyPropertyChanged(BR.like)
    this?.notifyPropertyChanged(BR.likeStrQuantity)
}
