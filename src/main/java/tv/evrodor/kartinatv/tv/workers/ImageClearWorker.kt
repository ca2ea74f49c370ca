package tv.evrodor.kartinatv.tv.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.coroutineScope

class ImageClearWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = coroutineScope {
        // The worker reports what clearImages returns; coroutineScope waits for any children
        // first.
        return@coroutineScope clearImages()
    }

    /** Empties Glide's disk cache of images (a disk call: it runs off the main thread). */
    private suspend fun clearImages(): Result = withContext(Dispatchers.IO) {
        Glide.get(applicationContext).clearDiskCache()
        Result.success()
    }
}
