/*
 * Reads the start profile id from the default SharedPreferences and passes it to updateProgress,
 * together with the key and time range.
 */
package app.start

import android.content.SharedPreferences
import app.context.AppContext
import app.result.Result
import app.prefs.DefaultStates

internal class StartProfileIdFetcher(
    private val input: StartActionInput,
    private val key: String,
    private val deps: StartRepository,
    private val timeFrom: Long,
    private val timeTo: Long
) {
    suspend operator fun invoke(): Result<Any?> {
        // A missing entry or a null string becomes "", so updateProgress always receives a
        // non-null id.
        val profileId = (DefaultStates.DEFAULT.get(AppContext.get()) as SharedPreferences).getString("start_profile_id", "") ?: ""
        return deps.dataSource.updateProgress(profileId, key, timeFrom, timeTo)
    }
}
