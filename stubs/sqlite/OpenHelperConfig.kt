/*
 * Reads FrameworkSQLiteOpenHelper's private fields by reflection, each getter looking its field up
 * anew, and builds its private nested OpenHelper through the five-argument constructor whose third
 * parameter is DBRefHolder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package sqlite

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

/*
 * app/viewmodel/DispatchLambda kind 5 (FrameworkSQLiteOpenHelper's lazy delegate, a library
 * lambda): FrameworkSQLiteOpenHelper (internal), its private settings read by reflection;
 * CallbackOpenHelper makes its private OpenHelper.
 */
private fun value(helper: FrameworkSQLiteOpenHelper, name: String): Any? =
    FrameworkSQLiteOpenHelper::class.java.getDeclaredField(name).apply { isAccessible = true }.get(helper)

val FrameworkSQLiteOpenHelper.name: String? get() = value(this, "name") as String?

val FrameworkSQLiteOpenHelper.useNoBackupDirectory: Boolean get() = value(this, "useNoBackupDirectory") as Boolean

val FrameworkSQLiteOpenHelper.context: Context get() = value(this, "context") as Context

val FrameworkSQLiteOpenHelper.callback: SupportSQLiteOpenHelper.Callback get() = value(this, "callback") as SupportSQLiteOpenHelper.Callback

val FrameworkSQLiteOpenHelper.allowDataLossOnRecovery: Boolean get() = value(this, "allowDataLossOnRecovery") as Boolean

val FrameworkSQLiteOpenHelper.writeAheadLoggingEnabled: Boolean get() = value(this, "writeAheadLoggingEnabled") as Boolean

/** FrameworkSQLiteOpenHelper.OpenHelper(context, name, dbRef, callback, allowDataLossOnRecovery). */
fun CallbackOpenHelper(context: Context, name: String?, dbRef: Any?, callback: SupportSQLiteOpenHelper.Callback,
                       allowDataLossOnRecovery: Boolean): SQLiteOpenHelper {
    val openHelper = Class.forName("androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper\$OpenHelper")
    val refHolder = Class.forName("androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper\$DBRefHolder")
    val constructor = openHelper.declaredConstructors.first { it.parameterTypes.size == 5 && it.parameterTypes[2] == refHolder }
    constructor.isAccessible = true
    return constructor.newInstance(context, name, dbRef, callback, allowDataLossOnRecovery) as SQLiteOpenHelper
}
