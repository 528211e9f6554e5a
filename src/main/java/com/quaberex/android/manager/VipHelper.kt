/*
 * Declares an empty singleton object that holds no state or behavior.
 */
package com.quaberex.android.manager

object VipHelper
