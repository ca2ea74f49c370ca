package util.thunk

import androidx.lifecycle.ViewModelStoreOwner
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda

class IndexedFactory(
    val index: Int,
    val factory: () -> Any?
) : Lambda<Any?>(0), Function0<Any?> {

    fun invokeSelected(): ViewModelStoreOwner = factory() as ViewModelStoreOwner

    /**
     * Index 0 returns a List and turns SSLPeerUnverifiedException into an empty list; every other
     * index casts the result to ViewModelStoreOwner.
     */
    override fun invoke(): Any? =
        when (index) {
            0 -> try { factory() as List<*> } catch (e: SSLPeerUnverifiedException) { emptyList<Any?>() }
            1 -> invokeSelected()
            else -> invokeSelected()
        }
}
