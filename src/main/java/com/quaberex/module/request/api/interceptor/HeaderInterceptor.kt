/*
 * Adds the login token and the shared extra headers to each outgoing request, and copies the token
 * into RequestApiConst. The token is read again from default MMKV on every request. Whether a
 * token is required depends on the BeforeSignIn annotation on the Retrofit method.
 */
package com.quaberex.module.request.api.interceptor

import android.text.TextUtils
import com.tencent.mmkv.MMKV
import com.quaberex.module.request.api.RequestApiConst
import com.quaberex.module.request.api.utils.BeforeSignIn
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // 添加的header字段信息
        val token = MMKV.defaultMMKV()
            .decodeString("app_token", "")!!

        // 没有token且接口未标注 BeforeSignIn
        if (token.isBlank() && isNeedToken(chain)) {
            // This branch runs only when the token is blank and the method has no BeforeSignIn; it
            // clears the shared token and cancels the call before proceeding.
            RequestApiConst.token = ""
            // 直接取消接口请求
            chain.call().cancel()
            // 还是执行一次请求
            return chain.proceed(chain.request().newBuilder().build())
        } else {
            RequestApiConst.token = token
        }

        val requestBuilder = chain.request().newBuilder()
        if (!TextUtils.isEmpty(token)) {
            requestBuilder.addHeader("token", token)
            requestBuilder.addHeader("Authorization", "Bearer $token")
        }

        for ((k, v) in RequestApiConst.mRequestHeader) {
            v?.let { requestBuilder.addHeader(k, it) }
        }

        val request = requestBuilder.build()
        return chain.proceed(request)
    }

    private fun isNeedToken(chain: Interceptor.Chain): Boolean {
        // A request not built by Retrofit has no Invocation tag, so it counts as needing a token.
        val method = chain.request().tag(Invocation::class.java)?.method()
        val beforeSignIn = method?.getAnnotation(BeforeSignIn::class.java)
        return beforeSignIn == null
    }
}
