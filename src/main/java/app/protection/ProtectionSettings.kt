package app.protection

import android.content.SharedPreferences
import app.context.AppContext
import app.prefs.DefaultStates
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The protected settings kept on the device (the app's default preferences): whether protected
 * channels are on, and the chosen protection level (an index into R.array.protected_pins).
 */
object ProtectionSettings {
    private fun prefs(): SharedPreferences = DefaultStates.DEFAULT.get(AppContext.get()) as SharedPreferences

    var protectedChannels: Boolean
        get() = prefs().getBoolean("protected_channels", false)
        set(value) {
            prefs().edit().putBoolean("protected_channels", value).apply()
        }

    var protectionLevel: Int
        get() = prefs().getInt("protection_level", 0)
        set(value) {
            prefs().edit().putInt("protection_level", value).apply()
        }
}

/** Reads the protected-channels flag (kind 2: the protected settings screen). */
class ProtectionFlagReader(
    val kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = ProtectionSettings.protectedChannels
}

/** Reads the protection level (kind 2: the protected settings screen). */
class ProtectionIndexReader(
    val kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int = ProtectionSettings.protectionLevel
}
