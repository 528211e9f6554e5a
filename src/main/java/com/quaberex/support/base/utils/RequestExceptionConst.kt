/*
 * Turns a failed request's Throwable into a toast for the user and an error log. The
 * handleException extension logs first, then picks a branch by exception type. HTTP errors have
 * their body parsed with Gson into an APIException, and a status-code toast appears only when that
 * parse yields nothing. API errors are shown with their code and message. Index,
 * concurrent-modification and null-pointer errors, and canceled IO, are dropped without a toast.
 */
package com.quaberex.support.base.utils

import android.util.Log
import com.coder.zzq.smartshow.toast.SmartToast
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.quaberex.module.request.api.APIException
import com.quaberex.support.sources.R
import com.quaberex.support.sources.utils.exts.logError
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.ConcurrentModificationException
import java.util.Locale
import java.util.concurrent.TimeoutException

object RequestExceptionConst {
    /**
     * 房间密码输入错误
     */
    const val ENTER_ROOM_PASSWORD_ERROR = 103201

    fun Throwable.handleException(tag: String?) {
        logError("TAG.HTTP.ERROR", this, message.toString())
        // Branch order matters: UnknownHostException, SocketTimeoutException and ConnectException
        // are all IOException subclasses, so they must stay above the IOException branch or they
        // would get its generic toast.
        when (this) {
            is ConcurrentModificationException, is IndexOutOfBoundsException -> {
            }
            is APIException -> handleAPIException(this)
            is HttpException -> handleHttpException(this)
            is UnknownHostException -> {
                SmartToast.error(R.string.request_network)
            }
            is TimeoutException, is SocketTimeoutException ->
                SmartToast.error(R.string.request_timeout)
            is JsonParseException -> SmartToast.error(R.string.request_illegal)
            is ConnectException -> SmartToast.error(R.string.request_connect_fail)
            is IOException -> when {
                message.isNullOrBlank() -> SmartToast.fail("java.io.IOException")
                // An IOException whose message is canceled, in any letter case, shows nothing.
                message?.lowercase(Locale.ROOT) == "canceled" -> {
                }
                else -> SmartToast.fail(message ?: "")
            }
            is NullPointerException -> {}
        }
    }


    private fun handleHttpException(e: HttpException) {
        // A parsed error body takes precedence: it is shown as an API error and the status-code
        // toast is skipped.
        val apiException = getAPIException(e)
        apiException?.let {
            handleAPIException(it)
            return
        }

        // Every status shows the same text, e.g. code 404 with message Not Found gives 404 - Not
        // Found.
        when (e.code()) {
            400 -> {
                SmartToast.error("${e.code()} - ${e.message()}")
            }
            401 -> {
                SmartToast.error("${e.code()} - ${e.message()}")
            }
            405 -> {
                SmartToast.error("${e.code()} - ${e.message()}")
            }
            404 -> {
                SmartToast.error("${e.code()} - ${e.message()}")
            }
            500 -> {
                SmartToast.error("${e.code()} - ${e.message()}")
            }
            else -> {
                SmartToast.error("${e.code()} - ${e.message()}")
            }
        }
    }

    private fun handleAPIException(e: APIException) {
        val logMessage: String
        // Code -1 shows only the message, or a placeholder if it is blank. Any other code is
        // prefixed, e.g. code 5001 and message Busy gives [5001]Busy, and a null message prints as
        // null.
        when (e.errorCode) {
            -1 -> {
                SmartToast.errorLong((e.errorMsg ?: "").ifBlank { "blank error message" })
            }
            else -> {
                logMessage = "[${e.errorCode}]${e.errorMsg}"
                SmartToast.errorLong(logMessage)
            }
        }
        logError("TAG.HTTP.ERROR", e, e.message.toString())
    }

    private fun getAPIException(e: HttpException): APIException? {
        return try {
            // Reading the error body consumes it, so it can be read only once per response.
            val bodyString = e.response()?.errorBody()?.string()
            bodyString?.let {
                val gson = GsonBuilder().setPrettyPrinting().create()
                val apiException = gson.fromJson<APIException>(
                    it,
                    object : TypeToken<APIException>() {

                    }.type
                )
                // A result with errorCode 0 and a null errorMsg counts as no API error, so the
                // caller falls back to the status-code toast.
                apiException?.takeIf { api -> api.errorCode != 0 || api.errorMsg != null }
            }
        } catch (error: Throwable) {
            SmartToast.error(error.message ?: "request fail.")
            null
        }
    }

    /**
     * Calls with an HttpException resolve to the more specific overload above. This one returns an
     * APIException unchanged and skips the zero-code filter.
     */
    private fun getAPIException(e: Exception): APIException? {
        if (e is APIException) {
            return e
        }
        if (e is HttpException) {
            return try {
                val bodyString = e.response()?.errorBody()?.string()
                bodyString?.let {
                    val gson = GsonBuilder().setPrettyPrinting().create()
                    val apiException = gson.fromJson<APIException>(
                        it,
                        object : TypeToken<APIException>() {

                        }.type
                    )
                    apiException
                }
            } catch (error: Throwable) {
                SmartToast.error(error.message ?: "request fail.")
                null
            }
        }
        return null
    }

    /**
     * Logs under the fixed tag TAG.HTTP.ERROR with the given tag in brackets as the message, e.g.
     * login logs 【login】 with the stack trace.
     */
    private fun logError(tag: String, exception: Throwable) {
        Log.e("TAG.HTTP.ERROR", "【$tag】", exception)
    }
}
