/*
 * Lets callers report view clicks as strings: onViewClick posts into a private
 * SingleMutableLiveData that observers see only through the read-only viewClickEvent.
 */
package com.quaberex.support.sources.utils.impl

import androidx.lifecycle.LiveData
import com.quaberex.support.sources.utils.SingleMutableLiveData
import com.quaberex.support.sources.utils.ViewModelViewEvent

internal class ViewModelViewEventImpl : ViewModelViewEvent {

    private val _viewClickEvent = SingleMutableLiveData<String>()
    override val viewClickEvent: LiveData<String> = _viewClickEvent

    override fun onViewClick(event: String) {
        _viewClickEvent.postValue(event)
    }

}
