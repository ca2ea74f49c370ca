/*
 * Shows an ad image for the policy's duration in seconds by loading the URL into the given view
 * with Glide, then hides the player's ad image view and clears its drawable.
 */
package app.channels.ui

import android.view.View
import android.widget.ImageView
import app.imageutils.getCache
import app.view.safeContext
import com.bumptech.glide.Glide
import kotlinx.coroutines.delay
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.ad.dto.ChannelAdPolicy

suspend fun EpgPlayerPresenter.showAdImage(view: ImageView, url: String, policy: ChannelAdPolicy) {
    view.visibility = View.VISIBLE
    view.safeContext()?.let {
        Glide.with(it).load(url).apply(getCache()).into(view)
    }
    // Duration is in seconds, so 2.5 waits 2500 ms.
    delay((policy.duration * 1000).toLong())
    binding.playerView.findViewById<ImageView>(R.id.ad_img)?.let {
        it.visibility = View.GONE
        it.setImageDrawable(null)
    }
}
