/*
 * Groups integer error codes in nested per-service objects, here Tencent IM.
 */
package com.quaberex.support.sources

sealed class ErrorCode {
    data object TencentIm {
        const val KEY_FAILED = 10004
    }
}
