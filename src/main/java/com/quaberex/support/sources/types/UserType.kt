/*
 * Parses a user's account state from a string status code into one of four sealed cases.
 */
package com.quaberex.support.sources.types

sealed class UserType {
    /**
     * 登录
     */
    data object SignIn : UserType()

    /**
     * 未登录
     */
    data object SignOut : UserType()

    /**
     * 新用户
     */
    data object NewUser : UserType()

    data object Invalid : UserType()

    companion object {
        /**
         * Only three codes are recognised; null or any other string gives SignIn, not Invalid.
         */
        fun valueOf(type: String?): UserType {
            return when (type) {
                "USER_INIT" -> {
                    NewUser
                }

                "USER_LOGGED_OUT" -> {
                    SignOut
                }

                "USER_INVALID" -> {
                    Invalid
                }

                else -> {
                    SignIn
                }
            }
        }
    }
}
