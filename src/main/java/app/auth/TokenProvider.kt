package app.auth

import android.content.SharedPreferences
import app.context.AppContext
import app.prefs.DefaultStates
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * The parental password that protected channels' stream links are requested with ("protect").
 */
object TokenProvider {

    /**
     * The password last entered in the PIN dialog (PasswordCheckDialog keeps it as
     * "protectedPass"); "" when none was entered, so the link is requested without it.
     */
    suspend fun getToken(context: CoroutineContext): String = withContext(context) {
        (DefaultStates.DEFAULT.get(AppContext.get()) as SharedPreferences).getString("protectedPass", "") ?: ""
    }
}
