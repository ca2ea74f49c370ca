package app.ads

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref.IntRef
import tv.evrodor.kartinatv.ad.dto.ChannelAdPolicy

/**
 * The counter is shared by reference, so emitted values and the first-wait check follow its
 * current value.
 */
class AdPolicyLoop(
    private val counter: IntRef,
    private val policy: ChannelAdPolicy,
    private val callback: (Int) -> Unit
) {

    suspend fun run() {
        val adDelay = policy.startDelay
        val adDuration = policy.duration
        val adInterval = policy.interval
        while (true) {
            // The first wait uses the start delay, later ones the ad duration plus the interval.
            val delayTime = when (counter.element) {
                // With startDelay 5, duration 15 and interval 45, the first wait is 5000 ms and
                // each later one 60000 ms.
                0 -> (adDelay * 1_000).toLong()
                else -> ((adDuration + adInterval) * 1_000).toLong()
            }
            delay(delayTime)
            withContext(Dispatchers.Main) {
                CounterEmitter(callback, counter).invoke()
            }
        }
    }

    companion object {
        /** The ad loop now running for the shown channel; cancelled before another one starts. */
        @JvmField
        var job: Job? = null

        /** Runs the loop of the policy with a fresh counter, until the job is cancelled. */
        suspend fun showAds(policy: ChannelAdPolicy, callback: (Int) -> Unit) =
            AdPolicyLoop(IntRef(), policy, callback).run()
    }
}
