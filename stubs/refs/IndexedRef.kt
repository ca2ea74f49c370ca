package refs

/**
 * A merged shrunk holder class (app/viewmodel/DispatchLambda kind 5): kind 8 is
 * FrameworkSQLiteOpenHelper's private DBRefHolder, made here around the value.
 */
fun IndexedRef(kind: Int, value: Any?): Any {
    val refHolder = Class.forName("androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper\$DBRefHolder")
    val constructor = refHolder.declaredConstructors.first { it.parameterTypes.size == 1 }
    constructor.isAccessible = true
    return constructor.newInstance(value)
}
