/*
 * Top-level ARGB color ints for text, gradients, special ids, relationship tags, noble tiers and
 * wave markers, each parsed with Color.parseColor. Because they are top-level vals, they are all
 * parsed together when the file's class is first loaded, so one malformed string would make every
 * constant here fail with an exception. Eight-digit strings carry alpha first, while six-digit
 * ones are parsed as fully opaque.
 */
package com.quaberex.support.sources.types

import android.graphics.Color

val Yellow1 = Color.parseColor("#FFFFB66A")
val BlackColor = Color.parseColor("#FF333535")

val SVipGradientColor1 = android.graphics.Color.parseColor("#FFFE772F");
val SVipGradientColor2 = android.graphics.Color.parseColor("#FFFF6BFA");
val SVipGradientColor3 = android.graphics.Color.parseColor("#FFFF2A20");
val SVipGradientColor4 = android.graphics.Color.parseColor("#FFFFC000");

/**
 * 特殊id的颜色
 */
val specialIdColor1 = Color.parseColor("#FFFF2B1C")
val specialIdColor2 = Color.parseColor("#FFD51FFF")
val specialIdColor3 = Color.parseColor("#FFFF8523")
val specialIdColor4 = Color.parseColor("#FF2CA1FF")
val specialIdColor5 = Color.parseColor("#FF1DEB48")
val specialIdColor6 = Color.parseColor("#FFFFC934")

/**
 * Half-transparent variants with alpha 80 instead of FF: entries 1, 3, 4 and 5 keep the same RGB
 * as specialIdColor1, 3, 4 and 5, entry 2 uses a different hue, and entries 6 and 7 match no
 * specialIdColor.
 */
val RoomListSpecialIdColor1 = Color.parseColor("#80FF2B1C")
val RoomListSpecialIdColor2 = Color.parseColor("#80DC46FF")
val RoomListSpecialIdColor3 = Color.parseColor("#80FF8523")
val RoomListSpecialIdColor4 = Color.parseColor("#802CA1FF")
val RoomListSpecialIdColor5 = Color.parseColor("#801DEB48")
val RoomListSpecialIdColor6 = Color.parseColor("#33000000")
val RoomListSpecialIdColor7 = Color.parseColor("#80221E1A")

/*
* 关系颜色
* */
val CpColor = Color.parseColor("#FFDF505E")
val BrotherColor = Color.parseColor("#FFF37F27")
val BrotherAndSisterColor = Color.parseColor("#FF4B83DC")
val ConfidantColor = Color.parseColor("#FF9745D0")
val CloseFriendColor = Color.parseColor("#FF3CB58C")
val SisterColor = Color.parseColor("#FFDF50D0")
/**
 * NobleVip1Color to NobleVip5Color each hold one solid color, while tier 6 has both the single
 * NobleVip6Color and the NobleVip6Colors list below.
 */
val NobleVip1Color = Color.parseColor("#46BC22")
val NobleVip2Color = Color.parseColor("#0468FF")
val NobleVip3Color = Color.parseColor("#D5B223")
val NobleVip4Color = Color.parseColor("#E615E6")
val NobleVip5Color = Color.parseColor("#EE1818")
val NobleVip6Color = Color.parseColor("#ffcc00")

/**
 * Seven stops where the first and last colors each appear twice in a row, so the list length is
 * not the count of distinct colors.
 */
val NobleVip6Colors = listOf(
    Color.parseColor("#69eaf0"),Color.parseColor("#69eaf0"),
    Color.parseColor("#64f98b"),Color.parseColor("#f1db14"),
    Color.parseColor("#f98e51"),Color.parseColor("#fc30a9"),
    Color.parseColor("#fc30a9")
)
val WaveManColor = Color.parseColor("#FF4AA1F9")
val WaveFemaleColor = Color.parseColor("#FFFE7070")
