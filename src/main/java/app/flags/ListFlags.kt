package app.flags

import android.content.SharedPreferences
import app.context.AppContext
import app.prefs.DefaultStates

/**
 * Whether the channel lists show every channel, adult ones included: the "mature" preference,
 * on unless turned off (the channel search reads it the same way).
 */
fun readListFlag(): Boolean =
    (DefaultStates.DEFAULT.get(AppContext.get()) as SharedPreferences).getBoolean("mature", true)
