/*
 * A single callback whose behaviour is chosen by kind when it is built. Kinds 0 and 2 treat the
 * input as a string resource id and show a fallback image with that error message on the owner's
 * caption view; kind 2 also steps the selection back one episode. Any other kind asks
 * VodPlaybackPresenter.requestStartUrl to resolve playback options read from the owner's current
 * data.
 */
package app.channels.ui

import app.imageutils.ImageBindings
import app.media.ImageUrls
import app.vod.holder.ValteTorHolder
import tv.evrodor.kartinatv.vod.start.dto.StartEpisode

class ValteTorCallback(
    private val owner: VodPlaybackPresenter,
    private val kind: Int
) : Function1<Any, Unit> {

    /**
     * Kind 0 shows the item's artwork. Any other kind that reaches here shows the current
     * episode's packshot.
     */
    private fun ValteTorCallback.updateArtwork(resId: Int) {
        val image = owner.getThumbnailView()
        if (kind == 0) {
            val info = (owner.requireData() as ValteTorHolder).info
            // Prefer a non-empty horizontal image, otherwise fall back to the background
            val startHorizontalUrl = info.horizontal?.preferredImage()?.takeIf { it.isNotEmpty() }
                ?: info.background?.preferredImage()
            ImageBindings.loadImage(image, ImageUrls.toStartRuUrl(startHorizontalUrl))
            owner.binding.captionView.showErrorMessage(owner.activity.getString(resId))
        } else {
            val packshotUrl = (owner.requireData() as ValteTorHolder).episode?.packshot?.preferredImage()
            ImageBindings.loadImage(image, ImageUrls.toStartRuUrl(packshotUrl))
            owner.binding.captionView.showErrorMessage(owner.activity.getString(resId))
            // Step back to the episode before the current one, if there is one
            val index = (owner.requireData() as ValteTorHolder).let { holder ->
                holder.episodes.indexOf(holder.episode)
            }
            val holder = owner.requireData() as ValteTorHolder
            val previous = (owner.requireData() as ValteTorHolder).episodes.getOrNull(index - 1)
            if (previous != null) {
                holder.episode = previous as StartEpisode
            }
        }
    }

    private fun ValteTorCallback.playFromEpisode(option: ValteTorHolder) {
        // Kind 1 always uses the item's options. Other kinds prefer the current episode's options
        // and fall back to the item's.
        if (kind == 1) {
            VodPlaybackPresenter.requestStartUrl(owner, (owner.requireData() as ValteTorHolder).info.playbackOptions)
        } else {
            VodPlaybackPresenter.requestStartUrl(owner, 
        (owner.requireData() as ValteTorHolder).episode?.playbackOptions ?: 
        (owner.requireData() as ValteTorHolder).info.playbackOptions
        )
        }
    }

    /**
     * The input is cast according to kind, so passing the wrong type throws ClassCastException.
     */
    override fun invoke(input: Any) {
        when (kind) {
            0, 2 -> updateArtwork((input as Number).toInt())
            else -> playFromEpisode(input as ValteTorHolder)
        }
    }
}
