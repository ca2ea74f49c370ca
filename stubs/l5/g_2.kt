package l5

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * Hilt's FragmentComponentManager under its shrunk name: b is generatedComponent, c (static)
 * findActivity; each hands on to the real manager.
 */
class g_2(fragment: Fragment) {
    private val manager = FragmentComponentManager(fragment)

    fun b(): Any = manager.generatedComponent()

    companion object {
        @JvmStatic
        fun c(context: Context): Context = FragmentComponentManager.findActivity(context)
    }
}
