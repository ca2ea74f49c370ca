package Z1

import android.content.Context
import androidx.work.WorkManager

/** WorkManager's static access under its shrunk name: y is WorkManager.getInstance. */
object F_2 {
    @JvmStatic
    fun y(context: Context): WorkManager = WorkManager.getInstance(context)
}

/** WorkManager.enqueue(requests) under its shrunk name. */
fun WorkManager.x(requests: List<androidx.work.WorkRequest>) = enqueue(requests)
