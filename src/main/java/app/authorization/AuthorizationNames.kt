package app.authorization

import androidx.viewbinding.ViewBinding
import app.common.BaseBindingFragment
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * Names that AuthorizationView uses, joined with what BaseBindingFragment, the flows and
 * account.AuthorizationParams declare.
 */

/** The screen's binding (BaseBindingFragment.navigator). */
var BaseBindingFragment.viewBinding: ViewBinding?
    get() = navigator
    set(value) {
        navigator = value
    }

/** Sets the flow's value. */
fun <T> MutableStateFlow<T>.post(value: T) {
    this.value = value
}

/** The params the form submits, stamped with the current time (defaults bit 8). */
fun AuthorizationParams(email: String, password: String, fromUser: Boolean): account.AuthorizationParams =
    account.AuthorizationParams(email, password, fromUser, 8)

/**
 * The events the login screen collects: the view model's state (its LoginUiState values; EventCollector
 * mode 3 takes them as they come, whatever the flow's declared element type).
 */
@Suppress("UNCHECKED_CAST")
val tv.evrodor.kartinatv.account.viewmodel.AuthorizationViewModel.events: kotlinx.coroutines.flow.Flow<account.FlowMarker>
    get() = state as kotlinx.coroutines.flow.Flow<account.FlowMarker>
