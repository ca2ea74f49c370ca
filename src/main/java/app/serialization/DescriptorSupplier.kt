package app.serialization

import kotlin.reflect.KClassifier
import kotlin.reflect.KType

class DescriptorSupplier(
  val id: Int,
  val captures: List<*>
) : () -> Any? {

  /**
   * Throws if captures is empty or its first element is not a KType.
   */
  fun firstClassifier(): KClassifier? = (captures[0] as KType).classifier

  // Ids 0..2 resolve the classifier of the first captured type, any other id returns the captured list.
  override fun invoke(): Any? = when (id) {
    0, 1, 2 -> firstClassifier()
    else -> captures
  }
}
