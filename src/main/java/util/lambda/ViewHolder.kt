package util.lambda

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.fade.ViewFadeOutJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The player's gesture overlays (volume and brightness): the views that GestureController looks up
 * once in the player view, and the fade that hides an overlay after a delay.
 */
class ViewHolder {
    @JvmField var player: Activity? = null
    @JvmField var playerView: View? = null
    @JvmField var volumeOverlay: View? = null
    @JvmField var volumeValueText: android.widget.TextView? = null
    @JvmField var volumeProgress: View? = null
    @JvmField var brightnessOverlay: View? = null
    @JvmField var brightnessValueText: android.widget.TextView? = null
    @JvmField var brightnessProgress: View? = null

    private var fadeJob: Job? = null

    val context: Context
        get() = player!!

    /** Fades the view out after delayMillis; a newer fade replaces one still waiting. */
    fun fade(view: View?, delayMillis: Long) {
        val owner = player as? LifecycleOwner ?: return
        fadeJob?.cancel()
        fadeJob = owner.lifecycleScope.launch { ViewFadeOutJob(delayMillis, this@ViewHolder, view) }
    }
}
