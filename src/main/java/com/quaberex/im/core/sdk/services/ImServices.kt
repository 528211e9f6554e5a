/*
 * Declares how a user logs into the IM service, with success or failure reported through
 * callbacks.
 */
package com.quaberex.im.core.sdk.services

/**
 * Both callbacks default to null, so callers may omit them.
 */
interface ImServices {


    ///////////////////////////////////////////////////////////////////////////
    // 登录IM，成功或失败时回调对应的函数
    ///////////////////////////////////////////////////////////////////////////

    fun login(
        userId: String,
        sig: String,
        onLoginSuccess: (() -> Unit)? = null,
        onLoginFail: ((Int, String)->Unit)? = null
    )
}
