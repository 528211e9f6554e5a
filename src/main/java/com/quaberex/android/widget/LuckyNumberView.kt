/*
 * Plays a lucky-number reveal. initViews shows a frame animation, swaps it after 2500 ms for the
 * three digit images of the result, and then calls the callback from doFinish 1000 ms later.
 */
package com.quaberex.android.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.quaberex.android.R
import com.quaberex.android.databinding.LayoutLuckyNumberBinding
import kotlin.math.floor

class LuckyNumberView : ConstraintLayout {
    val mBinding: LayoutLuckyNumberBinding
    var simpleCallback: (() -> Unit)? = null

    fun doFinish(callback: (() -> Unit)?) {
        simpleCallback = callback
    }

    @JvmOverloads
    constructor (context: Context, attrs: AttributeSet? = null) : super(context,attrs,0){
       mBinding= LayoutLuckyNumberBinding.bind(inflate(context, R.layout.layout_lucky_number, this))
    }


    fun initViews(number:Int) {
        mBinding.ivLucky.visibility= VISIBLE
        mBinding.llResult.visibility= GONE
       (mBinding.ivLucky.background as AnimationDrawable).start()
        // Each call posts its own delayed reveal, so repeated calls queue more than one.
        mBinding.root.postDelayed({setResultDigit(number)},2500)
    }

    private fun setResultDigit(number: Int){
        mBinding.ivLucky.visibility= GONE
        mBinding.llResult.visibility= VISIBLE
        // Splits the number into hundreds, tens and units: 347 gives 3, 4 and 7. A digit outside
        // 0–9 shows the zero image, so 1234 gives 12 and then zero.
        mBinding.ivNumber1.setImageResource(getDigitImageRes(floor((number / 100f)).toInt()))
        mBinding.ivNumber2.setImageResource(getDigitImageRes(floor(number % 100 / 10f).toInt()))
        mBinding.ivNumber3.setImageResource(getDigitImageRes(number % 10))
        // simpleCallback is read when this runs, so doFinish only has to be called before the
        // reveal ends.
        mBinding.root.postDelayed({
            simpleCallback?.invoke()
        },1000)
    }

    private fun getDigitImageRes(number: Int):Int{
        return when (number) {
            0 -> R.mipmap.lukey_num0
            1 -> R.mipmap.lukey_num1
            2 -> R.mipmap.lukey_num2
            3 -> R.mipmap.lukey_num3
            4 -> R.mipmap.lukey_num4
            5 -> R.mipmap.lukey_num5
            6 -> R.mipmap.lukey_num6
            7 -> R.mipmap.lukey_num7
            8 -> R.mipmap.lukey_num8
            9 -> R.mipmap.lukey_num9
            else -> R.mipmap.lukey_num0
        }
    }
}
