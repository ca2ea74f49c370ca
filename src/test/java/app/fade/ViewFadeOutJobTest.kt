/*
 * Calls ViewFadeOutJob with a zero delay inside runBlocking and checks the view's visibility
 * afterwards. A fresh View, which starts VISIBLE, must end INVISIBLE, and a View set to GONE must
 * stay GONE.
 */
package app.fade

import android.app.Activity
import android.view.View
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import util.lambda.ViewHolder

/** The fade hides only a shown overlay; a hidden or gone one keeps its state. */
@RunWith(RobolectricTestRunner::class)
class ViewFadeOutJobTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The holder's player is a fully set-up Robolectric Activity that both tests share, and each
     * test creates its own View from it.
     */
    private val holder = ViewHolder().apply { player = activity }

    @Test
    fun visibleTargetBecomesInvisible() = runBlocking {
        val view = View(activity)
        ViewFadeOutJob(0L, holder, view)
        assertEquals(View.INVISIBLE, view.visibility)
    }

    @Test
    fun goneTargetStaysGone() = runBlocking {
        val view = View(activity).apply { visibility = View.GONE }
        ViewFadeOutJob(0L, holder, view)
        assertEquals(View.GONE, view.visibility)
    }
}
