/*
 * After a 100 ms pause, fixes the player surface's buffer size to a 16:9 frame as wide as the
 * screen. Nothing happens if the surface view or its holder is null.
 */
package app.player.state

import android.content.res.Resources
import android.view.SurfaceHolder
import android.view.SurfaceView
import kotlinx.coroutines.delay

internal suspend fun PlayerScreenController.surfaceResizer() {
    val screenWidth: Int
    val screenHeight: Int
    delay(100L)
    screenWidth = Resources.getSystem().displayMetrics.widthPixels
    // 16:9 surface spanning the full screen width
    screenHeight = (screenWidth / 16.0f * 9.0f).toInt()
    val surfaceView: SurfaceView? = this.surfaceView
    if (surfaceView != null) {
        val surfaceViewRef: SurfaceHolder? = surfaceView.getHolder()
        if (surfaceViewRef != null) {
            surfaceViewRef.setFixedSize(screenWidth, screenHeight)
        }
    }
}
