/*
 * Compile-time flavor constants: recharge switch, flavor name and payment platform identifier.
 */
package com.quaberex.android.utils.flavor

object FlavorConst {
    const val ENABLE_RECHARGE = true
    const val FLAVOR_NAME = "Google"
    const val PRODUCT_PLATFORM = "GOOGLE_PAY"
}
