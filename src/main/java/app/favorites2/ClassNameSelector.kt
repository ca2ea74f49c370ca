/*
 * Maps an e_2 value to the simple name of its runtime class; instance is one shared selector.
 */
package app.favorites2

import app.state2.e_2
import kotlin.jvm.internal.Lambda

class ClassNameSelector(arity: Int) : Lambda<String>(arity), (e_2) -> String {
    override fun invoke(it: e_2): String {
        return it::class.java.simpleName
    }

    companion object {
        @JvmField
        val instance = ClassNameSelector(1)
    }
}
