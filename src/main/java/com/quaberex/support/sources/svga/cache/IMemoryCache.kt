/*
 * Contract for a keyed in-memory cache with removal, clearing and trimming by level.
 */
package com.quaberex.support.sources.svga.cache

interface IMemoryCache<T> {

    fun putResource(key: String, resource: T): T?


    fun removeResource(key: String): T?


    fun clearMemory()


    fun trimMemory(level: Int)
}
