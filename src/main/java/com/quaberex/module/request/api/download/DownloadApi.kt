/*
 * Declares a streaming Retrofit GET to a full URL, returning the raw response body so callers can
 * read it as a stream.
 */
package com.quaberex.module.request.api.download

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadApi {

    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): Response<ResponseBody>
}
