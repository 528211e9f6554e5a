/*
 * Runs view-model work in coroutines and reports it through one LiveData of loading states, keyed
 * by an optional tag, and through toasts for failures. launch posts Loading, then Success or Fail,
 * then Complete. On an exception it calls the caller's callback and then handleException on the
 * main thread. handleException logs the error and picks a toast by type. HTTP errors become
 * APIException so they share handleAPIException, where token codes also post a bus event.
 */
package com.quaberex.support.base

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.coder.zzq.smartshow.toast.SmartToast
import com.google.gson.JsonParseException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quaberex.module.request.api.APIException
import com.quaberex.support.base.entity.TokenInfo
import com.quaberex.support.base.utils.LoadState
import com.quaberex.support.base.utils.LoadingResult
import com.quaberex.support.sources.utils.exts.logError
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.ConcurrentModificationException
import java.util.concurrent.TimeoutException
import kotlin.coroutines.CoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

abstract class BaseViewModel : ViewModel() {

    private val TAG = "TAG.HTTP.ERROR"
    /**
     * One stream serves every launch; the tag in each LoadingResult is how an observer tells
     * concurrent calls apart.
     */
    private var _loadingState: MutableLiveData<LoadingResult> = MutableLiveData()

    val loadingState: LiveData<LoadingResult>
        get() = _loadingState

    /**
     * The Deferred belongs to viewModelScope, so it is cancelled when the view model is cleared;
     * UNDISPATCHED runs the block on the calling thread until it first suspends.
     */
    protected fun <T> async(
        dispatchers: CoroutineContext = Dispatchers.IO,
        start: CoroutineStart = CoroutineStart.UNDISPATCHED,
        block: suspend CoroutineScope.() -> T
    ) = viewModelScope.async(dispatchers, start, block)

    /**
     * Runs [block] in the view model scope, posting Loading/Success/Fail/Complete states;
     * errors are reported on the main thread.
     */
    protected fun launch(
        block: suspend () -> Unit,
        error: ((ex: Exception) -> Unit)? = null,
        dispatchers: CoroutineContext = Dispatchers.IO,
        start: CoroutineStart = CoroutineStart.UNDISPATCHED,
        finallyBlock: (() -> Unit)? = null,
        tag: String? = null
    ) {
        viewModelScope.launch(dispatchers, start) {
            // postValue keeps only the latest pending value, so a block that ends quickly may
            // leave observers seeing only Complete.
            _loadingState.postValue(LoadingResult(LoadState.Loading, tag))
            try {
                block()
                _loadingState.postValue(LoadingResult(LoadState.Success, tag))
            } catch (ex: Exception) {
                _loadingState.postValue(LoadingResult(LoadState.Fail, tag))
                // The caller's error runs first, then the shared handling. Both run on Main
                // because they can show toasts.
                withContext(Dispatchers.Main) {
                    error?.invoke(ex)
                    handleException(tag, ex)
                }
            } finally {
                _loadingState.postValue(LoadingResult(LoadState.Complete, tag))
                // This runs on the launch dispatcher, not Main, after Complete is posted, on
                // success and failure alike.
                finallyBlock?.invoke()
            }
        }
    }

    protected open fun handleException(tag: String?, e: Throwable) {
        // A null or blank tag falls back to the class name, e.g. null in LoginViewModel logs
        // 【LoginViewModel】.
        val tagMsg = if ((tag ?: "").isBlank()) this.javaClass.simpleName else (tag ?: "")
        // This call has three arguments, so it resolves to the imported logError, not the private
        // one below.
        logError(TAG, e, "【$tagMsg】${e.message}")
        // UnknownHostException, SocketTimeoutException and ConnectException are all IOExceptions,
        // so they must be matched before the general IOException branch. Types with empty branches
        // are only logged.
        when (e) {
            is ConcurrentModificationException -> {}
            is IndexOutOfBoundsException -> {}
            is APIException -> {
                handleAPIException(e)
            }
            is HttpException -> {
                handleHttpException(e)
            }
            is UnknownHostException -> {
                SmartToast.error(R.string.request_network)
            }
            is TimeoutException,
            is SocketTimeoutException -> {
                SmartToast.error(R.string.request_timeout)
            }
            is JsonParseException -> {
                SmartToast.error(R.string.request_illegal)
            }
            is ConnectException -> {
                SmartToast.error(R.string.request_connect_fail)
            }
            is IOException -> {
                // A blank message shows the class name, and a message equal to canceled in any
                // letter case shows nothing.
                if (e.message.isNullOrBlank()) {
                    SmartToast.fail("java.io.IOException")
                } else {
                    if (e.message?.lowercase() != "canceled")
                        SmartToast.fail(e.message ?: "")
                }
            }
            is NullPointerException -> {}
            else -> {
            }
        }
    }

    private fun handleHttpException(e: HttpException) {
        val apiException = getAPIException(e)
        // The result is null only when building the APIException throws; the user then sees two
        // toasts, its own and this one.
        if (apiException != null) {
            handleAPIException(apiException)
        } else {
            SmartToast.error("${e.code()} - ${e.message()}")
        }
    }

    /**
     * 处理特殊异常
     */
    protected open fun handleAPIException(e: APIException) {
        when (e.errorCode) {
            -1 -> {
                // Code -1 shows the server text, or a fixed placeholder when that text is null or
                // blank.
                SmartToast.errorLong((e.errorMsg ?: "").ifBlank { "blank error message" })
            }
            // token unavailable codes
            11011,
            11012,
            11013,
            11014,
            11015,
            11016,
            103111,
            -> {
                // The text falls back to Throwable.message when errorMsg is blank, e.g. 11012 with
                // message expired gives Token Unavailable [11012]expired.
                SmartToast.failLong("Token Unavailable [${e.errorCode}]${(e.errorMsg ?: "").ifBlank { e.message } ?: ""}")
                // Observers of tokenunavailable get the TokenInfo about 1000 ms later.
                LiveEventBus.get<TokenInfo>("tokenunavailable")
                    .postDelay(
                        TokenInfo(
                            e.errorCode.toString(),
                            "msg:${(e.errorMsg ?: "").ifBlank { e.message } ?: ""} path:${e.path ?: ""}",
                            System.currentTimeMillis()
                        ), 1.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
                    )
            }
            else -> {
                SmartToast.errorLong("[${e.errorCode}]${(e.errorMsg ?: "").ifBlank { e.message } ?: ""}")
            }
        }
        logError(TAG, e, (e.errorMsg ?: "").ifBlank { e.message } ?: "")
    }

    /**
     * 获取特殊异常
     */
    private fun getAPIException(e: HttpException): APIException? {
        return try {
            val code = e.code()
            // A blank reason phrase is replaced by the error body, and a missing body gives an
            // empty string. string() consumes the body, so it can be read only once.
            val msg = e.message()
                .ifBlank { e.response()?.errorBody()?.string() }
                ?: ""
            APIException(code, msg)
        } catch (e: Throwable) {
            SmartToast.error(e.message ?: "request fail.")
            return null
        }
    }

    private fun logError(tag: String, exception: Throwable) {
        Log.e(TAG, "【$tag】", exception)
    }
}
