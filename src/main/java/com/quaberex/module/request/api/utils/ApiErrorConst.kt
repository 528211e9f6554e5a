/*
 * Groups API error codes and maps each one to a message.
 */
package com.quaberex.module.request.api.utils

sealed class ApiErrorConst {

    sealed class Code : ApiErrorConst() {
        object Login {
            const val TOKEN_UNAVAILABLE = 10 // Token 无效
        }
    }

    object ParseError {

        fun getErrorMessage(code: Int): String {
            // Only TOKEN_UNAVAILABLE (10) has its own message; every other code yields "unknown
            // error".
            return when (code) {
                Code.Login.TOKEN_UNAVAILABLE -> "Login fail[3]"
                else -> "unknown error"
            }
        }
    }
}
