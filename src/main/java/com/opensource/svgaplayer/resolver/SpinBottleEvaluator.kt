/*
 * Interpolates Int values linearly for an animator, truncating the product toward zero. When not
 * reversed and the value reaches or passes the end, it returns the end. Each time that happens, it
 * raises a counter that lives across evaluate calls and reports it to the registered callback. The
 * counter only goes back to zero through resetOverFlowCount.
 */
package com.opensource.svgaplayer.resolver

import android.animation.TypeEvaluator

import com.opensource.svgaplayer.utils.SpinBottleLogUtil

/**
 * 非反转时从start到end估值，超过end时停在end并回调溢出次数
 */
class SpinBottleEvaluator : TypeEvaluator<Int> {

    /**
     * 是否反转向量
     */
    var isReverse : Boolean = false

    /**
     * 记录重新循环的次数
     */
    private var mOverFlowCount : Int = 0


    private var mOnOverFlowMaxFrameCallback : IOnSpinEvaluatorOverFlowMaxFrameCallback?= null

    /**
     * Call this before a new run so the next report counts from 1 again.
     */
    fun resetOverFlowCount(){
        mOverFlowCount = 0
    }

    fun setOverFlowMaxFrameCallback(overFlowMaxFrameCallback: IOnSpinEvaluatorOverFlowMaxFrameCallback?){
        mOnOverFlowMaxFrameCallback = overFlowMaxFrameCallback
    }


    override fun evaluate(t: Float, startValue: Int, endValue: Int): Int {
        // A NaN fraction returns the end value without counting or calling back.
        if(t.isNaN()){
            return endValue
        }
        // Start 0 and end 100 give 50 at t 0.5, and 100 at t 1.0, which already counts as reaching
        // the end.
        var result =
            (startValue + (endValue - startValue) * t).toInt()

        SpinBottleLogUtil.error("SpinBottleEvaluator isReverse=${isReverse}  === evaluate t=${t}, startValue=${startValue}, endValue=${endValue}===value=${result}")

        // In reverse mode nothing is clamped, so a fraction above 1 can return a value past the
        // end.
        if(!isReverse){
            if(result >= endValue) {
                SpinBottleLogUtil.error("SpinBottleEvaluator isReverse=${isReverse} 超出最大帧数，重置帧数=== mOverFlowCount=${mOverFlowCount + 1}, evaluate t=${t}, startValue=${startValue}, endValue=${endValue}===value=${result}")
                result = endValue
                // Pre-increment makes the first report 1, then 2, and so on.
                mOnOverFlowMaxFrameCallback?.onOverFlowMaxFrameCallback(
                    overCount = ++mOverFlowCount,
                    isReserve = isReverse
                )
            }
        }

        SpinBottleLogUtil.error("SpinBottleEvaluator isReverse=${isReverse} === evaluate t=${t}, startValue=${startValue}, endValue=${endValue}===value=${result}")

        return result

    }

    interface IOnSpinEvaluatorOverFlowMaxFrameCallback {

        /**
         * 溢出次数从 1 开始计数
         */
        fun onOverFlowMaxFrameCallback(
            overCount : Int,
            isReserve: Boolean
        )
    }
}
