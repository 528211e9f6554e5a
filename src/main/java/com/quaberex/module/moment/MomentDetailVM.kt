/*
 * Backs a moment detail screen. Each action runs its repository call inside the base class's
 * launch block, writes the result into the shared momentEntity field, and calls
 * notifyBindingProperty so bound views refresh. Loading publishes the entity to momentDetailLive,
 * commenting publishes the new comment to myCommentEntityLive, and reporting or deleting a moment
 * publishes its id to removeMomentLive. Count and like edits need setMomentEntity or
 * getMomentDetail to have filled momentEntity first.
 */
package com.quaberex.module.moment

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.coder.zzq.smartshow.toast.SmartToast
import com.quaberex.module.moment.entity.DynamicCommentEntity
import com.quaberex.module.moment.entity.DynamicEntity
import com.quaberex.module.moment.repository.MomentModel
import com.quaberex.module.moment.utils.notifyBindingProperty
import com.quaberex.modules.moment.R
import com.quaberex.support.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class MomentDetailVM : BaseViewModel() {
    internal val momentModel = MomentModel()
    private val _momentDetailLive = MutableLiveData<DynamicEntity>()
    val momentDetailLive: LiveData<DynamicEntity> = _momentDetailLive
    private val _removeMomentLive = MutableLiveData<String>()
    val removeMomentLive: LiveData<String> = _removeMomentLive
    private val _myCommentLive = MutableLiveData<DynamicCommentEntity>()
    val myCommentEntityLive: LiveData<DynamicCommentEntity> = _myCommentLive

    /**
     * Shared by every action below and null until one of the two setters fills it.
     */
    val momentEntity = ObservableField<DynamicEntity>()

    fun setMomentEntity(momentEntity: DynamicEntity?) {
        this.momentEntity.set(momentEntity)
        this.momentEntity.get().notifyBindingProperty()
    }


    fun getMomentDetail(dynamicId: String) {
        launch({
            val entity = viewModelScope.async { momentModel.getMomentDetails(dynamicId) }.await()
            momentEntity.set(entity)
            _momentDetailLive.postValue(entity)
            momentEntity.get().notifyBindingProperty()
        })
    }

    fun comment(
        dynamicId: String,
        content: String,
        toUserId: String? = null, rootCommentId: String?
    ) {
        launch({
            val publishComment =
                momentModel.publishComment(dynamicId, content, toUserId, rootCommentId)
            // The count becomes the size of the list publishComment returns, so three returned
            // comments show as "3".
            momentEntity.get()?.commentStrQuantity = publishComment.size.toString();
            // Reload the moment to find the freshly posted comment by its content
            val momentDetails = momentModel.getMomentDetails(dynamicId)
            // Matches by exact text, so the first comment with identical content wins; if none
            // matches, nothing is posted.
            momentDetails.comments?.firstOrNull { content == it.content }?.let {
                _myCommentLive.postValue(it);
            }
            momentEntity.get().notifyBindingProperty()
        })
    }

    fun deleteComment(id: String) {
        launch({
            val removeComment = momentModel.removeComment(id)
            momentEntity.get()?.commentStrQuantity = removeComment.size.toString();
            momentEntity.get().notifyBindingProperty()
        })
    }

    fun report(dynamicId: String, reportType: Int, reportedContent: String = "") {
        launch({
            momentModel.reportMoment(dynamicId, reportType, reportedContent)
            _removeMomentLive.postValue(dynamicId)
            // The toast is switched to the main dispatcher, while the LiveData update uses
            // postValue, which may be called from any thread.
            withContext(Dispatchers.Main) {
                SmartToast.success(R.string.report_success)
            }
        })
    }

    fun deleteMoment(id: String) {
        launch({
            momentModel.removeMoment(id)
            _removeMomentLive.postValue(id)
        })
    }

    fun likeMoment() {
        launch({
            val moment = momentEntity.get() ?: return@launch
            // The new state is computed before the network call and applied only after it returns:
            // with like false, the returned count is stored and like becomes true.
            val like = !moment.like
            moment.likeStrQuantity = momentModel.likeMoment(moment.dynamicId)
            moment.like = like
            moment.notifyBindingProperty()
        })
    }

}
