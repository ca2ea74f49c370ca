/*
 * Acts on the status of a details result: success starts a background job on the IO dispatcher and
 * publishes the VOD info on main, error passes the whole result on, and loading passes the
 * autoplay flag on, both on main.
 */
package app.renrovel.coroutines

import androidx.lifecycle.viewModelScope
import app.result.Result
import app.result.Status2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelVodInfo
import tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel.RenrovelDetailsViewModel

/**
 * Обрабатывает данные о медиа-контенте и выполняет соответствующие действия в зависимости от статуса результата.
 */
class DetailsStatusHandler(private val status: RenrovelDetailsViewModel, private val autoplay: Boolean) : suspend (Result<*>) -> Unit {
    override suspend fun invoke(it: Result<*>) {
    when (it.status) {
        Status2.SUCCESS -> {
            (it.data as RenrovelVodInfo).let { vod ->

                val coroutineScope: CoroutineScope = status.viewModelScope
                // This job is launched in the view model's scope and is not awaited, so invoke can
                // return while it is still running.
                coroutineScope.launch(status.dispatchers.io) {

                    ContinueWatchingCoroutine(status, vod, null).invoke(this, null)

                }

                // Publishing starts right after the launch, without waiting for that job.
                withContext(status.dispatchers.main) {
                    PublishVodInfoCoroutine(status, vod, null).invoke(this, null)
                }
            }
        }

        Status2.ERROR -> {

            withContext(status.dispatchers.main) {
                LoadEpisodeCoroutine(status, it, null).invoke(this, null)
            }
        }

        Status2.LOADING -> {

            withContext(status.dispatchers.main) {
                SetFavoriteAction(status, autoplay, null).invoke(this, null)
            }
        }
    }
}
}
