// kotlinx-serialization's SerialKind objects under the name that app/state2 uses.
package serial.kinds

import kotlinx.serialization.descriptors.SerialKind

object SerialKinds {
    val ENUM: SerialKind.ENUM = SerialKind.ENUM
}
