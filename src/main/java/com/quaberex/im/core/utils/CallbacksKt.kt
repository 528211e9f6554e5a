/*
 * Names a callback type that takes a result which may be null and returns nothing.
 */
package com.quaberex.im.core.utils

typealias ResultCallback<T> = (T?) -> Unit
