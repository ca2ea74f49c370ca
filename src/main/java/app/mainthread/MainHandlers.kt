/*
 * Builds Handlers that post asynchronous messages where the platform allows, and wraps one for the
 * main looper in a coroutine HandlerContext.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerContext

object MainHandlers {

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Null if building the handler throws, because runCatching catches the failure.
     */
    private val mainHandler: HandlerContext? = runCatching { HandlerContext(createMainHandler(Looper.getMainLooper())) }.getOrNull()


    fun createMainHandler(value: Looper): Handler {
        return when {
            Build.VERSION.SDK_INT >= 28 -> {
                // On API 28 and later, the public static Handler.createAsync is called by
                // reflection.
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, value) as Handler
            }

            else -> {
                try {
                    val constructor = Handler::class.java.getDeclaredConstructor(
                        Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                    )

                    // The last argument true asks for asynchronous messages; an older release
                    // without this constructor gets a plain Handler instead.
                    constructor.newInstance(value, null, true)

                } catch (e: NoSuchMethodException) {
                    // Hidden constructor absent. Fall back to a normal Handler.

                    Handler(value)
                }
            }
        }
    }
}
