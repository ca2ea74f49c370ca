package app.renrovel.ui

import api.models.PlaybackSource
import api.models.Titled
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelVodInfo

import app.vod.holder.RenrovelVodHolder

class EpisodeSeekLambda(val controller: RenrovelPlaybackController) : (Long, Long) -> Unit {

    override fun invoke(position: Long, duration: Long) {
        // When the current item is null or not a RenrovelVodHolder, nothing is saved.
        val holder = controller.playbackViewModel.holder.value as? RenrovelVodHolder ?: return

        // the episode's id when there is one, else the id of the whole item
        val episodeId = holder.episode?.id ?: holder.info.id
        val viewModel = controller.viewModel
        // Progress is keyed by the episode-or-vod id, with the seasons of the current vodInfo.
        viewModel.saveProgress(position,
            duration, episodeId, (viewModel.vodInfo.value as RenrovelVodInfo).seasons as List<PlaybackSource>,
            holder.episodes as List<Titled>, holder.episode)

    }

}
