/*
 * Persists the home room list and the user's own room id in a single-process MMKV store. It keeps
 * in-memory copies that the getters return before falling back to storage, and the setters update
 * both. emptyCache resets the copies and wipes the whole store, which SeatPointCache also uses
 * through getCacheClient.
 */
package com.quaberex.module.voice.room.utils

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.quaberex.module.voice.room.bean.RoomListItemBean

/**
 * 房间存储工具
 */
object VoiceRoomCache {
    // 单进程模式
    private val mClient = MMKV.defaultMMKV(MMKV.SINGLE_PROCESS_MODE, "mainroomlistcache")

    fun getCacheClient(): MMKV = mClient

    fun emptyCache() {
        mRoomList = null
        myRoomId = ""
        with(mClient) {
            clearMemoryCache()
            clearAll()
        }
    }

    /**
     * 首页房间列表
     */
    private const val KEY_ROOM_HOT_CACHE = "room_hot_list_cache"
    private var mRoomList: List<RoomListItemBean>? = null

    fun setHomeRoomCache(list: List<RoomListItemBean>) {
        mRoomList = list
        mClient.encode(KEY_ROOM_HOT_CACHE, GsonBuilder().setPrettyPrinting().create().toJson(list))
    }

    fun getRoomHotCache(): List<RoomListItemBean> {
        // A stored list, or an empty one after a missing key or a failed parse, is memoized until
        // emptyCache or setHomeRoomCache replaces it.
        mRoomList?.let { return it }
        val list = try {
            val content: String = mClient.decodeString(KEY_ROOM_HOT_CACHE, "[]")
            GsonBuilder().setPrettyPrinting().create().fromJson<List<RoomListItemBean>>(
                content, object : TypeToken<List<RoomListItemBean>>() {}.type
            )
        } catch (e: Exception) {
            emptyList()
        }
        mRoomList = list
        return list
    }


    /**
     * 我的房间id
     */
    private const val KEY_MY_ROOM_ID = "myroomid"
    private var myRoomId = ""

    fun cacheMyRoomId(roomId: String) {
        myRoomId = roomId
        mClient.encode(KEY_MY_ROOM_ID, roomId)
    }

    fun getMyRoomId(): String {
        // A blank in-memory id sends every call back to storage, so an unset id is reread each
        // time.
        if (myRoomId.isBlank().not())
            return myRoomId

        myRoomId = mClient.decodeString(KEY_MY_ROOM_ID, "")
        return myRoomId
    }

}
