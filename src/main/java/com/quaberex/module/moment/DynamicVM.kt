/*
 * Loads paged moment lists, sends likes, deletions and reports through one MomentModel, and holds
 * the form state for publishing a moment. List results reach observers as a Triple of page number,
 * flag as text and items. Deletions and reports both post the affected id to the same LiveData, so
 * one observer can drop the item in either case.
 */
package com.quaberex.module.moment

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.coder.zzq.smartshow.toast.SmartToast
import com.quaberex.module.moment.adapter.PublishDynamicImgAdapter
import com.quaberex.module.moment.entity.DynamicEntity
import com.quaberex.module.moment.repository.MomentModel
import com.quaberex.modules.moment.R
import com.quaberex.support.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DynamicVM : BaseViewModel() {
    internal val momentModel = MomentModel()
    private val _dynamicList = MutableLiveData<Triple<Int, String, List<DynamicEntity>>>()
    val dynamicList: LiveData<Triple<Int, String, List<DynamicEntity>>> = _dynamicList

    // 数据加载状态
    val isLoading = ObservableBoolean(false)

    fun getMomentList(flag: Int, pageNumber: Int=1, userId: String="") {
        launch({
            // A blank userId, including the default empty one, selects the flag-based list;
            // otherwise that user's moments load and flag only labels the result.
            val result = if (userId.isBlank()) {
                momentModel.getMomentList(pageNumber, flag)
            } else {
                momentModel.getMomentListByUserId(pageNumber, userId)
            }
            // Only the first entity gets the flag, and an empty result skips it; for flag 2 and
            // page 3, observers receive Triple(3, "2", items).
            result.firstOrNull()?.flag = flag
            _dynamicList.postValue(Triple(pageNumber, flag.toString(), result))
        }, {
            // The second block posts an empty list for the same page and flag, so observers still
            // get an answer for that request.
            _dynamicList.postValue(Triple(pageNumber, flag.toString(), emptyList()))
        })
    }

    fun approveDynamic(dynamicId: String, position: Int) {
        launch({
            momentModel.likeMoment(dynamicId)
        })
    }

    val publishContent = ObservableField<String>("")
    val maxContentLength = ObservableInt(200)
    val photoAdapter = PublishDynamicImgAdapter()

    private val _removeMomentLive = MutableLiveData<String>()
    val removeMomentLive: LiveData<String> = _removeMomentLive
    fun deleteDynamic(id: String) {
        launch({
            momentModel.removeMoment(id)
            // Posted only after removeMoment returns within the same block.
            _removeMomentLive.postValue(id)
        })
    }

    fun report(dynamicId: String, reportType: Int, reportedContent: String = "") {
        launch({
            momentModel.reportMoment(dynamicId, reportType, reportedContent)
            // A reported moment is pushed through the removal stream, just like a deleted one.
            _removeMomentLive.postValue(dynamicId)
            withContext(Dispatchers.Main) {
                SmartToast.success(R.string.report_success)
            }
        })
    }
}
