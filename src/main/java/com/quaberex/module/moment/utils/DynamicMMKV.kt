/*
 * Keeps a set of blocked ids in a dedicated MMKV instance and caches it in memory after the first
 * read. Each add or remove changes the cache and then rewrites the whole set to storage.
 */
package com.quaberex.module.moment.utils

import com.tencent.mmkv.MMKV

object DynamicMMKV {

    private val mClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MMKV.mmkvWithID("dynamicBlack") }

    private var blackList = mutableSetOf<String>()
    private const val KEY_BLACK = "dynamic_black"

    private fun getBlackList(): MutableSet<String> {
        // Storage is reread only while the cache is empty, so an emptied set is reloaded on every
        // call.
        if (blackList.isEmpty()) blackList = mClient.decodeStringSet(KEY_BLACK) ?: mutableSetOf()
        return blackList
    }

    fun addBlack(momentId: String) {
        getBlackList().add(momentId)
        mClient.encode(KEY_BLACK, getBlackList())
    }

    fun removeBlack(userId: String) {
        getBlackList().remove(userId)
        mClient.encode(KEY_BLACK, getBlackList())
    }

    fun getMomentBlackList(): Set<String> = getBlackList()
}
