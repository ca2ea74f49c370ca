package l

import android.view.View

/*
 * Shrunk names (app/delegate/ViewHelper.setTooltipCompat): t1_2 is TooltipCompat's API 26 step, v1_2
 * appcompat's package-private TooltipCompatHandler (K its pending handler, L its active one, A the
 * anchor, a() hide, b() setPendingHandler), reached by reflection and wrapped here.
 */
object t1_2 {
    @JvmStatic
    fun a(view: View, text: CharSequence?) {
        view.tooltipText = text
    }
}

class v1_2 private constructor(val handler: Any) {

    constructor(view: View, text: CharSequence?) : this(
        handlerClass.getDeclaredConstructor(View::class.java, CharSequence::class.java).apply { isAccessible = true }
            .newInstance(view, text)
    )

    val A: View
        get() = handlerClass.getDeclaredField("mAnchor").apply { isAccessible = true }.get(handler) as View

    fun a() {
        handlerClass.getDeclaredMethod("hide").apply { isAccessible = true }.invoke(handler)
    }

    companion object {
        private val handlerClass: Class<*> = Class.forName("androidx.appcompat.widget.TooltipCompatHandler")

        private fun staticHandler(name: String): v1_2? =
            handlerClass.getDeclaredField(name).apply { isAccessible = true }.get(null)?.let { v1_2(it) }

        @JvmStatic
        val K: v1_2? get() = staticHandler("sPendingHandler")

        @JvmStatic
        val L: v1_2? get() = staticHandler("sActiveHandler")

        @JvmStatic
        fun b(handler: v1_2?) {
            handlerClass.getDeclaredMethod("setPendingHandler", handlerClass).apply { isAccessible = true }
                .invoke(null, handler?.handler)
        }
    }
}
