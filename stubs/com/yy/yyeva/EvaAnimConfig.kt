// Stand-in for YYEVA's (com.yy.yyeva) description of an effect video, read from the MP4 file:
// the size of its video track and its length.
package com.yy.yyeva

class EvaAnimConfig(val width: Int, val height: Int, val durationMs: Long)
