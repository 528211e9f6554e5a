/*
 * Maps a lucky-number user code to the pair of text color and flag icon shown beside a user ID.
 */
package com.quaberex.android.utils

import com.quaberex.android.R
import com.quaberex.support.sources.utils.exts.containsUnicodeLetter

object UserInfoConst {

    /**
     * 获取用户ID前面的颜色和图标
     */
    fun getUserCodeColorAndIcon(luckyNumber: String): Pair<Int, Int> {
        // Any Unicode letter overrides the length rules and selects the sixth flag.
        if (luckyNumber.containsUnicodeLetter()) {
            return getColor(R.color.color_room_luckynumber_text_1) to R.mipmap.ic_id_flag_6
        } else {
            val length = luckyNumber.length
            // Codes without letters rank by length; for example, a 5-character code gets text_4
            // with flag 3. Longer than 8 gets white and icon id 0.
            return when (length) {
                in 0..3 -> getColor(R.color.color_room_luckynumber_text_2) to R.mipmap.ic_id_flag_1
                4 -> getColor(R.color.color_room_luckynumber_text_3) to R.mipmap.ic_id_flag_2
                5 -> getColor(R.color.color_room_luckynumber_text_4) to R.mipmap.ic_id_flag_3
                6 -> getColor(R.color.color_room_luckynumber_text_5) to R.mipmap.ic_id_flag_4
                7, 8 -> getColor(R.color.color_room_luckynumber_text_6) to R.mipmap.ic_id_flag_5
                else -> getColor(R.color.white) to 0
            }
        }
    }
}
