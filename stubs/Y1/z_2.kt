package Y1

import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest


/** OneTimeWorkRequest.Builder under its shrunk name: a is build. */
class z_2(workerClass: Class<out ListenableWorker>) {
    private val builder = OneTimeWorkRequest.Builder(workerClass)

    fun a(): OneTimeWorkRequest = builder.build()
}
