package account

/** The boarding event that AuthorizationView.handleEvent navigates on (its NavigateEvent). */
@JvmField
val BoardingEvent: FlowMarkerA = FlowMarkerA.INSTANCE
