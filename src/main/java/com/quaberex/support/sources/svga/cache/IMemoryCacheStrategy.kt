/*
 * Contract that supplies a cache's maximum size as a Long.
 */
package com.quaberex.support.sources.svga.cache

interface IMemoryCacheStrategy {

    fun maxSize(): Long
}
