package flows

/** app/viewmodel/DispatchLambda kind 6 (combine's array of latest values): one slot per flow. */
typealias Slot = Any
