/*
 * An (Int) -> Unit that ignores its argument; DEFAULT is one shared instance.
 */
package app.ui.card

class IntNoOp : (Int) -> Unit {

    override fun invoke(value: Int) = Unit

    companion object {

        @JvmField
        val DEFAULT = IntNoOp()
    }
}
