/*
 * Passes login credentials and the optional callbacks on to the core IM service.
 */
package com.quaberex.im.busimess.services

import com.quaberex.im.core.sdk.services.ImServices
import com.quaberex.im.core.utils.CoreServiceManager

object ImCommonServices {
    fun login(
        userId: String,
        sig: String,
        onLoginSuccess: (() -> Unit)? = null,
        onLoginFail: ((code: Int, msg: String) -> Unit)? = null
    ) {
        // When no service is registered, the safe call skips login and neither callback is
        // invoked.
        val imService: ImServices? = CoreServiceManager.service
        imService?.login(userId, sig, onLoginSuccess, onLoginFail)
    }
}
