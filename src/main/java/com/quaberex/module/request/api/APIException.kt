package com.quaberex.module.request.api

import com.google.gson.annotations.SerializedName

/**
 * 请求服务端或服务端逻辑出错时抛出异常 APIException
 * Exception thrown when the request server or server logic error APIException
 */
class APIException(
    @SerializedName("errorCode")
    val errorCode: Int,
    @SerializedName("errorMsg")
    val errorMsg: String? = null,
    @SerializedName("path")
    val path: String? = null,
    @SerializedName("errorCodeName")
    val errorCodeName: String = ""
) : RuntimeException()
