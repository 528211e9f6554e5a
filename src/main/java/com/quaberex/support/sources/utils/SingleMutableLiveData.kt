/*
 * LiveData that hands each set or posted value to observers at most once, by raising a pending
 * flag on every write and letting the observer wrapper clear it.
 */
package com.quaberex.support.sources.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleMutableLiveData<T> : MutableLiveData<T>() {
    private var timestamp: Long = 0

    /**
     * With several observers, only the first whose wrapper runs clears the flag and gets the
     * value; the others skip it.
     */
    private val mPending = AtomicBoolean(false)

    override fun postValue(value: T) {
        timestamp = System.currentTimeMillis()
        mPending.set(true)
        super.postValue(value)
    }

    override fun setValue(value: T) {
        timestamp = System.currentTimeMillis()
        mPending.set(true)
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { t ->
            // 每个值只分发一次
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }
}
