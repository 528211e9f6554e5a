/*
 * Wraps a Gson-decoded server reply and offers several ways to reach its payload. aPIData and data
 * throw an APIException carrying the code, message and path when the code is nonzero. dataOrNull
 * and getAPIDataOrNull return null in that case instead.
 */
package com.quaberex.module.request.api

import com.google.gson.annotations.SerializedName

/**
 * Response 数据封装
 * @param T 业务数据
 */
data class CommonResponse<T>(
    @SerializedName("code")
    val errorCode: Int,
    //operation success or failed
    @SerializedName("ok")
    val successful: Boolean = false,
    @SerializedName("data")
    private val body: T,


    @SerializedName("msg")
    val errorMsg: String = "",
    @SerializedName("path")
    val path: String = "",


){

    val aPIData: T
        get() {
            if (errorCode != 0) {
                throw APIException( errorCode, errorMsg, path)
            }
            return body
        }

    /**
     * Looks only at the ok flag, so a reply with ok true and a nonzero code still passes.
     */
    fun isSuccess(): Boolean {
        if(!successful){
            throw APIException(errorCode, errorMsg, path)
        }
        return true

    }
    /**
     * Stricter than isSuccess: ok must be true and the code must be 0, so ok true with code 5
     * throws.
     */
    fun isSuccessfulOrError(): Boolean {
        if (!successful || errorCode != 0) {
            throw APIException(
                errorCode,
                errorMsg,
                path
            )
        }
        return true

    }
    fun getAPIDataOrNull(): T? {
        return if (errorCode == 0) {
            body
        } else {
            null
        }
    }
    val dataOrNull: T?
        get() = if (errorCode == 0) {
            body
        } else {
            null
        }
    val data: T
        get() {
            if(errorCode!=0){
                throw APIException(errorCode,errorMsg,path)
            }else{
                return body
            }
        }
}
