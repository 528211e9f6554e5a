/*
 * Describes a parameterless request to the chat-together list endpoint.
 */
package com.quaberex.android.http.api

import com.hjq.http.config.IRequestApi

class RoomOnlineListApi: IRequestApi {

    override fun getApi(): String {
        return "chat-together/list"
    }

}
