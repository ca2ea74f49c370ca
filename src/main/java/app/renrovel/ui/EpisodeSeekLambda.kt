package app.renrovel.ui

import app.vod.holder.RenrovelVodHolder

class EpisodeSeekLambda(val controller: RenrovelPlaybackController) : (Long, Long) -> Unit {

    override fun invoke(position: Long, duration: Long) {
        // When the current item is null or not a RenrovelVodHolder, nothing is saved.
        val holder = controller.playbackViewModel.currentItem.value as? RenrovelVodHolder ?: return

        // the episode's id when there is one, else the id of the whole item
        val episodeId = holder.episode?.id ?: holder.vod.id
        val viewModel = controller.viewModel
        // Progress is keyed by both the episode-or-vod id and the current vodInfo id.
        viewModel.saveProgress(position,
            duration, episodeId, viewModel.vodInfo.value.id,
            holder.season, holder.episode)

    }

}
