package app.epoxy

import android.os.Bundle
import androidx.navigation.NavArgs
import java.lang.reflect.Method
import kotlin.reflect.KClass

// Stand-in: androidx.navigation's internal methodMap and methodSignature (NavArgsLazy.kt), the
// library's own objects handed on through NavArgsLazyAccess.
internal val methodMap: MutableMap<KClass<out NavArgs>, Method>
    get() = NavArgsLazyAccess.methodMap()

internal val methodSignature: Array<Class<Bundle>>
    get() = NavArgsLazyAccess.methodSignature()
