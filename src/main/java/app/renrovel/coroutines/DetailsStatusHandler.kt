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
suspend fun DetailsStatusHandler(status: RenrovelDetailsViewModel, autoplay: Boolean, it: Result<RenrovelVodInfo>) {
    when (it.status) {
        Status2.SUCCESS -> {
            // SUCCESS must carry data; a null value throws here.
            it.data!!.let { vod ->

                val coroutineScope: CoroutineScope = status.viewModelScope
                // This job is launched in viewModelScope and not awaited. It runs on io alongside
                // publishing and is cancelled with the view model.
                coroutineScope.launch(status.repository.io) {

                    ContinueWatchingCoroutine(status, vod)

                }

                // Publishing on main does not wait for the launched job to finish.
                withContext(status.repository.main) {
                    PublishVodInfoCoroutine(status, vod)
                }
            }
        }

        Status2.LOADING -> {

            withContext(status.repository.main) {
                LoadEpisodeCoroutine(status, it)
            }
        }

        Status2.ERROR -> {

            withContext(status.repository.main) {
                SetFavoriteAction(status, autoplay)
            }
        }
    }
}
