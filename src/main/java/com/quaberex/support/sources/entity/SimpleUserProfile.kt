/*
 * Holds a user profile that Gson maps from JSON. Raw fields stay private and are read through
 * derived accessors: an avatar that is never null, a Gender parsed from the gender string, a
 * display account that prefers the lucky number, and a nickname with line breaks replaced.
 */
package com.quaberex.support.sources.entity

import com.google.gson.annotations.SerializedName
import com.quaberex.support.sources.types.Gender

data class SimpleUserProfile(
    @SerializedName("id")
    val userId: String,
    @SerializedName("code")
    val account: String,
    @SerializedName("avatar")
    private val _avatar: String?,
    @SerializedName("luckyNumber")
    private val specialAccount: String?,
    @SerializedName("nickname")
    private val _nickname: String?,
    @SerializedName("gender")
    private val _gender: String = "",
    @SerializedName("birthday")
    private val birthday: String? = null,
    @SerializedName("countryCode")
    private val countryCode: String? = null,
    @SerializedName("areaCode")
    val regionCode: String? = null
) {
    fun getConvertAvatar(): String {
        return _avatar.orEmpty()
    }

    /**
     * The raw string, empty by default, is passed unchanged to Gender's companion valueOf.
     */
    fun getGender(): Gender {
        return Gender.Companion.valueOf(_gender)
    }

    /**
     * Returns luckyNumber when it is non-blank, otherwise the code account; getHasSpecialAccount
     * applies the same blank test.
     */
    fun getShowAccount(): String {
        return when (specialAccount.orEmpty().isBlank()) {
            true -> account
            false -> specialAccount!!
        }
    }

    fun getHasSpecialAccount(): Boolean {
        return !specialAccount.isNullOrBlank()
    }

    /**
     * Every "\n" becomes a tab character, and a null nickname yields an empty string.
     */
    fun getUserNickname(): String {
        return _nickname?.replace("\n", "\u0009").orEmpty()
    }
}
