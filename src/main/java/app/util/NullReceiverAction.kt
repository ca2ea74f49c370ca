package app.util

import com.airbnb.epoxy.EpoxyController as StartCastCompanion

/**
 * A no-op for places that need a (StartCastCompanion) -> Unit.
 */
public val NullReceiverAction = object : (StartCastCompanion) -> Unit {
  override fun invoke(receiver: StartCastCompanion) {
    return Unit
  }
}
