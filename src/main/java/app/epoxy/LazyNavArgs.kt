/*
 * Lazy holder for navigation arguments. The first read of value calls argsProducer and passes the
 * Bundle to the args class's static fromBundle, which is looked up by reflection once per class
 * through methodMap. The result is cached for later reads.
 */
package app.epoxy

import android.os.Bundle
import java.lang.reflect.Method
import kotlin.reflect.KClass
import androidx.navigation.NavArgs

public class LazyNavArgs<Args : NavArgs>(
    public val navArgsClass: KClass<Args>,
    public val argsProducer: () -> Bundle
) : Lazy<Args> {

    public var cached: Args? = null

    override val value: Args
        get() {
            val args = cached
            if (args != null) return args
            val bundle = argsProducer()
            val method: Method = methodMap.getOrPut(navArgsClass) {
                navArgsClass.java.getMethod("fromBundle", *methodSignature)
            }
            val r = method.invoke(null, bundle) as Args
            // If fromBundle throws, cached stays null and the next read tries again, calling
            // argsProducer anew.
            cached = r
            return r
        }

    override fun isInitialized(): Boolean = cached != null
}
