package app.authorization.model

import account.FlowMarkerA
import account.FlowMarkerB

/** The boarding event that AuthorizationView.handleEvent navigates on (account.FlowMarkerA). */
typealias NavigateEvent = FlowMarkerA

/** The two help events of the login screen (the two instances of account.FlowMarkerB). */
object HelpEvent {
    /** The help page (the title's click). */
    @JvmField
    val HELP: FlowMarkerB = FlowMarkerB.INSTANCE

    /** The subscription help (the footer's click). */
    @JvmField
    val SUBSCRIBE_HELP: FlowMarkerB = FlowMarkerB.`INSTANCE$1`
}
