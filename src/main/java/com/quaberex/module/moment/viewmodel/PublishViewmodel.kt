/*
 * Backs a moment-publishing screen: it fetches a publish allowance number, then uploads each
 * chosen photo and publishes the text with the returned URLs. publishMoment holds isLoading true
 * for the whole job and reports the outcome through publishDynamicLive. Uploads go through a
 * provider fixed when the view model is built.
 */
package com.quaberex.module.moment.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import com.quaberex.module.moment.adapter.PublishDynamicImgAdapter
import com.quaberex.module.moment.repository.MomentModel
import com.quaberex.module.moment.utils.DynamicUtil
import com.quaberex.support.base.BaseViewModel
import com.quaberex.support.sources.provider.AppProvider
import com.quaberex.support.sources.provider.MomentProvider
import com.quaberex.support.sources.provider.ProviderManager
import com.quaberex.support.sources.provider.VoiceRoomProvider

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

class PublishViewmodel : BaseViewModel() {

    val isLoading = ObservableBoolean(false)
    /**
     * The subject is always AppProvider::class.java, so only the AppProvider branch can match and
     * the provider is ProviderManager.commonProvider; the safe cast leaves null if that is not an
     * AppProvider.
     */
    private val mProvider: AppProvider? =
        when (AppProvider::class.java) {
            MomentProvider::class.java -> ProviderManager.momentProvider
            AppProvider::class.java -> ProviderManager.commonProvider
            VoiceRoomProvider::class.java -> ProviderManager.voiceRoomProvider
            else -> null
        } as? AppProvider
    private val momentModel = MomentModel()
    val publishRule = MutableLiveData<Int>()
    val publishContent = ObservableField("")
    val maxContentLength = ObservableInt(200)
    val photoAdapter = PublishDynamicImgAdapter()
    val publishDynamicLive = MutableLiveData<Boolean>()

    fun checkPublishRule() {
        launch({
            val result = momentModel.changePublishMomentAmount()
            publishRule.postValue(result)
        })
    }

    fun publishMoment() {
        val content = publishContent.get() ?: ""
        // "Empty" marks the placeholder slot for adding a photo
        val filePaths = photoAdapter.data.filter {
            it != "Empty"
        }
        isLoading.set(true)
        // The error block posts false for any exception thrown while publishing, and finallyBlock
        // clears isLoading on success and on failure.
        launch(block = {
            val uploadPaths = arrayListOf<String>()
            filePaths.forEach {
                // Each upload suspends until its callback fires, so photos upload one at a time
                // and uploadPaths keeps their order; a failed upload still adds an empty string.
                uploadPaths.add(uploadPhoto(it))
            }
            momentModel.publishMoment(content, uploadPaths)
            DynamicUtil.published = true
            publishDynamicLive.postValue(true)
        }, error = {
            publishDynamicLive.postValue(false)
        }, finallyBlock = {
            isLoading.set(false)
        })
    }

    // Resumes with the uploaded URL, or an empty string when the upload fails
    private suspend fun uploadPhoto(path: String): String = suspendCancellableCoroutine {
        // When mProvider is null, the elvis branch resumes with an empty string at once.
        mProvider?.uploadFile(path, "",
            { url ->
                it.resume(url)
            },
            { _, _ ->
                it.resume("")
            }) ?: it.resume("")
    }
}
