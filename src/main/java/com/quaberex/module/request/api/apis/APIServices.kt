/*
 * Declares a Retrofit suspend call that POSTs to the logout path and returns a CommonResponse of
 * Boolean.
 */
package com.quaberex.module.request.api.apis

import com.quaberex.module.request.api.CommonResponse
import com.quaberex.module.request.api.utils.ApiLogger
import retrofit2.http.POST

interface APIServices {

    @ApiLogger(level = 0)
    @POST("logout")
    suspend fun signOut(): CommonResponse<Boolean>
}
