/*
 * Subclasses PromoBaseViewModel with a flow that is fixed at construction and a list of
 * onPromoEmpty calls, then drives loadPromo and collectFlow. Every dispatcher passed in is a main
 * or unconfined one, so the work runs on Robolectric's main looper and is finished by idling that
 * looper before each check.
 */
package app.download

import app.dispatchers.AppDispatchers
import app.result.Result
import app.result.Status2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

/** A promo result lands in promo and ends in onPromoEmpty; a list result replaces the items. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PromoBaseViewModelTest {

    class Promo(private val results: Flow<Any?>) : PromoBaseViewModel(
        AppDispatchers(Dispatchers.Main, Dispatchers.Main.immediate, Dispatchers.Unconfined, Dispatchers.Unconfined)
    ) {
        val emptyCalls = ArrayList<String>()
        /**
         * The same flow is returned for any promo type, so each test picks its result through the
         * constructor argument.
         */
        override fun createPromoFlow(promoType: String): Flow<*> = results
        override fun onPromoEmpty(promoType: String) {
            emptyCalls.add(promoType)
        }
    }

    @Test
    fun emptyTypeSkipsLoading() {
        val model = Promo(flowOf())
        model.loadPromo("")
        // No idle is needed here: for an empty type, onPromoEmpty must already have been called by
        // the time loadPromo returns, and promo must still be null.
        assertEquals(listOf(""), model.emptyCalls)
        assertNull(model.promo.value)
    }

    @Test
    fun successfulPromoIsPublishedThenHandedOn() {
        val model = Promo(flowOf(Result(Status2.SUCCESS, "banner", null)))
        model.loadPromo("iviru")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("banner", model.promo.value)
        assertEquals(listOf("iviru"), model.emptyCalls)
    }

    @Test
    fun listResultReplacesItemsAndMissingListEmptiesThem() {
        val model = Promo(flowOf())
        model.collectFlow(flowOf(Result(Status2.SUCCESS, listOf("a", "b"), null)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("a", "b"), model.items.value)

        // An ERROR result with null data must leave an empty list, not keep the earlier a and b.
        model.collectFlow(flowOf(Result<Any?>(Status2.ERROR, null, null)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Any>(), model.items.value)
    }
}
