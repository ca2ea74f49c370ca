package start

import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Lets the main looper's clock go on in 10 ms steps, beside the work of other threads, until done holds (at most millis). */
fun awaitWithClock(millis: Long, done: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(10)
    }
}
