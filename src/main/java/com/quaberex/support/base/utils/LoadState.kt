/*
 * Lists the loading dialog's states as singleton objects, so callers can compare and match them
 * exhaustively.
 */
package com.quaberex.support.base.utils

/**
 *
 *      加载框状态
 */
sealed class LoadState {

    data object Loading : LoadState()

    data object Success : LoadState()

    data object Fail : LoadState()

    data object Complete: LoadState()

}
