/*
 * Acts as an Android time interpolator whose curve comes from the shared SVGAParser rather than
 * from LinearInterpolator. Each getInterpolation call picks the back or forward resolve by
 * isReverseSpinBottle and passes the input fraction plus that direction's factor. The parser
 * computes the value; this class only routes it, logs it and converts it to Float.
 */
package com.opensource.svgaplayer.resolver

import android.view.animation.LinearInterpolator

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.utils.SpinBottleLogUtil

class SpinBottleInterpolatorImpl(private var mFactor: Float = TYPE_FORWARD_SPIN_BOTTLE_FACTOR, private var isReverseSpinBottle: Boolean = false) : LinearInterpolator() {

    companion object {
        const val TYPE_FORWARD_SPIN_BOTTLE_DURATION = 2000L
        const val TYPE_FORWARD_SPIN_BOTTLE_FACTOR = 4.0f
        const val TYPE_BACK_SPIN_BOTTLE_FACTOR = 2.0f
    }

    override fun getInterpolation(input: Float): Float {

        return if (isReverseSpinBottle) {
            performBackSpin(input)
        } else {
            performForwardSpin(input)
        }

    }

    private fun performBackSpin(input: Float): Float {
        // Overwrites mFactor on every call, so the back path always sends 2.0 to the parser
        // whatever the constructor received.
        mFactor = TYPE_BACK_SPIN_BOTTLE_FACTOR
        val newValued = SVGAParser.shareParser().performBackResolve(input, mFactor).toFloat()
        SpinBottleLogUtil.error("isReverseSpinBottle=${isReverseSpinBottle} mFactor=${mFactor}, input=${input}, newValued=$newValued, nativeValue=${SVGAParser.shareParser().performBackResolve(input, mFactor).toFloat()}")
        return newValued
    }

    private fun performForwardSpin(input: Float): Float {
        // Same reset for the forward path, which always sends 4.0.
        mFactor = TYPE_FORWARD_SPIN_BOTTLE_FACTOR
        val newValued = SVGAParser.shareParser().performForwardResolve(input, mFactor).toFloat()
        SpinBottleLogUtil.error("isReverseSpinBottle=${isReverseSpinBottle} mFactor=${mFactor}, input=${input}, newValued=$newValued, nativeValue=${SVGAParser.shareParser().performForwardResolve(input, mFactor).toFloat()}")
        return newValued
    }

}
