/*
 * Contract for a ViewModel to take view click events and expose them as LiveData.
 */
package com.quaberex.support.sources.utils

import androidx.lifecycle.LiveData

interface ViewModelViewEvent {

    fun onViewClick(event: String)

    val viewClickEvent: LiveData<String>

}
