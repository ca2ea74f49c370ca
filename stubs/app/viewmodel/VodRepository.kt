package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow

/**
 * A made-up library name for androidx.lifecycle's LiveData as the player delegates hold one
 * (BasePlayerDelegate: an EffectChannels' snack bar LiveData, observed with addObserver /
 * removeObserver, which are LiveData.observeForever / removeObserver), and for Flow.asLiveData
 * (FlowLiveDataConversions) under the name the start screen calls.
 */
class VodRepository(@JvmField val liveData: LiveData<*>) {
    @Suppress("UNCHECKED_CAST")
    fun addObserver(observer: Observer<*>) {
        (liveData as LiveData<Any?>).observeForever(observer as Observer<Any?>)
    }

    @Suppress("UNCHECKED_CAST")
    fun removeObserver(observer: Observer<*>) {
        (liveData as LiveData<Any?>).removeObserver(observer as Observer<Any?>)
    }

    companion object {
        @JvmStatic
        fun <T> toLiveData(flow: Flow<T>): LiveData<T> = flow.asLiveData()
    }
}
