/*
 * Lazily creates an API service through RequestApiConst.create, for use with Kotlin's by
 * delegation, and caches it for later reads.
 */
package com.quaberex.module.request.api.utils

import com.quaberex.module.request.api.RequestApiConst
import kotlin.reflect.KClass

class APIServiceLazy<T : Any>(private val apiServiceClass: KClass<T>) : Lazy<T> {

    private var cached: T? = null

    override fun isInitialized(): Boolean {
        return cached != null
    }

    override val value: T
        get() = synchronized(this) {
            var api = cached
            if (api == null) {
                api = RequestApiConst.create(apiServiceClass.java)
                cached = api
            }
            api
        }
}

/** Same as APIServiceLazy(T::class). */
inline fun <reified T : Any> APIServiceLazy() = APIServiceLazy(T::class)
