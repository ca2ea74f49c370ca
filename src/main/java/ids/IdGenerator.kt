package ids

import android.provider.Settings
import app.context.AppContext
import java.util.UUID

/**
 * Makes the device's serial (ServiceProvider's "ro_serial_no_key", made once and stored): a name-based
 * UUID of the device's ANDROID_ID, so the same device gets the same serial again after its data is
 * cleared. Throws when the id can't be read; the caller then takes a random UUID.
 */
class IdGenerator {
    fun generate(): UUID {
        val androidId = Settings.Secure.getString(AppContext.get().contentResolver, Settings.Secure.ANDROID_ID)
            ?: throw IllegalStateException("no ANDROID_ID")
        return UUID.nameUUIDFromBytes(androidId.toByteArray())
    }
}
