package com.quaberex.android.ui.bean

/**
 * One country of /management/open-country/list (OpenCountryApi): display name, dialling prefix
 * without "+", flag image URL and two-letter code.
 */
data class OpenCountryBean(
    val aliasName: String? = null,
    val phonePrefix: String? = null,
    val flag: String? = null,
    val codeTwo: String? = null
)
