// Stand-in for YYEVA's (com.yy.yyeva) scale modes of EvaAnimViewV3.
package com.yy.yyeva.util

enum class ScaleType { FIT_XY, FIT_CENTER, CENTER_CROP }
