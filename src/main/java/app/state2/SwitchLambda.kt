/*
 * A single invokable object whose kind chooses what invoke does: remove a listener from a
 * DateModelHolder's registry (the cleanup stateObserverCoroutine hands to awaitClose), build or
 * reuse an enum-style descriptor, remove a PlaybackControlView visibility listener, or create a
 * PlayerCallback tied to an activity's lifecycle scope. target and argument are cast to the types
 * the chosen kind expects, so a mismatched pair fails with ClassCastException only when invoked.
 */
package app.state2

import androidx.fragment.app.FragmentActivity
import app.coroutines2.DescriptorConfigLambda
import androidx.lifecycle.lifecycleScope
import app.player.state.PlayerCallback as LambdaSwitch
import app.player.state.PlayerCallback
import app.player.ui.PlaybackControlView
import kotlinx.serialization.descriptors.SerialDescriptor
import serial.builders.DescriptorBuilders
import serial.kinds.SerialKinds
import serial.unsigned.EmptySerializers
import serial.unsigned.EnumSerializerHolder
import serial.unsigned.GeneratedUnsignedDescriptor

// Shared function object; [kind] selects which behaviour runs on invoke.
class SwitchLambda(
    val target: Any?,
    val kind: Int,
    val argument: Any?,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val registry = (target as DateModelHolder).registry
            val listener = argument as AccessCompanion
            // ConstraintTracker.removeListener: tracking stops when the last listener leaves.
            registry.removeListener(listener)
        }
        1 -> {
            target as EmptySerializers
            throw NullPointerException()
        }
        2 -> {
            val descriptor = target as EnumSerializerHolder
            // Reuses the holder's preset descriptor when there is one; otherwise it builds one
            // named by argument, sized to the value count, with one element per value in order,
            // e.g. three values give three elements.
            descriptor.presetDescriptor ?: run {
                val values = descriptor.values
                val created = GeneratedUnsignedDescriptor(argument as String, values.size)
                for (value in values) {
                    created.addElement(value.name, false)
                }
                created
            }
        }
        3 -> {
            // Builds an ENUM-kind descriptor named by target with no type-parameter descriptors,
            // leaving element setup to DescriptorConfigLambda with the holder.
            DescriptorBuilders.buildDescriptor(
                target as String,
                SerialKinds.ENUM,
                arrayOf<SerialDescriptor>(),
                DescriptorConfigLambda(12, argument as EnumSerializerHolder),
            )
        }
        4 -> {
            val hub = (target as PlaybackControlView).visibilityListeners
            hub.remove(argument)
            // Unit is returned so this branch still yields a value from the when.
            Unit
        }
        else -> {
            // Any kind other than 0 to 4 lands here, including negative values.
            val scope = (target as FragmentActivity).lifecycleScope
            val callback = argument as PlaybackControlView
            LambdaSwitch(kotlin.jvm.internal.Ref.ObjectRef(), scope, 1000L, callback, 1)
        }
    }
}
