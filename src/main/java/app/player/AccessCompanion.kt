package app.player

import androidx.activity.ComponentActivity as n_2
import androidx.lifecycle.ViewModelProvider.Factory as s0_2
import androidx.lifecycle.ViewModelStore as v0_2

/**
 * Both lookups ignore the index: store() always reads the default factory and model() always the view-model store, whatever
 * the branch.
 */
class AccessCompanion(private val localization: n_2, private val index: Int) : () -> Any? {
    fun store(): s0_2 {
        val i = this.index
        return when (i) {
            0 -> this.localization.defaultViewModelProviderFactory
            2 -> this.localization.defaultViewModelProviderFactory
            4 -> this.localization.defaultViewModelProviderFactory
            6 -> this.localization.defaultViewModelProviderFactory
            8 -> this.localization.defaultViewModelProviderFactory
            10 -> this.localization.defaultViewModelProviderFactory
            12 -> this.localization.defaultViewModelProviderFactory
            14 -> this.localization.defaultViewModelProviderFactory
            else -> this.localization.defaultViewModelProviderFactory
        }
    }

    fun model(): v0_2 {
        val i = this.index
        return when (i) {
            1 -> this.localization.viewModelStore
            3 -> this.localization.viewModelStore
            5 -> this.localization.viewModelStore
            7 -> this.localization.viewModelStore
            9 -> this.localization.viewModelStore
            11 -> this.localization.viewModelStore
            13 -> this.localization.viewModelStore
            15 -> this.localization.viewModelStore
            else -> this.localization.viewModelStore
        }
    }

    override fun invoke(): Any? {
        return when (this.index) {
            // Even indices 0 to 16 go to store(); every other value goes to model(). For example,
            // index 3 reads the view-model store.
            0, 2, 4, 6, 8, 10, 12, 14, 16 -> store()
            else -> model()
        }
    }
}
