package C

import android.content.Context
import androidx.core.content.ContextCompat

/** androidx.core's ContextCompat under its shrunk name: a is getColor. */
object d_2 {
    @JvmStatic
    fun a(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}
