package tv.evrodor.kartinatv.tv.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.coroutineScope

class ImageClearWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = coroutineScope {
        // The worker reports what clearImages returns; coroutineScope waits for any children
        // first.
        return@coroutineScope clearImages()
    }
}
