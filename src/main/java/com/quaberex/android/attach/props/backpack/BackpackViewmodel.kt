/*
 * Holds one LiveData stream per props category and fills it with lists fetched from BackpackModel
 * for the current user. Screens get a stream through observeLiveData, then call getPropsList or
 * useProps. Both run inside launch and post the fetched list to that same stream.
 * PropsType.Unknown maps to no stream, so observing it yields null and nothing is fetched for it.
 */
package com.quaberex.android.attach.props.backpack

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tencent.liteav.basic.UserModelManager
import com.quaberex.android.ui.bean.BackpackBean
import com.quaberex.support.base.BaseViewModel
import com.quaberex.support.sources.types.PropsType

class BackpackViewmodel : BaseViewModel() {

    private val model = BackpackModel()

    private val rideLive = MutableLiveData<List<BackpackBean>>()
    private val avFrameLive = MutableLiveData<List<BackpackBean>>()
    private val themeLive = MutableLiveData<List<BackpackBean>>()
    private val vipLive = MutableLiveData<List<BackpackBean>>()
    private val bubbleLive = MutableLiveData<List<BackpackBean>>()
    private val entryEffectLive = MutableLiveData<List<BackpackBean>>()


    fun observeLiveData(type: PropsType): LiveData<List<BackpackBean>>? {
        return getPropsLive(type)
    }

    /**
     * The when is used as an expression with no else branch, so it must cover every PropsType, and
     * any new type needs a branch here.
     */
    private fun getPropsLive(type: PropsType): MutableLiveData<List<BackpackBean>>? {
        return when (type) {
            PropsType.AvatarFrame -> avFrameLive
            PropsType.Bubble -> bubbleLive
            PropsType.EntryEffect -> entryEffectLive
            PropsType.Ride -> rideLive
            PropsType.Theme -> themeLive
            PropsType.Unknown -> null
            PropsType.Vip -> vipLive
        }
    }

    fun getPropsList(type: PropsType) {
        launch({
            // When the stream is null, the safe call skips postValue and its argument, so getData
            // is never run for Unknown.
            getPropsLive(type)?.postValue(
                getData(type)
            )
        })
    }

    fun useProps(use: Boolean, wearingId: String, toWearId: String, type: PropsType) {
        launch({
            // When use is false, only wearingId is sent and toWearId is ignored.
            if (!use) {
                model.cancelUseProps(wearingId)
            } else {
                model.useProps(wearingId, toWearId)
            }
            // The list is reloaded whatever the model's Boolean result, so observers see the
            // server's state after the call.
            getPropsLive(type)?.postValue(getData(type))
        })
    }

    private suspend fun getData(type: PropsType): List<BackpackBean> {
        // The user id is read each time a fetch runs, so each request uses the user model current
        // at that moment.
        val userId = UserModelManager.getInstance().userModel.userId
        return model.getPropsList(userId, type)
    }
}
