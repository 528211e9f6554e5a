/*
 * Logs each request at the level set by the ApiLogger annotation on its Retrofit method. A new
 * HttpLoggingInterceptor, with the token headers redacted, is built for every call and handles the
 * whole exchange.
 */
package com.quaberex.module.request.api.interceptor

import android.util.Log
import com.quaberex.module.request.api.utils.ApiLogger
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Invocation

class LoggerInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val httpLoggingInterceptor = HttpLoggingInterceptor {
            Log.w("TAG.HTTP", it)
        }
        // 不在日志中输出令牌
        httpLoggingInterceptor.redactHeader("Authorization")
        httpLoggingInterceptor.redactHeader("token")
        val method = chain.request().tag(Invocation::class.java)?.method()
        val apiLogger = method?.getAnnotation(ApiLogger::class.java)
        // A missing annotation, a missing Invocation tag or a level outside 1 to 3 all give NONE,
        // so level 0 or 5 logs nothing.
        val level = when (apiLogger?.level) {
            1 -> HttpLoggingInterceptor.Level.BASIC
            2 -> HttpLoggingInterceptor.Level.HEADERS
            3 -> HttpLoggingInterceptor.Level.BODY
            else -> HttpLoggingInterceptor.Level.NONE
        }
        httpLoggingInterceptor.level = level
        return httpLoggingInterceptor.intercept(chain)
    }
}
