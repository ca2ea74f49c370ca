package app.channels.ui

import app.compat.pip.PlaybackJobs
import app.state.SomeTime
import app.sync.DelayedCallback
import app.sync.FlaggedCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/*
 * The coroutine blocks that BasePlayerDelegate (Java) launches, in the form it builds them (the
 * arguments, then the completion, which is null).
 */

/**
 * applyData's step after the new item is stored: the list's top padding, the shimmer rows while
 * the list refreshes, then onPlayPause (paddingAndScroll).
 */
class ApplyDataCoroutine(
    private val delegate: BasePlayerDelegate<*>,
    private val refreshList: Boolean,
    private val force: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delegate.paddingAndScroll(refreshList, force)
    }
}

/**
 * restoreState's step once the episode rows are built: the list scrolls to the selected episode
 * (scrollToCurrent over the episodes).
 */
class RestoreCallback(
    private val episodes: List<*>,
    private val selected: Any?,
    private val delegate: BasePlayerDelegate<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delegate.scrollToCurrent(episodes, selected)
    }
}

/**
 * setTracking's sync loop for an item with a key (getTitle): the loop of app.sync's
 * DelayedSyncTask (3 s while the last synced key is another one, then 30 s), which hands the
 * "key changed" flag and the key (PlaybackJobs.tag) to the callback on the main thread
 * (FlaggedCallback). Runs until its job is cancelled.
 */
class DelayedSyncTask(
    private val key: String,
    private val callback: Function2<Boolean, String, Unit>,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var changed = SomeTime.lastSyncKey != key
        var delayTime = if (changed) 3_000L else 30_000L
        while (true) {
            delay(delayTime)
            // The key is stored before the callback, which reads it as PlaybackJobs.tag.
            SomeTime.lastSyncKey = key
            PlaybackJobs.tag = key
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.Main, FlaggedCallback(callback, changed, null) as suspend CoroutineScope.() -> Any?)
            changed = SomeTime.lastSyncKey != key
            delayTime = if (changed) 3_000L else 30_000L
        }
    }
}

/**
 * setTracking's timer: the loop of app.sync's PollingLoop (first tick after a minute, then every
 * minute), which hands the minute (60 000 ms) to the callback on the main thread (DelayedCallback).
 * Runs until its job is cancelled.
 */
class PollingLoop(
    private val callback: Function1<Long, Unit>,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(60_000)
        while (true) {
            SomeTime.lastPollTime = System.currentTimeMillis()
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.Main, DelayedCallback(callback, null) as suspend CoroutineScope.() -> Any?)
            delay(60_000)
        }
    }
}
