/*
 * Groups EvaAnimCallback; load() sends it the download error's text.
 */
package com.quaberex.effects.eva

object EvaViewUtil {

    /**
     * 特效文件无法获取（下载失败）时的回调
     */
    interface EvaAnimCallback {
        fun onError(msg: String?)
    }
}
