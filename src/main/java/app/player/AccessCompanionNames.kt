package app.player

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

/** ComponentActivity's getDefaultViewModelProviderFactory under the shrunk name AccessCompanion calls. */
internal fun ComponentActivity.e(): ViewModelProvider.Factory = defaultViewModelProviderFactory

/** ComponentActivity's getViewModelStore under the shrunk name AccessCompanion calls. */
internal fun ComponentActivity.h(): ViewModelStore = viewModelStore
