package serial

/** app/viewmodel/DispatchLambda kind 10: kotlinx.serialization.PolymorphicSerializer. */
typealias OpenSerializer = kotlinx.serialization.PolymorphicSerializer<*>
