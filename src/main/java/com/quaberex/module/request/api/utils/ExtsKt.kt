/*
 * Shortcuts for creating lazy API services from models and for reading an annotation off the
 * Retrofit method behind an intercepted request.
 */
@file:JvmName("ExtsKt")

package com.quaberex.module.request.api.utils

import okhttp3.Interceptor
import retrofit2.Invocation

inline fun <reified T : Any> BaseModel.createAPIService(): APIServiceLazy<T> {
    return APIServiceLazy(T::class)
}

inline fun <reified T : Annotation> Interceptor.Chain.getAnnotation(): T? {
    return request().tag(Invocation::class.java)?.method()?.getAnnotation(T::class.java)
}
