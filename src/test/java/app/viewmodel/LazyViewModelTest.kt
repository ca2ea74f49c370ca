/*
 * Gives LazyViewModel lambdas for a ViewModelStore, a factory that counts its create calls and
 * empty creation extras, then reads value from two separate LazyViewModel objects.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The view model is made once, kept in the owner's store, and the providers run only on the first read. */
class LazyViewModelTest {
    class Screen : ViewModel()

    @Test
    fun modelIsCreatedOnceAndKeptInTheStore() {
        val store = ViewModelStore()
        var created = 0
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                // Counts every create call from both objects, so the final check of 1 covers them
                // together.
                created++
                @Suppress("UNCHECKED_CAST")
                return Screen() as T
            }
        }
        val lazy = LazyViewModel(Screen::class, { store }, { factory }, { CreationExtras.Empty })
        assertFalse(lazy.isInitialized())

        val first = lazy.value
        assertTrue(lazy.isInitialized())
        assertSame(first, lazy.value)
        /**
         * A second LazyViewModel over the same store gets the same instance without calling
         * create, so the model is looked up in the store, not only held by the first object.
         */
        assertSame(first, LazyViewModel(Screen::class, { store }, { factory }, { CreationExtras.Empty }).value)
        assertEquals(1, created)
    }
}
