// Stand-in for YYEVA's (com.yy.yyeva) replacements for an effect's named layers: images (by url)
// and texts, by key. EvaAnimViewV3 draws the texts on its placeholder; the images are only kept.
package com.yy.yyeva.util

class EvaVideoEntity {
    val images = HashMap<String, String>()
    val texts = HashMap<String, String>()
}
