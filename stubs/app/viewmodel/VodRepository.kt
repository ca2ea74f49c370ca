package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow

/** androidx.lifecycle's Flow.asLiveData (FlowLiveDataConversions) under the name the start screen calls. */
object VodRepository {
    @JvmStatic
    fun <T> toLiveData(flow: Flow<T>): LiveData<T> = flow.asLiveData()
}
