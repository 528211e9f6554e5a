package com.quaberex.support.base.utils

import com.quaberex.support.base.R

/**
 *
 *      游戏公用的东西
 */
object GameConst {

    /**
     * 根据数字获取骰子的对应的数字
     */
    fun getDiceDigitImageRes(number: Int) : Int {
        // Values outside 1..6 return 0, which is never a valid resource id.
        return when (number) {
            1-> R.mipmap.dice_f1
            2-> R.mipmap.dice_f2
            3-> R.mipmap.dice_f3
            4-> R.mipmap.dice_f4
            5-> R.mipmap.dice_f5
            6-> R.mipmap.dice_f6
            else-> 0
        }
    }

    /**
     * 获取幸运金额的每一位数数字
     * @param digit 幸运金额
     * @see Triple.first 百位数
     * @see Triple.second 十位数
     * @see Triple.third 个位数
     */
    fun getLuckyNumber(digit: Int) : Triple<Int, Int, Int> {
        // 百位数
        val hundreds = digit / 10 / 10 % 10
        // 十位数
        val tens = digit / 10 % 10
        // 个位数
        val ones = digit % 10
        // The order is hundreds, tens, ones. For example, 456 gives (4,
        // 5, 6) and 1234 gives (2, 3, 4), because higher digits are dropped. A negative input
        // gives negative digits.
        return Triple(hundreds, tens, ones)
    }

    /**
     * 根据数字获取要对应的数字图片
     */
    fun getNumberImg(number: Int) : Int {
        // Every value other than 0..8 maps to the 9 image, including negatives and numbers of 10
        // or more.
        when (number) {
            0 -> return R.mipmap.lukey_num0
            1 -> return R.mipmap.lukey_num1
            2 -> return R.mipmap.lukey_num2
            3 -> return R.mipmap.lukey_num3
            4 -> return R.mipmap.lukey_num4
            5 -> return R.mipmap.lukey_num5
            6 -> return R.mipmap.lukey_num6
            7 -> return R.mipmap.lukey_num7
            8 -> return R.mipmap.lukey_num8
            else -> return R.mipmap.lukey_num9
        }
    }

}
