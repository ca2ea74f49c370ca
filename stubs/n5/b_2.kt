package n5

import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt's GeneratedComponentManager under its shrunk name: b is generatedComponent, which this
 * interface hands on to.
 */
interface b_2 : GeneratedComponentManager<Any> {
    fun b(): Any

    override fun generatedComponent(): Any = b()
}
