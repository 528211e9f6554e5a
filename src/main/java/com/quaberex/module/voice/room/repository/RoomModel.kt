/*
 * Wraps two room API calls. enterRoom posts the room id and, only for a non-blank password, that
 * password's lowercase MD5 hex from MD5. getCpUserInfo fetches the current user's CP partner info.
 */
package com.quaberex.module.voice.room.repository

import com.google.gson.JsonObject
import com.quaberex.module.request.api.utils.APIServiceLazy
import com.quaberex.module.request.api.utils.BaseModel
import com.quaberex.support.sources.entity.EnterRoomProfileBean
import com.quaberex.support.sources.entity.UserInfo
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class RoomModel : BaseModel.None {
    private val apiService: APIServices by APIServiceLazy(APIServices::class)

    /**
     * 进入 - 房间
     */
    suspend fun enterRoom(roomId: String, password: String?): EnterRoomProfileBean? {
        val param = JsonObject()
        param.addProperty("roomId", roomId)

        if (!password.isNullOrBlank()) {
            param.addProperty("password", MD5(password))
        }

        return apiService.enterRoom(
            param
        ).data
    }

    /**
     * 获取 - 当前用户CP好友信息
     */
    suspend fun getCpUserInfo(): UserInfo? = apiService.getMyCPInfo().dataOrNull

    fun MD5(md5: String): String? {
        return try {
            val instance: MessageDigest = MessageDigest.getInstance("MD5")
            val bs = instance.digest(md5.toByteArray())
            val buffer = StringBuffer()
            for (b in bs) {
                // Masking to 0..255 and then setting bit 0x100 always gives three hex digits, so
                // dropping the first keeps a zero-padded pair: byte 0x0A gives 10a, then 0a; byte
                // -1 gives 1ff, then ff.
                buffer.append(Integer.toHexString(b.toInt() and 0xff or 0x100).substring(1, 3))
            }
            buffer.toString()
        } catch (e: NoSuchAlgorithmException) {
            // Returns null instead of throwing when the platform has no MD5 algorithm.
            null
        }
    }
}
