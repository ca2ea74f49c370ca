package app.context

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.view.View

/**
 * The application, set once when it is created (TorrovoApp.onCreate), for code that has no
 * Context of its own at hand.
 */
object AppContext {
    lateinit var application: Application

    @JvmStatic
    fun get(): Context = application

    val context: Context
        @JvmName("contextValue") get() = application

    @JvmStatic
    fun getContext(): Context = application

    @JvmStatic
    fun context(): Context = application

    @JvmStatic
    val appContext: Context
        get() = application

    val resources: Resources
        @JvmName("resourcesValue") get() = application.resources

    @JvmStatic
    fun getResources(): Resources = application.resources

    @JvmStatic
    fun resources(): Resources = application.resources

    @JvmStatic
    fun contextOf(view: View): Context = view.context
}
