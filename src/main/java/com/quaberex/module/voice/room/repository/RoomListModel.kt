/*
 * Builds JSON request bodies for the voice-room list, banner, ranking, broadcast and online-count
 * endpoints, sends them through one shared API service, and hands each response's data back to
 * callers. The methods are independent suspend functions, and no call order is needed. The
 * room-list endpoints page with a fixed size of 20, the ranking asks for page 1 with 6 entries,
 * and the broadcast list takes its page size from the caller. Banner and ranking responses come
 * back as raw JSON and are mapped here by hand.
 */
package com.quaberex.module.voice.room.repository

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.quaberex.module.request.api.PageData
import com.quaberex.module.request.api.utils.APIServiceLazy
import com.quaberex.module.request.api.utils.BaseModel
import com.quaberex.module.voice.room.bean.BannerItemBean
import com.quaberex.module.voice.room.bean.MainPopularRankBean
import com.quaberex.module.voice.room.bean.RoomBroadcastEntity
import com.quaberex.module.voice.room.bean.RoomListItemBean
import com.quaberex.module.voice.room.bean.RoomOnlineEntity
import com.quaberex.support.sources.entity.RoomInfoBean

class RoomListModel : BaseModel.None {

    /**
     * The single service instance used by every request method below.
     */
    private val apiService by APIServiceLazy(APIServices::class)

    /**
     * 获取关注的房间列表
     */
    suspend fun getFollowRoomList(pageNumber: Int): PageData<RoomListItemBean> {

        val json = JsonObject().apply {
            // 每页数量大小, 默认 20
            addProperty("pageSize", 20)
            // 页数, 用于查询第几页, 必须大于 0, 默认 1
            addProperty("pageNo", pageNumber.coerceAtLeast(1))
        }

        return apiService.getFollowRooms(json).data
    }

    suspend fun getRoomInfo(userAccount: String): RoomInfoBean {
        val json = JsonObject().apply {
            addProperty("ownerCode", userAccount)
        }
        return apiService.getRoomInfo(json).data
    }

    suspend fun createRoom(): RoomInfoBean {
        return apiService.createRoom().data
    }


    /**
     * 获取 banner 信息
     * type: home 首页
     */
    suspend fun getBannerList(): List<BannerItemBean> {
        val json = JsonObject().apply {
            addProperty("type", "home")
        }
        val response = apiService.getBannerInfo(json)
        // The banners sit in the "items" array inside the response's data object, not at the top
        // level.
        var data = response.data.getAsJsonArray("items")
        val gson = GsonBuilder().setPrettyPrinting().create()
        // The anonymous TypeToken subclass keeps the List element type, which a plain class
        // literal would lose to erasure, so Gson can build BannerItemBean instances.
        val listBeanType = object : TypeToken<List<BannerItemBean>>() {}.type
        return gson.fromJson(data, listBeanType)
    }

    /**
     * 热门房间
     */
    suspend fun getHotRoomList(pageNumber: Int): PageData<RoomListItemBean> {
        val json = JsonObject().apply {
            // Unlike getFollowRoomList, the page number is sent as given, with no lower bound of
            // 1.
            addProperty("pageNo", pageNumber)
            addProperty("pageSize", 20)
        }
        return apiService.getHotRooms(json).data
    }

    /**
     * 新出道
     */
    suspend fun getNewRoomList(pageNumber: Int): PageData<RoomListItemBean> {
        val json = JsonObject().apply {
            addProperty("pageNo", pageNumber)
            addProperty("pageSize", 20)
        }
        return apiService.getNewRooms(json).data
    }

    /**
     * 访问过的房间列表
     */
    suspend fun getVisitedRoomList(pageNumber: Int): PageData<RoomListItemBean> {
        val json = JsonObject().apply {
            addProperty("pageNo", pageNumber)
            addProperty("pageSize", 20)
        }
        return apiService.getVisitedRooms(json).data
    }

    /**
     * 已加入的房间
     */
    suspend fun getJoinedRoomList(pageNumber: Int): PageData<RoomListItemBean> {
        val json = JsonObject().apply {
            addProperty("pageNo", pageNumber)
            addProperty("pageSize", 20)
        }
        return apiService.getJoinedRooms(json).data
    }

    suspend fun getRankList(sort: Int): MainPopularRankBean {
        val data = MainPopularRankBean()
        // For example, sort 1 gives "USER_GIFT" and 2 gives "USER_CHARM", while 0 or any other
        // value falls through to "ROOM_WEALTH".
        val type = when (sort) {
            // 用户收益
            1 -> "USER_GIFT"
            // 用户魅力值
            2 -> "USER_CHARM"
            // 房间收益
            else -> "ROOM_WEALTH"
        }
        val json = JsonObject().apply {
            addProperty("period", "MONTHLY")
            addProperty("type", type)
            addProperty("pageSize", 6)
            addProperty("pageNo", 1)
        }
        val result = apiService.getPopularRankList(json)
        // When the call fails, the bean built above is returned without any of its fields set
        // here.
        if (!result.successful) return data
        // Sort 0 reads each record's "room" object and its "coverUrl". Every other sort reads
        // "user" and "avatar".
        val key = if (sort == 0) "room" else "user"
        val urlName = if (sort == 0) "coverUrl" else "avatar"
        // The records are read under "MONTHLY", the same period the request asked for.
        val records = result.data.getAsJsonObject("MONTHLY").getAsJsonArray("records")
        // Each record becomes a Pair of id and image URL, and a missing field becomes an empty
        // string.
        val list = records.map {
            it.asJsonObject.getAsJsonObject(key).let { obj ->
                Pair(obj.get("id")?.asString ?: "", obj.get(urlName)?.asString ?: "")
            }
        }
        // Only the top three entries are kept. With two records, user3 is set to null.
        data.user1 = list.firstOrNull()
        data.user2 = list.getOrNull(1)
        data.user3 = list.getOrNull(2)
        return data
    }

    /**
     * 全服广播
     */
    suspend fun getBroadcastList(
        pageNo: Int, pageSize: Int = 20
    ): PageData<RoomBroadcastEntity> {
        val json = JsonObject().apply {
            addProperty("pageNo", pageNo)
            addProperty("pageSize", pageSize)
        }
        return apiService.getBroadcastList(json).data
    }

    /**
     * 房间在线数
     */
    suspend fun getRoomOnlineList(): List<RoomOnlineEntity> {
        return apiService.getRoomOnlineList().data
    }
}
