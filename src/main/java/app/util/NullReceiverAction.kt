package app.util

import com.airbnb.epoxy.EpoxyController

/**
 * A no-op for places that need a (EpoxyController) -> Unit.
 */
public val NullReceiverAction = object : (EpoxyController) -> Unit {
  override fun invoke(receiver: EpoxyController) {
    return Unit
  }
}
