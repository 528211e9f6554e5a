/*
 * HTTP request definition that gives the endpoint path for the open-country list.
 */
package com.quaberex.android.ui.bean

import com.hjq.http.config.IRequestApi

class OpenCountryApi : IRequestApi {
    override fun getApi(): String = "/management/open-country/list"
}
